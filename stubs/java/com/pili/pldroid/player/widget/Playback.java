/* Stand-in for the playback engine behind PLDroidPlayer's video views (com.pili.pldroid.player.widget),
 * not the original library. Nothing is decoded or drawn: it keeps the player state (source, playing,
 * looping, position) and reports the callbacks a real player gives, on the main looper:
 * - start() on a new source shows the buffering indicator, then reports onVideoSizeChanged and
 *   onInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0) once and hides the indicator;
 * - the video size and duration are read with MediaMetadataRetriever for local files; when they are
 *   unknown (network URLs, or Robolectric without shadow metadata) the size reported is the view's own
 *   size and the duration is unknown;
 * - completion is reported only when not looping, not a live stream (KEY_LIVE_STREAMING) and the
 *   duration is known: when the duration has passed in playing time. Otherwise playback runs until
 *   pause()/stopPlayback(). */
package com.pili.pldroid.player.widget;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

final class Playback {
    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mPath;
    private AVOptions mOptions;
    private boolean mLooping;
    private int mAspectRatio;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private View mBufferingIndicator;
    private PLOnInfoListener mInfoListener;
    private PLOnCompletionListener mCompletionListener;
    private PLOnVideoSizeChangedListener mSizeListener;

    private boolean mPlaying;
    private boolean mRendered;
    private long mPositionMs;
    private long mPlayStartUptime;
    private long mDurationMs = -1;
    private int mVideoWidth;
    private int mVideoHeight;

    private final Runnable mRenderStart = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mRendered) {
                return;
            }
            mRendered = true;
            if (mBufferingIndicator != null) {
                mBufferingIndicator.setVisibility(View.GONE);
            }
            int width = mVideoWidth > 0 ? mVideoWidth : mView.getWidth();
            int height = mVideoHeight > 0 ? mVideoHeight : mView.getHeight();
            if (mSizeListener != null) {
                mSizeListener.onVideoSizeChanged(width, height);
            }
            if (mInfoListener != null) {
                mInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    };

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            mPlaying = false;
            mPositionMs = 0;
            if (mCompletionListener != null) {
                mCompletionListener.onCompletion();
            }
        }
    };

    Playback(View view) {
        mView = view;
    }

    void setVideoPath(String path) {
        stopPlayback();
        mPath = path;
        readMetadata(path);
    }

    void start() {
        if (mPath == null || mPlaying) {
            return;
        }
        mPlaying = true;
        mPlayStartUptime = SystemClock.uptimeMillis();
        if (!mRendered) {
            if (mBufferingIndicator != null) {
                mBufferingIndicator.setVisibility(View.VISIBLE);
            }
            mHandler.post(mRenderStart);
        }
        scheduleCompletion();
    }

    void pause() {
        if (!mPlaying) {
            return;
        }
        mPositionMs += SystemClock.uptimeMillis() - mPlayStartUptime;
        mPlaying = false;
        mHandler.removeCallbacks(mCompletion);
    }

    void stopPlayback() {
        mPlaying = false;
        mRendered = false;
        mPositionMs = 0;
        mHandler.removeCallbacks(mRenderStart);
        mHandler.removeCallbacks(mCompletion);
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(View.GONE);
        }
    }

    boolean isPlaying() {
        return mPlaying;
    }

    void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlaying) {
            // Re-plan completion from the position reached so far.
            long now = SystemClock.uptimeMillis();
            mPositionMs += now - mPlayStartUptime;
            mPlayStartUptime = now;
            scheduleCompletion();
        }
    }

    void setAVOptions(AVOptions options) {
        mOptions = options;
    }

    /**
     * The ratio is only stored and nothing reads it, so it changes nothing on screen, unlike
     * PLDroidPlayer, where it sets how the video is scaled in the view.
     */
    void setDisplayAspectRatio(int ratio) {
        mAspectRatio = ratio;
        mView.requestLayout();
    }

    void setVolume(float left, float right) {
        mLeftVolume = left;
        mRightVolume = right;
    }

    void setBufferingIndicator(View indicator) {
        mBufferingIndicator = indicator;
        if (indicator != null) {
            indicator.setVisibility(mPlaying && !mRendered ? View.VISIBLE : View.GONE);
        }
    }

    void setOnInfoListener(PLOnInfoListener listener) {
        mInfoListener = listener;
    }

    void setOnCompletionListener(PLOnCompletionListener listener) {
        mCompletionListener = listener;
    }

    void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mSizeListener = listener;
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletion);
        boolean live = mOptions != null && mOptions.getInteger(AVOptions.KEY_LIVE_STREAMING, 0) == 1;
        if (!mPlaying || mLooping || live || mDurationMs <= 0) {
            return;
        }
        mHandler.postDelayed(mCompletion, Math.max(0, mDurationMs - mPositionMs));
    }

    private void readMetadata(String path) {
        mDurationMs = -1;
        mVideoWidth = 0;
        mVideoHeight = 0;
        if (path == null) {
            return;
        }
        String file = path.startsWith("file://") ? path.substring("file://".length()) : path;
        if (!file.startsWith("/") || !new java.io.File(file).isFile()) {
            return; // network source or missing file: nothing to read locally
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            mDurationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), -1);
            int w = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            int h = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            long rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            boolean swap = rotation == 90 || rotation == 270;
            mVideoWidth = swap ? h : w;
            mVideoHeight = swap ? w : h;
        } catch (RuntimeException e) {
            // Not a readable media file: size and duration stay unknown.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
