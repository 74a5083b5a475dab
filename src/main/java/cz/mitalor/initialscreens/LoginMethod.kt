/*
 * The two ways to sign in; ISConfig carries the one in use.
 */
package cz.mitalor.initialscreens

/**
 * How the login screen signs the user in; LoginManager.getLoginManager picks the manager by it.
 */
enum class LoginMethod {
    WEB_LOGIN,
    BACKEND_LOGIN
}
