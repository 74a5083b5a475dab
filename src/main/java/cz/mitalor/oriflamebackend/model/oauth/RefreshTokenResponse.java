/*
 * Adds two public token strings to the inherited fields; both stay null when absent.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * Token endpoint response of a user grant: the access token fields plus the refresh token and the
 * id token.
 */
public class RefreshTokenResponse extends AccessTokenResponseModel {
    public String refresh_token;
    public String id_token;
}
