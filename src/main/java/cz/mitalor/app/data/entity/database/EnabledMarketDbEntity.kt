/*
 * Stores each enabled market as a Room row keyed by locale, so one market id can appear under
 * several locales, and maps rows to EnabledMarketModel.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel

@Entity
data class EnabledMarketDbEntity(
    @PrimaryKey val locale: String,
    val marketId: String,
    val languageId: String,
    val country: String,
    val language: String,
    val currency: String,
    val name: String,
    val isEcommerce: Boolean,
    val timestamp: Long
)

/**
 * Arguments are positional, with name placed before currency, unlike the field order; timestamp is
 * not passed on.
 */
fun EnabledMarketDbEntity.toModel(): EnabledMarketModel {
    return EnabledMarketModel(
        marketId,
        languageId,
        locale,
        country,
        language,
        name,
        currency,
        isEcommerce
    )
}
