/*
 * Shows a seller's shop profile and the reviews they have received, for the user id passed in the
 * intent. When online, it first asks the presenter for the shop info and the first review page;
 * offline, it shows a no-network empty view instead. showBaseShopInfo and updateAppraiseList then
 * fill the screen. The review list only pages forward through load-more: no pull-to-refresh
 * listener is set, so isRefresh stays true until the first load-more. The follow callbacks of the
 * shared contract do nothing here.
 */
package com.obrolio.cangbao.ui.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ShopUserCenterContract;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.core.bean.personal.ShopDetailTag;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.presenter.ShopUserCenterPresenter;
import com.obrolio.cangbao.ui.personal.adapter.ShopCommentListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.TimeU;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心-店铺详情
 */

public class ShopDetailInfoActivity extends BaseAbstractMVPCompatActivity<ShopUserCenterPresenter> implements ShopUserCenterContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_be)
    ImageView mBackBtn;
    @BindView(R.id.shop_rz_icon)
    ImageView mShopRzIcon;
    @BindView(R.id.shop_rz_text)
    TextView mShopRzText;
    @BindView(R.id.shop_base_text)
    TextView mShopBaseText;
    @BindView(R.id.shop_icon_iv)
    ImageView mShopIconIv;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.shop_coin_tv)
    TextView mShopCoinTv;
    @BindView(R.id.deal_count_tv)
    TextView mDealCounttv;
    @BindView(R.id.registered_tag_view)
    LinearLayout mRegisteredView;
    @BindView(R.id.registered_time)
    TextView mRegisteredTimeTv;
    @BindView(R.id.in_tag_view)
    LinearLayout mInView;
    @BindView(R.id.in_time)
    TextView mInTimeTv;
    @BindView(R.id.shop_introduct_view)
    LinearLayout mShopIntroductView;
    @BindView(R.id.shop_introduce)
    TextView mShopIntroduceTv;
    @BindView(R.id.weiyue_view)
    LinearLayout mWeiyueView;
    @BindView(R.id.weiyue_tv)
    TextView mWeiyueTv;
    @BindView(R.id.address_view)
    LinearLayout mAddressView;
    @BindView(R.id.address_tv)
    TextView mAddresstv;
    @BindView(R.id.deal_view)
    LinearLayout mDealView;
    @BindView(R.id.shop_tag_flowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.store_no_tags)
    TextView mNoTagView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mCommentListView;
    /**
     * Starts true so the first review response replaces the empty list; load-more sets it to
     * false, and nothing here sets it back.
     */
    private boolean isRefresh = true;
    /**
     * Last review page that has been shown; load-more requests this plus one.
     */
    private int mCurrentPage = 1;
    private ShopCommentListAdapter mShopCommentListAdapter;
    private int mUserID;
    private TagAdapter mTagAdapter;
    /**
     * Replaced by the tags from the shop detail each time showBaseShopInfo runs with a detail.
     */
    private List<ShopDetailTag> mCurrentTags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initToolbar() {
        // Defaults to 0 when the intent has no user id, and that 0 is still sent to the presenter.
        mUserID = getIntent().getIntExtra(Constants.USER_ID , 0);
        mBackBtn.setOnClickListener(v -> onBackPressedSupport());
        // The adapter starts without data; reviews arrive later through updateAppraiseList.
        mShopCommentListAdapter = new ShopCommentListAdapter(R.layout.shop_appraise_list_item,null);
        mCommentListView.setLayoutManager(new LinearLayoutManager(this));
        mCommentListView.setHasFixedSize(true);
        mCommentListView.setAdapter(mShopCommentListAdapter);
    }

    @Override
    protected void initEventAndData() {
        setRefresh();
        mCurrentPage = 1;
        // Offline, no request is sent and only the no-network view is shown.
        if (CommonUtils.isNetworkConnected()){
            mPresenter.getShopUserInfo(mUserID);
            mPresenter.getAppraiseList(String.valueOf(mCurrentPage),mUserID,true);
            // The loading state begins after both requests are sent; updateAppraiseList ends it
            // with showNormal.
            showLoading();
        }else {
            mShopCommentListAdapter.setEmptyView(R.layout.view_no_net);
        }

    }

    private void setRefresh() {
        mCurrentPage = 1;
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page only advances once a page of reviews arrives, so a failed or empty
            // load-more asks for the same page again.
            isRefresh = false;
            // Reuses mUserID and the same third argument as the first request.
            mPresenter.getAppraiseList(String.valueOf(mCurrentPage + 1),mUserID,true);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void showBaseShopInfo(ShopUserInfoBean shopUserInfoBean) {
        // An authenticate value of 1 selects the verified icon, and within it an
        // authenticate_class of 1 gives the personal text while any other value gives the
        // enterprise text; any other authenticate value shows the unverified icon and text.
        if (shopUserInfoBean.getAuthenticate() == 1){
            mShopRzIcon.setImageDrawable(getDrawable(R.drawable.renzheng_icon));
            if (shopUserInfoBean.getAuthenticate_class() == 1){
                mShopRzText.setText("个人认证");
                mShopBaseText.setText("该商家已通过个人认证，身份信息已在藏宝备案。");
            }else {
                mShopRzText.setText("企业认证");
                mShopBaseText.setText("已通过商家认证，社会统一信用代码已备案");
            }
        }else {
            mShopRzIcon.setImageDrawable(getDrawable(R.drawable.un_renzheng));
            mShopRzText.setText("未认证");
            mShopBaseText.setText("此商家还未认证");
        }
        // With no icon URL the image keeps its layout default and gets no tap-to-preview listener.
        if (!TextUtils.isEmpty(shopUserInfoBean.getUser_icon())){
            Glide.with(this).load(shopUserInfoBean.getUser_icon()).into(mShopIconIv);
            List<ReviewInfo> mReviewList = new ArrayList<>();
            // The previewer takes a list, so the single icon is wrapped in a one-item list and
            // opened at index 0.
            mReviewList.add(new ReviewInfo(shopUserInfoBean.getUser_icon()));
            mShopIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GPreviewBuilder.from(ShopDetailInfoActivity.this)
                            .setData(mReviewList)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });
        }
        // An empty name or score leaves the text view unchanged instead of blanking it.
        if (!TextUtils.isEmpty(shopUserInfoBean.getNick_name())){
            mShopNameTv.setText(shopUserInfoBean.getNick_name());
        }
        if (!TextUtils.isEmpty(shopUserInfoBean.getScore())){
            mShopCoinTv.setText(shopUserInfoBean.getScore());
        }
        // Without a detail object none of the rows below change visibility, so they keep their
        // layout defaults.
        if (shopUserInfoBean.getDetail() != null){
            if (shopUserInfoBean.getDetail().getReg_time() != 0) {
                mRegisteredView.setVisibility(View.VISIBLE);
                // Times arrive in seconds; the L suffix makes the product a long, so 1600000000
                // becomes 1600000000000 ms without int overflow. A time of 0 hides the row
                // instead.
                mRegisteredTimeTv.setText(TimeU.formatTime(shopUserInfoBean.getDetail().getReg_time()*1000L,"yyyy-MM-dd HH:mm:ss"));
            }else {
                mRegisteredView.setVisibility(View.GONE);
            }
            if (shopUserInfoBean.getDetail().getAuth_time() != 0) {
                mInView.setVisibility(View.VISIBLE);
                mInTimeTv.setText(TimeU.formatTime(shopUserInfoBean.getDetail().getAuth_time()*1000L,"yyyy-MM-dd HH:mm:ss"));
            }else {
                mInView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(shopUserInfoBean.getDetail().getSeller_desc())){
                mShopIntroductView.setVisibility(View.VISIBLE);
                mShopIntroduceTv.setText(shopUserInfoBean.getDetail().getSeller_desc());
            }else {
                mShopIntroductView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(shopUserInfoBean.getDetail().getAddress())){
                mAddressView.setVisibility(View.VISIBLE);
                mAddresstv.setText(shopUserInfoBean.getDetail().getAddress());
            }else {
                mAddressView.setVisibility(View.GONE);
            }
            // The deal row is shown whenever a detail exists, even with a count of 0.
            mDealView.setVisibility(View.VISIBLE);
            mDealCounttv.setText(String.valueOf(shopUserInfoBean.getDetail().getHistory_order_count()));
            mCurrentTags = shopUserInfoBean.getDetail().getSeller_tag();
            // An empty tag list shows the no-tags text in place of the flow layout; the adapter is
            // still set below.
            if (mCurrentTags.isEmpty()){
                mNoTagView.setVisibility(View.VISIBLE);
                mTagFlowLayout.setVisibility(View.GONE);
            }else {
                mNoTagView.setVisibility(View.GONE);
                mTagFlowLayout.setVisibility(View.VISIBLE);
            }
            mTagAdapter = new TagAdapter<ShopDetailTag>(mCurrentTags) {
                @Override
                public View getView(FlowLayout parent, int position, ShopDetailTag tag) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.shop_tag_item_, mTagFlowLayout, false);
                    if(null == tag){
                        return null;
                    }
                    // Each tag reads as its name followed by its count in brackets, so a tag with
                    // number 3 shows as name(3).
                    String item = tag.getSeller_tag()+"("+tag.getNumber()+")";
                    tv.setText(item);
                    return tv;
                }
            };
            mTagFlowLayout.setAdapter(mTagAdapter);
        }

    }

    @Override
    public void updateAppraiseList(List<ShopComment> shopCommentList) {
        // Same merge as the seller's auction list: responses replace the rows only before any
        // load-more. After that a non-empty page is appended and advances mCurrentPage, for
        // example from 1 to 2.
        if (isRefresh){
            mShopCommentListAdapter.replaceData(shopCommentList);
        }else {
            if (shopCommentList.size()>0){
                mCurrentPage++;
                mShopCommentListAdapter.addData(shopCommentList);
            }else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The list is hidden whenever the merged rows are empty, including after the first
        // response.
        if (!mShopCommentListAdapter.getData().isEmpty()){
            mCommentListView.setVisibility(View.VISIBLE);
        }else {
            mCommentListView.setVisibility(View.GONE);
        }

        // Clears the loading state started in initEventAndData.
        showNormal();
    }

    @Override
    public void addFollowSuc() {

    }

    @Override
    public void addFollowFail() {

    }


    @Override
    public void deleteFollowSuc() {

    }

    @Override
    public void deleteFollowFail() {

    }
}
