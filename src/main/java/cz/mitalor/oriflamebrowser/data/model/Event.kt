package cz.mitalor.oriflamebrowser.data.model

/**
 * Representation of an event in the application.
 */
open class Event {
    /**
     * Once set, consumed stays true; nothing in this class resets it.
     */
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}
