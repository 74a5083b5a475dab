/*
 * Supplies a fixed user agent value that never changes while the app runs.
 */
package cz.mitalor.app.domain.repository

internal class UserAgentRepositoryImpl() : UserAgentRepository {

    override val userAgent: String = "BeautyAppV3"
}
