/* Stand-in for BGAQRCode zbar (cn.bingoogolapple.qrcode.zbar.ZBarView): the scanner view used from XML. The
 * native ZBar decoder is replaced by QRCodeView's zxing decode. Not the original library. */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
