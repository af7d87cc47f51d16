/*
 * Feeds a RecyclerView of short video pages, each holding a PLVideoTextureView, a cover image and
 * a pause indicator. Binding only stores the video and cover paths and loads the cover; playback
 * starts when the host calls startCurVideoView, which plays whichever holder was last attached or
 * set through setCurViewHolder. A holder stops playing when it detaches, its cover hides once the
 * first frame renders and reappears on stopCurVideoView, and tapping the top view toggles pause.
 */
package com.obrolio.cangbao.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.VideoItem;

import java.util.List;

public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.ViewHolder> {

    private List<VideoItem> mItemList;
    private Context mContext;
    /**
     * Shared target for start, pause and stop; it is replaced on each attach, so it is the most
     * recently attached holder unless the host sets one.
     */
    private ViewHolder mCurViewHolder;

    public ShortVideoListAdapter(FragmentActivity context, List<VideoItem> itemList) {
        mItemList = itemList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_auction_goods_short_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoItem videoItem = mItemList.get(position);
        // The paths are kept on the holder because the player source is set only in
        // startCurVideoView, not during binding.
        holder.videoPath = mItemList.get(position).getmVideoPath();
        holder.coverPath = videoItem.getmCoverPath();
        Glide.with(mContext).load(holder.coverPath).into(holder.coverImage);
        holder.holderRootView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Each attach hides the pause indicator and shows the cover again, covering any frame left
        // from earlier playback.
        mCurViewHolder  = holder;
        holder.pausePlayImage.setVisibility(View.GONE);
        holder.coverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Stopping on detach keeps an off-screen page from playing; the cover is shown again on
        // the next attach, not here.
        holder.videoView.stopPlayback();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View holderRootView;
        String videoPath;
        String coverPath;
        PLVideoTextureView videoView;
        ImageView coverImage;
        ImageButton pausePlayImage;
        View topView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            holderRootView = itemView;
            videoView = itemView.findViewById(R.id.video_texture_view);
            coverImage = itemView.findViewById(R.id.cover_image);
            pausePlayImage = itemView.findViewById(R.id.image_pause_play);
            topView = itemView.findViewById(R.id.top_view);
            // Options are built once per holder and applied before any video path is set.
            videoView.setAVOptions(createAVOptions());
            videoView.setLooping(true);
            videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
            View loadingView = itemView.findViewById(R.id.loading_view);
            videoView.setBufferingIndicator(loadingView);
            videoView.setOnInfoListener(new PLOnInfoListener() {
                @Override
                public void onInfo(int i, int i1) {
                    // The cover stays over the player until the first video frame renders, so
                    // until then the cover image is what the user sees.
                    if (i == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                      coverImage.setVisibility(View.GONE);
                    }
                }
            });

            videoView.setOnCompletionListener(new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    // Restarting on completion backs up the looping flag set above.
                    videoView.start();
                }
            });

            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap toggles playback: pausing shows the pause indicator and resuming hides
                    // it.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        pausePlayImage.setVisibility(View.VISIBLE);
                    } else {
                        videoView.start();
                        pausePlayImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public void setCurViewHolder(ViewHolder curViewHolder) {
        mCurViewHolder = curViewHolder;
    }

    public void startCurVideoView() {
        // Does nothing if no holder is set or it is already playing, so repeated calls do not
        // reset the source; otherwise the path is set again on each start.
        if (mCurViewHolder != null && !mCurViewHolder.videoView.isPlaying()) {
            mCurViewHolder.videoView.setVideoPath(mCurViewHolder.videoPath);
            mCurViewHolder.videoView.start();
            mCurViewHolder.pausePlayImage.setVisibility(View.GONE);
        }
    }

    public void pauseCurVideoView() {
        if (mCurViewHolder != null) {
            // Pause keeps the loaded source, whereas stopCurVideoView stops playback and shows the
            // cover; startCurVideoView sets the path again before starting.
            mCurViewHolder.videoView.pause();
        }
    }

    public void stopCurVideoView() {
        if (mCurViewHolder != null) {
            mCurViewHolder.videoView.stopPlayback();
            mCurViewHolder.coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a 5000 ms prepare timeout, on-demand (non-live) mode, automatic codec choice, fast open
     * on and log level 0; the prefer-format value is passed through as given.
     */
    private static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 5000);
        boolean isLiveStreaming = false;
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, isLiveStreaming ? 1 : 0);

        int codec = AVOptions.MEDIA_CODEC_AUTO;
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);

        options.setInteger(AVOptions.KEY_PREFER_FORMAT, 2);
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);

        int loglevel = 0;
        options.setInteger(AVOptions.KEY_LOG_LEVEL, loglevel);

        return options;
    }


}
