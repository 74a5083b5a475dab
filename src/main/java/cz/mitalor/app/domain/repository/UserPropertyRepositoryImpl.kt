/*
 * Holds the user properties in memory only; both start null and are lost on restart.
 */
package cz.mitalor.app.domain.repository

internal class UserPropertyRepositoryImpl : UserPropertyRepository {

    override var consultantNumber: Long? = null

    override var marketId: String? = null
}
