/*
 * Wraps the Glide requests used by the pager items. One load is sized, centre-cropped and shows a
 * shared drawable while loading and on error. The other is blurred, cross-faded and delivered
 * through a TextViewDrawableTarget wrapping the view. Every background load reuses one blur
 * transformation. Two option builders supply centre-crop settings, one with placeholder and error
 * images and one with rounded corners.
 */
package viewpager.chy.howard.com.library

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obrolio.cangbao.R
import com.obrolio.cangbao.utils.image.TextViewDrawableTarget

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide 图片加载工具
 */
object GlideUtils {

    /**
     * One blur at radius 50, built once and shared by every mLoadbg call.
     */
    val multi = MultiTransformation<Bitmap>(BlurTransformation(50))


    fun mLoadImage(context: Context, url: String, imageView: ImageView, width: Int, height: Int) {

        val factory = DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
        // The same drawable serves as placeholder and error image, and override makes Glide decode
        // at width by height pixels.
        Glide.with(context).load(url).apply(getOptions(R.drawable.icon_placeholder_global_info, R.drawable.icon_placeholder_global_info))
                .apply(RequestOptions().override(width, height))
                .into(imageView)
    }

    fun mLoadbg(context: Context, url: String, imageView: ImageView) {
        val factory = DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()

        // Cross-fades over 500 ms and blurs the bitmap, delivering it through
        // TextViewDrawableTarget rather than the view's default target.
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.with(factory))
                .apply(RequestOptions.bitmapTransform((multi))).into(
                        TextViewDrawableTarget(imageView))
    }

    fun getOptions(placeholderResourceId: Int, errorResourceId: Int): RequestOptions {
        return RequestOptions().centerCrop()
                .placeholder(placeholderResourceId)
                .error(errorResourceId)
    }

    fun getOptionsForCorners(num: Int): RequestOptions {
        // Rounding is applied after the centre crop, with num as the corner radius in pixels.
        val corners = RoundedCorners(num)
        return RequestOptions().centerCrop().transform(corners)
    }

}
