/*
 * Carries a payload alongside the one-shot consumed flag inherited from Event.
 */
package cz.mitalor.base.livedata.model

open class DataEvent<T>(val data: T) : Event()
