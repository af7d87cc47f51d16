/* Stand-in for PLDroidShortVideo's PLVideoFrame (com.qiniu.pili.droid.shortvideo), not the original library. No camera frame exists: toBitmap() gives a black bitmap of the frame size. */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PLVideoFrame {
    private final int mWidth;
    private final int mHeight;

    PLVideoFrame(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }
}
