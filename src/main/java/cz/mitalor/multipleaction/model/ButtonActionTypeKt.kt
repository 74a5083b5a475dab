/*
 * Maps each button action type to its icon drawable resource id; JvmName sets the name of the Java
 * facade class.
 */
@file:JvmName("ButtonActionTypeKt")

package cz.mitalor.multipleaction.model

import cz.mitalor.multipleaction.R
import cz.mitalor.multipleaction.model.ButtonActionType.*

fun ButtonActionType.buttonIconDrawableId(): Int = when (this) {
    OFFERS -> R.drawable.ic_action_button_offer
    VIDEO -> R.drawable.ic_action_button_video
    INSPIRATION -> R.drawable.ic_action_button_inspiration
    SHARE -> R.drawable.ic_action_button_share
    SAMPLES -> R.drawable.ic_action_button_samples
    INFORMATION -> R.drawable.ic_action_button_information
    LEGAL -> R.drawable.ic_action_button_legal
    JOIN_US -> R.drawable.ic_action_button_join_us
}
