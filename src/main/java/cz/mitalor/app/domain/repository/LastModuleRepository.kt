/*
 * Holds the last-used module, which can be read, replaced or cleared.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.ModuleEnum

interface LastModuleRepository {
    var module: ModuleEnum
    fun clearModule()

}
