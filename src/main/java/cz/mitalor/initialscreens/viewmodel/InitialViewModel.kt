/*
 * Drives the initial screen's background: a looping video drawn onto a TextureView surface, or a
 * fallback image when there is no video, plus a background color pushed through the event bus. The
 * init block decides between video and image once, then injects dependencies and subscribes. The
 * surface listener creates a player when a surface appears and frees it when the surface goes
 * away. A playback error switches the screen to the image.
 */
package cz.mitalor.initialscreens.viewmodel

import android.app.Application
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventChangeBackground

import io.reactivex.functions.Consumer

import javax.inject.Inject

class InitialViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var rxBus: RxBus

    val showVideo: ObservableBoolean = ObservableBoolean(true)
    val imageDrawableId: ObservableInt = ObservableInt()
    val backgroundColor: ObservableInt = ObservableInt()
    private var mediaPlayer: MediaPlayer? = null

    val surfaceTextureListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
        }

        // Frees the player so it stops drawing into a surface that no longer exists.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
            releasePlayer()
            return false
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
            // Frees any earlier player first, so at most one player is held when the surface
            // appears again.
            releasePlayer()
            if (showVideo.get()) {
                try {
                    // Any exception here is swallowed, and showVideo keeps its value.
                    mediaPlayer = MediaPlayer.create(context, videoUri)
                    mediaPlayer?.setSurface(Surface(surface))
                    mediaPlayer?.isLooping = true
                    mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    mediaPlayer?.setOnPreparedListener { mediaPlayer ->
                        mediaPlayer.start()
                    }
                    mediaPlayer?.setOnErrorListener(errorListener)
                    mediaPlayer?.start()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Clearing showVideo shows the image and stops later surface callbacks from building a new
     * player. Returning true marks the error as handled.
     */
    private val errorListener = MediaPlayer.OnErrorListener { mp, what, extra ->
        showVideo.set(false)
        releasePlayer()
        true
    }

    init {
        try {
            // A Uri whose string is empty counts as no video.
            if (!videoUri?.toString().isNullOrEmpty()) {
                showVideo.set(true)
                imageDrawableId.set(R.color.transparent)
            } else {
                showVideo.set(false)
                val imageId = InitialScreens.get().getImageId()
                if (imageId != null) {
                    imageDrawableId.set(imageId)
                }
            }
        } catch (e: IllegalArgumentException) {
        }

        // Must come before the subscription, since rxBus is lateinit and reading it uninjected
        // throws.
        Builder.libraryComponent?.inject(this)

        subscriptionWrapper.addDisposable(rxBus.register(RxEventChangeBackground::class.java,
                Consumer<RxEventChangeBackground> { rxEventChangeBackground -> backgroundColor.set(rxEventChangeBackground.drawableId) }))
    }

    /**
     * Read again on every access, not cached.
     */
    val videoUri: Uri?
        get() = InitialScreens.get().getVideoUri()

    private fun releasePlayer() {
        // Removes the error listener before stopping, so an error during teardown cannot call back
        // into this method.
        mediaPlayer?.setOnErrorListener(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
