package com.obrolio.cangbao.ui.qiniu.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 推流相机预览视图:七牛 MediaStreamingManager 把相机画面画在这个 GLSurfaceView 上。
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
