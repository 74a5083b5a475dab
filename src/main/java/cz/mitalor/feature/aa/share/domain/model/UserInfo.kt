package cz.mitalor.feature.aa.share.domain.model

/**
 * User information provided in the share screen form
 */
data class UserInfo(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phoneNumber: String?,
    val comment: String?
)
