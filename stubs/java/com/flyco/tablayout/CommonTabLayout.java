/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a small working rewrite of the members the app calls, not the original library. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs (title, plus icons where the entity gives them) with an indicator line
 * under the selected one. A click selects the tab (through setCurrentTab) and reports it; setCurrentTab
 * alone does not call the listener.
 */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrip = new TabStrip(context, attrs, TabStrip.STYLE_LINE, true);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStrip.setOnTabClick(new TabStrip.OnTabClick() {
            @Override
            public void onTabClick(int position) {
                if (getCurrentTab() != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        List<String> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
            icons.add(new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()});
        }
        mStrip.setTabs(titles, icons);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mStrip.select(currentTab);
    }

    public int getCurrentTab() {
        return mStrip.getCurrent();
    }

    public TextView getTitleView(int tab) {
        return mStrip.getTitleView(tab);
    }

    /** Indicator width in dp (0 hides it). */
    public void setIndicatorWidth(float indicatorWidth) {
        mStrip.setIndicatorWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidth,
                getResources().getDisplayMetrics()));
    }

    public void setIndicatorColor(int indicatorColor) {
        mStrip.setIndicatorColor(indicatorColor);
    }
}
