/* Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh): a small working rewrite of the members the app calls, not the original library. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

/** A footer with a status text ("上拉加载更多" ...) and a spinner while loading. */
public class ClassicsFooter extends ClassicsAbstract implements RefreshFooter {

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setText("上拉加载更多");
    }

    /** Size of the spinner drawable, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        ViewGroup.LayoutParams lp = mProgressView.getLayoutParams();
        lp.width = lp.height = dp(size);
        mProgressView.setLayoutParams(lp);
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        if (noMoreData) {
            mProgressView.setVisibility(GONE);
        }
    }

    @Override
    protected String textFor(RefreshState state) {
        if (mNoMoreData) {
            return "没有更多数据了";
        }
        switch (state) {
            case None:
            case PullUpToLoad:
                return "上拉加载更多";
            case ReleaseToLoad:
                return "释放立即加载";
            case Loading:
                return "正在加载...";
            case LoadFinish:
                return "加载完成";
            default:
                return null;
        }
    }

    @Override
    protected boolean busy(RefreshState state) {
        return state == RefreshState.Loading && !mNoMoreData;
    }
}
