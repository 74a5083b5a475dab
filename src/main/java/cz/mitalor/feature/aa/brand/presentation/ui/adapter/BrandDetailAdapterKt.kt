/*
 * View type codes the brand detail adapter returns for its three row kinds.
 */
@file:JvmName("BrandDetailAdapterKt")

package cz.mitalor.feature.aa.brand.presentation.ui.adapter

const val BRAND_HEADER_TYPE = 1
const val RESULTS_COUNT_HEADER_TYPE = 2
const val CONCEPT_ITEM_TYPE = 3
