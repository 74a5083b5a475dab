/*
 * Plain public fields; one missing from the JSON stays null, or 0 for expires_in.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * Token endpoint response as Gson reads it. The field names are the JSON keys, and expires_in is
 * the lifetime in seconds.
 */
public class AccessTokenResponseModel {
    public String access_token;
    public long expires_in;
    public String token_type;
}
