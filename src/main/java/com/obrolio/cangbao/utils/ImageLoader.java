package com.obrolio.cangbao.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.utils.image.ImageBaseCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 图片加载（Glide 4）、位图转换与保存
 */
public class ImageLoader {

    private static final String ALBUM_DIR = "cangbao";

    /**
     * 圆角图片, radius in pixels.
     */
    public static void LoadCornersImage(Context context, String url, ImageView imageView, int radius) {
        if (context == null || imageView == null) {
            return;
        }
        // CenterCrop runs first, so the corners are rounded on the cropped image. Glide's
        // RoundedCorners rejects a radius of 0 or less, hence max(1, radius).
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(1, radius)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * A unique upload key: "yyyyMMdd/<uuid>.jpg".
     */
    public static String generateFileName() {
        // Locale.CHINA keeps the digits Western; the day follows the device's time zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // With the dashes removed, the name part is 32 hex characters.
        return day + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    /**
     * Saves the bitmap as a JPEG in the app's picture folder and returns its path, or null when
     * writing fails.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Context context = CangBaoApp.getInstance();
        // getExternalFilesDir returns null when shared storage is unavailable; internal
        // files/pictures is used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The 8 UUID characters keep names apart when two saves happen in the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha channel, so any transparency in the bitmap is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存到相册 through the media store; true when the image was stored.
     */
    public static boolean saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        Context context = CangBaoApp.getInstance();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "cangbao_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Without a media store entry, the image is saved to the app's picture folder instead,
            // and the result reports whether that worked.
            if (uri == null) {
                return saveBitmap(bitmap) != null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return ok;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the bitmap and records its path in ImageBaseCache, which counts the saved share
     * images.
     */
    public static void saveBitmapWithCache(Bitmap bitmap) {
        // When the app-folder save fails, nothing goes to the album or the cache.
        String path = saveBitmap(bitmap);
        if (path != null) {
            // The album result is ignored; only the app-folder path is recorded in the cache.
            saveBitmapToAlbum(bitmap);
            ImageBaseCache.getInstance().setImgCache(path);
        }
    }

    /**
     * Draws the view into a bitmap of its current size; an unmeasured view is measured first.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out is measured without limits and laid out at its wanted
        // size. The minimum of 1 is there because createBitmap throws for a zero size.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent parts of the view get a white fill, so they stay white when the bitmap is
        // saved as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Drawable to bitmap at its intrinsic size (1x1 when it has none).
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The drawable's own bitmap is returned, not a copy, so changes to one show in the other.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size, such as a ColorDrawable, report -1, which becomes 1x1 below.
        return drawable2Bitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Drawable to bitmap scaled to width x height.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are restored afterwards, so a drawable shown in a view keeps its place there.
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }

    /**
     * 左下角水印: draws watermark (a QR code) at the bottom left of src, and the text bitmap to
     * its right. paddingLeft/paddingBottom place the watermark; textLeft/textBottom place the
     * text relative to the watermark's right edge and the image's bottom.
     */
    public static Bitmap createWaterMaskLeftBottom(Bitmap src, Bitmap watermark, Bitmap text,
                                                   int paddingLeft, int paddingBottom,
                                                   int textLeft, int textBottom) {
        if (src == null) {
            return null;
        }
        // Drawing goes onto a mutable copy; src is left unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        int height = result.getHeight();
        float markRight = paddingLeft;
        if (watermark != null) {
            // For example, on a 1000 px high image, a 200 px QR code with paddingBottom 30 has its
            // top at 770.
            canvas.drawBitmap(watermark, paddingLeft, height - watermark.getHeight() - paddingBottom, null);
            markRight = paddingLeft + watermark.getWidth();
        }
        if (text != null) {
            // For example, with paddingLeft 30, a QR code 200 px wide and textLeft 20, the text
            // starts at x = 250. Without a watermark it starts at paddingLeft + textLeft.
            canvas.drawBitmap(text, markRight + textLeft, height - text.getHeight() - paddingBottom - textBottom, null);
        }
        return result;
    }
}
