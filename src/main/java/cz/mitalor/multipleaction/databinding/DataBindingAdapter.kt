/*
 * Data binding adapters for layout attributes: one sets a drawable resource on an image view, one
 * loads a remote image with Picasso while toggling a loader view, and one sets a view's visibility
 * from a boolean.
 */
package cz.mitalor.multipleaction.databinding

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

@BindingAdapter("imageDrawable")
fun imageDrawable(view: View?, drawableId: Int?) {
    // A null view or id does nothing, and a view that is not an ImageView is skipped without
    // error.
    if(view != null && drawableId != null) {
        val drawable = ContextCompat.getDrawable(view.context, drawableId)
        
        (view as? ImageView)?.setImageDrawable(drawable)
    }
}

@BindingAdapter(value = ["imageUrl", "imageLoader"], requireAll = true)
fun ImageView.loadUrl(imageUrl: String?, imageLoader: View?) {
    // The loader is hidden only by Picasso's success or error callback; a null URL leaves both the
    // image and the loader untouched.
    if (imageUrl != null) {
        imageLoader?.visibility = View.VISIBLE
        Picasso.get().load(imageUrl).into(this, object : Callback {
            override fun onError(e: Exception?) {
                imageLoader?.visibility = View.GONE
            }

            override fun onSuccess() {
                imageLoader?.visibility = View.GONE
            }
        })
    }
}

@BindingAdapter("show")
fun show(view: View?, show: Boolean?) {
    // Null counts as false, and hidden views use GONE, so they take no layout space.
    if (show == true)
        view?.visibility = View.VISIBLE
    else
        view?.visibility = View.GONE
}
