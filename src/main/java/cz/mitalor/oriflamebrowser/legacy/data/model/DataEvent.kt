/*
 * Event carrying a payload, where out T lets a DataEvent<Sub> pass as a DataEvent<Super>.
 */
package cz.mitalor.oriflamebrowser.legacy.data.model

open class DataEvent<out T>(val data: T): Event()
