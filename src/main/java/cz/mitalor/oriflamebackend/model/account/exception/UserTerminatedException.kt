/*
 * Exception subclass with no state; its class is its whole meaning.
 */
package cz.mitalor.oriflamebackend.model.account.exception

class UserTerminatedException : Exception()
