package cz.mitalor.base.livedata.model

/**
 * Class for representing simple events that have no data.
 */
open class Event {
    /**
     * Variable for storing consumption state of event
     */
    var consumed = false
        /**
         * Only consume() sets this, and nothing resets it. Every observer sharing the instance
         * sees it as spent.
         */
        private set

    /**
     * Sets consumption state of the event to consumed
     */
    fun consume() {
        consumed = true
    }
}
