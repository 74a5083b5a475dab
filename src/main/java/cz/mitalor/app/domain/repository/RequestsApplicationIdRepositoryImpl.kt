/*
 * Supplies a fixed application identifier that never changes while the app runs.
 */
package cz.mitalor.app.domain.repository

internal class RequestsApplicationIdRepositoryImpl : RequestsApplicationIdRepository {

    override val appId: String = "beauty"
}
