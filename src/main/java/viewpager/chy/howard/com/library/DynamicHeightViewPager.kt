package viewpager.chy.howard.com.library

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/*
 * Written for this build (the class was missing from the app's copy of the dynamic-height pager
 * library): a ViewPager whose height follows its pages. After init(items) its height is the
 * current page's content height, moving linearly towards the next page's height while swiping.
 */
class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var items: List<DynamicHeightViewPagerItemInterface> = emptyList()
    private var heights: IntArray = IntArray(0)
    private var listening = false

    /**
     * items are the pages in adapter order; each one's content height is read once here.
     * defaultPosition is the page shown first.
     */
    @JvmOverloads
    fun init(items: List<DynamicHeightViewPagerItemInterface>, defaultPosition: Int = 0) {
        this.items = items
        heights = IntArray(items.size) { items[it].getOriginContentHeight() }
        if (!listening) {
            listening = true
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    applyHeight(position, positionOffset)
                }
            })
        }
        if (defaultPosition in items.indices) {
            currentItem = defaultPosition
            applyHeight(defaultPosition, 0f)
        }
    }

    private fun applyHeight(position: Int, offset: Float) {
        if (position !in heights.indices) return
        val from = heights[position]
        val to = if (position + 1 < heights.size) heights[position + 1] else from
        val height = (from + (to - from) * offset).toInt()
        items[position].resize(this, true, height, offset)
        if (position + 1 < items.size) items[position + 1].resize(this, false, height, offset)
        val params = layoutParams ?: return
        if (params.height != height) {
            params.height = height
            layoutParams = params
        }
    }
}
