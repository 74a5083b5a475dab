/*
 * Holds an access token with an absolute expiry time in epoch milliseconds. It is built either
 * from a server response, whose relative lifetime becomes an absolute time, or from JSON through
 * Gson. isValid compares the stored expiry with the current clock.
 */
package cz.mitalor.oriflamebackend.model.oauth;

import com.google.gson.Gson;

public class AccessToken {
    private String accessToken;
    private long expiresAt;
    private String tokenType;

    public AccessToken(String accessToken, long expiresAt, String tokenType) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.tokenType = tokenType;
    }

    /**
     * Gson matches the JSON keys accessToken, expiresAt and tokenType to the fields by name, and a
     * missing expiresAt stays 0, which isValid treats as expired.
     */
    public static AccessToken getAccessTokenFromJson(String accessToken) {
        return (new Gson()).fromJson(accessToken, AccessToken.class);
    }

    public static String getJsonFromAccessToken(AccessToken accessToken) {
        return (new Gson()).toJson(accessToken);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof AccessToken)) {
            return false;
        } else {
            AccessToken oat = (AccessToken)o;
            // Returns false as soon as any of the three fields differs, and true only when all
            // match.
            return !this.accessToken.equals(oat.accessToken) || !this.tokenType.equals(oat.tokenType) || this.expiresAt != oat.expiresAt? false: true;
        }
    }

    public AccessToken(AccessTokenResponseModel accessTokenResponseModel) {
        this.accessToken = accessTokenResponseModel.access_token;
        // expires_in is scaled by 1000 and added to the current clock, so 3600 read at 1,000,000
        // ms gives 4,600,000.
        this.expiresAt = System.currentTimeMillis() + Long.valueOf(accessTokenResponseModel.expires_in).longValue() * 1000L;
        this.tokenType = accessTokenResponseModel.token_type;
    }

    public static AccessToken getAccessTokenFromResponse(AccessTokenResponseModel accessTokenResponseModel) {
        return new AccessToken(accessTokenResponseModel);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public boolean isValid() {
        // The comparison is strict, so the token is already invalid at the exact expiresAt
        // millisecond.
        return System.currentTimeMillis() < this.expiresAt;
    }
}
