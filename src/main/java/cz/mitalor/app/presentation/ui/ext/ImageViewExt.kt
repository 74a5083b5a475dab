package cz.mitalor.app.presentation.ui.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions.centerCropTransform
import com.bumptech.glide.request.RequestOptions.centerInsideTransform
import com.bumptech.glide.request.RequestOptions.circleCropTransform
import com.bumptech.glide.request.RequestOptions.errorOf
import com.bumptech.glide.request.RequestOptions.fitCenterTransform
import com.bumptech.glide.request.RequestOptions.placeholderOf
import com.bumptech.glide.request.target.Target
import cz.mitalor.presentation.R

/** Load image into [ImageView] with url and center inside; the current drawable is kept as background, otherwise [placeholderUrl] is loaded as thumbnail until the item has been downloaded */
fun ImageView.loadPlaceholderUrlUsingGlide(placeholderUrl: String, url: String) {
    // The error colour resource yields a ColorDrawable. The crossfade runs for the system short
    // animation duration.
    Glide.with(this).load(url)
        .error(ContextCompat.getDrawable(context, R.color.colorGrayImageError))
        .transition(DrawableTransitionOptions.with(
            DrawableCrossFadeFactory.Builder(resources.getInteger(android.R.integer.config_shortAnimTime)).build()
        ))
        .apply {
            // Inside apply, setBackground resolves to the ImageView. The current drawable stays
            // visible behind the load; without one, the placeholder URL loads as a thumbnail.
            drawable?.let { setBackground(it) } ?: thumbnail(Glide.with(this@loadPlaceholderUrlUsingGlide).load(placeholderUrl))
        }
        .apply(centerInsideTransform())
        .into(this)
}

fun ImageView.loadUrlUsingGlideFitCenter(url: String) {
    // waitForLayout makes the target wait for a layout pass before reading the view size.
    // Otherwise it would trust the size the view already has.
    Glide.with(this).load(url)
        .error(ContextCompat.getDrawable(context, R.color.colorGrayImageError))
        .placeholder(R.drawable.ic_ori_logo)
        .apply(fitCenterTransform())
        .into(this).waitForLayout()
}

/** Load image into [ImageView] with url and center crop */
fun ImageView.loadUrlUsingGlideCenterCrop(url: String) {
    Glide.with(this).load(url)
        .error(ContextCompat.getDrawable(context, R.color.colorGrayImageError))
        .placeholder(R.drawable.ic_ori_logo)
        .apply(centerCropTransform())
        .into(this).waitForLayout()
}

/** Load image into [ImageView] with url and center inside */
fun ImageView.loadUrlUsingGlideCenterInside(url: String) {
    Glide.with(this).load(url)
        .error(ContextCompat.getDrawable(context, R.color.colorGrayImageError))
        .apply(centerInsideTransform())
        .into(this)
}

/** Load image into [ImageView] with url and center inside and execute callback when the image is ready or failed to load */
fun ImageView.loadUrlUsingGlideCenterInsideWithCallback(url: String, callback: () -> Unit) {
    Glide.with(this).load(url)
        .error(ContextCompat.getDrawable(context, R.color.colorGrayImageError))
        .apply(centerInsideTransform())
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                callback()
                // Returning false lets Glide still put the image or error drawable on the view.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                // Failure also fires the callback, so callers hear about the load whichever way it
                // ends.
                callback()
                return false
            }
        })
        .into(this)
}

/** Load image into [ImageView] with [GlideUrl] and circle crop */
fun ImageView.loadUrlCircleCrop(url: GlideUrl, errorDrawableResId: Int? = null) {
    // The request follows the lifecycle of the view's context rather than of an enclosing
    // fragment.
    Glide.with(context).load(url).apply(circleCropTransform()).apply {
        // One resource serves as both placeholder and error image. A null id sets neither.
        errorDrawableResId?.let {
            apply(errorOf(it))
            apply(placeholderOf(it))
        }
    }.into(this)
}

/** Load image into [ImageView] with url and circle crop */
fun ImageView.loadUrlCircleCrop(url: String?, errorDrawable: Drawable? = null) {
    // A null url fails at once, so the view shows errorDrawable when one is given.
    Glide.with(context).load(url).apply(circleCropTransform()).apply {
        errorDrawable?.let {
            apply(errorOf(it))
            apply(placeholderOf(it))
        }
    }.into(this)
}
