/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a small working rewrite of the members the app calls, not the original library. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Arrays;

/**
 * A segmented control: equally wide title tabs inside a rounded border, the selected one filled with
 * the indicator colour. A click selects the tab and reports it; setCurrentTab does not call the listener.
 */
public class SegmentTabLayout extends FrameLayout {

    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrip = new TabStrip(context, attrs, TabStrip.STYLE_SEGMENT, true);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStrip.setOnTabClick(new TabStrip.OnTabClick() {
            @Override
            public void onTabClick(int position) {
                if (mStrip.getCurrent() != position) {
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

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        mStrip.setTabs(Arrays.asList(titles), null);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mStrip.select(currentTab);
    }
}
