package cz.mitalor.feature.aa.auth.domain.repository.oauth

/**
 * Working horse for shared prefs updates.
 */
public enum class PrefsStoreMode {
    /**
     * Applies data changes to the preferences file in-memory and asynchronously saves them to the disk.
     */
    APPLY,
    /**
     * Commits data changes synchronously to the preferences file in-memory and disk
     */
    COMMIT;
}
