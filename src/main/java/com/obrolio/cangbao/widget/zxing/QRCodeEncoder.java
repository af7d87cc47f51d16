package com.obrolio.cangbao.widget.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class QRCodeEncoder {

    /** The logo covers at most this fraction of the code's width, which level H still reads. */
    private static final float LOGO_SCALE = 0.2f;

    /**
     * Encodes content as a black-on-white QR code of width x height pixels, with logo (nullable)
     * in the centre. Empty content or an encoding failure gives null.
     */
    public static Bitmap create2DCode(String content, Bitmap logo, int width, int height) {
        // Null content, empty content or a non-positive size gives null without calling zxing.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Lets non-ASCII text such as Chinese be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H can recover about 30% of damaged codewords, which leaves room for the centred
        // logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone of one module instead of the default four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The matrix can be larger than width x height when the content needs more modules, so
            // the bitmap uses the matrix's own size below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major, the layout setPixels expects with stride w.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            bitmap = addLogoToQRCode(bitmap, logo);
        }
        return bitmap;
    }

    /**
     * Draws logo, scaled to a fifth of the code's width on a white rounded pad, in the centre of
     * a copy of qr. A null logo returns qr unchanged.
     */
    public static Bitmap addLogoToQRCode(Bitmap qr, Bitmap logo) {
        if (qr == null || logo == null) {
            return qr;
        }
        int qrWidth = qr.getWidth();
        int qrHeight = qr.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Prevents division by zero in the scale below.
        if (qrWidth == 0 || qrHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return qr;
        }
        // Fits the logo's longer side to 20% of the code's width. A 500 px code and a 200x100 logo
        // give scale 0.5 and a 100x50 logo.
        float scale = qrWidth * LOGO_SCALE / Math.max(logoWidth, logoHeight);
        float drawWidth = logoWidth * scale;
        float drawHeight = logoHeight * scale;
        float left = (qrWidth - drawWidth) / 2f;
        float top = (qrHeight - drawHeight) / 2f;
        // Draws on a mutable copy, so the bitmap passed in is not changed.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // A white pad 8% of the logo's width, also used as the corner radius: a 100 px logo gets 8
        // px.
        float pad = drawWidth * 0.08f;
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - pad, top - pad, left + drawWidth + pad, top + drawHeight + pad), pad, pad, paint);
        canvas.drawBitmap(logo, new Rect(0, 0, logoWidth, logoHeight),
                new RectF(left, top, left + drawWidth, top + drawHeight), paint);
        return result;
    }
}
