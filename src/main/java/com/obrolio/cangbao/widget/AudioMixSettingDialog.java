package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import com.obrolio.cangbao.R;

/**
 * 混音设置弹窗：two sliders (0 to 100) for the original sound and the background music; every
 * change is reported to the OnAudioVolumeChangedListener.
 */
public class AudioMixSettingDialog extends Dialog {

    private OnAudioVolumeChangedListener mListener;
    /**
     * Both volumes start at full (100), and the bars are set to them when the dialog is created.
     */
    private int mFgVolume = 100;
    private int mBgVolume = 100;

    public AudioMixSettingDialog(Context context) {
        super(context, R.style.WidgetBottomDialog);
    }

    public void setOnAudioVolumeChangedListener(OnAudioVolumeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_mix_setting);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        SeekBar fgSeekBar = findViewById(R.id.seek_bar_fg_volume);
        SeekBar bgSeekBar = findViewById(R.id.seek_bar_bg_volume);
        fgSeekBar.setMax(100);
        bgSeekBar.setMax(100);
        // The progress is set before the change listener is attached below, so these starting
        // values are not reported.
        fgSeekBar.setProgress(mFgVolume);
        bgSeekBar.setProgress(mBgVolume);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars. Any bar other than the original-sound bar counts
                // as background music.
                if (seekBar.getId() == R.id.seek_bar_fg_volume) {
                    mFgVolume = progress;
                } else {
                    mBgVolume = progress;
                }
                // Both values are sent together on every change, whether it came from a drag or
                // from code (fromUser is not checked).
                if (mListener != null) {
                    mListener.onAudioVolumeChanged(mFgVolume, mBgVolume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        fgSeekBar.setOnSeekBarChangeListener(listener);
        bgSeekBar.setOnSeekBarChangeListener(listener);
    }

    public interface OnAudioVolumeChangedListener {
        /**
         * @param fgVolume original sound, 0 to 100
         * @param bgVolume background music, 0 to 100
         */
        void onAudioVolumeChanged(int fgVolume, int bgVolume);
    }
}
