/*
 * Gives items a default resize that ignores its arguments, keeping 20 offscreen pages and painting
 * the pager opaque white.
 */
package viewpager.chy.howard.com.library

import android.graphics.Color
import android.support.v4.view.ViewPager

interface ComplicatedDynamicHeightViewPagerItem : DynamicHeightViewPagerItemInterface {
    override fun resize(viewPager: ViewPager, isCurrentItem: Boolean, height: Int, moveDirection: Float) {
        viewPager.offscreenPageLimit = 20
        viewPager.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
    }

}
