/*
 * Exception with no message or cause; only its type tells callers what failed.
 */
package cz.mitalor.oriflamebackend.api.error

class PasswordResetError : Exception()
