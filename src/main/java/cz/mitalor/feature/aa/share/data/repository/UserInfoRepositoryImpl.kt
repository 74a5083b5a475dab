/*
 * Stores a UserInfo in StorageManager as five separate strings, one key per field, and rebuilds it
 * on read. setUserInfo writes all five keys and getUserInfo reads them back, so a record comes
 * back only if both names were stored non-empty.
 */
package cz.mitalor.feature.aa.share.data.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.share.domain.model.UserInfo
import cz.mitalor.feature.aa.share.domain.model.repository.UserInfoRepository

class UserInfoRepositoryImpl(
    private val storageManager: StorageManager
) : UserInfoRepository {
    override fun getUserInfo(): UserInfo? {
        val firstName = storageManager.getString(UserInfoRepositoryImpl.FIRST_NAME_KEY)
        val lastName = storageManager.getString(UserInfoRepositoryImpl.LAST_NAME_KEY)
        // First and last name are required. If either is null or empty, for example firstName
        // "Ana" with lastName "", no UserInfo is returned, even when email or phone are stored.
        if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) return null
        return UserInfo(
            firstName = firstName,
            lastName = lastName,
            email = storageManager.getString(UserInfoRepositoryImpl.EMAIL_KEY),
            phoneNumber = storageManager.getString(UserInfoRepositoryImpl.PHONE_NUMBER_KEY),
            comment = storageManager.getString(UserInfoRepositoryImpl.COMMENT_KEY)

        )
    }

    /**
     * A null value passes null for every key, with one storeString call per field.
     */
    override fun setUserInfo(value: UserInfo?) {
        storageManager.storeString(value?.firstName, UserInfoRepositoryImpl.FIRST_NAME_KEY)
        storageManager.storeString(value?.lastName, UserInfoRepositoryImpl.LAST_NAME_KEY)
        storageManager.storeString(value?.email, UserInfoRepositoryImpl.EMAIL_KEY)
        storageManager.storeString(value?.phoneNumber, UserInfoRepositoryImpl.PHONE_NUMBER_KEY)
        storageManager.storeString(value?.comment, UserInfoRepositoryImpl.COMMENT_KEY)
    }

    companion object {
        private const val FIRST_NAME_KEY = "FIRST_NAME_KEY"
        private const val LAST_NAME_KEY = "LAST_NAME_KEY"
        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
        private const val COMMENT_KEY = "COMMENT_KEY"
    }
}
