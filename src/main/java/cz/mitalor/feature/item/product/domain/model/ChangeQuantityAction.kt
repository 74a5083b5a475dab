package cz.mitalor.feature.item.product.domain.model

/**
 * Enum describing change quantity action.
 *
 */
enum class ChangeQuantityAction {
    /**
     * Only two actions exist, so a when expression over this enum must handle both.
     */
    PLUS,
    MINUS
}
