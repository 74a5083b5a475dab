/*
 * Lists the kinds of action button and maps each kind to its icon drawable through an extension
 * function.
 */
package cz.mitalor.multipleaction.data.model

import cz.mitalor.multipleaction.R

enum class ButtonActionType {
    OFFERS,
    SHARE,
    SAMPLES,
    INFORMATION,
    LEGAL,
    JOIN_US,
    VIDEO,
    INSPIRATION,
    AUGMENTED_REALITY_LINK;
}

/**
 * The when has no else branch, so adding an enum constant stops compilation until it is given an
 * icon here.
 */
fun ButtonActionType.buttonIconDrawableId(): Int = when (this) {
    ButtonActionType.OFFERS -> R.drawable.ic_action_button_offer
    ButtonActionType.VIDEO -> R.drawable.ic_action_button_video
    ButtonActionType.INSPIRATION -> R.drawable.ic_action_button_inspiration
    ButtonActionType.SHARE -> R.drawable.ic_action_button_share
    ButtonActionType.SAMPLES -> R.drawable.ic_action_button_samples
    ButtonActionType.INFORMATION -> R.drawable.ic_action_button_information
    ButtonActionType.LEGAL -> R.drawable.ic_action_button_legal
    ButtonActionType.JOIN_US -> R.drawable.ic_action_button_join_us
    ButtonActionType.AUGMENTED_REALITY_LINK -> R.drawable.ic_action_button_augmented_reality_link
}
