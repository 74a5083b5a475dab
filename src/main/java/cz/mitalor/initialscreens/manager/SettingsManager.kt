/*
 * Supplies per-market settings as RxJava Singles, backed by a cache that can be flushed and a
 * fixed set of fallback values.
 */
package cz.mitalor.initialscreens.manager

import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.SettingsValues
import io.reactivex.Single

interface SettingsManager {
    fun getSettings(): Single<SettingsValues>

    fun getSettings(marketItem: MarketItem): Single<SettingsValues>

    fun flushSettings()

    val defaultSettings: SettingsValues
}
