/*
 * Maps a BrandModel to a BrandItemModel by position, keeping id, name and imageUrl and dropping
 * description and concepts.
 */
@file:JvmName("BrandItemModelKt")

package cz.mitalor.feature.aa.item.brand.domain.model

fun BrandModel.toItemModel() = BrandItemModel(id, name, imageUrl)
