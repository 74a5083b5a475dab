/*
 * Marker exception: no message or cause, just its class.
 */
package cz.mitalor.oriflamebackend.model.account.exception

class UserNotActivatedException : Exception()
