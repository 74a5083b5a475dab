/*
 * Wraps a single integer discount rate for a success plan profile.
 */
package cz.mitalor.feature.mypage.domain.model.business

data class SuccessPlanProfileModel(
    val discountRate: Int
)
