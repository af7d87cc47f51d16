/*
 * Screen that lists the user's clearance entries, loaded through the presenter, with
 * pull-to-refresh, an empty view that reloads when tapped, an add button and an edit action on
 * each row. When started with the boolean extra "is_select" set to true, tapping a row returns
 * that entry's id to the caller instead of opening the editor. The list is fetched again on each
 * resume, so changes made in UpdateClearanceActivity appear on return. The presenter delivers
 * results through updateClearanceList, which swaps the adapter data and shows the normal state.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ClearanceManagerContract;
import com.obrolio.cangbao.core.bean.ClearanceBean;
import com.obrolio.cangbao.presenter.ClearanceManagerPresenter;
import com.obrolio.cangbao.ui.personal.setting.adapter.ClearanceListAdapter;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class ClearanceManagerActivity extends BaseAbstractRootCompatActivity<ClearanceManagerPresenter>
        implements ClearanceManagerContract.View {


    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.clearance_list_view)
    RecyclerView mClearanceListView;
    @BindView(R.id.add_new_clearance)
    TextView mUpdateClearancesBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    private View mListEmptyView;
    private ClearanceListAdapter mClearanceListAdapter;
    private List<ClearanceBean> mClearanceList;
    /**
     * Set in initToolbar from the "is_select" intent extra, which defaults to false; it picks
     * which branch the row click takes.
     */
    private boolean isSelectClearance;

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
        isSelectClearance = getIntent().getBooleanExtra("is_select", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clearance_manager;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips loading if the presenter was not injected. Otherwise every return
        // to this screen, for example from the editor, fetches a fresh list.
        if (mPresenter != null) {
            mPresenter.getClearanceList();
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setRefresh();
        // The list's parent is passed only for layout params; with attachToRoot false, the adapter
        // decides where the empty view is placed.
        mListEmptyView = getLayoutInflater().inflate(R.layout.view_clearance_empty, (ViewGroup) mClearanceListView.getParent(), false);
        mListEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });

        mClearanceListAdapter = new ClearanceListAdapter(R.layout.item_clearance_list, mClearanceList);
        mClearanceListView.setAdapter(mClearanceListAdapter);
        mClearanceListView.addItemDecoration(new SpaceItemDecoration(30));
        mClearanceListView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        mClearanceListView.setHasFixedSize(true);
        // The adapter shows this view in place of rows whenever its data is empty, so a tap on it
        // triggers reload().
        mClearanceListAdapter.setEmptyView(mListEmptyView);

        mUpdateClearancesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button starts the editor with no CLEARANCE_ID extra, unlike the edit
                // paths below, which pass the entry's id.
                Intent intent = new Intent(ClearanceManagerActivity.this, UpdateClearanceActivity.class);
                startActivity(intent);
            }
        });

        mClearanceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit_address child is handled; clicks on any other registered child
                // view are ignored.
                switch (view.getId()) {
                    case R.id.edit_address:
                        Intent intent = new Intent(ClearanceManagerActivity.this, UpdateClearanceActivity.class);
                        intent.putExtra(Constants.CLEARANCE_ID, mClearanceListAdapter.getData().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });


        // A row tap in select mode returns the tapped entry's id with result code 200 and closes
        // the screen; otherwise it opens the editor for that entry.
        mClearanceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelectClearance) {
                ClearanceBean b = mClearanceListAdapter.getData().get(position);
                Intent back = new Intent();
                back.putExtra(Constants.CLEARANCE_ID, b.getId());
                // The literal 200 is used rather than RESULT_OK, so the calling screen must check
                // for 200 to read the CLEARANCE_ID extra.
                setResult(200, back);
                finish();
            }else{
                Intent intent = new Intent(this, UpdateClearanceActivity.class);
                intent.putExtra(Constants.CLEARANCE_ID, mClearanceListAdapter.getData().get(position).getId());
                startActivity(intent);
            }

        });
    }

    /**
     * A pull-to-refresh requests the list and ends the refresh animation after 500 ms, whether or
     * not the data has arrived by then.
     */
    private void setRefresh() {
        //刷新监听
        mRefreshLayout.setOnRefreshListener((layout) -> {
            mPresenter.getClearanceList();
            layout.finishRefresh(500);

        });
    }

    /**
     * Called from the empty view's click; it runs the base reload and then fetches the list again.
     */
    @Override
    public void reload() {
        super.reload();
        if (mPresenter != null) {
            mPresenter.getClearanceList();
        }
    }

    @Override
    public void updateClearanceList(List<ClearanceBean> list) {
        mClearanceList = list;
        mClearanceListAdapter.replaceData(list);
        showNormal();
    }

    /**
     * This and the remaining contract callbacks are empty because this screen only lists entries
     * and never adds, edits, deletes or picks photos itself.
     */
    @Override
    public void addClearanceSuc() {

    }

    @Override
    public void addClearanceFail() {

    }

    @Override
    public void updateClearanceDetail(ClearanceBean clearanceBean) {

    }

    @Override
    public void deleteClearanceSuc() {

    }

    @Override
    public void deleteClearanceFail() {

    }

    @Override
    public void updateSelectPhoto(int requestCode, String absoluteFile, String photoPath) {

    }

    @Override
    public void updateClearanceSuc() {

    }

    @Override
    public void updateClearanceFail() {

    }
}
