/*
 * Keeps the last used module in SharedPreferences, stored as its enum name, and reads it back as a
 * ModuleEnum. Missing or unknown values read as NONE, and clearModule simply stores NONE.
 */
package cz.mitalor.app.data.repository

import android.content.SharedPreferences

import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.LastModuleRepository

class LastModuleRepositoryImpl(
    private val preferences: SharedPreferences
) : LastModuleRepository {

    private val moduleKey = "module_enum_pref_key"

    override var module: ModuleEnum
        get() = parseModule(preferences.getString(moduleKey, ""))
        set(module) {
            // apply() writes to disk in the background, but the new value is visible to the next
            // read right away.
            preferences.edit().putString(moduleKey, module.name).apply()
        }

    override fun clearModule() {
        module = ModuleEnum.NONE
    }

    /**
     * ANONYMOUS_ACCESS and BROWSER are the only names matched directly. A stored "LEGACY" is
     * rewritten through the module setter, so later reads find BROWSER. The empty default, "NONE"
     * and any other string all yield NONE.
     */
    private fun parseModule(moduleName: String?): ModuleEnum =
        when (moduleName) {
            ModuleEnum.ANONYMOUS_ACCESS.name -> ModuleEnum.ANONYMOUS_ACCESS
            ModuleEnum.BROWSER.name -> ModuleEnum.BROWSER
            "LEGACY" -> {
                module = ModuleEnum.BROWSER // a stored LEGACY value is migrated to BROWSER
                ModuleEnum.BROWSER
            }
            else -> ModuleEnum.NONE
        }
}
