/*
 * History page of the search screen: in initEventAndData it asks the presenter for stored
 * keywords, and the presenter's reply arrives in showSearchHistoryList. That method reverses the
 * list, so the last stored entry is shown first, and either shows the entries as tags in a flow
 * layout or shows a "no history" view. A tap on a tag looks up the keyword by position in the
 * reversed list and forwards it to the host activity, but only if the host implements
 * HistorySelectListener. The delete button asks the presenter to remove all history.
 */
package com.obrolio.cangbao.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.SearchHistoryContract;
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
import com.obrolio.cangbao.presenter.SearchHistoryPresenter;
import com.obrolio.cangbao.widget.flow.FlowAdapter;
import com.obrolio.cangbao.widget.flow.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistoryFragment extends BaseAbstractMVPCompatFragment<SearchHistoryPresenter> implements SearchHistoryContract.View {

    ImageView mDeleteAllSearchHistoryView;
    FlowLayout mHistoryTagFlowLayout;
    TextView mNoHistoryView;

    /**
     * Stays null when the host does not implement the interface; tag taps are then ignored.
     */
    private HistorySelectListener onHistorySelectListener;

    // 适配数据
    private List<SearchHistoryData> mSearchHistoryList = new ArrayList<>();

    /**
     * The two values are stored under "param1" and "param2"; nothing in this class reads them
     * back.
     */
    public static SearchHistoryFragment getInstance(String param1, String param2) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    /**
     * 宿主Activity实现了HistorySelectListener时，保存为标签点击回调
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is kept only if it implements the interface, so attaching to any other activity
        // does not fail.
        if (activity instanceof HistorySelectListener) {
            onHistorySelectListener = (HistorySelectListener) activity;
        }

    }

    @Override
    protected void initEventAndData() {
        // 当前Fragment为子fragment
        isInnerFragment = true;
        // 获取历史数据
        mPresenter.getSearchHistory();
        // 清空历史记录
        mDeleteAllSearchHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page changes only if the presenter then calls back with new data.
                mPresenter.deleteAllHistory();
            }
        });
        // 点击标签
        mHistoryTagFlowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FlowAdapter adapter, FlowLayout parent) {
                // Positions line up because the adapter and mSearchHistoryList share one reversed
                // list; for example, stored [a, b, c] is shown as [c, b, a], and position 0 gives
                // "c".
                String keyword = mSearchHistoryList.get(position).getKeyword();
                if (onHistorySelectListener != null) {
                    onHistorySelectListener.onSelectTag(keyword);
                }
            }
        });
    }

    @Override
    public void showSearchHistoryList(List<SearchHistoryData> historyList) {
        // 获取数据后逆序
        Collections.reverse(historyList);
        // For an empty list only the visibilities change: mSearchHistoryList and the adapter keep
        // their earlier contents.
        if (historyList.isEmpty()) {
            mHistoryTagFlowLayout.setVisibility(View.GONE);
            mNoHistoryView.setVisibility(View.VISIBLE);
        } else {
            mHistoryTagFlowLayout.setVisibility(View.VISIBLE);
            mNoHistoryView.setVisibility(View.GONE);

            // The list passed in was reversed in place, and it now backs both the adapter and the
            // tap lookup.
            mSearchHistoryList = historyList;
            mHistoryTagFlowLayout.setAdapter(new FlowAdapter<SearchHistoryData>(historyList) {
                @Override
                public View getView(int position, SearchHistoryData data, ViewGroup parent) {
                    // The item layout's root must be a TextView for this cast; inflating with
                    // attachToRoot false returns that TextView itself, sized with the flow
                    // layout's parameters.
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.history_tag_item_, mHistoryTagFlowLayout, false);
                    tv.setSingleLine(true);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    // Keywords wider than 20 ems stay on one line and end with an ellipsis.
                    tv.setMaxEms(20);
                    tv.setText(data.getKeyword());
                    return tv;
                }
            });
        }
    }

    /**
     * Implemented by the host activity to receive the keyword of a tapped history tag.
     */
    public interface HistorySelectListener {
        void onSelectTag(String content);
    }

}
