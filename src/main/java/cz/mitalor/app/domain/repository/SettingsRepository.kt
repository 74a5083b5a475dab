/*
 * Contract for getting settings as a Single, setting them and flushing them.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel

import io.reactivex.Single

interface SettingsRepository {
    fun getSettings(): Single<SettingsModel>
    fun setSettings(settingsModel: SettingsModel)
    fun flushSettings()
}
