/*
 * Drives the screen for editing a listing, either a new one or an existing one, in auction mode or
 * in shop mode. The "auctioning" extra picks the mode, and a nonzero "goods_id" extra makes the
 * presenter load existing data into initGoodsInfoView. Photos and a video are held in a backing
 * list, mPublishReviewBeanList, and updateReviewList rebuilds the grid from it with add-video and
 * add-photo placeholders. Upload successes are counted against the number of media items, and
 * updateNextBtn enables or disables the action buttons from the same checks the actions repeat.
 * Next step forwards the collected keys to ReleaseAuctionGoodsActivity, while saving a draft and
 * publishing to the shop go through the presenter, whose results come back through the IView
 * callbacks here.
 */
package com.obrolio.cangbao.ui.release;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.EditPublishGoodsContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.publish.PublishAuctionResponseData;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.core.bean.publish.SizeBean;
import com.obrolio.cangbao.core.callback.SelectNavigationCallBack;
import com.obrolio.cangbao.core.callback.SelectSizeCallBack;
import com.obrolio.cangbao.core.callback.SelectTimeCallBack;
import com.obrolio.cangbao.core.event.EditPublishEvent;
import com.obrolio.cangbao.presenter.EditPublishGoodsPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.adapter.PublishGoodsOtherItemListAdapter;
import com.obrolio.cangbao.ui.adapter.PublishReviewListAdapter;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.login.EditBaseInfoDialog;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.release.view.SelectGoodsTimeDialog;
import com.obrolio.cangbao.ui.release.view.SelectSizeDialog;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.OnRecyclerItemClickListener;
import com.obrolio.cangbao.utils.implcallback.ItemDragCallback;
import com.obrolio.cangbao.widget.AuctionSelectClassifyBottomDialog;
import com.obrolio.cangbao.widget.PublishOtherInfoBottomMenuDialog;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * The presenter does the network work. This activity supplies the form values and receives the
 * outcomes through the EditPublishGoodsContract.IView methods overridden below, such as draftSuc,
 * updateCover and publishShopGoods.
 */
public class EditPublishActivity extends BaseAbstractMVPCompatActivity<EditPublishGoodsPresenter>
        implements EditPublishGoodsContract.IView {
    /**
     * Request and result codes for the description editor. onActivityResult applies the returned
     * text only when both codes match.
     */
    private static final int REQUEST_CODE_EDIT = 600;
    private static final int RESULT_CODE_EDIT = 601;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitleTv;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.goods_title_tv)
    TextView mGoodsTitleTv;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.edit_des_view)
    RelativeLayout mEditDesView;
    @BindView(R.id.details_list)
    RecyclerView mDetailsList;
    @BindView(R.id.pic_audio_list)
    RecyclerView mPicAudioList;
    @BindView(R.id.description_edit_text)
    TextView mDesEditText;

    @BindView(R.id.classify_click_view)
    RelativeLayout mClassifyClickView;
    @BindView(R.id.classify_list_text)
    TextView mClassifyListText;
    @BindView(R.id.shop_view)
    RelativeLayout mShopView;
    @BindView(R.id.shop_top_tip)
    TextView mShopReleaseTv;
    @BindView(R.id.shop_goods_type_btn)
    ImageButton mShopGoodsTypeBtn;
    @BindView(R.id.seller_money_view)
    LinearLayout mSellerMoneyView;
    @BindView(R.id.bargain_mark_tv)
    TextView mBargainMarkTv;
    @BindView(R.id.seller_money_et)
    EditText mSellerMoneyEt;
    @BindView(R.id.bidder_agreement_tv)
    TextView mBidderAgreementTv;
    @BindView(R.id.add_info_item_icon)
    TextView mAddInfoItemIcon;
    @BindView(R.id.into_draft_btn)
    TextView mIntoDraftBtn;
    @BindView(R.id.next_step_btn)
    TextView mNextStepBtn;
    @BindView(R.id.shop_into_draft_tv)
    TextView mShopIntoDraftTv;
    @BindView(R.id.auc_bottom_view)
    LinearLayout mAucBottomView;
    @BindView(R.id.shop_bottom_view)
    LinearLayout mShopBottomView;
    @BindView(R.id.baotui_view)
    RelativeLayout mBaotuiView;
    @BindView(R.id.baotui_icon)
    ImageView mBaotuiIcon;
    @BindView(R.id.baotui_tv)
    TextView mBaotuiTv;
    /**
     * Sent as the return option in publishShopGoods. The shop-mode toggle flips it between "1" and
     * "0", and initGoodsInfoView overwrites it with the loaded goods' value.
     */
    private String returnId = "1";

    /**
     * 0 means no saved goods yet. It is set from the "goods_id" extra, and replaced by the id
     * returned after the first successful draft save, so later saves and publishing refer to the
     * same record.
     */
    private int mGoodsId;
    /**
     * Becomes true after any draft save succeeds, and nothing in this class sets it back. While it
     * is true, updateNextBtn keeps both draft buttons disabled, and the back button leaves without
     * asking.
     */
    private boolean isIntoDraft;
    /**
     * Holds only the attribute rows the user has selected. Each row's content is edited in place
     * through the dialogs in the row click handler.
     */
    private PublishGoodsOtherItemListAdapter mPublishGoodsOtherItemListAdapter; //其他内容 key value 数据
    /**
     * Rewritten from the adapter's cover key before each validation. The adapter's value, not the
     * loop result, is the one that counts.
     */
    private String mCoverKey;
    private PublishReviewListAdapter mPublishReviewListAdapter;
    /**
     * A one-shot cover path. updateReviewList applies it to the video item, or fills it from the
     * first photo, and then clears it to "".
     */
    private String mCoverLocalPath;
    /**
     * Empty means there is no video. In that case updateReviewList puts the add-video placeholder
     * at index 0. When goods are loaded, it holds the loaded video address.
     */
    private String mVideoLocalPath;
    /**
     * Paths of the photos currently added. Its size decides whether the add-photo placeholder is
     * shown (fewer than 9), and it is handed to the capture screen so that screen knows which
     * photos exist.
     */
    private ArrayList<String> mPhotoLocalPathList = new ArrayList<>();
    /**
     * 0 means no category chosen. Every validation path rejects 0.
     */
    private int mCateID;
    private SelectGoodsTimeDialog mSelectGoodsTimeDialog;
    private SelectSizeDialog mSelectSizeDialog;
    private EditBaseInfoDialog mEditBaseInfoDialog;
    private AuctionSelectClassifyBottomDialog mAuctionSelectClassifyBottomDialog;
    /**
     * The source list for the media grid. updateReviewList derives the shown list from it, so
     * edits made only to the adapter's data are lost on the next rebuild.
     */
    private ArrayList<PublishReviewBean> mPublishReviewBeanList = new ArrayList<>();
    /**
     * The nine candidate attributes that the "other info" dialog chooses from. The dialog's
     * callback can replace this whole list.
     */
    private List<Attrs> mOtherItemList = new ArrayList<>();
    /**
     * 1 shows the seller price field and makes an empty or "0" price dim the preview button. 2
     * hides the price and shows the bargain mark instead.
     */
    private int mShopClass = 1;
    /**
     * Counts uploads reported as finished. It is compared with the number of video and photo items
     * to decide whether the form can be submitted. Deletes lower it by one, but never below 0.
     */
    private int mUpLoadSucSum = 0;

    @Override
    protected void initEventAndData() {
        // Posts an EditPublishEvent on the RxBus at startup. onActivityResult posts the same event
        // again after every returned result.
        RxBus.get().send(new EditPublishEvent());
        // Seeds the candidate attributes with ids 1 to 9, each unselected and empty. The row click
        // handler gives the titles "尺寸" and "年代" their own pickers, and uses a free-text dialog
        // for the others.
        mOtherItemList.add(new Attrs(1, "年代", "", false));
        mOtherItemList.add(new Attrs(2, "尺寸", "", false));
        mOtherItemList.add(new Attrs(3, "重量", "", false));
        mOtherItemList.add(new Attrs(4, "颜色", "", false));
        mOtherItemList.add(new Attrs(5, "产地", "", false));
        mOtherItemList.add(new Attrs(6, "等级", "", false));
        mOtherItemList.add(new Attrs(7, "工艺", "", false));
        mOtherItemList.add(new Attrs(8, "数量", "", false));
        mOtherItemList.add(new Attrs(9, "有无瑕疵", "", false));
        // Only the exact value "shop" gets the shop layout. "auc", "shop_to_auc" and any other
        // value use the auction layout. Shop mode starts with class 1 selected, the price field
        // focused and the return toggle shown.
        if (getIntent().getStringExtra("auctioning").equals("shop")) {
            mShopView.setVisibility(View.VISIBLE);
            mBaotuiView.setVisibility(View.VISIBLE);
            mBaotuiTv.setVisibility(View.VISIBLE);
            mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
            mAucBottomView.setVisibility(View.GONE);
            mShopBottomView.setVisibility(View.VISIBLE);
            mToolBarTitleTv.setText("编辑商品");
            mGoodsTitleTv.setText("商品详情");
            mShopGoodsTypeBtn.setSelected(true);
            mSellerMoneyView.setVisibility(View.VISIBLE);
            mBargainMarkTv.setVisibility(View.GONE);
            mSellerMoneyEt.requestFocus();
            //商品协议设置
            mBidderAgreementTv.setText(Html.fromHtml(getString(R.string.shop_bidder_agreement)));
            // Opens the agreement page in WebDetailActivity with an empty toolbar title. The
            // auction branch below opens the same page.
            mBidderAgreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, WebDetailActivity.class);
                    intent.putExtra(Constants.PROTOCAL_URL, "https://www.agreement.example/xieyi/usera.html");
                    intent.putExtra(Constants.TOOLBAR_TITLE, "");
                    mActivity.startActivity(intent);
                }
            });
        } else {
            mShopView.setVisibility(View.GONE);
            mAucBottomView.setVisibility(View.VISIBLE);
            mShopBottomView.setVisibility(View.GONE);
            mBaotuiView.setVisibility(View.GONE);
            mBaotuiTv.setVisibility(View.GONE);
            mToolBarTitleTv.setText("编辑拍品");
            mGoodsTitleTv.setText("拍品详情");
            //拍品协议设置
            mBidderAgreementTv.setText(Html.fromHtml(getString(R.string.bidder_agreement)));
            mBidderAgreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, WebDetailActivity.class);
                    intent.putExtra(Constants.PROTOCAL_URL, "https://www.agreement.example/xieyi/usera.html");
                    intent.putExtra(Constants.TOOLBAR_TITLE, "");
                    mActivity.startActivity(intent);
                }
            });
        }
        // With a nonzero goods id, existing data is fetched, and the grid is filled later when
        // initGoodsInfoView runs. "auc" and unknown values use the auction fetch, while "shop" and
        // "shop_to_auc" both use the shop fetch.
        if (getIntent().getIntExtra("goods_id", 0) != 0) {
            mGoodsId = getIntent().getIntExtra("goods_id", 0);
            switch (getIntent().getStringExtra("auctioning")) {
                case "auc":
                    mPresenter.getGoodsInfoByGoodsId(mGoodsId);
                    break;
                case "shop":
                    mPresenter.getShopGoodsInfoByGoodsId(mGoodsId);
                    break;
                case "shop_to_auc":
                    mPresenter.getShopGoodsInfoByGoodsId(mGoodsId);
                    break;
                default:
                    mPresenter.getGoodsInfoByGoodsId(mGoodsId);
                    break;
            }
        } else {
            // A new listing starts with only the two path-less placeholders, giving a grid of
            // [add-video, add-photo]. Both are skipped by updateReviewList's first pass, which
            // keeps only items that have a path.
            PublishReviewBean addVideo = new PublishReviewBean(null, null, null, false, true, false, false, false, null, null);
            PublishReviewBean addPhoto = new PublishReviewBean(null, null, null, true, false, false, false, false, null, null);
            mPublishReviewBeanList.add(0, addVideo);
            mPublishReviewBeanList.add(addPhoto);
        }
        // A four-column grid. Position 0 is reserved for the video or its placeholder, so photo
        // positions in the grid are offset by one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mPicAudioList.setLayoutManager(gridLayoutManager);
        // The adapter is given the presenter and this view, and it reports finished uploads
        // through the upLoadSuccess callback registered at the end of this method.
        mPublishReviewListAdapter = new PublishReviewListAdapter(this, mPresenter, this, R.layout.item_publist_list_review, mPublishReviewBeanList);
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder source, int pos) {
                // After a drag ends, the grid is rebuilt from the backing list, and the upload
                // count and buttons are rechecked.
                updateReviewList();
            }
        };
        ItemDragCallback callback = new ItemDragCallback(mPublishReviewListAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mPicAudioList);
        callback.setDragMoveFlags(15);
        mPublishReviewListAdapter.enableDragItem(mItemTouchHelper);
        mPublishReviewListAdapter.setOnItemDragListener(onItemDragListener);
        mPicAudioList.setAdapter(mPublishReviewListAdapter);
        mPicAudioList.addOnItemTouchListener(new OnRecyclerItemClickListener(mPicAudioList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Counts the photos in the backing list, not in the adapter, to decide which
                // positions may be dragged.
                int photoSize = 0;
                for (PublishReviewBean reviewBean : mPublishReviewBeanList) {
                    if (reviewBean.isPhoto()) {
                        photoSize++;
                    }
                }
                // Drag is refused for position 0, the video slot. It is also refused for the last
                // position while fewer than 9 photos exist, since that cell is the add-photo
                // placeholder. With exactly 9 photos there is no placeholder, and any position may
                // start a drag.
                if (vh.getLayoutPosition() != 0) {
                    mItemTouchHelper.startDrag(vh);
                }
                if (photoSize == 9) {
                    mItemTouchHelper.startDrag(vh);
                }
                if (photoSize < 9 && vh.getLayoutPosition() != mPublishReviewListAdapter.getData().size() - 1) {
                    mItemTouchHelper.startDrag(vh);
                }
            }
        });
        mPublishReviewListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the video slot does nothing here. Its add button is handled through the
                // child-click listener.
                if (position == 0) {
                    return;
                }
                // Collects the photo paths in grid order for the previewer. Items without a path
                // are skipped, and so are the video item and the placeholders.
                List<ReviewInfo> photoInfoList = new ArrayList<>();
                for (PublishReviewBean photo : mPublishReviewListAdapter.getData()) {
                    if (photo.isPhoto()) {
                        if (!TextUtils.isEmpty(photo.getPhotoPath())) {
                            photoInfoList.add(new ReviewInfo(photo.getPhotoPath()));
                        }
                    }
                }
                // The grid index minus one is the photo index. For example, in [video, p1, p2,
                // add-photo], tapping position 2 opens p2 at index 1. Tapping position 3 gives 2,
                // which is not less than the 2 photos, so nothing opens.
                if (position - 1 < photoInfoList.size()) {
                    GPreviewBuilder.from(EditPublishActivity.this)
                            .to(CustomReviewActivity.class)
                            .setData(photoInfoList)
                            .setCurrentIndex(position - 1)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        mPublishReviewListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.add_video_view:
                        // take_type 1 asks the capture screen for a video and 2 asks it for
                        // photos. Both return through onActivityResult under REQUEST_CODE_RELEASE.
                        Intent videoIntent = new Intent(EditPublishActivity.this, TakeVideoAndPhotoActivity.class);
                        videoIntent.putExtra("take_type", 1);
                        startActivityForResult(videoIntent, Constants.REQUEST_CODE_RELEASE);
                        break;
                    case R.id.add_photo_view:
                        Intent photoIntent = new Intent(EditPublishActivity.this, TakeVideoAndPhotoActivity.class);
                        photoIntent.putExtra("take_type", 2);
                        photoIntent.putStringArrayListExtra("take_photo_local_path_list", mPhotoLocalPathList);
                        startActivityForResult(photoIntent, Constants.REQUEST_CODE_RELEASE);
                        break;
                    case R.id.photo_delete_icon:
                        // Deleting is gated by ISDELETE: it is cleared here and set back to "1" by
                        // the delayed thread started in updateNextBtn, or at once by a rebuild that
                        // skips the button refresh. A second tap on a delete icon before that does
                        // nothing.
                        if (ISDELETE.equals("1")) {
                            ISDELETE = "0";
                            // The tapped item is read from the adapter, but removal is done on the
                            // backing list. Items are matched by path, so every entry with the
                            // same photo or video path is removed.
                            PublishReviewBean photoPublishReviewBean = mPublishReviewListAdapter.getData().get(position);
                            Iterator<PublishReviewBean> iterator = mPublishReviewBeanList.iterator();
                            while (iterator.hasNext()) {
                                PublishReviewBean publishReviewBean = iterator.next();
                                // Deleting the cover item clears the pending cover path, so the
                                // next rebuild picks the first remaining photo as the cover image.
                                if (photoPublishReviewBean.isCover() && !TextUtils.isEmpty(photoPublishReviewBean.getCoverPath()) &&
                                        photoPublishReviewBean.getCoverPath().equals(publishReviewBean.getCoverPath())) {
                                    mCoverLocalPath = "";
                                }
                                if (photoPublishReviewBean.isPhoto() && !TextUtils.isEmpty(photoPublishReviewBean.getPhotoPath())) {
                                    if (photoPublishReviewBean.getPhotoPath().equals(publishReviewBean.getPhotoPath())) {
                                        iterator.remove();
                                        mPhotoLocalPathList.remove(photoPublishReviewBean.getPhotoPath());
                                    }
                                } else if (photoPublishReviewBean.isVideo() && !TextUtils.isEmpty(photoPublishReviewBean.getVideoPath())) {
                                    if (photoPublishReviewBean.getVideoPath().equals(publishReviewBean.getVideoPath())) {
                                        iterator.remove();
                                        mVideoLocalPath = "";
                                    }
                                }
                            }
                            // Assumes the deleted item had already been counted as uploaded. The
                            // counter is kept at 0 or above.
                            if (mUpLoadSucSum > 0) {
                                mUpLoadSucSum--;
                            }
                            updateReviewList();
                            // When the deleted cell was the cover, the cover moves to the first
                            // backing-list entry that has an upload key, checking index 0 and then
                            // index 1. If neither has a key, the adapter is told there is no cover
                            // and the second rebuild is skipped.
                            if (position == mPublishReviewListAdapter.getCoverPosition()) {
                                if (mPublishReviewBeanList.get(0).getUploadKey() == null) {
                                    if (mPublishReviewBeanList.get(1).getUploadKey() == null) {
                                        mPublishReviewListAdapter.setIsSetCoverKey(false);
                                        return;
                                    } else {
                                        mPublishReviewListAdapter.setCoverKey(mPublishReviewBeanList.get(1).getUploadKey());
                                        mPublishReviewBeanList.get(1).setCover(true);
                                        mPublishReviewListAdapter.setCoverPosition(1);
                                    }
                                } else {
                                    mPublishReviewListAdapter.setCoverKey(mPublishReviewBeanList.get(0).getUploadKey());
                                    mPublishReviewBeanList.get(0).setCover(true);
                                    mPublishReviewListAdapter.setCoverPosition(0);
                                }
                                updateReviewList();
                            }
                        }
                        break;
                }
            }
        });
        // The attribute list starts empty. It is filled from the "other info" dialog through
        // showSelectOtherInfoView.
        mDetailsList.setLayoutManager(new LinearLayoutManager(this));
        mDetailsList.addItemDecoration(new SpaceItemDecoration(3));
        mPublishGoodsOtherItemListAdapter = new PublishGoodsOtherItemListAdapter(R.layout.item_publish_details_other, null);
        mDetailsList.setAdapter(mPublishGoodsOtherItemListAdapter);
        mPublishGoodsOtherItemListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press removes the row. The matching candidate in mOtherItemList is reset
                // to unselected and empty, so the row can be chosen again later with no leftover
                // content. Returning true consumes the press.
                Attrs attrs = mPublishGoodsOtherItemListAdapter.getData().get(position);
                for (Attrs a : mOtherItemList) {
                    if (a.equals(attrs)) {
                        a.setSelected(false);
                        a.setContent("");
                    }
                }
                mPublishGoodsOtherItemListAdapter.remove(position);
                return true;
            }
        });
        mPublishGoodsOtherItemListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //某一个item的详情
                final Attrs attrs = mPublishGoodsOtherItemListAdapter.getData().get(position);
                // Sizes come from three number fields. For example, width "10", height "0" and
                // bottom "5" leave b2 false, so the content becomes the width part and the bottom
                // part joined by "；". If all three are "0", the content becomes empty.
                if (attrs.getTitle().equals("尺寸")) {
                    // The size and time dialogs are created once and reused. A copy that is
                    // already added is dismissed before it is shown again. The callback is set
                    // again on each click so that it writes to the row that was just tapped.
                    if (mSelectSizeDialog == null) {
                        mSelectSizeDialog = new SelectSizeDialog();
                    }
                    if (mSelectSizeDialog.isAdded()) {
                        mSelectSizeDialog.dismiss();
                    }
                    mSelectSizeDialog.show(getSupportFragmentManager(), "mSelectSizeDialog");
                    mSelectSizeDialog.setSelectSizeCallBack(new SelectSizeCallBack() {
                        @Override
                        public void onSelectSize(SizeBean widthBean, SizeBean heightBean, SizeBean bottomBean) {
                            boolean b1 = !widthBean.getNumber().equals("0"); //判断是否有宽
                            boolean b2 = !heightBean.getNumber().equals("0"); //判断是否有高
                            boolean b3 = !bottomBean.getNumber().equals("0"); //判断是否有底
                            if (b1 && b2 && b3) {
                                attrs.setContent(widthBean.getTitle() + widthBean.getNumber() + widthBean.getUni() + "；" +
                                        heightBean.getTitle() + heightBean.getNumber() + heightBean.getUni() + "；" +
                                        bottomBean.getTitle() + bottomBean.getNumber() + bottomBean.getUni());
                            } else if (b1 && b2) {
                                attrs.setContent(widthBean.getTitle() + widthBean.getNumber() + widthBean.getUni() + "；" +
                                        heightBean.getTitle() + heightBean.getNumber() + heightBean.getUni());
                            } else if (b1 && b3) {
                                attrs.setContent(widthBean.getTitle() + widthBean.getNumber() + widthBean.getUni() + "；" +
                                        bottomBean.getTitle() + bottomBean.getNumber() + bottomBean.getUni());
                            } else if (b2 && b3) {
                                attrs.setContent(heightBean.getTitle() + heightBean.getNumber() + heightBean.getUni() + "；" +
                                        bottomBean.getTitle() + bottomBean.getNumber() + bottomBean.getUni());
                            } else if (b1) {
                                attrs.setContent(widthBean.getTitle() + widthBean.getNumber() + widthBean.getUni());
                            } else if (b2) {
                                attrs.setContent(heightBean.getTitle() + heightBean.getNumber() + heightBean.getUni());
                            } else if (b3) {
                                attrs.setContent(bottomBean.getTitle() + bottomBean.getNumber() + bottomBean.getUni());
                            } else {
                                attrs.setContent("");
                            }
                            mPublishGoodsOtherItemListAdapter.setData(position, attrs);
                        }
                    });
                } else if (attrs.getTitle().equals("年代")) {
                    if (mSelectGoodsTimeDialog == null) {
                        mSelectGoodsTimeDialog = new SelectGoodsTimeDialog();
                    }
                    if (mSelectGoodsTimeDialog.isAdded()) {
                        mSelectGoodsTimeDialog.dismiss();
                    }
                    mSelectGoodsTimeDialog.show(getSupportFragmentManager(), "mSelectGoodsTimeDialog");
                    mSelectGoodsTimeDialog.setSelectTimeCallBack(new SelectTimeCallBack() {
                        @Override
                        public void onSelectTime(String startTime, String endTime) {
                            // A start with an end gives "start/end", and a start alone gives just
                            // the start. An empty start leaves the content unchanged and skips the
                            // row refresh.
                            if (!TextUtils.isEmpty(startTime)) {
                                if (!TextUtils.isEmpty(endTime)) {
                                    attrs.setContent(startTime + "/" + endTime);
                                    mPublishGoodsOtherItemListAdapter.setData(position, attrs);
                                } else {
                                    attrs.setContent(startTime);
                                    mPublishGoodsOtherItemListAdapter.setData(position, attrs);
                                }
                            }
                        }
                    });
                } else {
                    // Free-text entry for the other titles, prefilled with the current content.
                    // Empty input keeps the old content, but the row is still refreshed.
                    mEditBaseInfoDialog = new EditBaseInfoDialog(true, attrs.getContent(), mActivity, new SelectCallBack() {
                        @Override
                        public void onSelectClassify(String content) {
                            if (!TextUtils.isEmpty(content)) {
                                attrs.setContent(content);
                            }
                            mPublishGoodsOtherItemListAdapter.setData(position, attrs);
                        }

                        @Override
                        public void onSelectClassifyList(List<InterestedData> interestedData) {

                        }
                    });
                    mEditBaseInfoDialog.show();
                    mEditBaseInfoDialog.showKeyboard();
                }
            }
        });
        //商城预览
        mShopReleaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for the default address. The flow continues in
                // publishShopGoods when an address exists, or in toAddAddress when none does.
                mPresenter.getDefaultAddressId();
            }
        });
        //保退
        mBaotuiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the return option between "1" and "0" and swaps the checkbox
                // image to match. It has no effect on the button state.
                if (returnId.equals("0")) {
                    returnId = "1";
                    mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_dis));
                } else {
                    returnId = "0";
                    mBaotuiIcon.setBackground(getDrawable(R.drawable.paimaixinxi_btn_kuang_unpre));
                }
            }
        });
        //卖家手续费和佣金方式
        mShopGoodsTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between class 1 (fixed price shown) and class 2 (bargain mark shown).
                // The refresh afterwards matters because class 1 with no price dims the preview
                // button.
                mShopGoodsTypeBtn.setSelected(!mShopGoodsTypeBtn.isSelected());
                if (mShopGoodsTypeBtn.isSelected()) {
                    mShopClass = 1;
                    mSellerMoneyView.setVisibility(View.VISIBLE);
                    mBargainMarkTv.setVisibility(View.GONE);
                    mSellerMoneyEt.requestFocus();
                } else {
                    mShopClass = 2;
                    mSellerMoneyView.setVisibility(View.GONE);
                    mBargainMarkTv.setVisibility(View.VISIBLE);
                }
                updateNextBtn();
            }
        });
        //存草稿
        mIntoDraftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoDraft();
            }
        });
        //存草稿商城商品
        mShopIntoDraftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopIntoDraft();
            }
        });
        mNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every name edit reruns the full validation, so the buttons follow the 2 to 20
                // character rule as the user types.
                updateNextBtn();
            }
        });
        //添加其他信息
        mAddInfoItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectOtherInfoItem();
            }
        });
        mNextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the keys from the adapter on each tap. The last video with a key wins,
                // and photos keep their grid order. Items without an upload key are left out, so
                // unfinished uploads are not sent.
                List<String> mPhotoKeyList = new ArrayList<>();
                String mVideoKey = null;
                for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
                    if (bean.isVideo() && !TextUtils.isEmpty(bean.getUploadKey())) {
                        mVideoKey = bean.getUploadKey();
                    } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getUploadKey())) {
                        mPhotoKeyList.add(bean.getUploadKey());
                    }
                    if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverKey())) {
                        mCoverKey = bean.getCoverKey();
                    }
                }
                mCoverKey = mPublishReviewListAdapter.getCoverKey();
                // The checks run in a fixed order, and only the first failure is shown as a toast.
                // The name is trimmed first, so a name of " a " counts as 1 character and is
                // rejected.
                if (mPhotoKeyList.isEmpty() && TextUtils.isEmpty(mVideoKey)) {
                    showToast("照片和视频至少上传一项目，请添加");
                    return;
                } else if (mPhotoKeyList.size() > 9) {
                    showToast("照片不能超过9张");
                    return;
                } else if (TextUtils.isEmpty(mCoverKey)) {
                    showToast("没有封面，请添加");
                    return;
                } else if (mNameEditText.getText().toString().trim().isEmpty() || mNameEditText.getText().toString().trim().length() < 2 || mNameEditText.getText().toString().trim().length() > 20) {
                    showToast("拍品名字为2到20个字符");
                    return;
                } else if (mDesEditText.getText().toString().trim().length() > 1000) {
                    showToast("拍品描述不能超过1000个字符");
                    return;
                } else if (mCateID == 0) {
                    showToast("请选择分类");
                    return;
                }
                Intent intent = new Intent(EditPublishActivity.this, ReleaseAuctionGoodsActivity.class);
                intent.putExtra("video_key", mVideoKey);
                intent.putStringArrayListExtra("photoKeyList", (ArrayList<String>) mPhotoKeyList);
                intent.putExtra("cover_key", mCoverKey);
                intent.putExtra("name", mNameEditText.getText().toString());
                intent.putExtra("des", mDesEditText.getText().toString());
                // The category is sent as a string. The goods id is 0 for a listing that has never
                // been saved, and the mode extra is passed on unchanged.
                intent.putExtra("cate_id", String.valueOf(mCateID));
                intent.putExtra("goods_id", mGoodsId);
                intent.putExtra("auctioning", getIntent().getStringExtra("auctioning"));
                //加传一个其他内容对象键值对回去
                List<Attrs> attrsList = new ArrayList<>();
                // The attribute rows are serialised to JSON only when at least one row exists.
                // Otherwise the "other" extra is absent, not an empty array.
                if (!mPublishGoodsOtherItemListAdapter.getData().isEmpty()) {
                    attrsList = mPublishGoodsOtherItemListAdapter.getData();
                    Gson gson = new Gson();
                    intent.putExtra("other", gson.toJson(attrsList));
                }
                startActivity(intent);
            }
        });
        //编辑分类
        mPresenter.addRxBindingSubscribe(RxView.clicks(mClassifyClickView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectClassify()));
        //编辑详情
        mEditDesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current description is passed only when it is non-empty. onActivityResult
                // writes the edited text back, or clears it.
                Intent intent = new Intent(EditPublishActivity.this, EditContentActivity.class);
                if (!TextUtils.isEmpty(mDesEditText.getText())) {
                    intent.putExtra(Constants.EDIT_KEY, mDesEditText.getText().toString());
                }
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
        });
        mSellerMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor position is read before any deletion, because the delete range below
                // depends on it.
                int mSelectionStart = mSellerMoneyEt.getSelectionStart();
                if (!TextUtils.isEmpty(s.toString())) {
                    // A leading zero is rejected. When the text is longer than one character and
                    // starts with "0", the character just before the cursor is deleted, or the
                    // leading zero when the cursor is at the start. Example:
                    // typing 5 after "0" gives "05", and the 5 is removed, leaving "0". A single
                    // "0" is allowed, but the preview styling treats it as no price.
                    if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                        s.delete(Math.max(mSelectionStart - 1, 0), Math.max(mSelectionStart, 1));
                    }
                }
                // Deleting text inside afterTextChanged fires this watcher again. The second pass
                // sees the shortened text and refreshes the buttons once more.
                updateNextBtn();
            }
        });
        // Each reported upload adds one. Only when the count exactly equals the number of video
        // and photo items is the upload flag set and the form revalidated. For example, with one
        // video and two photos, the third success enables the buttons.
        mPublishReviewListAdapter.upLoadSuccess(() -> {
            mUpLoadSucSum++;
            int publishBeanSize = 0;
            for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
                if (bean.isVideo() || bean.isPhoto()) {
                    publishBeanSize++;
                }
            }
            if (mUpLoadSucSum == publishBeanSize) {
                ISALLSUCCESS = "1";
                updateNextBtn();
            }
        });
    }

    /**
     * 商城存入草稿
     */
    private void shopIntoDraft() {
        // Same key collection and checks as the next-step button, except that the category is
        // checked before the name. The network state only decides whether a loading view is shown,
        // and the request is sent either way.
        List<String> mPhotoKeyList = new ArrayList<>();
        String mVideoKey = null;
        for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
            if (bean.isVideo() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mVideoKey = bean.getUploadKey();
            } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mPhotoKeyList.add(bean.getUploadKey());
            }
            if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverKey())) {
                mCoverKey = bean.getCoverKey();
            }
        }
        mCoverKey = mPublishReviewListAdapter.getCoverKey();
        if (mPhotoKeyList.isEmpty() && TextUtils.isEmpty(mVideoKey)) {
            showToast("照片和视频至少上传一项目，请添加");
            return;
        } else if (mPhotoKeyList.size() > 9) {
            showToast("照片不能超过9张");
            return;
        } else if (TextUtils.isEmpty(mCoverKey)) {
            showToast("没有封面，请添加");
            return;
        } else if (mCateID == 0) {
            showToast("请选择分类");
            return;
        } else if (mNameEditText.getText().toString().trim().isEmpty() || mNameEditText.getText().toString().trim().length() < 2 || mNameEditText.getText().toString().trim().length() > 20) {
            showToast("拍品名字为2到20个字符");
            return;
        } else if (mDesEditText.getText().toString().trim().length() > 1000) {
            showToast("拍品描述不能超过1000个字符");
            return;
        }
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        //加传一个其他内容对象键值对回去
        List<Attrs> attrsList = new ArrayList<>();
        // The draft request carries the fixed price text and the shop class. The return option is
        // not part of it.
        String mVKey = mVideoKey;
        if (!mPublishGoodsOtherItemListAdapter.getData().isEmpty()) {
            attrsList = mPublishGoodsOtherItemListAdapter.getData();
        }
        // The outcome comes back through the draft callbacks below, which record the returned id,
        // set isIntoDraft and refresh the buttons. The failure callbacks only hide the loading
        // view.
        mPresenter.draftShopGoods(mGoodsId, mCoverKey, mVKey, mPhotoKeyList, String.valueOf(mCateID),
                mNameEditText.getText().toString(), mDesEditText.getText().toString(), attrsList, mShopClass,
                mSellerMoneyEt.getText().toString());
    }

    /**
     * 存入草稿
     */
    private void intoDraft() {
        // The auction counterpart of shopIntoDraft. It has the same checks in the same order, and
        // it sends the category as an int instead of a string.
        List<String> mPhotoKeyList = new ArrayList<>();
        String mVideoKey = null;
        for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
            if (bean.isVideo() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mVideoKey = bean.getUploadKey();
            } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mPhotoKeyList.add(bean.getUploadKey());
            }
            if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverKey())) {
                mCoverKey = bean.getCoverKey();
            }
        }
        mCoverKey = mPublishReviewListAdapter.getCoverKey();
        if (mPhotoKeyList.isEmpty() && TextUtils.isEmpty(mVideoKey)) {
            showToast("照片和视频至少上传一项目，请添加");
            return;
        } else if (mPhotoKeyList.size() > 9) {
            showToast("照片不能超过9张");
            return;
        } else if (TextUtils.isEmpty(mCoverKey)) {
            showToast("没有封面，请添加");
            return;
        } else if (mCateID == 0) {
            showToast("请选择分类");
            return;
        } else if (mNameEditText.getText().toString().trim().isEmpty() || mNameEditText.getText().toString().trim().length() < 2 || mNameEditText.getText().toString().trim().length() > 20) {
            showToast("拍品名字为2到20个字符");
            return;
        } else if (mDesEditText.getText().toString().trim().length() > 1000) {
            showToast("拍品描述不能超过1000个字符");
            return;
        }
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        //加传一个其他内容对象键值对回去
        List<Attrs> attrsList = new ArrayList<>();
        String mVKey = mVideoKey;
        if (!mPublishGoodsOtherItemListAdapter.getData().isEmpty()) {
            attrsList = mPublishGoodsOtherItemListAdapter.getData();
        }
        // The goods id is 0 on a first save. The draft callbacks store the returned id, so a later
        // save refers to the same record.
        mPresenter.draftAuctionGoods(mGoodsId, mVKey, mPhotoKeyList, mCoverKey, mNameEditText.getText().toString(),
                mDesEditText.getText().toString(), mCateID, attrsList);
    }

    /**
     * 更新提交按钮
     */
    private void updateNextBtn() {
        // Recomputes the keys from the adapter's data instead of relying on any cached state. This
        // method is the single place where the buttons are enabled.
        List<String> mPhotoKeyList = new ArrayList<>();
        String mVideoKey = null;
        for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
            if (bean.isVideo() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mVideoKey = bean.getUploadKey();
            } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mPhotoKeyList.add(bean.getUploadKey());
            }
            if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverKey())) {
                mCoverKey = bean.getCoverKey();
            }
        }
        mCoverKey = mPublishReviewListAdapter.getCoverKey();
        // Re-arms deleting 500 ms later on a background thread. It is started before the checks,
        // so it runs whether or not validation passes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    ISDELETE = "1";
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Each failed check disables next step, both draft buttons and the preview styling, then
        // stops. Which failure occurred is not shown here; the tap handlers repeat the checks to
        // show a toast.
        if (mPhotoKeyList.isEmpty() && TextUtils.isEmpty(mVideoKey)) {
            mNextStepBtn.setEnabled(false);
            updateReleaseShopBtn(false);
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
            return;
        } else if (mPhotoKeyList.size() > 9) {
            mNextStepBtn.setEnabled(false);
            mIntoDraftBtn.setEnabled(false);
            updateReleaseShopBtn(false);
            mShopIntoDraftTv.setEnabled(false);
            return;
        } else if (TextUtils.isEmpty(mCoverKey)) {
            mNextStepBtn.setEnabled(false);
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
            updateReleaseShopBtn(false);
            return;
        } else if (mNameEditText.getText().toString().trim().isEmpty() || mNameEditText.getText().toString().trim().length() < 2 || mNameEditText.getText().toString().trim().length() > 20) {
            mNextStepBtn.setEnabled(false);
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
            updateReleaseShopBtn(false);
            return;
        } else if (mDesEditText.getText().toString().trim().length() > 1000) {
            mNextStepBtn.setEnabled(false);
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
            updateReleaseShopBtn(false);
            return;
        } else if (mCateID == 0) {
            mNextStepBtn.setEnabled(false);
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
            updateReleaseShopBtn(false);
            return;
        }
        // When all checks pass, drafting stays disabled once a draft has been saved, while next
        // step and the preview styling are enabled.
        if (isIntoDraft) {
            mIntoDraftBtn.setEnabled(false);
            mShopIntoDraftTv.setEnabled(false);
        } else {
            mIntoDraftBtn.setEnabled(true);
            mShopIntoDraftTv.setEnabled(true);
        }
        //预览
        updateReleaseShopBtn(true);
        mNextStepBtn.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posted for every returned result, including cancelled ones.
        RxBus.get().send(new EditPublishEvent());
        if (resultCode == RESULT_CODE_EDIT && requestCode == REQUEST_CODE_EDIT) {
            // An empty or missing returned text clears the description instead of keeping the old
            // one.
            String des = data.getStringExtra(Constants.EDIT_KEY);
            if (!TextUtils.isEmpty(des)) {
                mDesEditText.setText(des);
            } else {
                mDesEditText.setText("");
            }
        }
        // New photos are appended to the backing list as photo items with no upload key yet. Their
        // paths are also added to mPhotoLocalPathList, which decides whether the add-photo
        // placeholder stays.
        if (resultCode == Constants.RESULT_CODE_TAKE && requestCode == Constants.REQUEST_CODE_RELEASE) {
            if (data.getStringArrayListExtra("take_photo_local_path_list") != null) {
                if (!data.getStringArrayListExtra("take_photo_local_path_list").isEmpty()) {
                    List<String> photoList = data.getStringArrayListExtra("take_photo_local_path_list");
                    if (photoList != null && !photoList.isEmpty()) {
                        for (String photo : photoList) {
                            String mPhotoLocalPath = photo;
                            String mPhotoUrl = null;
                            PublishReviewBean photoReviewBean = new PublishReviewBean(null, mPhotoLocalPath, mPhotoUrl, false,
                                    false, false, true, false, null, null);
                            mPublishReviewBeanList.add(photoReviewBean);
                            mPhotoLocalPathList.add(mPhotoLocalPath);
                        }
                    }
                }
            }
            // A returned video replaces any earlier video item, so at most one video item is kept
            // from this path.
            if (!TextUtils.isEmpty(data.getStringExtra("take_video_local_path"))) {
                Iterator<PublishReviewBean> iterator = mPublishReviewBeanList.iterator();
                while (iterator.hasNext()) {
                    PublishReviewBean reviewBean = iterator.next();
                    if (reviewBean.isVideo()) {
                        iterator.remove();
                    }
                }
                String mVideoLocalPath = data.getStringExtra("take_video_local_path");
                String mVideoUrl = null;
                this.mVideoLocalPath = mVideoLocalPath;
                PublishReviewBean videoReviewBean = new PublishReviewBean(mVideoLocalPath, mVideoUrl, null, false, false, false,
                        false, true, null, null);
                mPublishReviewBeanList.add(videoReviewBean);
            }
            if (!TextUtils.isEmpty(data.getStringExtra("take_video_cover_path"))) {
                for (PublishReviewBean bean : mPublishReviewBeanList) {
                    bean.isCover();
                }
                // Stored for the next rebuild, which copies it onto the video item and then clears
                // it.
                mCoverLocalPath = data.getStringExtra("take_video_cover_path");
            }
            // New media still needs uploading, so the all-uploaded flag is reset before the
            // rebuild rechecks the counts.
            ISALLSUCCESS = "0";
            updateReviewList();
        } else {
            // Any other result, including a returned description edit, closes the screen only when
            // the backing list is empty.
            if (mPublishReviewBeanList.isEmpty()) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_publish;
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    /***
     * 更新原始数据
     */
    private void updateReviewList() {
        // Videos with a path go to the front and photos with a path keep their order. Entries
        // without a path, such as the placeholders, are dropped here and added back below.
        List<PublishReviewBean> newReleaseList = new ArrayList<>();
        if (!mPublishReviewBeanList.isEmpty()) {
            for (PublishReviewBean bean : mPublishReviewBeanList) {
                if (bean.isVideo() && !TextUtils.isEmpty(bean.getVideoPath())) {
                    // The video takes the pending cover path. Without one, the first photo's path
                    // becomes the cover path, and later photos are left unchanged because the path
                    // is no longer empty.
                    if (!TextUtils.isEmpty(mCoverLocalPath)) {
                        bean.setCoverPath(mCoverLocalPath);
                    }
                    newReleaseList.add(0, bean);
                } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getPhotoPath())) {
                    if (TextUtils.isEmpty(mCoverLocalPath)) {
                        mCoverLocalPath = bean.getPhotoPath();
                        bean.setCoverPath(mCoverLocalPath);
                    }
                    newReleaseList.add(bean);
                }
            }
        }
        mCoverLocalPath = "";
        //排列顺序 视频 > 图片
        PublishReviewBean addVideo = new PublishReviewBean(null, null, null, false, true, false,
                false, false, null, null);
        PublishReviewBean addPhoto = new PublishReviewBean(null, null, null, true, false,
                false, false, false, null, null);
        Iterator<PublishReviewBean> iterator = newReleaseList.iterator();
        // The add-video placeholder goes at index 0 only while no video path is set.
        if (TextUtils.isEmpty(mVideoLocalPath)) {
            while (iterator.hasNext()) {
                PublishReviewBean bean = iterator.next();
                if (bean.isAddVideoIcon()) {
                    iterator.remove();
                }
            }
            newReleaseList.add(0, addVideo);
        } else {
            while (iterator.hasNext()) {
                PublishReviewBean bean = iterator.next();
                if (bean.isAddVideoIcon()) {
                    iterator.remove();
                }
            }
        }
        Iterator<PublishReviewBean> photoIterator = newReleaseList.iterator();
        // The add-photo placeholder is appended while fewer than 9 photo paths exist. For example,
        // with no video and 3 photos the grid is [add-video, p1, p2, p3, add-photo]. With a video
        // and 9 photos it is [video, p1…p9] and has no placeholders.
        if (mPhotoLocalPathList.isEmpty() || mPhotoLocalPathList.size() < 9) {
            while (photoIterator.hasNext()) {
                PublishReviewBean bean = photoIterator.next();
                if (bean.isAddPhotoIcon()) {
                    photoIterator.remove();
                }
            }
            newReleaseList.add(newReleaseList.size(), addPhoto);
        } else {
            while (photoIterator.hasNext()) {
                PublishReviewBean bean = photoIterator.next();
                if (bean.isAddPhotoIcon()) {
                    photoIterator.remove();
                }
            }
        }
        // newReleaseList is a fresh list, so this disables next step and dims the preview before
        // the upload check below decides whether to enable them again.
        if (!(newReleaseList == mPublishReviewListAdapter.getData())) {
            updateReleaseShopBtn(false);
            mNextStepBtn.setEnabled(false);
        }
        mPublishReviewListAdapter.replaceData(newReleaseList);
        //有视频 && 图片数量（照片 + 视频）
        int publishBeanSize = 0;
        for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
            if (bean.isVideo() || bean.isPhoto()) {
                publishBeanSize++;
            }
        }
        // With no media left, the counter and the flag are reset, so a later upload starts
        // counting from zero.
        if (publishBeanSize == 0) {
            mUpLoadSucSum = publishBeanSize;
            ISALLSUCCESS = "0";
        }
        // If the uploads are complete, by flag or by count, the form is revalidated, and that also
        // re-arms deleting after 500 ms. Otherwise deleting is re-armed at once and the buttons
        // stay disabled.
        if (ISALLSUCCESS.equals("1")) {
            updateNextBtn();
        } else {
            if (mUpLoadSucSum == publishBeanSize) {
                updateNextBtn();
            } else {
                ISDELETE = "1";
            }
        }
    }

    /**
     * "1" means every media item has reported a finished upload. New media sets it to "0", and so
     * does an empty grid.
     */
    private String ISALLSUCCESS = "0";//是不是全部上传成功
    /**
     * "1" while a delete tap is accepted. Each delete sets it to "0", and it returns to "1" 500 ms
     * after the next button refresh, or at once when a rebuild skips the refresh.
     */
    private String ISDELETE = "1";//是不是可以删除

    @Override
    public void initGoodsInfoView(AuctionGoodsBean goodsBean) {
        // Only shop mode restores the return option, the class and the price. In class 1 the price
        // field is filled from the goods, and in any other class the bargain mark is shown.
        if (getIntent().getStringExtra("auctioning").equals("shop")) {
            returnId = String.valueOf(goodsBean.getReturnId());
            if (goodsBean.getShop_class() == 1) {
                mShopClass = 1;
                mShopGoodsTypeBtn.setSelected(true);
                mSellerMoneyView.setVisibility(View.VISIBLE);
                mBargainMarkTv.setVisibility(View.GONE);
                mSellerMoneyEt.setText(String.valueOf(goodsBean.getSell_price()));
            } else {
                mShopGoodsTypeBtn.setSelected(false);
                mShopClass = 2;
                mSellerMoneyView.setVisibility(View.GONE);
                mBargainMarkTv.setVisibility(View.VISIBLE);
            }
        }
        //初始化封面
        if (!TextUtils.isEmpty(goodsBean.getCover()) && !TextUtils.isEmpty(goodsBean.getCover_key())) {
            mCoverLocalPath = goodsBean.getCover();
            mCoverKey = goodsBean.getCover_key();
        }
        //初始化图片地址
        boolean hasCover = false;
        // Images and keys are paired by index, and the loop runs over the key list. Items start
        // with their upload key, so they count as already uploaded. A key equal to the cover key
        // marks that photo as cover at grid position i+1. For example, with keys [k1, k2, k3] and
        // cover k2, the cover position is 2.
        if (goodsBean.getImages() != null && !goodsBean.getImages().isEmpty() && goodsBean.getImages_key() != null && !goodsBean.getImages_key().isEmpty()) {
            List<String> images = goodsBean.getImages();
            List<String> imagesKey = goodsBean.getImages_key();
            //加载图片判断有没有封面
            for (int i = 0; i < imagesKey.size(); i++) {
                PublishReviewBean bean = new PublishReviewBean(null, images.get(i), null, false, false, false, true, false, null, imagesKey.get(i));
                if (imagesKey.get(i).equals(mCoverKey)) {
                    bean.setCover(true);
                    bean.setCoverKey(mCoverKey);
                    mPublishReviewListAdapter.setIsSetCoverKey(true);
                    mPublishReviewListAdapter.setCoverKey(mCoverKey);
                    mPublishReviewListAdapter.setCoverPosition(i + 1);
                    hasCover = true;
                }
                mPublishReviewBeanList.add(bean);
                mPhotoLocalPathList.add(images.get(i));
            }
        }
        //视频地址
        if (!TextUtils.isEmpty(goodsBean.getVideo())) {
            mVideoLocalPath = goodsBean.getVideo();
        }
        //如果没有封面就用视频封面
        String VideoKey = null;
        if (!TextUtils.isEmpty(goodsBean.getVideo_key())) {
            VideoKey = goodsBean.getVideo_key();
        }
        // A video item is always added, even with an empty address. When no photo matched the
        // cover key, this item becomes the cover with the stored cover key.
        PublishReviewBean bean = new PublishReviewBean(mVideoLocalPath, null, null, false, false, false, false, true, null, VideoKey);
        if (!hasCover) {
            bean.setCover(true);
            bean.setCoverKey(mCoverKey);
            mPublishReviewListAdapter.setIsSetCoverKey(true);
            mPublishReviewListAdapter.setCoverKey(mCoverKey);
        }
        mPublishReviewBeanList.add(bean);
        if (!TextUtils.isEmpty(goodsBean.getTitle())) {
            mNameEditText.setText(goodsBean.getTitle());
        }
        if (!TextUtils.isEmpty(goodsBean.getDesc())) {
            mDesEditText.setText(goodsBean.getDesc());
        }
        // Stores the category id and asks the presenter for its display name, which arrives in
        // updateBaseClassData.
        mCateID = goodsBean.getCate_id();
        mPresenter.updateClassifyBaseData(mCateID);
        int publishBeanSize = 0;
        for (PublishReviewBean item : mPublishReviewListAdapter.getData()) {
            if (item.isVideo() || item.isPhoto()) {
                publishBeanSize++;
            }
        }
        // Counts the adapter's media items as already uploaded. When the goods has no video, one
        // is subtracted for the video item added above with no address, so that the count matches
        // what the rebuild keeps.
        mUpLoadSucSum = goodsBean.getVideo() == null || goodsBean.getVideo().equals("") ? publishBeanSize - 1 : publishBeanSize;
        updateReviewList();
    }

    @Override
    public void updateBaseClassData(String classify) {
        // An empty name leaves the current category text unchanged.
        if (!TextUtils.isEmpty(classify)) {
            mClassifyListText.setText(classify);
        }
    }

    @Override
    public void showSelectOtherInfoView() {
        // The dialog edits the shared candidate list. An empty result is ignored; otherwise it
        // replaces mOtherItemList, and the rows show only the selected entries.
        PublishOtherInfoBottomMenuDialog otherInfoBottomMenuDialog = new PublishOtherInfoBottomMenuDialog(this, mOtherItemList, new SelectOtherCallBack() {
            @Override
            public void onSelectOtherList(List<Attrs> otherList) {
                if (!otherList.isEmpty()) {
                    mOtherItemList = otherList;
                    List<Attrs> attrsList = new ArrayList<>();
                    for (Attrs attrs : mOtherItemList) {
                        if (attrs.isSelected()) {
                            attrsList.add(attrs);
                        }
                    }
                    mPublishGoodsOtherItemListAdapter.replaceData(attrsList);
                }
            }
        });
        if (otherInfoBottomMenuDialog.isShowing()) {
            return;
        }
        otherInfoBottomMenuDialog.show();
    }

    @Override
    public void draftSuc(int id) {
        showToast("存入草稿成功");
        // The returned id replaces the goods id, so the next save or publish updates this draft.
        mGoodsId = id;
        isIntoDraft = true;
        showNormal();
        updateNextBtn();
    }

    @Override
    public void updateDraftSuc() {
        showToast("更新草稿成功");
        isIntoDraft = true;
        showNormal();
        updateNextBtn();
    }

    @Override
    public void showNavigationListDataDialog(List<Category> allListBean) {
        // The dialog is built once with the list from the first call, and later calls show that
        // same dialog. A pick sets the category text and id, revalidates the form and closes the
        // dialog.
        if (mAuctionSelectClassifyBottomDialog == null) {
            mAuctionSelectClassifyBottomDialog = new AuctionSelectClassifyBottomDialog(this, allListBean, new SelectNavigationCallBack() {
                @Override
                public void onSelectClassify(int cate_id, String name) {
                    mClassifyListText.setText(name);
                    mCateID = cate_id;
                    updateNextBtn();
                    if (mAuctionSelectClassifyBottomDialog.isShowing()) {
                        mAuctionSelectClassifyBottomDialog.cancel();
                    }
                }
            });
        }
        // Prevents a second show while the dialog is already open.
        if (mAuctionSelectClassifyBottomDialog.isShowing()) {
            return;
        }
        mAuctionSelectClassifyBottomDialog.show();
    }

    @Override
    public void draftFail() {
        // Only the loading view is cleared. isIntoDraft stays unchanged, so the draft buttons
        // remain usable for another try.
        showNormal();
    }

    @Override
    public void updateCover(int position) {
        //重置封面
        for (PublishReviewBean bean : mPublishReviewBeanList) {
            // Clears every cover flag, then marks the backing-list item at position+1, offset past
            // the video slot. For example, position 0 marks item 1, and that item's upload key
            // becomes the adapter's cover key.
            bean.setCover(false);
        }
        mPublishReviewListAdapter.setCoverPosition(position + 1);
        mPublishReviewBeanList.get(position + 1).setCover(true);
        mPublishReviewListAdapter.setCoverKey(mPublishReviewBeanList.get(position + 1).getUploadKey());
        updateReviewList();
    }

    @Override
    public void updateDraftFail() {
        showNormal();
    }

    @Override
    public void toAddAddress() {
        showSelectDialog("尚未添加收货/退货地址，为了方便退货的处理请您在发布拍品前添加您的地址", "立即添加", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the address manager in selection mode. onActivityResult has no
                        // branch for this request code, so the result goes to its final else.
                        Intent intent = new Intent(EditPublishActivity.this, AddressManagerActivity.class);
                        intent.putExtra("is_select", true);
                        startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_ADDRESS);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
    }

    @Override
    public void publishShopGoods(AddressBean addressBean) {
        // Repeats the checks of shopIntoDraft on the current form before publishing with the given
        // address.
        List<String> mPhotoKeyList = new ArrayList<>();
        String mVideoKey = null;
        for (PublishReviewBean bean : mPublishReviewListAdapter.getData()) {
            if (bean.isVideo() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mVideoKey = bean.getUploadKey();
            } else if (bean.isPhoto() && !TextUtils.isEmpty(bean.getUploadKey())) {
                mPhotoKeyList.add(bean.getUploadKey());
            }
            if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverKey())) {
                mCoverKey = bean.getCoverKey();
            }
        }
        mCoverKey = mPublishReviewListAdapter.getCoverKey();
        if (mPhotoKeyList.isEmpty() && TextUtils.isEmpty(mVideoKey)) {
            showToast("照片和视频至少上传一项目，请添加");
            return;
        } else if (mPhotoKeyList.size() > 9) {
            showToast("照片不能超过9张");
            return;
        } else if (TextUtils.isEmpty(mCoverKey)) {
            showToast("没有封面，请添加");
            return;
        } else if (mCateID == 0) {
            showToast("请选择分类");
            return;
        } else if (mNameEditText.getText().toString().trim().isEmpty() || mNameEditText.getText().toString().trim().length() < 2 || mNameEditText.getText().toString().trim().length() > 20) {
            showToast("拍品名字为2到20个字符");
            return;
        } else if (mDesEditText.getText().toString().trim().length() > 1000) {
            showToast("拍品描述不能超过1000个字符");
            return;
        }
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
        }
        //加传一个其他内容对象键值对回去
        List<Attrs> attrsList = new ArrayList<>();
        String mVKey = mVideoKey;
        if (!mPublishGoodsOtherItemListAdapter.getData().isEmpty()) {
            attrsList = mPublishGoodsOtherItemListAdapter.getData();
        }
        // Unlike the draft request, publishing also sends the address id and the return option.
        mPresenter.publishShopGoods(addressBean.getAddress_id(), mGoodsId, mCoverKey, mVKey, mPhotoKeyList, String.valueOf(mCateID),
                mNameEditText.getText().toString(), mDesEditText.getText().toString(), returnId, attrsList, mShopClass,
                mSellerMoneyEt.getText().toString());
    }

    @Override
    public void releaseShopSuc(PublishAuctionResponseData data) {
        showNormal();
        Intent successIntent = new Intent(this, ReleaseGoodsSucActivity.class);
        // The returned goods id string is parsed to an Integer for the success screen, which is
        // always opened in shop mode.
        successIntent.putExtra("goods_id", Integer.valueOf(data.getGoods_id()));
        successIntent.putExtra("auctioning", "shop");
        startActivity(successIntent);
    }

    @Override
    public void releaseShopFail() {
        showNormal();
    }

    @Override
    public void draftShopGoodsSuc(AuctionGoodsBean goodsBean) {
        showToast("存入草稿成功");
        // Keeps the id of the saved shop goods, so later saves and publishing refer to it.
        mGoodsId = goodsBean.getGoods_id();
        isIntoDraft = true;
        showNormal();
        updateNextBtn();
    }

    @Override
    public void onBackPressedSupport() {
        // After a saved draft, or with no media at all, back closes the screen at once. With
        // media, a non-empty name and a category, the user is asked to save a draft. Otherwise the
        // screen closes without asking.
        if (isIntoDraft) {
            finish();
        } else {
            if (mPhotoLocalPathList.isEmpty() && TextUtils.isEmpty(mVideoLocalPath)) {
                finish();
            } else if (!mNameEditText.getText().toString().isEmpty() && mCateID != 0) {
                showSelectDialog("是否存为草稿，以便下次继续使用？", "是", "否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // "Yes" saves the draft in the current mode and leaves the screen
                                // open; "shop_to_auc" saves as an auction draft. "No" closes the
                                // screen.
                                if (getIntent().getStringExtra("auctioning").equals("shop")) {
                                    shopIntoDraft();
                                } else {
                                    intoDraft();
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }
                );
            } else {
                finish();
            }
        }
    }

    private void updateReleaseShopBtn(boolean isEnd) {
        // The value is read as ARGB. Passing true gives opaque white, and false gives white with
        // alpha 0x63, which looks dimmed.
        if (isEnd) {
            mShopReleaseTv.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            mShopReleaseTv.setTextColor(Color.parseColor("#63FFFFFF"));
        }
        // In class 1, an empty price or exactly "0" keeps the preview dimmed even when the rest of
        // the form is valid. A price such as "00" cannot occur, because the price watcher removes
        // extra zeros.
        if (mShopClass == 1) {
            if (TextUtils.isEmpty(mSellerMoneyEt.getText()) || mSellerMoneyEt.getText().toString().equals("0")) {
                mShopReleaseTv.setTextColor(Color.parseColor("#63FFFFFF"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared lists when the screen is destroyed.
        super.onDestroy();
        if (mPublishReviewBeanList != null) {
            mPublishReviewBeanList.clear();
        }
        if (mPhotoLocalPathList != null) {
            mPhotoLocalPathList.clear();
        }
        if (mOtherItemList != null) {
            mOtherItemList.clear();
        }
    }
}
