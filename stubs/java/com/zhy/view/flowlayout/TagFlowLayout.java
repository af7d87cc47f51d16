/* Stand-in for TagFlowLayout (com.zhy.view.flowlayout, flowlayout-lib 1.0.x): a FlowLayout filled from a TagAdapter,
 * each tag wrapped in a clickable container that reports taps to an OnTagClickListener; not the original library
 * (no tag selection state). */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null && mTagAdapter != adapter) {
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            FrameLayout container = new FrameLayout(getContext());
            MarginLayoutParams lp;
            if (tagView != null) {
                ViewGroup.LayoutParams tlp = tagView.getLayoutParams();
                if (tlp instanceof MarginLayoutParams) {
                    // The tag's own margins space the tags apart.
                    MarginLayoutParams m = (MarginLayoutParams) tlp;
                    lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                } else {
                    // A tag with no layout params gets no margins here, while TagFlowLayout gives
                    // it 5dp on each side.
                    lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                tagView.setDuplicateParentStateEnabled(true);
                FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(
                        tlp != null ? tlp.width : LayoutParams.WRAP_CONTENT,
                        tlp != null ? tlp.height : LayoutParams.WRAP_CONTENT);
                container.addView(tagView, inner);
            } else {
                lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addView(container, lp);
            final int position = i;
            final View clicked = container;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(clicked, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }
}
