/*
 * Converts a stored settings row into the domain AAMarketSettings model, field by field.
 */
@file:JvmName("AAMarketSettingsDbEntityKt")

package cz.mitalor.app.data.entity.database

import cz.mitalor.app.domain.model.AAMarketSettings

fun AAMarketSettingsDbEntity.toModel() = AAMarketSettings(
    locale,
    currency,
    ecommerce
)
