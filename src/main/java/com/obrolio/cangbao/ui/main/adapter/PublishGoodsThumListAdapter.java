/*
 * Binds a list of VideoItem entries to RecyclerView rows through BaseQuickAdapter, one row per
 * item, using the row layout resource chosen by the caller.
 */
package com.obrolio.cangbao.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.core.bean.VideoItem;

import java.util.List;

public class PublishGoodsThumListAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {

    public PublishGoodsThumListAdapter(@LayoutRes int layoutResId, @Nullable List<VideoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItem item) {

    }
}
