/*
 * Immutable market record; data-class equality and copy cover all eight fields.
 */
package cz.mitalor.feature.initial.screens.domain.model

data class EnabledMarketModel(
    val marketId: String,
    val languageId: String,
    val locale: String,
    val country: String,
    val language: String,
    val name: String,
    val currency: String,
    val isEcommerce: Boolean
)
