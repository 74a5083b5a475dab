/*
 * Describes image dimensions plus a quality value, which defaults to 75.
 */
package cz.mitalor.app.domain.model

import com.bumptech.glide.util.FixedPreloadSizeProvider

const val QUALITY_IN_PERCENTAGE = 75

data class ImageParameters(
    val height: Int,
    val width: Int,
    val quality: Int = QUALITY_IN_PERCENTAGE
)

/**
 * Glide's constructor takes width before height, the reverse of this class's field order.
 */
fun <T> ImageParameters.toFixedPreloadSizeProvider(): FixedPreloadSizeProvider<T> {
    return FixedPreloadSizeProvider(this.width, this.height)
}
