/* Stand-in for XBanner (com.stx.xhb.xbanner.transformers.Transformer): the page effects a banner can use; not the
 * original library (only Default, a plain slide, is provided). */
package com.stx.xhb.xbanner.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

public enum Transformer {
    Default;

    /** The ViewPager transformer for this effect. */
    public ViewPager.PageTransformer create() {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(0);
                page.setAlpha(1f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            }
        };
    }
}
