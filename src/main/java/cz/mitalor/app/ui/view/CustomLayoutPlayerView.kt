/*
 * Hosts an ExoPlayer-backed PlayerView with a thumbnail overlay and an error overlay.
 * preparePlayer either shows the thumbnail and waits for a tap, or calls loadVideo at once.
 * loadVideo builds a cache-backed progressive media source and prepares the player with it. Player
 * errors go into the playbackError LiveData, and ErrorObserver shows or hides the error layout
 * from it; the retry button clears the error. The observer is registered only while the view is
 * attached, and the player is released on detach and rebuilt on the next attach.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import cz.mitalor.app.presentation.ui.databinding.loadImageFromUrl
import cz.mitalor.presentation.R
import cz.mitalor.presentation.databinding.CustomLayoutPlayerViewBinding

/**
 * Video player with an optional thumbnail overlay and an error overlay. The player is created in
 * init, released when the view is detached and created again when it is reattached.
 */
class CustomLayoutPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding =
        DataBindingUtil.inflate<CustomLayoutPlayerViewBinding>(
            LayoutInflater.from(context),
            R.layout.custom_layout_player_view,
            this, true
        )

    /**
     * Gets every touch on playerView through the touch listener set in init; GestureListener acts
     * only on single taps.
     */
    private val gestureDetector = GestureDetector(context, GestureListener())
    /**
     * Each view from the binding is read lazily on first access; the delegates are typed nullable,
     * so all uses go through ?.
     */
    private val playerViewLazy = lazy { binding.pvCustomPlayerExoPlayer }
    private val playerView: PlayerView? by playerViewLazy

    private val thumbnailImageViewLazy = lazy { binding.ivThumbnail }
    private val thumbnailImageView: ImageView? by thumbnailImageViewLazy
    private val thumbnailLayoutLazy = lazy<ConstraintLayout> { binding.clThumbnail }
    private val thumbnailLayout: ConstraintLayout? by thumbnailLayoutLazy
    private val errorLayoutLazy = lazy { binding.llCustomPlayerErrorLabelWithErrorImg }
    private val errorLayout: LinearLayout? by errorLayoutLazy
    private val errorTextViewLazy = lazy { binding.tvCustomPlayerErrorLabel }
    private val errorTextView: TextView? by errorTextViewLazy
    private val errorButtonLazy = lazy { binding.btnCustomPlayerRetry }
    private val errorButton: Button? by errorButtonLazy

    /**
     * Reassigned in onAttachedToWindow after a release. Every instance comes from createPlayer, so
     * each has playWhenReady false and a PlayerEventListener.
     */
    private var player: SimpleExoPlayer
    /**
     * Set on detach so the next attach builds a fresh player; it is false on the first attach,
     * which reuses the player from init.
     */
    private var playerReleased = false

    /**
     * Null means no error. Values are set with postValue, so ErrorObserver receives them
     * asynchronously on the main thread.
     */
    private var playbackError = MutableLiveData<ExoPlaybackException?>().apply { value = null }

    /**
     * Fires once, the first time playback reaches READY with playWhenReady true, and is then
     * cleared.
     */
    internal var onPlayClickedListener: OnClickListener? = null
    /**
     * The same instance is added and removed, so removeObserver matches the observeForever
     * registration.
     */
    private val errorObserver = ErrorObserver()

    init {
        player = createPlayer()
        playerView?.player = player

        // The controller hides itself 1000 ms after it is shown.
        playerView?.controllerShowTimeoutMs = 1000
        // Returning true consumes every touch, so PlayerView's own touch handling never runs; taps
        // are handled only by GestureListener.
        playerView?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }

        // Clears the error first so the overlay hides, then asks the player to retry its last
        // prepared source.
        errorButton?.setOnClickListener {
            playbackError.postValue(null)
            player.retry()
        }
    }

    private fun createPlayer(): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).setTrackSelector(DefaultTrackSelector(context)).build().apply {
            // New players never start by themselves; loadVideo sets playWhenReady explicitly.
            playWhenReady = false
            addListener(PlayerEventListener())
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playerReleased) {
            player = createPlayer()
            playerView?.player = player
            playerReleased = false
        }
        // observeForever has no lifecycle owner, so the observer stays registered until
        // onDetachedFromWindow removes it.
        playbackError.observeForever(errorObserver)
    }

    override fun onDetachedFromWindow() {
        // This releases the current player instance; a new one is created on reattach.
        player.release()
        playerReleased = true
        // Without this, the LiveData would keep a reference to ErrorObserver and, through it, to
        // this view after detach.
        playbackError.removeObserver(errorObserver)
        super.onDetachedFromWindow()
    }

    /**
     * With a non-null thumbnailUrl, the thumbnail is shown and the player hidden; the video is
     * loaded and started (playWhenReady true) only when the thumbnail is tapped. With a null
     * thumbnailUrl, the video is loaded at once but not started.
     */
    fun preparePlayer(videoUrl: String, thumbnailUrl: String?, cache: Cache) {
        if (thumbnailUrl != null) {
            thumbnailImageView?.loadImageFromUrl(thumbnailUrl)

            thumbnailLayout?.visibility = View.VISIBLE
            thumbnailLayout?.setOnClickListener {
                loadVideo(videoUrl, cache, true)
            }
            playerView?.visibility = View.GONE
        } else {
            loadVideo(videoUrl, cache)
        }
        // Clears any error left over from a previous video in both branches.
        playbackError.postValue(null)
    }

    /**
     * Swaps the thumbnail for the player before preparing. The default playWhenReady of false
     * leaves starting playback to the user.
     */
    private fun loadVideo(videoUrl: String, cache: Cache, playWhenReady: Boolean = false) {
        thumbnailLayout?.visibility = View.GONE
        playerView?.visibility = View.VISIBLE

        val uri = Uri.parse(videoUrl)
        val mediaSource = createMediaSource2(uri, cache)
        player.prepare(mediaSource)
        player.playWhenReady = playWhenReady
    }

    /**
     * Reads go through CacheDataSourceFactory over the given cache, with DefaultDataSourceFactory
     * as its upstream. The user agent is built from the app_name string.
     */
    private fun createMediaSource2(uri: Uri, cache: Cache): MediaSource {
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))
        val cacheDataSourceFactory = CacheDataSourceFactory(cache, dataSourceFactory)
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri)
    }

    fun setTextToErrorTextView(text: String?) {
        errorTextView?.text = text
    }

    fun setTextToErrorButton(text: String?) {
        errorButton?.text = text
    }

    private inner class PlayerEventListener : Player.EventListener {

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            // Errors are posted so that ErrorObserver shows the error layout.
            playbackError.postValue(error)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Example: after a thumbnail tap sets playWhenReady true and the state becomes READY,
            // the listener runs and is set to null, so later READY events do nothing.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                onPlayClickedListener?.onClick(playerView)
                onPlayClickedListener = null
            }
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Clicks exo_play if it is present in the hierarchy, then toggles the controller's
            // visibility. It returns true to mark the tap as handled.
            findViewById<ImageButton>(R.id.exo_play)?.performClick()
            if (playerView?.isControllerVisible == true) {
                playerView?.hideController()
            } else {
                playerView?.showController()
            }
            return true
        }
    }

    private inner class ErrorObserver : Observer<ExoPlaybackException?> {
        override fun onChanged(playbackError: ExoPlaybackException?) {
            // A null value hides the error layout; any exception shows it.
            errorLayout?.visibility = if (playbackError != null) View.VISIBLE else View.GONE
        }
    }
}
