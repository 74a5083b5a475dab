/*
 * Callback pair through which a login flow reports either a refresh token with the user or a
 * failure.
 */
package cz.mitalor.initialscreens.util.login;

import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;

public interface OnLoginListener {

    void onLogin(RefreshToken refreshToken, CredentialsModel user);

    void onError(Throwable throwable);

}
