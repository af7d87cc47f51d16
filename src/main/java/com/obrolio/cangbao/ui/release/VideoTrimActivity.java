package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * 视频裁剪:用两个滑块选起止时间(最长 30 秒),点"完成"把这一段(按关键帧)
 * 复制成新 mp4,以 take_video_local_path 返回。入参 take_video_local_path。
 */
public class VideoTrimActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    private static final long MAX_DURATION_MS = 30 * 1000L;

    private String mSrcPath;
    private long mDurationMs;
    private long mStartMs;
    private long mEndMs;
    private SeekBar mStartBar;
    private SeekBar mEndBar;
    private TextView mRangeTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_trim;
    }

    @Override
    protected void initToolbar() {
        findViewById(R.id.trim_back_icon).setOnClickListener(v -> finish());
        findViewById(R.id.trim_done_btn).setOnClickListener(v -> trim());
    }

    @Override
    protected void initEventAndData() {
        mStartBar = findViewById(R.id.trim_start_bar);
        mEndBar = findViewById(R.id.trim_end_bar);
        mRangeTv = findViewById(R.id.trim_range_tv);
        mSrcPath = getIntent().getStringExtra("take_video_local_path");
        mDurationMs = readDuration(mSrcPath);
        int max = (int) mDurationMs;
        mStartBar.setMax(max);
        mEndBar.setMax(max);
        mStartMs = 0;
        mEndMs = Math.min(mDurationMs, MAX_DURATION_MS);
        mStartBar.setProgress((int) mStartMs);
        mEndBar.setProgress((int) mEndMs);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (seekBar == mStartBar) {
                    mStartMs = Math.min(progress, mEndMs);
                    if (mEndMs - mStartMs > MAX_DURATION_MS) {
                        mEndMs = mStartMs + MAX_DURATION_MS;
                        mEndBar.setProgress((int) mEndMs);
                    }
                } else {
                    mEndMs = Math.max(progress, mStartMs);
                    if (mEndMs - mStartMs > MAX_DURATION_MS) {
                        mStartMs = mEndMs - MAX_DURATION_MS;
                        mStartBar.setProgress((int) mStartMs);
                    }
                }
                updateRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mStartBar.setProgress((int) mStartMs);
                mEndBar.setProgress((int) mEndMs);
            }
        };
        mStartBar.setOnSeekBarChangeListener(listener);
        mEndBar.setOnSeekBarChangeListener(listener);
        updateRange();
    }

    private void updateRange() {
        mRangeTv.setText(String.format(Locale.CHINA, "%.1f秒 - %.1f秒(共%.1f秒)",
                mStartMs / 1000f, mEndMs / 1000f, (mEndMs - mStartMs) / 1000f));
    }

    private static long readDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void trim() {
        if (mEndMs - mStartMs < 3000) {
            showToast("视频不能小于3秒");
            return;
        }
        File dst = new File(getCacheDir(), System.currentTimeMillis() + "trim.mp4");
        try {
            copyRange(mSrcPath, dst.getAbsolutePath(), mStartMs * 1000, mEndMs * 1000);
        } catch (IOException | RuntimeException e) {
            showToast("视频裁剪失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("take_video_local_path", dst.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    /** 不重新编码:从起点前的关键帧开始,把各轨道在 [startUs, endUs) 内的样本写入新文件 */
    private static void copyRange(String src, String dst, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Every track is shifted by the same amount, the earliest sample of the cut, so that
            // audio stays in step with the video's keyframe.
            long firstUs = Long.MAX_VALUE;
            for (int i = 0; i < trackCount; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long sampleUs = extractor.getSampleTime();
                if (sampleUs >= 0) {
                    firstUs = Math.min(firstUs, sampleUs);
                }
                extractor.unselectTrack(i);
            }
            for (int i = 0; i < trackCount; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    long timeUs = extractor.getSampleTime();
                    if (size < 0 || timeUs >= endUs) {
                        break;
                    }
                    info.set(0, size, timeUs - firstUs, extractor.getSampleFlags());
                    muxer.writeSampleData(outTracks[i], buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
