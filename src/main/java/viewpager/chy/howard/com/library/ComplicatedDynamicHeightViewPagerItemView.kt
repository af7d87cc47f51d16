package viewpager.chy.howard.com.library

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/*
 * Written for this build (the class was missing from the app's copy of the dynamic-height pager
 * library): one banner page showing the image at url, sized from its pixel width and height.
 * The page is itself the view the adapter adds; init runs once on the page's ImageView.
 */
class ComplicatedDynamicHeightViewPagerItemView(
        context: Context, width: Int, height: Int, url: String, init: ImageView.() -> Unit
) : FrameLayout(context), ComplicatedDynamicHeightViewPagerItem {

    private val imageItemView = SingleImageItemView(context, width, height, url)

    init {
        imageItemView.init(init)
        addView(imageItemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The view a pager adapter adds for this page (the page itself). */
    val itemView: View
        get() = this

    fun removeViewFromParent(container: ViewGroup) {
        container.removeView(itemView)
    }

    /** Starts the image load and returns the page height for the image, clamped by SingleImageItemView. */
    override fun getOriginContentHeight(): Int = imageItemView.getOriginContentHeight()

    /** The image keeps its own size; only the pager's height follows the pages. */
    override fun onScaleChanged(scale: Float) {
    }

    override fun getResizeView(): View = imageItemView.getResizeView()
}
