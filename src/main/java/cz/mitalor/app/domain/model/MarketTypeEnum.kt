/*
 * Defines three market type constants; reordering them changes their ordinal values.
 */
package cz.mitalor.app.domain.model

enum class MarketTypeEnum {
    ORISALES,
    ECOMMERCE,
    MATURE_MARKET
}
