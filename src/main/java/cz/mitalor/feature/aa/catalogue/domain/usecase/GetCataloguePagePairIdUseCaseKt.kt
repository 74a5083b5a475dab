/*
 * Expands a pair id into its two page indices, e.g. 4 gives (4, 5).
 */
@file:JvmName("GetCataloguePagePairIdUseCaseKt")

package cz.mitalor.feature.aa.catalogue.domain.usecase

fun Int.toPairOfIndices(): Pair<Int, Int> = Pair(this, this + 1)
