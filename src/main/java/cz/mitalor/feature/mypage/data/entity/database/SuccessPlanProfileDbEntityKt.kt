/*
 * Maps a stored profile row to its domain model, keeping only discountRate and dropping marketId
 * and timestamp.
 */
@file:JvmName("SuccessPlanProfileDbEntityKt")

package cz.mitalor.feature.mypage.data.entity.database

import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanProfileModel

fun SuccessPlanProfileDbEntity.toModel(): SuccessPlanProfileModel = SuccessPlanProfileModel(
    discountRate
)
