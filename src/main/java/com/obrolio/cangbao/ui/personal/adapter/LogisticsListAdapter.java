/*
 * Binds each shipment in a list of shipments: its carrier name and tracking code, with the first
 * shipment styled larger and darker. Each row also builds a nested vertical list of tracking
 * steps. It creates a new child adapter for that list on every bind and passes the row's position,
 * so the child can highlight steps only inside the first shipment. A shipment with no steps shows
 * an empty-state layout in place of the child list.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    /**
     * Holds only the child adapter created by the latest bind; each call to convert replaces it.
     */
    LogisticsChildListAdapter mLogisticsChildListAdapter;

    public LogisticsListAdapter(int layoutResId, List<LogisticsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {

        TextView mLogisticsCodeTV;
        TextView mLogisticsNameTV;

        mLogisticsNameTV = helper.getView(R.id.logistic_name_tv);
        mLogisticsCodeTV = helper.getView(R.id.logistic_code_tv);

        // An empty name or code makes that view gone; a non-empty one makes it visible again.
        if (!TextUtils.isEmpty(item.getFreight_name())) {
            // A full-width colon is appended so the name reads as a label before the code.
            helper.setText(R.id.logistic_name_tv, item.getFreight_name() + "：");
            helper.setGone(R.id.logistic_name_tv, true);
        } else {
            helper.setGone(R.id.logistic_name_tv, false);
        }

        if (!TextUtils.isEmpty(item.getLogisticCode())) {
            helper.setText(R.id.logistic_code_tv, item.getLogisticCode());
            helper.setGone(R.id.logistic_code_tv, true);
        } else {
            helper.setGone(R.id.logistic_code_tv, false);
        }

        // The first shipment uses dark text at 22 sp for the name and 16 sp for the code; the
        // others use grey text at 16 sp and 15 sp.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.logistic_name_tv,Color.parseColor("#3B3B3B"));
            helper.setTextColor(R.id.logistic_code_tv,Color.parseColor("#3B3B3B"));
            mLogisticsCodeTV.setTextSize(16);
            mLogisticsNameTV.setTextSize(22);
        } else {
            helper.setTextColor(R.id.logistic_name_tv,Color.parseColor("#AAAAAA"));
            helper.setTextColor(R.id.logistic_code_tv,Color.parseColor("#AAAAAA"));
            mLogisticsNameTV.setTextSize(16);
            mLogisticsCodeTV.setTextSize(15);
        }

        // A new layout manager and child adapter are created on every bind. The child starts with
        // null data and is attached through bindToRecyclerView, which is needed before
        // setEmptyView can take a layout id.
        RecyclerView mLogisticsChildRV = helper.getView(R.id.logistic_child_rv);
        mLogisticsChildRV.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),
                LinearLayoutManager.VERTICAL, false));
        mLogisticsChildRV.setHasFixedSize(true);
        mLogisticsChildListAdapter = new LogisticsChildListAdapter(R.layout
                .item_logistics_child_list,
                null,helper.getAdapterPosition());
        mLogisticsChildListAdapter.bindToRecyclerView(mLogisticsChildRV);

        // A null or empty trace list shows the empty layout; otherwise replaceData fills the child
        // list with this shipment's steps.
        if (item.getTraces() == null || item.getTraces().isEmpty()) {
            mLogisticsChildListAdapter.setEmptyView(R.layout.view_empty_logistics);
        } else {
            mLogisticsChildListAdapter.replaceData(item.getTraces());
        }

    }
}
