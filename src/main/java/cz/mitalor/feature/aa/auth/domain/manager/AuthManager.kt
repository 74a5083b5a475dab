package cz.mitalor.feature.aa.auth.domain.manager

/**
 * Provides an interface to handle user authorization
 */
interface AuthManager {

    /**
     * Checks whether user is authorized
     *
     * @return true if authorized, otherwise false
     */
    fun isAuthorized(): Boolean
}
