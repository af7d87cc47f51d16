package com.obrolio.cangbao.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ClassifyGoodsContract;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.ClassifyPresenter;
import com.obrolio.cangbao.ui.classify.adapter.NavigationAdapter;
import com.obrolio.cangbao.ui.classify.adapter.NavigationGridAdapter;
import com.obrolio.cangbao.ui.classify.adapter.NavigationListAdapter;
import com.obrolio.cangbao.ui.search.ClassicResultActivity;
import com.obrolio.cangbao.widget.verticaltablayout.VerticalTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;

/**
 * 分类 tab of the main screen: the top-level categories as vertical tabs on the left, the selected
 * one's sub-categories on the right (each with its own children as tags that open the goods list;
 * a domestic category's own sub-categories are its tags).
 * The arrow opens a quick panel: every top-level category as a chip, and the selected one's
 * sub-categories as a list.
 */
public class AuctionGoodsClassifyFragment extends BaseAbstractMVPCompatFragment<ClassifyPresenter>
        implements ClassifyGoodsContract.View {

    @BindView(R.id.navigation_tab_layout)
    VerticalTabLayout mTabLayout;
    @BindView(R.id.navigation_group)
    LinearLayout mNavigationGroup;
    @BindView(R.id.navigation_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.global_filter_ll_rv)
    RecyclerView mGlobalLineRv;
    @BindView(R.id.global_filter_grid_rv)
    RecyclerView mGlobalGridRv;
    @BindView(R.id.global_filter_view)
    RelativeLayout mGlobalFilterView;
    @BindView(R.id.cover_view)
    ImageView mCoverView;
    @BindView(R.id.arrow)
    ImageView mArrowIcon;

    private final List<Category> mCategories = new ArrayList<>();
    private NavigationAdapter mNavigationAdapter;
    private NavigationGridAdapter mGridAdapter;
    private NavigationListAdapter mLineAdapter;

    public static AuctionGoodsClassifyFragment getInstance() {
        AuctionGoodsClassifyFragment fragment = new AuctionGoodsClassifyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_goods_classify;
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mNavigationAdapter = new NavigationAdapter(R.layout.item_navigation, new ArrayList<>());
        mRecyclerView.setAdapter(mNavigationAdapter);

        mGlobalGridRv.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        mGridAdapter = new NavigationGridAdapter(R.layout.item_navigation_grid, new ArrayList<>());
        mGlobalGridRv.setAdapter(mGridAdapter);
        // The grid holds mCategories in the same order, so a chip's position is its tab's
        // position.
        mGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTabLayout.setTabSelected(position);
            showFilterView(false);
        });

        mGlobalLineRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mLineAdapter = new NavigationListAdapter(R.layout.item_navigation_list, new ArrayList<>());
        mGlobalLineRv.setAdapter(mLineAdapter);
        mLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The quick list holds the selected category's children, set in selectCategory.
            Category child = mLineAdapter.getData().get(position);
            Intent intent = new Intent(_mActivity, ClassicResultActivity.class);
            intent.putExtra(Constants.SEARCH_TITLE, child.getCate_name());
            intent.putExtra(Constants.SEARCH_TYPE, child.getType());
            intent.putExtra(Constants.SEARCH_ID, child.getCate_id());
            startActivity(intent);
            showFilterView(false);
        });

        mTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TextView tab, int position) {
                selectCategory(position);
            }

            @Override
            public void onTabReselected(TextView tab, int position) {
            }
        });

        // The quick panel and its cover start hidden.
        showFilterView(false);
        // The arrow toggles the panel according to its current visibility.
        mArrowIcon.setOnClickListener(v -> showFilterView(mGlobalFilterView.getVisibility() != View.VISIBLE));
        mCoverView.setOnClickListener(v -> showFilterView(false));

        mPresenter.getNavigationListData();
    }

    @Override
    public void showNavigationListData(List<Category> rows) {
        // A null response clears the categories, leaving no tabs and empty lists.
        mCategories.clear();
        if (rows != null) {
            mCategories.addAll(rows);
        }
        mTabLayout.setTabAdapter(new VerticalTabLayout.TabAdapter() {
            @Override
            public int getCount() {
                return mCategories.size();
            }

            @Override
            public String getTitle(int position) {
                String name = mCategories.get(position).getCate_name();
                // A null name is shown as an empty tab title.
                return name == null ? "" : name;
            }
        });
        mGridAdapter.setNewData(new ArrayList<>(mCategories));
        // This also works with no categories: the loop in selectCategory does not run and every
        // list is set empty.
        selectCategory(0);
    }

    /**
     * Shows the sub-categories of the top-level category at this position. A domestic category
     * (type 1) has two levels, so it is its own row and its sub-categories are the tags.
     */
    private void selectCategory(int position) {
        // rows starts as the same list as children. A selected category without children leaves
        // both empty while still updating the selected flags.
        List<Category> children = new ArrayList<>();
        List<Category> rows = children;
        for (int i = 0; i < mCategories.size(); i++) {
            Category category = mCategories.get(i);
            // The flag is set on every category so exactly one is marked. The grid holds these
            // same objects, which is why notifyDataSetChanged below is enough to redraw it.
            category.setSelect(i == position);
            if (i == position && category.getChildren() != null) {
                children.addAll(category.getChildren());
                // A type 1 category becomes the only row, and its children serve as its tags.
                rows = category.getType() == 1 ? new ArrayList<>(Collections.singletonList(category)) : children;
            }
        }
        mNavigationAdapter.setNewData(rows);
        // A copy is taken so the quick list never shares a list object with the navigation list.
        mLineAdapter.setNewData(new ArrayList<>(children));
        mGridAdapter.notifyDataSetChanged();
        // Each newly selected category starts from the top of the list.
        mRecyclerView.scrollToPosition(0);
    }

    private void showFilterView(boolean show) {
        mGlobalFilterView.setVisibility(show ? View.VISIBLE : View.GONE);
        mCoverView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The arrow points the other way, 180 degrees, while the panel is open.
        mArrowIcon.setRotation(show ? 180f : 0f);
    }
}
