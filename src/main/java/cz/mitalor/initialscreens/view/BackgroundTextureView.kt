/*
 * TextureView that sizes itself to the aspect ratio of the video whose Uri InitialScreens
 * supplies. It reads the video's width and height with MediaMetadataRetriever on every measure
 * pass. It keeps one dimension from the parent's measure spec and scales the other up, so the view
 * covers the given area and may extend past it.
 */
package cz.mitalor.initialscreens.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import cz.mitalor.initialscreens.InitialScreens

class BackgroundTextureView : TextureView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // The metadata is read again on each onMeasure call, and a failed read yields 0 to 0.
        val (videoWidth, videoHeight) = getVideoResolution(InitialScreens.get()?.getVideoUri())
        val ratioVideo = videoWidth.toFloat() / videoHeight.toFloat()

        // Preserve aspect ratio
        if ((videoWidth.toFloat() / width.toFloat()) < (videoHeight.toFloat() / height.toFloat())) {
            // fill the width
            height = Math.round((width.toFloat() / ratioVideo) + 0.5f)
        } else {
            width = Math.round((height.toFloat() * ratioVideo) + 0.5f)
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Returns the video's pixel width and height, or 0 to 0 when reading fails.
     */
    private fun getVideoResolution(videoUri: Uri?): Pair<Int, Int> {
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(context, videoUri)
            // A missing value becomes an empty string, and its toInt throws NumberFormatException,
            // a subclass of IllegalArgumentException, so that case also ends in 0 to 0.
            val width =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).orEmpty()
                    .toInt()
            val height =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).orEmpty()
                    .toInt()
            metaRetriever.release()
            return width to height
        } catch (e: IllegalArgumentException) {
            Log.e("InitialActivity", "getResolutionOfVideoFile", e)
        } finally {
            metaRetriever.release()
        }
        return 0 to 0
    }

}
