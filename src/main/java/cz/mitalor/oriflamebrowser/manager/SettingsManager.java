/*
 * Contract for getting settings as an RxJava Single, replacing the held settings, and discarding
 * them.
 */
package cz.mitalor.oriflamebrowser.manager;

import cz.mitalor.oriflamebackend.model.SettingsValues;

import io.reactivex.Single;

public interface SettingsManager {
    Single<SettingsValues> getSettings();

    void setSettings(SettingsValues settings);

    void flushSettings();
}
