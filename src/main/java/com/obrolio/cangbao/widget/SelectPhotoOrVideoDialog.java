/*
 * Shows a bottom-anchored, full-width dialog that offers photo, video or both, depending on the
 * type passed to the constructor. onCreate hides the unused button and divider and routes all
 * three buttons to one click handler. That handler forwards each click to a caller-set listener.
 * Only cancel, or a touch the dialog's views do not handle, closes the dialog by itself. Picking
 * photo or video leaves closing to the caller's listener.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.obrolio.cangbao.R;

public class SelectPhotoOrVideoDialog extends Dialog implements View.OnClickListener {
    private Button mSelectPhotoButton, mSelectVideoButton, mCancelBtn;

    private int mTakeType;  // 1：视频 2：图片 3：视频加图片
    private View.OnClickListener selectPhotoListener, cancelListener, selectVideoListener;

    public SelectPhotoOrVideoDialog(Context context, int type) {
        // The fullscreen style is replaced by the window sizing in onCreate, which makes the
        // dialog full width and only as tall as its content.
        super(context, R.style.dialogFullscreen);
        mTakeType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_select_photo_video);
        Window window = getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        // Assigning flags replaces any flags already set, so dim-behind is the only one left;
        // dimAmount 0.5 darkens what lies behind to half.
        windowManager.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowManager.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(windowManager);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSelectPhotoButton = findViewById(R.id.select_photo);
        mSelectVideoButton = findViewById(R.id.select_video);
        mCancelBtn = findViewById(R.id.cancelBtn);
        View photoDivider = findViewById(R.id.take_photo_divider);
        View videoDivider = findViewById(R.id.take_video_divider);
        // A type other than 1, 2 or 3 matches no case, so every button and divider keeps the
        // visibility given in the layout.
        switch (mTakeType) {
            case 1: // video
                mSelectPhotoButton.setVisibility(View.GONE);
                mSelectVideoButton.setVisibility(View.VISIBLE);
                photoDivider.setVisibility(View.GONE);
                videoDivider.setVisibility(View.VISIBLE);
                break;
            case 2: // photo
                mSelectPhotoButton.setVisibility(View.VISIBLE);
                mSelectVideoButton.setVisibility(View.GONE);
                photoDivider.setVisibility(View.VISIBLE);
                videoDivider.setVisibility(View.GONE);
                break;
            case 3: // all
                mSelectPhotoButton.setVisibility(View.VISIBLE);
                mSelectVideoButton.setVisibility(View.VISIBLE);
                photoDivider.setVisibility(View.VISIBLE);
                videoDivider.setVisibility(View.VISIBLE);
                break;
        }
        mSelectPhotoButton.setOnClickListener(this);
        mSelectVideoButton.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        this.setCanceledOnTouchOutside(true);   // 点击dialog以外区域关闭
    }

    /**
     * Any touch no child view consumes closes the dialog and is reported as handled, even when it
     * lands inside the dialog's own area.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Photo and video clicks do not dismiss. Cancel always dismisses after its optional
        // listener runs, so a null cancel listener still closes the dialog.
        switch (v.getId()) {
            case R.id.select_photo:
                if (selectPhotoListener != null) {
                    selectPhotoListener.onClick(v);
                }
                break;
            case R.id.select_video:
                if (selectVideoListener != null) {
                    selectVideoListener.onClick(v);
                }
                break;
            case R.id.cancelBtn:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
        }
    }

    /**
     * The listeners are read only when a click happens, so setting them before or after show
     * works. A null listener makes that button do nothing.
     */
    public void setSelectPhotoListener(View.OnClickListener listener) {
        selectPhotoListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setSelectVideoListener(View.OnClickListener listener) {
        selectVideoListener = listener;
    }
}
