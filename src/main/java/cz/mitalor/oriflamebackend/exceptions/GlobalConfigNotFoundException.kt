/*
 * Exception whose message is set at construction and may be null.
 */
package cz.mitalor.oriflamebackend.exceptions

class GlobalConfigNotFoundException(override val message: String?) : Exception(message)
