/*
 * Converts dashboard banners between the nested domain model and the flat Room row. toEntity
 * flattens the link and image into columns and adds the locale and timestamp. toModel rebuilds the
 * nested objects from those columns.
 */
@file:JvmName("DashboardBannersDbEntityKt")

package cz.mitalor.feature.dashboard.data.entity.database

import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.dashboard.domain.model.DashboardImageModel
import cz.mitalor.feature.dashboard.domain.model.DashboardImageSizeModel
import cz.mitalor.feature.dashboard.domain.model.DashboardLinkModel
import java.util.UUID

/**
 * A null frontPageBannerId gets a fresh random UUID so the primary key is never null. Each call
 * for such a banner therefore yields a different key.
 */
fun DashboardBannerModel.toEntity(locale: String, timestamp: Long) =
    DashboardBannersDbEntity(
        frontPageBannerId = frontPageBannerId ?: UUID.randomUUID().toString(),
        locale = locale,
        headline = headline,
        linkUrl = link?.url,
        linkTitle = link?.title,
        linkFontColor = link?.fontColor,
        imageWidth = image?.size?.width,
        imageHeight = image?.size?.height,
        imageUrl = image?.sourceUrl,
        timestamp = timestamp,
    )

/**
 * A link or image is rebuilt only when its URL column is non-null. For example, linkTitle set with
 * linkUrl null gives link = null, which drops the title. Any rebuilt image always gets a non-null
 * size object.
 */
fun DashboardBannersDbEntity.toModel() =
    DashboardBannerModel(
        frontPageBannerId = frontPageBannerId,
        headline = headline,
        link = linkUrl?.let { url ->
            DashboardLinkModel(
                url = url,
                title = linkTitle,
                fontColor = linkFontColor,
            )
        },
        image = imageUrl?.let { url ->
            DashboardImageModel(
                size = DashboardImageSizeModel(
                    width = imageWidth,
                    height = imageHeight,
                ),
                sourceUrl = url,
            )
        },
    )
