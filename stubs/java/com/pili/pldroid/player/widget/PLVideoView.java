/* Stand-in for PLDroidPlayer's PLVideoView (a SurfaceView-based player view) in com.pili.pldroid.player.widget,
 * not the original library: a FrameLayout usable from XML that draws no video; the player state and
 * the callbacks (size, rendering start, completion) come from Playback, on the main looper. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoView extends FrameLayout {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private final Playback mPlayback = new Playback(this);

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        mPlayback.setVideoPath(path);
    }

    public void start() {
        mPlayback.start();
    }

    public void pause() {
        mPlayback.pause();
    }

    public void stopPlayback() {
        mPlayback.stopPlayback();
    }

    public boolean isPlaying() {
        return mPlayback.isPlaying();
    }

    public void setLooping(boolean looping) {
        mPlayback.setLooping(looping);
    }

    public void setAVOptions(AVOptions options) {
        mPlayback.setAVOptions(options);
    }

    public void setDisplayAspectRatio(int ratio) {
        mPlayback.setDisplayAspectRatio(ratio);
    }

    /**
     * The volume is only stored, since this stub plays no sound; PLDroidPlayer applies it to the
     * player's audio output.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        mPlayback.setVolume(leftVolume, rightVolume);
    }

    public void setBufferingIndicator(View indicator) {
        mPlayback.setBufferingIndicator(indicator);
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mPlayback.setOnInfoListener(listener);
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mPlayback.setOnCompletionListener(listener);
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mPlayback.setOnVideoSizeChangedListener(listener);
    }
}
