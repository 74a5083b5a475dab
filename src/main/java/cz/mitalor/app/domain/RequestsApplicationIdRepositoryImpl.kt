package cz.mitalor.app.domain

/**
 * Supplies a constant application id string, the same on every call.
 */
class RequestsApplicationIdRepositoryImpl : RequestsApplicationIdRepository {

    override fun getAppId() = "YOUR_APP_ID"
}
