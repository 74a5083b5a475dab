/*
 * Typed key/value storage contract, in which getters return nullable values and store methods take
 * a nullable value, a key and a PrefsStoreMode.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

public interface StorageManager {
    public fun getBoolean(key: String): Boolean?
    public fun getInteger(key: String): Int?
    public fun getLong(key: String): Long?
    public fun getString(key: String): String?
    public fun getStringSet(key: String): Set<String>?
    public fun remove(key: String)
    /**
     * Calls that leave out the mode get APPLY. Overriding implementations inherit this default, so
     * a call such as storeString(null, key) runs with APPLY.
     */
    public fun storeBoolean(
        value: Boolean?,
        key: String,
        storeMode: PrefsStoreMode = PrefsStoreMode.APPLY
    ): Unit
    public fun storeInteger(
        value: Int?,
        key: String,
        storeMode: PrefsStoreMode = PrefsStoreMode.APPLY
    ): Unit
    public fun storeLong(
        value: Long?,
        key: String,
        storeMode: PrefsStoreMode = PrefsStoreMode.APPLY
    ): Unit
    public fun storeString(
        string: String?,
        key: String,
        storeMode: PrefsStoreMode = PrefsStoreMode.APPLY
    ): Unit
    public fun storeStringSet(
        set: Set<String>?,
        key: String,
        storeMode: PrefsStoreMode = PrefsStoreMode.APPLY
    ): Unit
}
