/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.ScanBoxView): the scan frame drawn over the camera
 * preview, square for QR codes and wide for barcodes, with a tip text below it. Not the original library. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ScanBoxView extends View {
    private static final String QR_CODE_TIP = "将二维码放入框内，即可自动扫描";
    private static final String BAR_CODE_TIP = "将条码放入框内，即可自动扫描";

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint();
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private boolean mIsBarcode;
    private String mQRCodeTipText = QR_CODE_TIP;
    private String mBarCodeTipText = BAR_CODE_TIP;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(dp(1));
        mMaskPaint.setColor(0x33000000);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calFramingRect();
    }

    private void calFramingRect() {
        int w = getWidth();
        int h = getHeight();
        int boxW = (int) Math.min(dp(200), w * 0.8f);
        int boxH = mIsBarcode ? (int) (boxW * 0.5f) : boxW;
        int left = (w - boxW) / 2;
        int top = (h - boxH) / 3;
        mFramingRect.set(left, top, left + boxW, top + boxH);
    }

    /** The frame in view coordinates. */
    public Rect getFramingRect() {
        return new Rect(mFramingRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Rect r = mFramingRect;
        canvas.drawRect(0, 0, w, r.top, mMaskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mMaskPaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, mMaskPaint);
        canvas.drawRect(0, r.bottom, w, h, mMaskPaint);
        canvas.drawRect(r, mBoxPaint);
        String tip = getTipText();
        if (tip != null && !tip.isEmpty() && w > 0) {
            StaticLayout layout = new StaticLayout(tip, mTipPaint, w, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
            canvas.save();
            canvas.translate(0, r.bottom + dp(16));
            layout.draw(canvas);
            canvas.restore();
        }
    }

    public boolean getIsBarcode() {
        return mIsBarcode;
    }

    public void setIsBarcode(boolean isBarcode) {
        mIsBarcode = isBarcode;
        calFramingRect();
        invalidate();
    }

    /** The tip for the current style (QR code or barcode). */
    public String getTipText() {
        return mIsBarcode ? mBarCodeTipText : mQRCodeTipText;
    }

    public void setTipText(String tipText) {
        if (mIsBarcode) {
            mBarCodeTipText = tipText;
        } else {
            mQRCodeTipText = tipText;
        }
        invalidate();
    }
}
