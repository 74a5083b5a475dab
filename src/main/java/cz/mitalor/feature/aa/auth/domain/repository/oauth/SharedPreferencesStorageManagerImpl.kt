/*
 * Implements StorageManager directly on a single SharedPreferences instance. Getters for
 * primitives and sets check contains first, so an absent key reads as null rather than as the
 * type's default. Store methods turn a null value into removal of the key and otherwise put the
 * value, then finish the edit through commitEditor in the requested mode. remove always commits
 * synchronously.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

import android.content.SharedPreferences

internal class SharedPreferencesStorageManagerImpl(
    private val sharedPreferences: SharedPreferences
) :
    StorageManager {
    /**
     * APPLY updates memory at once and writes to disk in the background; COMMIT blocks until the
     * write finishes, and its success result is discarded.
     */
    private fun commitEditor(editor: SharedPreferences.Editor, storeMode: PrefsStoreMode) {
        when (storeMode) {
            PrefsStoreMode.APPLY -> editor.apply()
            PrefsStoreMode.COMMIT -> editor.commit()
        }
    }

    override fun getBoolean(
        key: String
    ): Boolean? {
        // Without the contains check, a missing key would read as false and could not be told
        // apart from a stored false. A key holding another type makes getBoolean throw
        // ClassCastException.
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun getInteger(
        key: String
    ): Int? {
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getInt(key, 0)
        } else {
            null
        }
    }

    override fun getLong(
        key: String
    ): Long? {
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getLong(key, 0L)
        } else {
            null
        }
    }

    override fun getString(
        key: String
    ): String? {
        // No contains check is needed here, because the null default already marks an absent key.
        return sharedPreferences.getString(key, null)
    }

    override fun getStringSet(
        key: String
    ): Set<String>? {
        return if (sharedPreferences.contains(key)) {
            // The emptySet default is never reached, since the key is known to exist.
            sharedPreferences.getStringSet(key, emptySet())
        } else {
            null
        }
    }

    override fun remove(
        key: String
    ) {
        // Commits synchronously no matter what mode other writes use, and runs even when the key
        // is absent.
        sharedPreferences.edit().remove(key).commit()
    }

    override fun storeBoolean(value: Boolean?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            // Removes only an existing key, so clearing an absent one skips the edit and the disk
            // write entirely.
            if (sharedPreferences.contains(key)) {
                val editor = sharedPreferences.edit().remove(key)
                commitEditor(editor, storeMode)
            }
        } else {
            val editor = sharedPreferences.edit().putBoolean(key, value)
            commitEditor(editor, storeMode)
        }
    }

    override fun storeInteger(value: Int?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            if (sharedPreferences.contains(key)) {
                val editor = sharedPreferences.edit().remove(key)
                commitEditor(editor, storeMode)
            }
        } else {
            val editor = sharedPreferences.edit().putInt(key, value)
            commitEditor(editor, storeMode)
        }
    }

    override fun storeLong(value: Long?, key: String, storeMode: PrefsStoreMode) {
        if (value == null) {
            // Same pattern as the other store methods: null removes an existing key, and a value
            // replaces whatever was stored under the key before.
            if (sharedPreferences.contains(key)) {
                val editor = sharedPreferences.edit().remove(key)
                commitEditor(editor, storeMode)
            }
        } else {
            val editor = sharedPreferences.edit().putLong(key, value)
            commitEditor(editor, storeMode)
        }
    }

    override fun storeString(string: String?, key: String, storeMode: PrefsStoreMode) {
        if (string == null) {
            if (sharedPreferences.contains(key)) {
                val editor = sharedPreferences.edit().remove(key)
                commitEditor(editor, storeMode)
            }
        } else {
            val editor = sharedPreferences.edit().putString(key, string)
            commitEditor(editor, storeMode)
        }
    }

    override fun storeStringSet(set: Set<String>?, key: String, storeMode: PrefsStoreMode) {
        if (set == null) {
            if (sharedPreferences.contains(key)) {
                val editor = sharedPreferences.edit().remove(key)
                commitEditor(editor, storeMode)
            }
        } else {
            val editor = sharedPreferences.edit().putStringSet(key, set)
            commitEditor(editor, storeMode)
        }
    }
}
