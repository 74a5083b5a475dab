package cz.mitalor.oriflamebackend.api.error

/**
 * The market's login is closed; message is the reason the server gives.
 */
class LoginClosedError(override val message: String?) : Exception(message)
