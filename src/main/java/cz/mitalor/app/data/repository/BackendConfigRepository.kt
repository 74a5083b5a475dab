/*
 * Declares a single call that returns a BackendConfig.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.oriflamebackend.BackendConfig

interface BackendConfigRepository {
    fun getConfig() : BackendConfig
}
