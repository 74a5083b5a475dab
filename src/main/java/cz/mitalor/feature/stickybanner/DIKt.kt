/*
 * Exposes the sticky banner Koin module, whose definitions are built lazily on first request.
 */
package cz.mitalor.feature.stickybanner

import org.koin.core.module.Module
import org.koin.dsl.module

const val AA_STICKY_BANNER_REPOSITORY = "AA_STICKY_BANNER_REPOSITORY"

fun stickyBannerDataModule(): Module = module(createdAtStart = false, stickyBannerDataModuleDefinition)
