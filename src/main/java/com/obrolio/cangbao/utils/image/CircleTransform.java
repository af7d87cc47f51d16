/*
 * A Glide transformation that crops an image to its centered largest square and draws it as an
 * anti-aliased circle. transform ignores the requested output size, so the result's side always
 * equals the source's shorter side.
 */
package com.obrolio.cangbao.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);

    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        // Example: a 300x200 source gives size 200, x 50 and y 0, keeping the middle 200 columns.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // A pooled bitmap is reused when one is available, otherwise a new one is allocated.
        // ARGB_8888 keeps an alpha channel for the corners outside the circle.
        Bitmap squared = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(
                source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted so the centered square starts at the canvas origin. The shift is
        // skipped when the source is already square.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return squared;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
    }
}
