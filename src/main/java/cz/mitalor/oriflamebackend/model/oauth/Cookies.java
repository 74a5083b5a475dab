/*
 * Mutable holder for two cookie strings, one for the eshop and one for the session; the fields are
 * public, so the setters are optional.
 */
package cz.mitalor.oriflamebackend.model.oauth;

public class Cookies {
    public String eshopCookies;
    public String sessionCookies;

    public String getEshopCookies() {
        return eshopCookies;
    }

    public String getSessionCookies() {
        return sessionCookies;
    }

    public void setEshopCookies(String eshopCookies) {
        this.eshopCookies = eshopCookies;
    }

    public void setSessionCookies(String sessionCookies) {
        this.sessionCookies = sessionCookies;
    }

}
