package cz.mitalor.app.domain

/**
 * Returns the constant user agent value BeautyAppV3 on every call.
 */
class UserAgentRepositoryImpl : UserAgentRepository {

    override fun getUserAgent() = "BeautyAppV3"
}
