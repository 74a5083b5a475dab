/*
 * Holds two nullable URL strings, so callers must handle either one being absent.
 */
package cz.mitalor.feature.mypage.domain.model

data class MyPageSupportUrlModel(
    val supportCenterUrl: String?,
    val supportChatUrl: String?
)
