/* Stand-in for MagicIndicator (...commonnavigator.abs.CommonNavigatorAdapter): supplies the page count, one title
 * view per page and the indicator; not the original library. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Layout weight of a title in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
