package cz.mitalor.initialscreens

import android.app.Activity
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

/**
 * Listener interface for login or registration process
 */
interface LoginFinishListener {

    /**
     * User logged in or registered
     */
    fun onSuccess(clientAuthToken: AccessToken, refreshToken: RefreshToken?, userCredentials: CredentialsModel, activity: Activity)

    /**
     * There was an error during login process
     */
    fun onError()
}
