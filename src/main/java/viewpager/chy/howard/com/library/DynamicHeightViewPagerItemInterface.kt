/*
 * Lets a pager query a page's natural height and the view to resize, then drive that page's
 * resizing and scaling.
 */
package viewpager.chy.howard.com.library

import android.support.v4.view.ViewPager
import android.view.View

interface DynamicHeightViewPagerItemInterface {
    fun getOriginContentHeight(): Int
    fun onScaleChanged(scale: Float)

    fun getResizeView(): View
    fun resize(viewPager: ViewPager, isCurrentItem: Boolean, height: Int, moveDirection: Float)

}
