/*
 * Holds a user's login string, password and tenant along with the session's login token and
 * cookies, and turns the credentials into two request maps.
 */
package cz.mitalor.oriflamebackend.model.oauth;

import java.util.HashMap;
import java.util.Map;

/**
 * User credentials for one market (tenant). The fields are public, so callers may fill them one by
 * one after the no-argument constructor.
 */
public class CredentialsModel {
    public String loginString;
    public String password;
    public String tenant;
    public LoginTokenResponseModel loginToken;
    public Cookies cookies;

    public CredentialsModel() {
    }

    public CredentialsModel(String loginString, String password, String tenant) {
        this.loginString = loginString;
        this.password = password;
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setCookies(Cookies cookies) {
        this.cookies = cookies;
    }

    /**
     * Body of the identity login token request.
     */
    public Map<String, String> map() {
        // Null fields are still put, as HashMap allows null values, so the map always has these
        // three keys.
        Map<String, String> map = new HashMap<>();
        map.put("loginString", loginString);
        map.put("password", password);
        map.put("tenant", tenant);
        return map;
    }

    /**
     * Form fields of the sales-site login.
     */
    public Map<String, String> oriMap() {
        Map<String, String> map = new HashMap<>();
        // The login string goes under username here, and tenant is not sent.
        map.put("username", loginString);
        map.put("password", password);
        return map;
    }
}
