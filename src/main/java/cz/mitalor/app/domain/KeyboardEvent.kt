/*
 * Events a search field emits: each typed query, or a submit.
 */
package cz.mitalor.app.domain

import cz.mitalor.base.livedata.model.Event

sealed class KeyboardEvent : Event() {

    class Typed(val query: String) : KeyboardEvent()

    class Submit : KeyboardEvent()

}
