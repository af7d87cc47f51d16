package com.obrolio.cangbao.ui.qiniu.view.design;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播弹窗(上新 / 已售)顶部的页签,沿用 support design 的 TabLayout。
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    /**
     * These constructors only forward to the support TabLayout. The two- and three-argument ones
     * are needed for XML inflation and styles.
     */
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
