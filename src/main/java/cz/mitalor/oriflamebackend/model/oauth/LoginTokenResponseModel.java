/*
 * Public fields; until assigned, loginToken is null and userEnabled false.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * Login token issued by the identity API for a user; userEnabled is false for a blocked user.
 */
public class LoginTokenResponseModel {
    public String loginToken;
    public boolean userEnabled;
}
