/*
 * Plays the counter pulse on a view once per Event, using its consumed flag so that rebinding does
 * not replay it.
 */
package cz.mitalor.feature.browser.presentation.ui.databinding

import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import cz.mitalor.base.livedata.model.Event
import cz.mitalor.feature.browser.presentation.ui.animation.CounterChangedAnimationFactory

/**
 * Starts [CounterChangedAnimationFactory] animation if [event] is not consumed.
 *
 * @param event [Event] instance used to control rendering logic
 * (if event is not consumed animation is started and event is marked as consumed).
 */
@BindingAdapter("shoppingBagAnimation")
fun View.shoppingBagAnimation(event: Event?) {
    // A hidden view leaves the event unconsumed, so it can still animate on a later binding once
    // the view is visible.
    if (isVisible) {
        if (event != null && !event.consumed) {
            event.consume()
            // Restarts a pulse that is already running.
            animation?.cancel()
            startAnimation(CounterChangedAnimationFactory.create())
        }
    }
}
