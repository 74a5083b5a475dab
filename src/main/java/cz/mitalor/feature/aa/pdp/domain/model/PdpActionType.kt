/*
 * Lists the two PDP action kinds, whose Int codes live in PdpActionTypeKt.
 */
package cz.mitalor.feature.aa.pdp.domain.model

enum class PdpActionType {
    HOW_TO_USE,
    INGREDIENTS,
}
