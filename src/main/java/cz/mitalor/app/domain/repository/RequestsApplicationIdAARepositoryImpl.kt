package cz.mitalor.app.domain.repository

class RequestsApplicationIdAARepositoryImpl : RequestsApplicationIdRepository {

    // The same fixed id is returned on every read.
    override val appId: String
        get() = "anonymousaccess"
}
