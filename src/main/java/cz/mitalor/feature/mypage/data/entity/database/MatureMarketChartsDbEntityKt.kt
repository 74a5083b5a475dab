/*
 * Converts the chart domain model to its Room row and back; the JvmName sets the Java class name
 * through which Java code calls these functions.
 */
@file:JvmName("MatureMarketChartsDbEntityKt")

package cz.mitalor.feature.mypage.data.entity.database

import cz.mitalor.feature.mypage.domain.model.business.MatureMarketChartModel

/**
 * The row's timestamp is dropped because the model has no field for it.
 */
fun MatureMarketChartsDbEntity.toModel(): MatureMarketChartModel {
    return MatureMarketChartModel(
        activityActive = activityActive,
        activityInActive = activityInActive,
        conversionRecruits = conversionRecruits,
        conversionStarters = conversionStarters,
        vipActive = vipActive,
        vipInActive = vipInActive
    )
}

/**
 * The given timestamp becomes the primary key, so two rows with the same timestamp map to one row.
 */
fun MatureMarketChartModel.toEntity(timestamp: Long): MatureMarketChartsDbEntity {
    return MatureMarketChartsDbEntity(
        activityActive = activityActive,
        activityInActive = activityInActive,
        conversionRecruits = conversionRecruits,
        conversionStarters = conversionStarters,
        vipActive = vipActive,
        vipInActive = vipInActive,
        timestamp = timestamp
    )
}
