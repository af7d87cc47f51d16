/* Stand-in for ShapedImageView (cn.gavinliu.android.lib.shapedimageview.ShapedImageView): only referenced as a view
 * type (ViewBinding field), so it is a plain ImageView without the shape clipping; not the original library. */
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapedImageView extends ImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
