/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list. Rows can be opened in
 * UpdateAddressActivity for editing or, when the screen is started with the "is_select" extra set,
 * a tapped row is returned to the caller. The presenter refetches the list on every resume, on
 * pull-to-refresh and on a tap of the empty view. It answers through showAddressListData, which
 * replaces the adapter data and records which row carries default flag 1. showDefaultAddress moves
 * that flag between two rows in place. The row click handler reads the mode flag that initToolbar
 * sets from the launch intent.
 */
package com.obrolio.cangbao.ui.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.obrolio.cangbao.contract.AddressManagerContract;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.presenter.AddressManagerPresenter;
import com.obrolio.cangbao.ui.adapter.AddressListAdapter;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class AddressManagerActivity extends BaseAbstractRootCompatActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.address_list_view)
    RecyclerView mAddressListView;
    @BindView(R.id.add_new_address)
    TextView mUpdateAddressBtn;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Empty-state view, inflated against the list's parent without attaching to it; it is set on
     * the adapter only when a fetch returns an empty list, and tapping it fetches again.
     */
    private View notDataView;

    private AddressListAdapter mAddressListAdapter;

    private List<AddressBean> mAddressList;

    /**
     * Index of the row whose default flag is 1, as found by the last fetch or set by
     * showDefaultAddress; it keeps its old value when no row has the flag.
     */
    private int mDefaultPosition;

    /**
     * True when the caller asked to pick an address; it picks the title and makes a row tap return
     * a result instead of doing nothing.
     */
    private boolean isSelectAddress;


    @Override
    protected void initToolbar() {

        mBackIcon.setOnClickListener(view -> onBackPressedSupport());

        // The extra defaults to false, so a launch without it opens the management mode.
        isSelectAddress = getIntent().getBooleanExtra("is_select", false);

        if(isSelectAddress){
            mToolbarTitle.setText("选择地址");
        }
        else {
            mToolbarTitle.setText("地址管理");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume brings in changes made in UpdateAddressActivity on return; the
        // null check skips the fetch while no presenter is set.
        if(mPresenter != null) {
            mPresenter.getAddressList();
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        setRefresh();

        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mAddressListView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        // mAddressList is still unset at this point; rows arrive later through replaceData in
        // showAddressListData.
        mAddressListAdapter = new AddressListAdapter(R.layout.item_address_list, mAddressList);
        mAddressListView.setAdapter(mAddressListAdapter);
        mAddressListView.addItemDecoration(new SpaceItemDecoration(30));
        mAddressListView.setLayoutManager(new LinearLayoutManager(this));
        mAddressListView.setHasFixedSize(true);

        mUpdateAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressManagerActivity.this, UpdateAddressActivity.class);
                startActivity(intent);
            }
        });

        mAddressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if(view.getId() == R.id.edit_address){
                    Intent intent = new Intent(AddressManagerActivity.this, UpdateAddressActivity.class);
                    // Passing the row's id opens the editor in edit mode; the add button above
                    // sends no extras, so there the id stays 0 and the editor opens in add mode.
                    intent.putExtra(Constants.ADDRESS_ID, mAddressListAdapter.getData().get(position).getAddress_id());
                    startActivity(intent);
                }

            }
        });

        // Row taps act only in select mode: the result uses code 200 and carries the id, name,
        // phone, region text and street of the tapped row, then the screen closes.
        mAddressListAdapter.setOnItemClickListener((a, v, position) -> {
            if(isSelectAddress){
                AddressBean addressBean = mAddressListAdapter.getData().get(position);

                Intent intent = new Intent();
                intent.putExtra(Constants.ADDRESS_ID, addressBean.getAddress_id());
                intent.putExtra("address_name", addressBean.getAccept_name());
                intent.putExtra("address_phone", addressBean.getMobile());
                intent.putExtra("address_pca", addressBean.getPca_text());
                intent.putExtra("address_add", addressBean.getAddress());
                setResult(200, intent);
                finish();
            }

        });

    }

    private void setRefresh(){

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getAddressList();
            // The spinner closes after a fixed 500 ms delay, not when the fetch returns.
            refreshLayout.finishRefresh(500);
        });

    }

    @Override
    public void reload() {
        super.reload();
        if(mPresenter != null) {
            mPresenter.getAddressList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void showAddressListData(List<AddressBean> addressBeanList) {
        mAddressList = addressBeanList;

        // replaceData swaps in the whole list, so rows from an earlier fetch do not linger.
        mAddressListAdapter.replaceData(mAddressList);

        if(!mAddressListAdapter.getData().isEmpty()){
            // Linear scan that stops at the first row flagged 1; for example, flags [0, 1, 1] give
            // mDefaultPosition 1.
            for(int i=0; i<mAddressListAdapter.getData().size(); i++){
                if(mAddressListAdapter.getData().get(i).getDefaultId() == 1){
                    mDefaultPosition = i;
                    break;
                }
            }
        }
        else {
            mAddressListAdapter.setEmptyView(notDataView);
        }

        showNormal();
    }

    @Override
    public void showDefaultAddress(int newDefault, int oldDefault, AddressBean addressBean) {
        // Both arguments are adapter indexes: the old row keeps its own object with only its flag
        // cleared, while the new row is replaced by the bean the presenter passes in.
        AddressBean updateBean = mAddressListAdapter.getData().get(oldDefault);
        updateBean.setDefaultId(0);

        mAddressListAdapter.setData(newDefault, addressBean);
        mAddressListAdapter.setData(oldDefault, updateBean);

        mDefaultPosition = newDefault;
    }
}
