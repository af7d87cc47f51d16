/*
 * A FrameLayout holding one full-size ImageView on a light grey background. Only the first
 * constructor records the source image width, height and url; the XML constructors leave them at
 * zero and empty until the internal fields are set. getOriginContentHeight starts a blurred
 * background load, then derives a display height from the source size and screen width. In most
 * branches that height is held between 250dp and 500dp. It writes the height into the image view's
 * layout params, loads the image at the derived size, and returns the layout height.
 */
package viewpager.chy.howard.com.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

internal class SingleImageItemView : FrameLayout {

    private val imageView: ImageView

    constructor(context: Context, width: Int, height: Int, url: String) : super(context) {
        // The view is added at once, which gives it the layout params that imgwidthandheight later
        // reads and changes.
        imageView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }.also { addView(it, LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        mwidth = width
        mheight = height
        mUrl = url
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }.also { addView(it, LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        imageView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }.also { addView(it, LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }

    }


    internal var mUrl: String = ""
    internal var mwidth = 0
    internal var mheight = 0
    fun getOriginContentHeight(): Int {
        return imgwidthandheight(imageView, mwidth, mheight, mUrl)
    }

    /**
     * Lets callers configure the inner ImageView directly through a receiver lambda.
     */
    fun init(init: ImageView.() -> Unit) {
        imageView.init()
    }

    /**
     * Loads from mUrl, not the url argument. Examples use a 1080 px screen at density 3, where min
     * is 750 and max is 1500. Portrait 600×2000 gives 1500, with the image 450×1500. Portrait
     * 300×600 gives 2160, above max. Landscape 2000×1000 gives 540, raised to 750, with the image
     * 1080×540. A square gives 1080.
     */
    fun imgwidthandheight(iv: ImageView, width: Int, height: Int, url: String): Int {
        GlideUtils.mLoadbg(context, mUrl, iv)
        @SuppressLint("ResourceAsColor")
        val maxHeight0 = dip2px(context, 500f)
        @SuppressLint("ResourceAsColor")
        val minHeight = dip2px(context, 250f)
        var viewHeight = 0
        var imageViewWidth = 0
        var imageViewHeight = 0
        // Not null here because each constructor has already added the view to this layout.
        val layoutParams = iv.layoutParams
        layoutParams.width = getwidth()   //设置固定的宽，高按照比例自适应
        // image的宽小于高
        if (width < height) {
            if (height > minHeight) {
                if (maxHeight0 >= height && height > minHeight) {
                    imageViewWidth = width
                    imageViewHeight = height
                    layoutParams.height = height
                } else if (height > maxHeight0) {
                    imageViewWidth = maxHeight0 * width / height //高按照比例自适应
                    imageViewHeight = maxHeight0
                    layoutParams.height = maxHeight0
                } else {
                }
            } else { //原图高度不大于最小高度
                // At or beyond screen width, the height is set to the minimum and the width scales
                // with it: width * minHeight / height.
                if (width >= getwidth()) {
                    imageViewHeight = minHeight
                    layoutParams.height = minHeight
                    imageViewWidth = width * minHeight / height
                } else { //原图宽度小于屏幕宽度
                    // Scales to full screen width without clamping, so a narrow short image can
                    // end up taller than maxHeight0.
                    viewHeight = height * getwidth() / width
                    layoutParams.height = viewHeight
                    imageViewHeight = viewHeight
                    imageViewWidth = getwidth()
                }
            }
        } else {
            // Both inner branches compute the same thing: the height at screen width, clamped to
            // [minHeight, maxHeight0] for the layout, while the image keeps the unclamped value.
            if (width > height) {
                if (width >= getwidth()) {      // image的宽大于高，按照比例来设置
                    viewHeight = height * getwidth() / width
                    if (viewHeight <= minHeight) {
                        layoutParams.height = minHeight
                    } else if (viewHeight > minHeight && viewHeight <= maxHeight0) {
                        layoutParams.height = viewHeight
                    } else {
                        layoutParams.height = maxHeight0
                    }
                    imageViewHeight = viewHeight
                    imageViewWidth = getwidth()    //设置固定的宽，高按照比例自适应
                } else {
                    viewHeight = height * getwidth() / width
                    if (viewHeight <= minHeight) {
                        layoutParams.height = minHeight
                    } else if (viewHeight > minHeight && viewHeight <= maxHeight0) {
                        layoutParams.height = viewHeight
                    } else {
                        layoutParams.height = maxHeight0
                    }
                    imageViewHeight = viewHeight
                    imageViewWidth = getwidth()    //设置固定的宽，高按照比例自适应
                }
            } else {
                // Square images, including 0×0, are shown as a screen-width square with no
                // clamping.
                viewHeight = getwidth()
                layoutParams.height = viewHeight
                imageViewHeight = getwidth()
                imageViewWidth = getwidth()
            }
        }
        // Assigning the params again asks for a new layout, so the changed height takes effect.
        iv.layoutParams = layoutParams
        GlideUtils.mLoadImage(context, mUrl, iv, imageViewWidth, imageViewHeight)
        // Returns the layout height, not imageViewHeight, which may differ.
        return layoutParams.height  // 返回限制在最小与最大高度之间的布局高度
    }

    fun getResizeView(): ImageView {
        return imageView
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 250dp at density 3 is 750.5, which truncates to
        // 750.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getwidth(): Int {
        val dm = resources.displayMetrics
        val density = dm.density
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        // Uses the full screen width in pixels as the fixed display width.
        return screenWidth
    }


}
