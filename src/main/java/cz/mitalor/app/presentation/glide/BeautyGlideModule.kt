package cz.mitalor.app.presentation.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module, with Glide's default options; through it Glide hands out GlideRequests.
 */
@GlideModule
class BeautyGlideModule : AppGlideModule()
