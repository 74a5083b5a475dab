/*
 * Carries two non-null URL strings, kept as plain text rather than parsed Uri values.
 */
package cz.mitalor.feature.mypage.domain.model

data class MyPageMainButtonsUrlModel(
    val orderHistoryUrl: String,
    val claimsAndReturnsUrl: String
)
