package com.obrolio.cangbao.ui.find.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Tab row of the home page (首页 / 全球拍 / 国内拍) whose selected title is larger and bold, the
 * others normal.
 */
public class TextChangeTabLayout extends CommonTabLayout {

    /**
     * The selected title is 18sp and bold; all others are 15sp and normal.
     */
    private static final float SELECTED_TEXT_SP = 18f;
    private static final float NORMAL_TEXT_SP = 15f;

    private int mTabCount;

    public TextChangeTabLayout(Context context) {
        super(context);
    }

    public TextChangeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextChangeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        super.setTabData(tabEntitys);
        // The count is stored after super.setTabData, so updateTitleSize walks exactly the new
        // tabs.
        mTabCount = tabEntitys.size();
        updateTitleSize();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        // This runs after super so that getCurrentTab already returns the new tab.
        updateTitleSize();
    }

    private void updateTitleSize() {
        int current = getCurrentTab();
        for (int i = 0; i < mTabCount; i++) {
            TextView title = getTitleView(i);
            // Tabs without a title view are skipped instead of failing.
            if (title == null) {
                continue;
            }
            boolean selected = i == current;
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SP : NORMAL_TEXT_SP);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
