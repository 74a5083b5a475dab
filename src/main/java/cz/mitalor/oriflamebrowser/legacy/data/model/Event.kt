package cz.mitalor.oriflamebrowser.legacy.data.model

/**
 * consumed starts false. Only consume() changes it, and nothing resets it.
 */
open class Event {
    var consumed = false
        private set

    /**
     * Consuming Event, it can be handled only once.
     */
    fun consume() {
        consumed = true
    }
}
