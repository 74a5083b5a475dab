/*
 * A bare exception type; it carries no message or cause.
 */
package cz.mitalor.oriflamebackend.model.account.exception

class UserNotFoundException : Exception()
