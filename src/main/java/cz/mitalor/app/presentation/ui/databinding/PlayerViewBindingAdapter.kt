/*
 * Data binding adapters that pass video URLs with a cache, a play click listener and error texts
 * on to a CustomLayoutPlayerView.
 */
package cz.mitalor.app.presentation.ui.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.upstream.cache.Cache
import cz.mitalor.app.ui.view.CustomLayoutPlayerView

@BindingAdapter("videoUrls", "cache")
fun CustomLayoutPlayerView.setVideoUrl(videoUrls: Pair<String?, String?>?, cache: Cache) {
    // Nothing is prepared when the pair or its first URL is null. The second URL may be null and
    // is passed as it is.
    videoUrls?.first?.let { preparePlayer(it, videoUrls.second, cache) }
}

@BindingAdapter("onPlay")
fun CustomLayoutPlayerView.onPlay(listener: View.OnClickListener) {
    onPlayClickedListener = listener
}

@BindingAdapter("errorButtonText")
fun CustomLayoutPlayerView.setErrorButtonText(text: String?) {
    setTextToErrorButton(text)
}

@BindingAdapter("errorText")
fun CustomLayoutPlayerView.setErrorText(text: String?) {
    setTextToErrorTextView(text)
}
