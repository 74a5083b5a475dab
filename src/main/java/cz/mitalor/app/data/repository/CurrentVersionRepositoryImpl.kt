/*
 * Exposes the current version by reading it from the local data source on each access.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.data.datasource.local.CurrentVersionDataSource
import cz.mitalor.app.domain.repository.CurrentVersionRepository

class CurrentVersionRepositoryImpl(
    private val currentVersionDataSource: CurrentVersionDataSource
) : CurrentVersionRepository {
    override val currentVersion: String
        get() = currentVersionDataSource.currentVersion
}
