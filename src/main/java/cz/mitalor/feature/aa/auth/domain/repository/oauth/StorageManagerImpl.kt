/*
 * Stores typed values in one private SharedPreferences file, named by prefName and opened lazily
 * on first access. Getters return null when the key is absent instead of a default, so callers can
 * tell an unset key from a stored zero or false. Store methods write the value, or remove the key
 * when given null; writes use apply, so they reach memory at once and disk asynchronously.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

import android.content.Context
import android.content.SharedPreferences

class StorageManagerImpl(
    private val prefName: String,
    private val context: Context
) : StorageManager {

    // Private

    private var preferences: SharedPreferences? = null
        get() {
            // The getter opens the file once and caches it in the backing field, and later reads
            // reuse it.
            if (field == null) {
                field = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            }

            return field ?: error("Error while obtaining shared preferences from context")
        }

    override fun getBoolean(key: String): Boolean? {
        // The contains check comes first because getBoolean would return the false default for a
        // missing key, hiding that it was never set.
        return if (preferences?.contains(key) == true) {
            preferences?.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun getInteger(key: String): Int? {
        return if (preferences?.contains(key) == true) {
            preferences?.getInt(key, 0)
        } else {
            null
        }
    }

    override fun getLong(key: String): Long? {
        return if (preferences?.contains(key) == true) {
            preferences?.getLong(key, 0)
        } else {
            null
        }
    }

    override fun getString(key: String): String? {
        // getString already returns null for a missing key, so no contains check is needed.
        return preferences?.getString(key, null)
    }

    override fun getStringSet(key: String): Set<String>? {
        return if (preferences?.contains(key) == true) {
            // The returned set comes from SharedPreferences and should not be modified.
            preferences?.getStringSet(key, emptySet())
        } else {
            null
        }
    }

    override fun remove(key: String) {
        // Removing an absent key is harmless, and the change is applied asynchronously.
        preferences?.edit()?.remove(key)?.apply()
    }

    override fun storeBoolean(value: Boolean?, key: String, storeMode: PrefsStoreMode) {
        // Null means clear: the key is removed only if present, so an absent key triggers no
        // editor commit.
        if (value == null) {
            if (preferences?.contains(key) == true) {
                preferences?.edit()?.remove(key)?.apply()
            }
        } else {
            preferences?.edit()?.putBoolean(key, value)?.apply()
        }
    }

    override fun storeInteger(value: Int?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            if (preferences?.contains(key) == true) {
                preferences?.edit()?.remove(key)?.apply()
            }
        } else {
            preferences?.edit()?.putInt(key, value)?.apply()
        }
    }

    override fun storeLong(value: Long?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            if (preferences?.contains(key) == true) {
                preferences?.edit()?.remove(key)?.apply()
            }
        } else {
            preferences?.edit()?.putLong(key, value)?.apply()
        }
    }

    override fun storeString(value: String?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            if (preferences?.contains(key) == true) {
                preferences?.edit()?.remove(key)?.apply()
            }
        } else {
            preferences?.edit()?.putString(key, value)?.apply()
        }
    }

    override fun storeStringSet(value: Set<String>?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            if (preferences?.contains(key) == true) {
                preferences?.edit()?.remove(key)?.apply()
            }
        } else {
            preferences?.edit()?.putStringSet(key, value)?.apply()
        }
    }
}
