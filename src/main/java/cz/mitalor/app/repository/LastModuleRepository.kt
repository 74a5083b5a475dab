/*
 * Contract for reading, setting and clearing one stored ModuleEnum value.
 */
package cz.mitalor.app.repository

import cz.mitalor.app.domain.model.ModuleEnum

interface LastModuleRepository {

    fun getModule(): ModuleEnum

    fun setModule(module: ModuleEnum)

    fun clearModule()
}
