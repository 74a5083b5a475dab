/*
 * Contract for supplying the application identifier string used with requests.
 */
package cz.mitalor.app.domain.repository

interface RequestsApplicationIdRepository {

    val appId: String
}
