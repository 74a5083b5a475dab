/*
 * Creates a thumbnail-capable image loader bound to a fragment's Glide RequestManager, so its
 * requests follow that fragment's lifecycle, sized by the given ImageParameters.
 */
package cz.mitalor.app.presentation.loader

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import cz.mitalor.app.domain.model.ImageParameters

object ImageWithThumbnailLoaderProvider {

    fun getImageLoaderWithThumbnail(
        fragment: Fragment,
        imageParameters: ImageParameters
    ): ImageWithThumbnailLoader =
        GlideImageWithThumbnailLoader(
            imageParameters = imageParameters,
            requestManager = Glide.with(fragment)
        )
}
