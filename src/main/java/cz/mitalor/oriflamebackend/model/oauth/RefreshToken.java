/*
 * Adds a refresh token and an id token to AccessToken, built either from explicit values or from a
 * RefreshTokenResponse.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * A user token: the access token with its absolute expiry, plus the refresh token used to renew it
 * and the id token.
 */
public class RefreshToken extends AccessToken {
    private String refreshToken;
    private String idToken;

    public RefreshToken(String accessToken, long expiresAt, String tokenType, String refreshToken, String idToken) {
        super(accessToken, expiresAt, tokenType);
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }

    public RefreshToken(RefreshTokenResponse refreshTokenResponse) {
        // The base fields come from the response through AccessToken's constructor; the two extra
        // ones are copied from refresh_token and id_token, either possibly null.
        super(refreshTokenResponse);
        this.refreshToken = refreshTokenResponse.refresh_token;
        this.idToken = refreshTokenResponse.id_token;
    }

    public static RefreshToken getRefreshTokenFromResponse(RefreshTokenResponse refreshTokenResponse) {
        return new RefreshToken(refreshTokenResponse);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
