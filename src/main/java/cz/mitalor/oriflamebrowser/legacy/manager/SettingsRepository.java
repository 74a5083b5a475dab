/*
 * Contract for reading settings as a Single, replacing the held settings, and discarding them.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import cz.mitalor.oriflamebackend.model.SettingsValues;

import io.reactivex.Single;

public interface SettingsRepository {
    Single<SettingsValues> getSettings();
    void setSettings(SettingsValues settings);
    void flushSettings();
}
