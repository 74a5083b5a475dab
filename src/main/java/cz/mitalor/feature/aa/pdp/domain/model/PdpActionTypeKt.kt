/*
 * Maps PdpActionType to Int codes 0 and 1 and back; any other Int throws IllegalStateException.
 */
@file:JvmName("PdpActionTypeKt")

package cz.mitalor.feature.aa.pdp.domain.model

fun Int.toPdpActionType() = when (this) {
    0 -> PdpActionType.HOW_TO_USE
    1 -> PdpActionType.INGREDIENTS
    else -> error("Unknown PdpActionType")
}

fun PdpActionType.toInt() = when (this) {
    PdpActionType.HOW_TO_USE -> 0
    PdpActionType.INGREDIENTS -> 1
}
