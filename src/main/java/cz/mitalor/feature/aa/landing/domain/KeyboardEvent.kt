/*
 * Search-box input events: the current query text, or a submit.
 */
package cz.mitalor.feature.aa.landing.domain

import cz.mitalor.base.livedata.model.Event

sealed class KeyboardEvent : Event() {

    class Typed(val query: String) : KeyboardEvent()
    class Submit : KeyboardEvent()
}
