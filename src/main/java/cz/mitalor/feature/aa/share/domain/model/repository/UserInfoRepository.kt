package cz.mitalor.feature.aa.share.domain.model.repository

import cz.mitalor.feature.aa.share.domain.model.UserInfo

/**
 * Repository for storing and retrieving UserInfo entered in ShareFragment form
 */
interface UserInfoRepository {

    /**
     * Nullable: callers must handle the case where no user info is available.
     */
    fun getUserInfo(): UserInfo?

    fun setUserInfo(userInfo: UserInfo?)
}
