package com.obrolio.cangbao.ui.release;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频帧缩略图条:按时长均匀取若干帧横向排列,点哪一帧就选中哪一帧(加边框),
 * 并把该帧的时间和图片交给 OnFrameSelectedListener。
 */
public class FrameListView extends FrameLayout {

    /**
     * Called on the main thread, both for the automatic first selection and for taps. timeMs is
     * the requested sample time; the bitmap is the nearest sync frame, so the two can differ.
     */
    public interface OnFrameSelectedListener {
        void onFrameSelected(long timeMs, Bitmap frame);
    }

    /**
     * Number of evenly spaced sample times. The strip shows fewer items when some frames fail to
     * decode.
     */
    private static final int FRAME_COUNT = 10;

    private final RecyclerView mRecyclerView;
    private final FrameAdapter mAdapter = new FrameAdapter();
    /**
     * mFrames and mTimes are parallel lists of equal length. They are replaced together, only on
     * the main thread.
     */
    private final List<Bitmap> mFrames = new ArrayList<>();
    private final List<Long> mTimes = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnFrameSelectedListener mListener;
    /**
     * -1 means nothing is selected; otherwise it is an index into mFrames.
     */
    private int mSelected = -1;
    private Thread mLoader;

    public FrameListView(Context context) {
        this(context, null);
    }

    public FrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnFrameSelectedListener(OnFrameSelectedListener listener) {
        mListener = listener;
    }

    /** 在后台线程取帧,取完后选中第一帧 */
    public void setVideoPath(final String path) {
        // A previous load checks its interrupt flag only between frames, so it stops at the next
        // frame boundary rather than at once.
        if (mLoader != null) {
            mLoader.interrupt();
        }
        // Frames go into local lists and are handed over in a single main-thread post, so the
        // adapter never sees a half-filled list.
        mLoader = new Thread(() -> {
            final List<Bitmap> frames = new ArrayList<>();
            final List<Long> times = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration gives 0. Every sample time is then 0, and up to FRAME_COUNT
                // copies of the first frame are taken.
                long durationMs = d == null ? 0 : Long.parseLong(d);
                for (int i = 0; i < FRAME_COUNT && !Thread.currentThread().isInterrupted(); i++) {
                    // Example: a duration of 12000 ms gives 0, 1200, ..., 10800 ms. The last
                    // instant of the video is never sampled.
                    long t = durationMs * i / FRAME_COUNT;
                    // getFrameAtTime expects microseconds, hence the factor of 1000.
                    Bitmap b = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (b != null) {
                        frames.add(b);
                        times.add(t);
                    }
                }
            } catch (RuntimeException e) {
                // 文件不可读:帧条保持为空
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // This post also runs after a failed read. An empty result then clears the strip and
            // leaves the selection untouched.
            mMainHandler.post(() -> {
                mFrames.clear();
                mFrames.addAll(frames);
                mTimes.clear();
                mTimes.addAll(times);
                mAdapter.notifyDataSetChanged();
                if (!mFrames.isEmpty()) {
                    select(0);
                }
            });
        });
        mLoader.start();
    }

    public int getFrameCount() {
        return mFrames.size();
    }

    /**
     * Out-of-range positions are ignored. This includes -1 from a click on an item that is being
     * removed.
     */
    public void select(int position) {
        if (position < 0 || position >= mFrames.size()) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        // Both the old and the new item are rebound, so only one border shows.
        if (old >= 0) {
            mAdapter.notifyItemChanged(old);
        }
        mAdapter.notifyItemChanged(position);
        if (mListener != null) {
            mListener.onFrameSelected(mTimes.get(position), mFrames.get(position));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLoader != null) {
            mLoader.interrupt();
        }
        // Drops a pending result post so a detached view is not refilled.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            // Thumbnails are 56dp squares. The 2dp padding exposes the background color, which
            // serves as the selection border.
            int size = (int) (56 * getResources().getDisplayMetrics().density);
            iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = (int) (2 * getResources().getDisplayMetrics().density);
            iv.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ImageView iv = (ImageView) holder.itemView;
            iv.setImageBitmap(mFrames.get(position));
            iv.setBackgroundColor(position == mSelected ? Color.parseColor("#F44336") : Color.TRANSPARENT);
            // The position is read at click time because the bound position can go stale after the
            // list changes.
            iv.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mFrames.size();
        }
    }
}
