package cz.mitalor.app.domain.repository

class RequestsApplicationIdAARepositoryImpl : RequestsApplicationIdRepository {

    override fun getAppId(): String {
        // The same fixed id is returned on every call.
        return "anonymousaccess"
    }
}
