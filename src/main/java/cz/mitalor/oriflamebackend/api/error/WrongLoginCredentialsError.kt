/*
 * Message-less exception; catching code recognizes it solely by its class.
 */
package cz.mitalor.oriflamebackend.api.error

class WrongLoginCredentialsError : Exception()
