/*
 * Mutes playback by wrapping whatever prepared listener is set.
 */
package cz.mitalor.oriflamebrowser.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that plays without sound: its player is muted when prepared, before the prepared
 * listener set on the view runs.
 */
public class MutedVideoView extends VideoView {

    public MutedVideoView(Context context) {
        super(context);
        // Installing the wrapper with no listener keeps the view muted even if no caller ever sets
        // one.
        setOnPreparedListener(null);
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(null);
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        // The wrapper replaces any earlier one, so every new listener keeps the muting and only
        // the newest listener runs.
        super.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }
}
