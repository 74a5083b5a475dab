/*
 * Exception with an optional message; Java callers also get a no-argument constructor.
 */
package cz.mitalor.oriflamebackend.api.error

class ServerError @JvmOverloads constructor(override val message: String? = null) : Exception(message)
