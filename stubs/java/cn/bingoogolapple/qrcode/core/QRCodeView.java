/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view. The camera is a device
 * and is not driven here: startCamera() only checks that a camera and the CAMERA permission exist (otherwise it
 * reports onScanQRCodeOpenCameraError) and tracks the preview/spot states. Pictures are decoded with zxing via
 * decodeQRCode(Bitmap), which reports to the Delegate. Not the original library. */
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mPreviewing;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // The box gets none of this view's XML attributes here; the library passes them to its
        // ScanBoxView.
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(View.GONE);
    }

    /** Opens the back camera preview (recognition starts with startSpot). */
    public void startCamera() {
        if (mPreviewing) {
            return;
        }
        Context ctx = getContext();
        PackageManager pm = ctx.getPackageManager();
        boolean hasCamera = pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        boolean permitted = ctx.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (!hasCamera || !permitted) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mPreviewing = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public boolean isSpotting() {
        return mSpotAble;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void changeToScanBarcodeStyle() {
        if (!mScanBoxView.getIsBarcode()) {
            mScanBoxView.setIsBarcode(true);
        }
    }

    public void changeToScanQRCodeStyle() {
        if (mScanBoxView.getIsBarcode()) {
            mScanBoxView.setIsBarcode(false);
        }
    }

    public boolean getIsScanBarcodeStyle() {
        return mScanBoxView.getIsBarcode();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes a picture (QR code or barcode) and reports the text to Delegate.onScanQRCodeSuccess
     * (null when nothing is found). Returns the same text.
     */
    public String decodeQRCode(Bitmap bitmap) {
        String text = decode(bitmap);
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(text);
        }
        return text;
    }

    /** Synchronous zxing decode of a bitmap; null when no code is found. */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (NotFoundException e) {
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source.invert())), hints);
                return result.getText();
            } catch (Exception ignored) {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * This stub never calls onCameraAmbientBrightnessChanged; the library reports it from camera
     * frames.
     */
    public interface Delegate {
        /** Called with the decoded text (null when nothing was recognised). */
        void onScanQRCodeSuccess(String result);

        /** Called when the preview gets too dark (isDark true) or bright enough again. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** Called when the camera cannot be opened. */
        void onScanQRCodeOpenCameraError();
    }
}
