package cz.mitalor.base.rx.model

/**
 * Holds a nullable [value] so it can be passed through rx streams.
 */
data class Optional<out T : Any>(val value: T?)
