/*
 * The single entry point a login flow calls with the issued tokens and credentials. The refresh
 * token may be null.
 */
package cz.mitalor.oriflamebrowser.legacy.util.login;

import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;

import javax.annotation.Nullable;

public interface LoginHelper {
    void saveData(AccessToken accessToken, @Nullable RefreshToken refreshToken, CredentialsModel credentials);
}
