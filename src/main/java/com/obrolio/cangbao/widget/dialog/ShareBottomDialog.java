/*
 * A bottom sheet of share actions. It can share to WeChat chat or moments, copy a link, save an
 * image, open a poster dialog, file a report, or run a one-key share that watermarks product
 * images. One init* method must be called before the view is built. Each one fills the shared
 * fields (title, URLs, image URL, mini-program path, ids) and the isShow* flags, and
 * initEventAndData reads these to set up buttons and the poster dialog. Base (preview) shares and
 * one-key share ask SharePresenter for a QR bitmap, which comes back through the
 * ShareContract.View callbacks. Those callbacks load the image with Glide, stamp the QR watermark
 * and pass the result on. onCancel clears the shared image cache and hides the loading views.
 */
package com.obrolio.cangbao.widget.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.ShareContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.QRBean;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.event.SavePicEvent;
import com.obrolio.cangbao.presenter.SharePresenter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.WechatUtil;
import com.obrolio.cangbao.utils.image.ImageBaseCache;
import com.obrolio.cangbao.utils.share.ShareUtil;
import com.obrolio.cangbao.widget.ReportSelectBottomDialog;

import java.util.HashMap;

/**
 * 分享
 */
public class ShareBottomDialog extends BaseDialogFragment<SharePresenter> implements ShareContract.View, View.OnClickListener {


    /**
     * Views from layout_bottom_share. This class never assigns them, so initEventAndData relies on
     * them already being bound when it sets listeners and visibility.
     */
    TextView mSaveView;
    TextView mShareWxView;
    TextView mSharePosterTv;
    TextView mShopPosterTv;
    TextView mOneKeyShareView;
    TextView mShareCircleView;
    TextView mShareLinkView;
    RelativeLayout mRootView;
    TextView mReportView;
    ImageView mCloseIcon;
    /**
     * Spacer views whose visibility is chosen by mShareType at the end of initEventAndData.
     */
    TextView mEmptyView1, mEmptyView2, mEmptyView3;


    /**
     * Passed to the poster dialog. Only initGlobalGoodsInfo sets it true and only
     * initGoodsShareData sets it false; the other init methods keep the previous value.
     */
    private boolean isGlobal = false;

    /**
     * Read only when isBaseShare is set, to rebuild mShareTitleUrl in initEventAndData; both come
     * from initPreviewShareData.
     */
    private int mGoodsType;
    private int mGoodsID;

    /**
     * Also the source for save-to-local and for the watermarked single-picture shares. When it is
     * empty, saving stops with a failure toast.
     */
    private String mShareImgUrl;//分享到微信的图片
    /**
     * Obtained in initEventAndData, so copy-link and the one-key clipboard step only work after
     * the view has been set up.
     */
    private ClipboardManager cm;

    /**
     * Only used by the chat share, through ShareUtil.shareWX; moments sharing ignores it.
     */
    private String mMiniPath;//小程序路径

    /**
     * Id handed to the poster and report dialogs; the app share sets it to 0.
     */
    private int mShareID;
    /**
     * Report category passed with mShareID. Shop user shares use 2; every other init method that
     * sets it uses 1.
     */
    private int mReportType;

    /**
     * Types 1 and 2 show all three spacers and 3 shows two; any other value leaves the spacers as
     * the layout defines them.
     */
    private int mShareType;

    private String mShareTitle;
    /**
     * Title for the moments share. It falls back to mShareTitle when empty; for type-1 goods it is
     * the title without the price prefix.
     */
    private String mNoPriceShareTitle;
    private String mShareContent;
    /**
     * Web link used by every share path; base shares rebuild it in initEventAndData.
     */
    private String mShareTitleUrl;
    /**
     * Switched on in initEventAndData when the poster view is enabled, so it must be non-null
     * then; a switch on a null String throws NullPointerException.
     */
    private String mPosterType;

    /**
     * Clipboard text for the copy-link button; when empty, the button does nothing.
     */
    private String mShareLink;

    /**
     * These flags are read only in initEventAndData, so changing them after the view is built does
     * not change the visible buttons.
     */
    private boolean isShowOneKeyShareView = false;//一键分享
    private boolean isShowPosterView = false;//海报分享
    private boolean isShowReportView = false;
    private boolean isShowCopyLink = false;
    private boolean isShowSaveView = false;


    /**
     * Selects the QR-watermark path for chat and moments sharing, and the URL rebuild; only
     * initPreviewShareData turns it on.
     */
    private boolean isBaseShare = false;

    /**
     * Source beans kept for poster data and one-key share. Each init method fills only its own
     * bean, and the others keep earlier values.
     */
    private AuctionGoodsBean mAuctionGoodsBean;
    private GlobalClubBean mGlobalClubBean;
    private ShopUserInfoBean mShopUserInfoBean;
    private AllianceStoreBean.AuctionsBean mAllianceStoreBean;
    private AllianceSessionDetails.AuctionsBean mAllianceSessionBean;
    private AllianceMainInfo mAllianceMainBean;
    /**
     * Created lazily once, so repeated initEventAndData calls reuse the same loading dialogs.
     */
    private LoadingView mLoadingView;
    private SaveLoadingView mSaveLoadingView;

    /**
     * Both are recreated on every initEventAndData, so poster data is set on the new instance
     * right after it is created.
     */
    private ReportSelectBottomDialog mReportSelectBottomDialog;
    private SharePosterDialogView mSharePosterDialogView;

    /**
     * mWaterBitmap is the presenter's QR bitmap and mTextBitmap is a drawable scaled to the QR
     * width; both are set by the QR callbacks. mCoverBitmap is sent to the presenter with each QR
     * request.
     */
    private Bitmap mWaterBitmap, mTextBitmap, mCoverBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a title-less style with the app's base dialog theme; it must be set in onCreate,
        // before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_bottom_share;
    }


    @Override
    protected void initEventAndData() {

        mCloseIcon.setOnClickListener(this);
        mShareWxView.setOnClickListener(this);
        mSharePosterTv.setOnClickListener(this);
        mOneKeyShareView.setOnClickListener(this);
        mShareCircleView.setOnClickListener(this);
        mShareLinkView.setOnClickListener(this);
        mReportView.setOnClickListener(this);
        mSaveView.setOnClickListener(this);
        mShopPosterTv.setOnClickListener(this);

        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        mCoverBitmap = ImageLoader.drawable2Bitmap(getActivity().getDrawable(R.drawable.qr_cover));

        if (mLoadingView == null) {
            mLoadingView = new LoadingView(getActivity());
        }

        if (mSaveLoadingView == null) {
            mSaveLoadingView = new SaveLoadingView(getActivity());
        }

        mReportSelectBottomDialog = new ReportSelectBottomDialog();
        mSharePosterDialogView = new SharePosterDialogView();
        if (isShowSaveView) {
            mSaveView.setVisibility(View.VISIBLE);
        } else {
            mSaveView.setVisibility(View.GONE);
        }

        if (isShowReportView) {
            mReportView.setVisibility(View.VISIBLE);
        } else {
            mReportView.setVisibility(View.GONE);
        }

        if (isShowCopyLink) {
            mShareLinkView.setVisibility(View.VISIBLE);
        } else {
            mShareLinkView.setVisibility(View.GONE);
        }
        //预览海报分享处理
        if (isShowPosterView) {
            mSharePosterTv.setVisibility(View.GONE);
            mShopPosterTv.setVisibility(View.GONE);
            switch (mPosterType) {
                case "poster_app":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, null, mShareTitleUrl, isGlobal);
                    break;
                case "poster_user":
                    mShopPosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mShopUserInfoBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_my_self":
                    mShopPosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mShopUserInfoBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_club":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mGlobalClubBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_goods":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mAuctionGoodsBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_a_store":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mAllianceStoreBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_a_session":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mAllianceSessionBean, mShareTitleUrl, isGlobal);
                    break;
                case "poster_a_main":
                    mSharePosterTv.setVisibility(View.VISIBLE);
                    mSharePosterDialogView.initPosterViewData(mShareID, mPosterType, mAllianceMainBean, mShareTitleUrl, isGlobal);
                    break;
            }
        } else {
            mSharePosterTv.setVisibility(View.GONE);
            mShopPosterTv.setVisibility(View.GONE);
        }

        if (isShowOneKeyShareView) {
            mOneKeyShareView.setVisibility(View.VISIBLE);
        } else {
            mOneKeyShareView.setVisibility(View.GONE);
        }

        // Builds the link from goods type and id. For example, type 3 with goods id 42 and
        // presenter user id 7 gives the global-goods URL with "?goods_id=42&share_id=7". Any other
        // type keeps whatever mShareTitleUrl already held.
        if (isBaseShare) {
            switch (mGoodsType) {
                case 1:
                    mShareTitleUrl = "https://www.share-portal.example/share/goods/?goods_id=" + mGoodsID;
                    break;
                case 2:
                    mShareTitleUrl = "https://www.share-portal.example/share/treasury/?goods_id=" + mGoodsID;
                    break;
                case 3:
                    mShareTitleUrl = "https://www.share-portal.example/share/global_goods/?goods_id=" + mGoodsID;
                    if (mPresenter.getUserId() > 0) {
                        mShareTitleUrl += ("&share_id=" + mPresenter.getUserId());
                    }
                    break;

            }
        }

        // Types 1 and 2 show three spacers and type 3 shows two, so the spacer count varies with
        // how many buttons each share kind leaves visible.
        switch (mShareType) {
            case 1:
                mEmptyView1.setVisibility(View.VISIBLE);
                mEmptyView2.setVisibility(View.VISIBLE);
                mEmptyView3.setVisibility(View.VISIBLE);
                break;
            case 2:
                mEmptyView1.setVisibility(View.VISIBLE);
                mEmptyView2.setVisibility(View.VISIBLE);
                mEmptyView3.setVisibility(View.VISIBLE);
                break;
            case 3:
                mEmptyView1.setVisibility(View.VISIBLE);
                mEmptyView2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_icon:
                dismiss();
                break;
            // Shows a non-cancelable confirmation. Its "open" button asks the presenter for a QR
            // image built from the cover bitmap at 50 dp with the white logo, and the answer
            // arrives in oneKeyShare(QRBean).
            case R.id.one_key_share_view:
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(getActivity());
                }
                builder.setMessage("点击打开微信，所有图片将自动保存到手机相册，描述已复制，长按即可粘贴并分享");
                final AlertDialog.Builder dialogBuilder = builder;
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialogBuilder.create().cancel();
                    }
                });

                builder.setNegativeButton("打开微信", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.oneKeyShare(mShareTitleUrl, mCoverBitmap, CommonUtils.dp2px(50), R.drawable.logo_white);
                        dialogBuilder.create().cancel();
                    }
                });
                // 设置不能取消
                builder.setCancelable(false);
                builder.create().show();
                break;
            case R.id.report_view:
                // Passes the id and category to the report dialog before showing it, then closes
                // this sheet.
                mReportSelectBottomDialog.initShareId(mShareID, mReportType);
                mReportSelectBottomDialog.show(getActivity().getSupportFragmentManager(), "ReportSelectBottomDialog");
                dismiss();
                break;
            case R.id.save_to_local:
                // Saving needs an image URL; when it is empty the sheet stays open and only a
                // toast is shown.
                if (TextUtils.isEmpty(mShareImgUrl)) {
                    showToast("保存失败");
                    return;
                }
                // The Glide load is asynchronous and the sheet is dismissed right after starting
                // it, so the outcome goes out as a SavePicEvent on RxBus. A null bitmap or an
                // empty saved path reports false.
                Glide.with(getActivity())
                        .asBitmap()
                        .load(mShareImgUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource == null) {
                                    RxBus.get().send(new SavePicEvent(false));
                                    return;
                                }
                                String path = ImageLoader.saveBitmap(resource);
                                if (TextUtils.isEmpty(path)) {
                                    RxBus.get().send(new SavePicEvent(false));
                                } else {
                                    RxBus.get().send(new SavePicEvent(true));

                                }
                            }
                        });
                dismiss();
                break;
            case R.id.share_circle_view:
                // Base shares show the loading view and ask the presenter for a QR, finishing in
                // shareOnePicWithQrCode2Wxm. Other shares close the sheet and share the link
                // directly.
                if (isBaseShare) {
                    if (mLoadingView != null && !mLoadingView.isShowing()) {
                        mLoadingView.show();
                    }
                    mPresenter.shareOnePicWithQrCode2Wxm(mShareTitleUrl, mCoverBitmap, CommonUtils.dp2px(50));
                } else {
                    dismiss();
                    // The fallback is written back into the field, so later moments shares in this
                    // instance also use mShareTitle.
                    if (TextUtils.isEmpty(mNoPriceShareTitle)) {
                        mNoPriceShareTitle = mShareTitle;
                    }
                    // All three result callbacks are empty, so the share result is not reported
                    // back to this sheet.
                    ShareUtil.shareWXM(mNoPriceShareTitle, mShareTitleUrl, mShareContent, mShareImgUrl, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                }
                break;
            case R.id.share_link_view:
                // Copies mShareLink as plain text and closes the sheet only when there is text;
                // otherwise nothing happens.
                if (!TextUtils.isEmpty(mShareLink)) {
                    ClipData mClipData = ClipData.newPlainText("Label", mShareLink);
                    cm.setPrimaryClip(mClipData);
                    showToast("链接已经复制");
                    dismiss();
                }
                break;
            case R.id.share_poster_view:
                // Both poster buttons open the same poster dialog, which initEventAndData has
                // already filled for the current mPosterType.
                mSharePosterDialogView.show(getActivity().getSupportFragmentManager(), "SharePosterDialogView");
                dismiss();
                break;
            case R.id.share_weixin_view:
                // Same split as moments. Base shares go through the presenter and
                // shareOnePicWithQrCode2Wx; others share title, URL, content, image and
                // mini-program path to chat.
                if (isBaseShare) {
                    if (mLoadingView != null && !mLoadingView.isShowing()) {
                        mLoadingView.show();
                    }
                    mPresenter.shareOnePicWithQrCode2Wx(mShareTitleUrl, mCoverBitmap, CommonUtils.dp2px(50));
                } else {
                    dismiss();
                    ShareUtil.shareWX(mShareTitle, mShareTitleUrl, mShareContent, mShareImgUrl, mMiniPath, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                }
                break;
            case R.id.shop_poster_view:
                mSharePosterDialogView.show(getActivity().getSupportFragmentManager(), "SharePosterDialogView");
                dismiss();
                break;
        }
    }


    /**
     * Puts the title, link and description on the clipboard, then loads each product image. Each
     * image gets the QR watermark and is saved into the shared ImageBaseCache. The caller must set
     * mAuctionGoodsBean; the one-key button is enabled only by the two goods init methods, which
     * set it.
     */
    private void oneKeyShare() {
        // A description over 100 characters is cut to its first 99 plus "...". For example, 150
        // characters becomes 99 plus the ellipsis, while exactly 100 is kept whole.
        String mShareContent = TextUtils.isEmpty(mAuctionGoodsBean.getDesc()) ? "" : mAuctionGoodsBean.getDesc().length() > 100 ? mAuctionGoodsBean.getDesc().substring(0, 99) + "..." : mAuctionGoodsBean.getDesc();
        String shareTitle = mAuctionGoodsBean.getTitle() + " 👉" + mShareTitleUrl + "👈 " + mShareContent;
        ClipData mClipData = ClipData.newPlainText("Label", shareTitle);
        cm.setPrimaryClip(mClipData);
        if (mAuctionGoodsBean.getImages() != null && !mAuctionGoodsBean.getImages().isEmpty()) {
            for (String pic : mAuctionGoodsBean.getImages()) {
                // Glide callbacks can finish in any order, so completion is decided by the cache
                // count, not by loop position.
                Glide.with(getActivity())
                        .asBitmap()
                        .load(pic)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // An image skipped here adds nothing to the cache, so completion
                                // relies on every image yielding a watermarked bitmap.
                                if (resource == null || mWaterBitmap == null || mTextBitmap == null) {
                                    return;
                                }
                                Bitmap bitmap = ImageLoader.createWaterMaskLeftBottom(resource, mWaterBitmap, mTextBitmap, CommonUtils.dp2px(10), CommonUtils.dp2px(20), CommonUtils.dp2px(10), CommonUtils.dp2px(6));
                                if (bitmap != null) {
                                    //存在缓存
                                    ImageLoader.saveBitmapWithCache(bitmap);
                                    // When the cached count equals the image count, the cache is
                                    // cleared, WeChat is opened and the sheet closes. Otherwise
                                    // progress is shown, for example "2/4" after the second of
                                    // four images.
                                    if (ImageBaseCache.getInstance().getImgCache().size() == mAuctionGoodsBean.getImages().size()) {
                                        if (mSaveLoadingView != null && mSaveLoadingView.isShowing()) {
                                            mSaveLoadingView.dismiss();
                                        }
                                        ImageBaseCache.getInstance().removeImgCache();
                                        WechatUtil.openWechatApp(getActivity());
                                        dismiss();
                                    } else {
                                        if (mSaveLoadingView != null) {
                                            mSaveLoadingView.show();
                                            mSaveLoadingView.setProgress(String.valueOf(ImageBaseCache.getInstance().getImgCache().size() + "/" + mAuctionGoodsBean.getImages().size()));
                                        }
                                    }
                                }
                            }
                        });
            }
        } else {
            //单图
            Glide.with(getActivity())
                    .asBitmap()
                    .load(mAuctionGoodsBean.getCover())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // With no image list, only the cover is used, so completion means
                            // exactly one cached image.
                            if (resource == null || mWaterBitmap == null || mTextBitmap == null) {
                                return;
                            }
                            Bitmap bitmap = ImageLoader.createWaterMaskLeftBottom(resource, mWaterBitmap, mTextBitmap, CommonUtils.dp2px(10), CommonUtils.dp2px(20), CommonUtils.dp2px(10), CommonUtils.dp2px(6));
                            if (bitmap != null) {
                                //存在缓存
                                ImageLoader.saveBitmapWithCache(bitmap);
                                if (ImageBaseCache.getInstance().getImgCache().size() == 1) {
                                    ImageBaseCache.getInstance().removeImgCache();
                                    WechatUtil.openWechatApp(getActivity());
                                    if (mSaveLoadingView != null && mSaveLoadingView.isShowing()) {
                                        mSaveLoadingView.dismiss();
                                    }
                                    dismiss();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fills the fields for sharing the app itself. A positive userId appends "?share_id=" plus the
     * id (for example 5 gives "?share_id=5") and sets the mini-program path; otherwise mMiniPath
     * keeps its previous value.
     */
    public void initShareAppInfo(ShareAppBean shareAppBean, int userId) {
        mShareTitle = shareAppBean.getTitle();
        mNoPriceShareTitle = shareAppBean.getTitle();
        mShareContent = shareAppBean.getDesc();
        mShareTitleUrl = shareAppBean.getUrl();
        if (userId > 0) {
            mShareTitleUrl += "?share_id=" + userId;
            mMiniPath = "/pages/index/index?share_id=" + userId;
        }
        // The clipboard text puts the share URL between pointing emoji markers inside fixed
        // promotional text.
        mShareLink = "汇聚全球艺术精品 👉" + mShareTitleUrl + "👈 \u2f9c不出户亲临全球拍卖现场，即刻开启中\u2ec4艺术品收藏之旅 - 藏宝";
        mShareImgUrl = shareAppBean.getLogo();
        mShareID = 0;
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = false;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mPosterType = "poster_app";
    }

    /**
     * Type-1 goods get a price-prefixed title: the start price while now_price is 0, else the
     * current price. For example, start 500 and now 0 uses the start-price label with 500. Other
     * types choose between two link families by whether userId is 0, not by appending share_id.
     */
    public void initGoodsShareData(AuctionGoodsBean goodsBean, int userId) {
        mAuctionGoodsBean = goodsBean;
        mShareContent = goodsBean.getDesc();
        mNoPriceShareTitle = goodsBean.getTitle();
        if (goodsBean.getType() == 1) {
            mShareTitleUrl = "https://www.share-portal.example/share/goods/?goods_id=" + goodsBean.getGoods_id();
            mMiniPath = "/pages/videos/videos?id=" + goodsBean.getGoods_id();
            if (goodsBean.getNow_price() == 0) {
                mShareTitle = "起拍价：¥" + goodsBean.getStart_price() + " " + goodsBean.getTitle();
            } else {
                mShareTitle = "当前价：¥" + goodsBean.getNow_price() + " " + goodsBean.getTitle();
            }
        } else {
            mShareTitle = goodsBean.getTitle();
            if (userId == 0) {
                mShareTitleUrl = "https://www.share-portal.example/share/treasury/?goods_id=" + goodsBean.getGoods_id();
                mMiniPath = "/pages/videos/commoditydetails?id=" + goodsBean.getGoods_id();
            } else {
                mShareTitleUrl = "https://www.share-portal.example/share/union_cgoods/?id=" + goodsBean.getGoods_id();
                mMiniPath = "/pageA/pages/auctionGoods1/index?id=" + goodsBean.getGoods_id();
            }

        }
        mShareImgUrl = goodsBean.getCover();
        mShareID = goodsBean.getGoods_id();
        // The local copy shadows the field, so only mShareLink gets the truncated description; the
        // field keeps the full text for the share calls.
        String mShareContent = this.mShareContent;
        if (!TextUtils.isEmpty(mShareContent)) {
            mShareContent = mShareContent.length() > 100 ? mShareContent.substring(0, 99) + "..." : mShareContent;
        } else {
            mShareContent = "";
        }
        mReportType = 1;
        mPosterType = "poster_goods";
        mShareLink = mShareTitle + " 👉" + mShareTitleUrl + "👈" + " " + mShareContent;
        isShowPosterView = true;
        isShowOneKeyShareView = true;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mShareType = 3;
        isGlobal = false;
    }

    /**
     * goods_note must be present, since its title becomes the share content. Source 0 builds
     * global-goods links and any other source builds union links.
     */
    public void initGlobalGoodsInfo(AuctionGoodsBean goodsBean, int userId, int source) {
        mAuctionGoodsBean = goodsBean;
        mShareTitle = goodsBean.getTitle();
        mNoPriceShareTitle = goodsBean.getTitle();

        mShareContent = goodsBean.getGoods_note().getTitle();
        if (source == 0) {
            mShareTitleUrl = "https://www.share-portal.example/share/global_goods/?goods_id=" + goodsBean.getGoods_id();
            mMiniPath = "/pages/videos/global?id=" + goodsBean.getGoods_id();
        } else {
            mShareTitleUrl = "https://www.share-portal.example/share/union_goods/?id=" + goodsBean.getGoods_id();
            mMiniPath = "/pageA/pages/auctionGoods/index?id=" + goodsBean.getGoods_id();
        }
        // share_id is added whenever userId is positive and source is not 1. For example, source 0
        // with user 7 appends "&share_id=7" to both the URL and the mini path, while source 1
        // never gets it.
        if (userId > 0 && source != 1) {
            mShareTitleUrl += ("&share_id=" + userId);
            mMiniPath += ("&share_id=" + userId);
        }

        mShareImgUrl = goodsBean.getCover();
        mShareID = goodsBean.getGoods_id();
        String mShareContent = this.mShareContent;
        if (!TextUtils.isEmpty(mShareContent)) {
            mShareContent = mShareContent.length() > 100 ? mShareContent.substring(0, 99) + "..." : mShareContent;
        } else {
            mShareContent = "";
        }
        mShareLink = mShareTitle + " 👉" + mShareTitleUrl + "👈" + " " + mShareContent;
        mReportType = 1;
        mPosterType = "poster_goods";
        isShowPosterView = true;
        isShowOneKeyShareView = true;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mShareType = 3;
        isGlobal = true;
    }

    /**
     * Shares an auction club. Its id goes into the URL and mini path, with share_id appended for a
     * positive userId, and the translated name serves as both content and link suffix.
     */
    public void initGlobalAuctionInfo(GlobalClubBean mGlobalClubBean, int userId) {
        this.mGlobalClubBean = mGlobalClubBean;
        mShareTitle = mGlobalClubBean.getName();
        mNoPriceShareTitle = mGlobalClubBean.getName();
        mShareContent = mGlobalClubBean.getTranslate_name();
        mShareTitleUrl = "https://www.share-portal.example/share/global/?auction_id=" + mGlobalClubBean.getId();
        mMiniPath = "/pages/videos/auction?id=" + mGlobalClubBean.getId();
        if (userId > 0) {
            mShareTitleUrl += ("&share_id=" + userId);
            mMiniPath += ("&share_id=" + userId);
        }
        mShareImgUrl = mGlobalClubBean.getCover();
        mShareID = mGlobalClubBean.getId();
        mShareLink = mGlobalClubBean.getName() + " 👉" + mShareTitleUrl + "👈" + " " + mGlobalClubBean.getTranslate_name();
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mPosterType = "poster_club";
        mReportType = 1;
        mShareType = 2;
    }

    /**
     * The field keeps the inner auctions bean for the poster. The URL uses the store's user_id
     * while mShareID uses its own id, and userId is not used here.
     */
    public void initAlliacceStore(AllianceStoreBean mAllianceStoreBean, int userId) {
        this.mAllianceStoreBean = mAllianceStoreBean.getAuctions();
        AllianceStoreBean.AuctionsBean auctionsBean = mAllianceStoreBean.getAuctions();
        mShareTitle = auctionsBean.getNick_name();
        mNoPriceShareTitle = auctionsBean.getNick_name();
        mShareContent = auctionsBean.getNote();
        mShareTitleUrl = "https://www.share-portal.example/share/unionShop/?id=" + auctionsBean.getUser_id();
        mMiniPath = "/pageA/pages/unionShop/index?id=" + auctionsBean.getUser_id();
        mShareImgUrl = auctionsBean.getUser_icon();
        mShareID = auctionsBean.getId();
        mShareLink = auctionsBean.getNick_name() + " 👉" + mShareTitleUrl + "👈" + " ";
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mPosterType = "poster_a_store";
        mReportType = 1;
        mShareType = 2;
    }

    /**
     * Shares one alliance session by its id, using the name as title and content; userId is not
     * used.
     */
    public void initAlliacceSession(AllianceSessionDetails.AuctionsBean mAllianceSessionBean, int userId) {
        this.mAllianceSessionBean = mAllianceSessionBean;
        mShareTitle = mAllianceSessionBean.getName();
        mNoPriceShareTitle = mAllianceSessionBean.getName();
        mShareContent = mAllianceSessionBean.getName();
        mShareTitleUrl = "https://www.share-portal.example/share/unionAuction/?id=" + mAllianceSessionBean.getId();
        mMiniPath = "/pageA/pages/cAShop/index?id=" + mAllianceSessionBean.getId();
        mShareImgUrl = mAllianceSessionBean.getCover();
        mShareID = mAllianceSessionBean.getId();
        mShareLink = mAllianceSessionBean.getName() + " 👉" + mShareTitleUrl + "👈" + " ";
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mPosterType = "poster_a_session";
        mReportType = 1;
        mShareType = 2;
    }

    /**
     * Uses fixed web and mini-program paths, so only titles, image and id vary with the bean;
     * userId is not used.
     */
    public void initAlliacceMain(AllianceMainInfo mAllianceMainBean, int userId) {
        this.mAllianceMainBean = mAllianceMainBean;
        mShareTitle = mAllianceMainBean.getNick_name();
        mNoPriceShareTitle = mAllianceMainBean.getNick_name();
        mShareContent = mAllianceMainBean.getNote();
        mShareTitleUrl = "https://www.share-portal.example/share/union/";
        mMiniPath = "/pageA/pages/countriesAntique/index";
        mShareImgUrl = mAllianceMainBean.getCover();
        mShareID = mAllianceMainBean.getId();
        mShareLink = mAllianceMainBean.getNick_name() + " 👉" + mShareTitleUrl + "👈" + " ";
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mPosterType = "poster_a_main";
        mReportType = 1;
        mShareType = 2;
    }

    /**
     * Shares an auction house owner without a poster. The link is the bare URL, and mPosterType
     * and mShareType keep previous values. The content lists counts on two lines, for example 3
     * auctions and 20 goods.
     */
    public void initGlobalUserInfo(GlobalRowBean mPersonOwnerBean, int userId) {
        mShareTitle = mPersonOwnerBean.getUser().getNick_name();
        mNoPriceShareTitle = mPersonOwnerBean.getUser().getNick_name();
        mShareContent = "近期" + mPersonOwnerBean.getAuctions_num() + "场拍卖会\n共" + mPersonOwnerBean.getGoods_num() + "件拍品";
        mShareTitleUrl = "https://www.share-portal.example/share/auction_house/?user_id=" + mPersonOwnerBean.getUser_id();
        mMiniPath = "/pages/videos/auction_house?id=" + mPersonOwnerBean.getUser_id();
        if (userId > 0) {
            mShareTitleUrl += ("&share_id=" + userId);
            mMiniPath += ("&share_id=" + userId);
        }
        mShareLink = mShareTitleUrl;

        mShareImgUrl = mPersonOwnerBean.getUser().getUser_icon();
        mShareID = mPersonOwnerBean.getUser_id();
        isShowPosterView = false;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mReportType = 1;
    }

    /**
     * The link copied is the same personal URL as the share URL, without share_id. The report
     * category is 2 and mShareType 1 shows all three spacers.
     */
    public void initShopUserInfo(ShopUserInfoBean shopUserInfoBean) {
        mShopUserInfoBean = shopUserInfoBean;
        mShareTitle = shopUserInfoBean.getNick_name();
        mNoPriceShareTitle = shopUserInfoBean.getNick_name();
        mShareContent = shopUserInfoBean.getProfile();
        mShareTitleUrl = "https://www.share-portal.example/share/personal/?user_id=" + shopUserInfoBean.getUser_id();

        mShareLink = "https://www.share-portal.example/share/personal/?user_id=" + shopUserInfoBean.getUser_id();
        mMiniPath = "/pages/person/person?id=" + shopUserInfoBean.getUser_id();
        mShareImgUrl = shopUserInfoBean.getUser_icon();
        mShareID = shopUserInfoBean.getUser_id();
        mReportType = 2;
        mPosterType = "poster_user";
        isShowPosterView = true;
        isShowOneKeyShareView = false;
        isShowReportView = true;
        isShowCopyLink = true;
        isShowSaveView = false;
        isBaseShare = false;
        mShareType = 1;
    }

    @Override
    public void reportSuc() {

    }

    @Override
    public void showPosterView(QRBean qrBean) {
        mWaterBitmap = qrBean.getQrBitmap();
        mTextBitmap = ImageLoader.drawable2Bitmap(getActivity().getDrawable(R.drawable.qr_san_view), mWaterBitmap.getWidth(), mWaterBitmap.getWidth() / 3);

    }

    @Override
    public void shareOnePicWithQrCode2Wx(QRBean qrBean) {
        mWaterBitmap = qrBean.getQrBitmap();
        mTextBitmap = ImageLoader.drawable2Bitmap(getActivity().getDrawable(R.drawable.qr_san_view), mWaterBitmap.getWidth(), mWaterBitmap.getWidth() / 3);
        Glide.with(getActivity())
                .asBitmap()
                .load(mShareImgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null || mWaterBitmap == null || mTextBitmap == null) {
                            mLoadingView.dismiss();
                            showToast("分享失败");
                            dismiss();
                        }
                        Bitmap bitmap = ImageLoader.createWaterMaskLeftBottom(resource, mWaterBitmap, mTextBitmap, CommonUtils.dp2px(10), CommonUtils.dp2px(20), CommonUtils.dp2px(10), CommonUtils.dp2px(6));
                        mLoadingView.dismiss();
                        dismiss();
                        ShareUtil.shareLocalImage2WX(bitmap, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                    }
                });
    }

    @Override
    public void shareOnePicWithQrCode2Wxm(QRBean qrBean) {
        mWaterBitmap = qrBean.getQrBitmap();
        mTextBitmap = ImageLoader.drawable2Bitmap(getActivity().getDrawable(R.drawable.qr_san_view), mWaterBitmap.getWidth(), mWaterBitmap.getWidth() / 3);
        Glide.with(getActivity())
                .asBitmap()
                .load(mShareImgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null || mWaterBitmap == null || mTextBitmap == null) {
                            mLoadingView.dismiss();
                            showToast("分享失败");
                            dismiss();
                        }
                        Bitmap bitmap = ImageLoader.createWaterMaskLeftBottom(resource, mWaterBitmap, mTextBitmap, CommonUtils.dp2px(10), CommonUtils.dp2px(20), CommonUtils.dp2px(10), CommonUtils.dp2px(6));
                        mLoadingView.dismiss();
                        dismiss();
                        ShareUtil.shareLocalImage2WXM(bitmap, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                    }
                });
    }
    //    一键分享
    @Override
    public void oneKeyShare(QRBean qrBean) {
        mWaterBitmap = qrBean.getQrBitmap();
        mTextBitmap = ImageLoader.drawable2Bitmap(getActivity().getDrawable(R.drawable.qr_san_view), mWaterBitmap.getWidth(), mWaterBitmap.getWidth() / 3);
        oneKeyShare();
    }

    /**
     * Set up for a preview. Only save and the two share buttons stay visible. The share URL is
     * built later in initEventAndData from goodsType and goodsId, and the cover is the image to
     * save or watermark.
     */
    public void initPreviewShareData(int goodsType, int goodsId, String cover) {

        isShowPosterView = false;
        isShowOneKeyShareView = false;
        isShowReportView = false;
        isShowSaveView = true;
        isShowCopyLink = false;
        isBaseShare = true;
        mShareImgUrl = cover;
        mGoodsType = goodsType;
        mGoodsID = goodsId;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        ImageBaseCache.getInstance().removeImgCache();
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
        if (mSaveLoadingView != null && mSaveLoadingView.isShowing()) {
            mSaveLoadingView.dismiss();
        }
    }

    @Override
    public void updateSavePicProgress(int progress) {

    }

    @Override
    public void showQrViewFail() {

    }
}
