package cz.mitalor.base.component

/**
 * Inline value class that wraps String value identification.
 */
@JvmInline
value class ComponentId(val value: String)
