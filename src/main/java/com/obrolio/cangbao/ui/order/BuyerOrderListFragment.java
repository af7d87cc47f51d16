/*
 * Shows a buyer's orders of one list type in a pull-to-refresh list and turns taps on each row's
 * buttons into screen launches, confirm dialogs or presenter calls. The first page is asked for
 * from initEventAndData, reload and pull-to-refresh with an empty page key, and load-more asks
 * with the key stored from the last reply. The presenter answers through showBuyerOrderListPage or
 * showBuyerOrderListData, which read the shared isRefresh flag to replace or append rows, so the
 * flag must be set before each request. Row actions answer back through remindSuc,
 * returnGoods(OrderBean), orderPaySuc and addTimeSuc.
 */
package com.obrolio.cangbao.ui.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.BuyerOrderListContract;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.presenter.BuyerOrderListPresenter;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.order.adapter.BuyerOrderListAdapter;
import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.shop.PayModeListBottomDialog;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack;
import com.obrolio.cangbao.widget.SpaceItemDecoration;
import com.obrolio.cangbao.widget.dialog.BaseMarkYseAndNoDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 买家订单列表
 */
public class BuyerOrderListFragment extends BaseAbstractRootFragment<BuyerOrderListPresenter> implements BuyerOrderListContract.View {

    /**
     * List type read from argument "param1"; when it is empty initView returns before the adapter
     * is built and no request is ever sent.
     */
    private String type;
    /**
     * Scroll-id page key for the next load-more: empty asks for the first page, and
     * showBuyerOrderListPage overwrites it with the key from each reply.
     */
    private String mCurrentPage = "";
    /**
     * Read by the result callbacks: true replaces the adapter rows, false appends them. Every
     * request path sets it just before calling the presenter.
     */
    private boolean isRefresh = true;
    /**
     * Starts as the adapter's initial backing list; each result callback reassigns it to the page
     * just received.
     */
    private List<OrderBean> mOrderList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BuyerOrderListAdapter mBuyerOrderListAdapter;
    private PayModeListBottomDialog mPayModeListBottomDialog;

    /**
     * The type goes under "param1" and the second value under "param2"; this class reads only
     * "param1".
     */
    public static BuyerOrderListFragment getInstance(String type, String param) {
        BuyerOrderListFragment fragment = new BuyerOrderListFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString("param2", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recyclerview_root;
    }

    @Override
    protected void initView() {
        super.initView();
        // The default of "" means missing arguments take the same early return as an empty type.
        type = getArguments().getString("param1", "");
        if (TextUtils.isEmpty(type))
        {
            return;
        }
        mBuyerOrderListAdapter = new BuyerOrderListAdapter(mOrderList);
        mBuyerOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startOrderDetailPager(view, position);
        });
        mBuyerOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> clickChildEvent(view, position));
        mRecyclerView.setAdapter(mBuyerOrderListAdapter);
        mBuyerOrderListAdapter.bindToRecyclerView(mRecyclerView);
        // The three return-list types draw rows with no gap and every other type uses a spacing of
        // 30.
        if ("return_wait".equals(type) || "return_doing".equals(type) || "return_complete".equals(type)) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(0));
        } else {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isInnerFragment = true;
        // Listeners are installed before the presenter check, so pull and load-more gestures are
        // wired even when the first load is skipped.
        setRefresh();
        if (mPresenter == null) {
            return;
        }
        // The adapter's countdown timer is stopped before the list is fetched again from page one.
        if (mBuyerOrderListAdapter != null) {
            mBuyerOrderListAdapter.stopCountDownTimer();
        }
        // The loading view is shown only when online; offline the request is still sent, just
        // without it.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        // An empty page key asks for the first page; later pages use the key the server returns in
        // showBuyerOrderListPage.
        mCurrentPage = "";
        if (!TextUtils.isEmpty(type)) {
            isRefresh = true;
            mPresenter.getBuyerOrderListByScrollId(type, mCurrentPage);
        }

    }

    /**
     * 主要是点击事件
     */
    private void clickChildEvent(View view, int position) {
        // Every handler below looks up the row by adapter position and checks that the position is
        // still inside the data, because the list can be replaced while a dialog is open; the
        // dialogs act on the order taken here at click time.
        final OrderBean clickedOrder = mBuyerOrderListAdapter.getData().get(position);
        // Each case maps a tapped child view id to one action on the order at that position.
        switch (view.getId()) {
            case R.id.order_seller_name://查看卖家:卖家名
                startSellerHome(position);
                break;
            case R.id.seller_icon://查看卖家:卖家头像
                startSellerHome(position);
                break;
            case R.id.to_pay://去付款
                toPay(position);
                break;
            case R.id.remind_send://提醒发货
                remindSendGoods(position);
                break;
            case R.id.delete_order_btn://删除订单
                // Only the first listener acts; deleting goes through the presenter, and the list
                // is not changed here.
                showSelectDialog("确认删除订单?", "确认", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteOrder(clickedOrder.getOrder_id());
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                break;
            case R.id.sure_receive://确认收货
                // Type 3 orders get the shorter prompt; other types also warn that the payment
                // goes to the seller's account.
                showSelectDialog(mBuyerOrderListAdapter.getData().get(position).getType() == 3 ? "是否已确认收到?" : "确认收货后货款将打入卖家账户，是否已确认收到?", "确认", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.confirmReceive(clickedOrder.getOrder_id());
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                break;
            case R.id.see_logistics://查看物流
                toSeeLogistics(position);
                break;
            case R.id.refund_pay://申请退款
                refundPay(position);
                break;
            case R.id.return_btn://申请退换货
                returnGoods(position);
                break;
            case R.id.go_comment://去评价
                commentOrder(position);
                break;
            case R.id.tv_addtime:
                // Confirming sends the extension request and success is reported back through
                // addTimeSuc; cancelling dismisses the dialog.
                BaseMarkYseAndNoDialog baseMarkYseAndNoDialog = new BaseMarkYseAndNoDialog(getActivity(),
                        "<font color='#111111'><b>" + "确认延长收货吗？" + "</b></font>", "每笔订单只能延迟一次，收货时间增加20天", "<font color='#444444'>" + "确定" + "</font>",
                        "<font color='#444444'>" + "取消" + "</font>", new dialogonclickCallBack() {
                    @Override
                    public void yes(Dialog dialog) {
                        mPresenter.addTimeForGood(clickedOrder.getOrder_id());
                    }

                    @Override
                    public void no(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                baseMarkYseAndNoDialog.show();
                break;
        }
    }

    private void returnGoods(int postion) {
        // The presenter checks whether the order may be returned and answers through
        // returnGoods(OrderBean), which picks between a dialog and the return screen.
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > postion) {
            mPresenter.checkGoodsReturnStage(mBuyerOrderListAdapter.getData().get(postion).getOrder_id());
        }

    }

    private void commentOrder(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            //启动订单评论页面
            Intent mIntent = new Intent(_mActivity, CommentActivity.class);
            mIntent.putExtra("order_id", mBuyerOrderListAdapter.getData().get(position).getOrder_id());
            startActivity(mIntent);
        }


    }

    private void startSellerHome(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            // For type 3 the seller_id opens GlobalRowDetailsActivity as "row_id"; for other types
            // it opens the personal center as a user id.
            if (mBuyerOrderListAdapter.getData().get(position).getType() == 3) {
                Intent intent = new Intent(_mActivity, GlobalRowDetailsActivity.class);
                intent.putExtra("row_id", mBuyerOrderListAdapter.getData().get(position).getSeller_id());
                startActivity(intent);
            } else {
                Intent sellerIntent = new Intent(_mActivity, PersonalCenterActivity.class);
                sellerIntent.putExtra(Constants.USER_ID, mBuyerOrderListAdapter.getData().get(position).getSeller_id());
                startActivity(sellerIntent);
            }

        }

    }

    /**
     * 申请退款
     */
    private void refundPay(int postion) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > postion) {
            // The order is taken before the dialog opens so the confirm listener refunds the row
            // that was tapped.
            final OrderBean refundOrder = mBuyerOrderListAdapter.getData().get(postion);
            showSelectDialog("确认退款吗？？", getString(R.string.cancel), getString(R.string.confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.refundPay(refundOrder.getOrder_id());
                        }
                    });
        }
    }

    /**
     * 查看物流
     */
    private void toSeeLogistics(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            Intent intent = new Intent(_mActivity, LogisticsInfoActivity.class);
            intent.putExtra("order_id", mBuyerOrderListAdapter.getData().get(position).getOrder_id());
            intent.putExtra("role", "buyer");
            // The logistics screen gets "3" for type 3 orders and "1" for all other types.
            if (mBuyerOrderListAdapter.getData().get(position).getType() == 3) {
                intent.putExtra("type", "3");
            } else {
                intent.putExtra("type", "1");
            }
            startActivity(intent);
        }
    }

    /**
     * 买家去付款
     */
    private void toPay(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMaximumFractionDigits(2);
            numberInstance.setMinimumFractionDigits(2);

            // Only type 2 orders are paid in place through the bottom pay dialog, using the order
            // amount and id with the order pay scene; every other type opens the order detail
            // screen instead.
            if (mBuyerOrderListAdapter.getData().get(position).getType() == 2) {
                mPayModeListBottomDialog = new PayModeListBottomDialog();
                mPayModeListBottomDialog.initPayData(true, mBuyerOrderListAdapter.getData().get(position).getOrder_amount(), mBuyerOrderListAdapter.getData().get(position).getOrder_id(), Constants.PAY_SCENE_ORDER, "0");
                mPayModeListBottomDialog.show(_mActivity.getSupportFragmentManager(), "PayModeListBottomDialog");
            } else if (mBuyerOrderListAdapter.getData().get(position).getType() == 3) {
                Intent intent = new Intent(_mActivity, BuyerOrderDetailActivity.class);
                intent.putExtra("order_id", mBuyerOrderListAdapter.getData().get(position).getOrder_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mActivity, BuyerOrderDetailActivity.class);
                intent.putExtra("order_id", mBuyerOrderListAdapter.getData().get(position).getOrder_id());
                startActivity(intent);
            }
        }
    }

    /**
     * 提醒发货
     */
    private void remindSendGoods(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            // The position is passed along so remindSuc can update that same row once the reminder
            // succeeds.
            mPresenter.remindSendGoods(position, mBuyerOrderListAdapter.getData().get(position));
        }
    }

    /**
     * 查看订单详情.
     */
    private void startOrderDetailPager(View view, int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            Intent mIntent = new Intent(_mActivity, BuyerOrderDetailActivity.class);
            mIntent.putExtra("order_id", mBuyerOrderListAdapter.getData().get(position).getOrder_id());
            startActivity(mIntent);
        }
    }


    @Override
    public void showBuyerOrderListData(List<OrderBean> data) {
        // Same handling as showBuyerOrderListPage but leaves mCurrentPage untouched, so a later
        // load-more reuses the previous key.
        mOrderList = data;
        mBuyerOrderListAdapter.setGetTime(System.currentTimeMillis());
        // A refresh replaces all rows. A load-more appends, and an empty page only shows the
        // no-more-data message and keeps the current rows.
        if (isRefresh) {
            mBuyerOrderListAdapter.replaceData(mOrderList);
        } else {
            if (mOrderList.size() > 0) {
                mBuyerOrderListAdapter.addData(mOrderList);
            } else {
                CommonUtils.showMessage(_mActivity, getString(R.string.load_more_no_data));
            }
        }
        // The empty layout is attached only when the adapter holds no rows after the update.
        if (mBuyerOrderListAdapter.getData().size() == 0) {
            mBuyerOrderListAdapter.setEmptyView(R.layout.view_empty);
        }
        if (!mBuyerOrderListAdapter.getData().isEmpty()) {
            showNormal();
        } else {
            showEmpty();
        }
    }

    /**
     * A refresh resets the page key to "", while load-more sends whatever key the last reply
     * stored. Both gestures close their indicator after 500 ms without waiting for the reply.
     */
    private void setRefresh() {
        mCurrentPage = "";
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = "";
            if (!TextUtils.isEmpty(type)) {
                isRefresh = true;
                mPresenter.getBuyerOrderListByScrollId(type, mCurrentPage);
            }
            refreshLayout.finishRefresh(500);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(type)) {
                isRefresh = false;
                mPresenter.getBuyerOrderListByScrollId(type, mCurrentPage);
            }
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void showBuyerOrderListPage(List<OrderBean> data, String currentpage) {
        // Storing the reply's key makes the next load-more continue after this page; after a
        // refresh the key again points past page one.
        mCurrentPage = currentpage;
        mOrderList = data;
        mBuyerOrderListAdapter.setGetTime(System.currentTimeMillis());
        if (isRefresh) {
            mBuyerOrderListAdapter.replaceData(mOrderList);
        } else {
            if (mOrderList.size() > 0) {
                mBuyerOrderListAdapter.addData(mOrderList);
            } else {
                CommonUtils.showMessage(_mActivity, getString(R.string.load_more_no_data));
            }
        }
        if (mBuyerOrderListAdapter.getData().size() == 0) {
            mBuyerOrderListAdapter.setEmptyView(R.layout.view_empty);
        }
        if (!mBuyerOrderListAdapter.getData().isEmpty()) {
            showNormal();
        } else {
            showEmpty();
        }
    }

    @Override
    public void remindSuc(int position) {
        if (mBuyerOrderListAdapter.getData().size() > 0 && mBuyerOrderListAdapter.getData().size() > position) {
            // Setting remind_status to 1 and passing the same bean to setData redraws only that
            // row, so its remind button can reflect the sent reminder.
            mBuyerOrderListAdapter.getData().get(position).setRemind_status(1);
            mBuyerOrderListAdapter.setData(position, mBuyerOrderListAdapter.getData().get(position));
        }
    }

    @Override
    public void returnGoods(OrderBean orderBean) {
        // A return_number below 1, for example 0, shows the limit dialog with a customer-service
        // option; 1 or more opens the return screen with is_jump_detail set to true.
        if (orderBean.getReturn_number() < 1) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
            builder.setMessage("申请次数已达上限，如有疑问，请联系客服");
            builder.setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int i) {
                    // The chat opens with the user's nickname taken from the presenter.
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName(mPresenter.getNickName()).build();
                    RongIM.getInstance().startCustomerServiceChat(getContext(), "KEFU_ID_PLACEHOLDER", "藏宝在线客服", csInfo);
                    builder.create().cancel();
                }
            });
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int i) {
                    builder.create().cancel();
                }
            });
            builder.setCancelable(true);
            builder.create().show();
        } else {
            Intent intent = new Intent(_mActivity, ReturnGoodsActivity.class);
            intent.putExtra("order_id", orderBean.getOrder_id());
            intent.putExtra("is_jump_detail",true);
            startActivity(intent);
        }
    }

    @Override
    public void orderPaySuc() {
        // After a successful payment the whole list is reloaded from page one, so the paid order
        // moves to its new state.
        reload();
    }

    @Override
    public void addTimeSuc() {
        showToast("延长收货成功\n收货截止时间已修改");
    }

    @Override
    public void reload() {
        // Repeats the first-page load of initEventAndData without installing the refresh listeners
        // again.
        super.reload();
        if (mPresenter == null) {
            return;
        }
        if (mBuyerOrderListAdapter != null) {
            mBuyerOrderListAdapter.stopCountDownTimer();
        }
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        mCurrentPage = "";
        if (!TextUtils.isEmpty(type)) {
            isRefresh = true;
            mPresenter.getBuyerOrderListByScrollId(type, mCurrentPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the last received page list, then stops the adapter's countdown if the adapter
        // was ever created.
        mOrderList.clear();
        // the adapter is only created when a type was passed in
        if (mBuyerOrderListAdapter != null) {
            mBuyerOrderListAdapter.stopCountDownTimer();
        }
    }


}
