package cz.mitalor.oriflamebrowser.data.model

/**
 * Representation of an specific event.
 */
open class DataEvent<out T>(val data: T) : Event()
