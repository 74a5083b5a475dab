/*
 * Lists the button action kinds, and each one maps to an icon drawable.
 */
package cz.mitalor.multipleaction.model

enum class ButtonActionType {
    OFFERS,
    SHARE,
    SAMPLES,
    INFORMATION,
    LEGAL,
    JOIN_US,
    VIDEO,
    INSPIRATION
}
