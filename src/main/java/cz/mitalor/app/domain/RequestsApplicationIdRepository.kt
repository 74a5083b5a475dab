package cz.mitalor.app.domain

/**
 * Contract for supplying an application id as a plain string.
 */
interface RequestsApplicationIdRepository {

    fun getAppId(): String
}
