/*
 * Builds a full-screen dialog that shows a shareable poster and lets the user save it to the
 * device, share it through ShareUtil, or jump to RequestQrCardActivity. The caller must call
 * initPosterViewData first, because initEventAndData switches on mPosterType to decide which
 * layout is visible and which presenter request to start. The presenter result arrives in
 * showPosterView, which fills the chosen layout from the QRBean and from mPosterData, then hides
 * the loading view; showQrViewFail does the same cleanup after showing an error toast. The save
 * and share click handlers either capture one of the poster layouts as a bitmap or use mPosterUrl.
 * The state they share is mPosterUrl, mPosterBitmap and mShareID, all kept on this fragment.
 */
package com.obrolio.cangbao.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.ShareContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.QRBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.presenter.SharePresenter;
import com.obrolio.cangbao.ui.personal.sellercenter.RequestQrCardActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.utils.share.ShareUtil;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * Dialog fragment keyed by a poster-type string, with one branch per type in setup, in each click
 * handler and in showPosterView. Any new poster type needs a case in each of these switches. A
 * type string that matches no case shows no poster layout, and its buttons do nothing beyond the
 * loading view.
 */
public class SharePosterDialogView extends BaseDialogFragment<SharePresenter> implements ShareContract.View {

    /**
     * Close icon. Its click handler only dismisses the dialog.
     */
    @BindView(R.id.iv_left_icon)
    ImageView mCloseIcon;
    /**
     * Downloads whatever URL mPosterUrl holds into the photo album. This is separate from
     * mSaveToLocalView, which captures a layout as a bitmap.
     */
    @BindView(R.id.btn_save)
    ImageView mSaveBtn;
    /**
     * Card layout shared by the club, goods, store, session and main poster types. showPosterView
     * fills it with cover, name, two text lines and the QR code, and the save and share handlers
     * capture it into a bitmap.
     */
    @BindView(R.id.poster_view)
    LinearLayout mPosterView;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.raw_name_tv)
    TextView mRawNameTv;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    /**
     * Layout used only by the "poster_app" type. It carries mAppQRView and is the view captured
     * for saving and sharing that type.
     */
    @BindView(R.id.app_poster_view)
    RelativeLayout mAppPosterView;
    @BindView(R.id.qr_view)
    ImageView mQRView;
    /**
     * Shows the ready-made poster image loaded from QRBean.getQr_url() for the "poster_user" and
     * "poster_my_self" types. Saving captures this ImageView itself rather than mPosterView.
     */
    @BindView(R.id.shop_user_poster_view)
    ImageView mShopUserPosterView;

    /**
     * Row that captures the visible poster layout, writes it with ImageLoader.saveBitmap and then
     * closes the dialog.
     */
    @BindView(R.id.save_to_local_view)
    RelativeLayout mSaveToLocalView;
    @BindView(R.id.app_qr_code_view)
    ImageView mAppQRView;
    /**
     * Share row that uses the shareWXImage and shareLocalImage2WX methods of ShareUtil.
     * mShareToCirCleView below uses the WXM variants for the same poster types.
     */
    @BindView(R.id.share_to_friend_view)
    RelativeLayout mShareToFriendView;
    @BindView(R.id.share_to_cir_cle_view)
    RelativeLayout mShareToCirCleView;
    /**
     * Container of the share rows, visible for every type except "poster_my_self". For that type
     * mSendView is shown instead.
     */
    @BindView(R.id.share_view)
    RelativeLayout mShareView;
    @BindView(R.id.btn_send)
    ImageView mSendBtn;
    /**
     * Container of mSendBtn, made visible only for "poster_my_self".
     */
    @BindView(R.id.send_view)
    RelativeLayout mSendView;
    /**
     * Holds different values depending on the type and step. For user posters it is first the
     * server poster URL from showPosterView; after saving to local it is the path returned by
     * saveBitmap, then mQRLinkUrl. For the card types it is the saved file path. mSaveBtn returns
     * early while it is empty.
     */
    private String mPosterUrl;
    private String mPosterType;
    /**
     * Data object for the poster text, cast in showPosterView to a bean class that depends on
     * mPosterType. A mismatched object throws ClassCastException there.
     */
    private Object mPosterData;
    /**
     * Link passed to mPresenter.getQRView for the QR-based types. For user posters it also
     * overwrites mPosterUrl after a local save.
     */
    private String mQRLinkUrl;
    /**
     * Most recent bitmap captured from a poster layout. Each save or share click overwrites it.
     */
    private Bitmap mPosterBitmap;
    /**
     * Passed to getUserShopPosterView when requesting user posters and to uploadShare after a
     * reported successful share.
     */
    private int mShareID;
    /**
     * Created in initEventAndData, so it is null until then. The dismiss override and the result
     * callbacks therefore null-check it.
     */
    private LoadingView mLoadingView;
    /**
     * Hidden with INVISIBLE while a poster request is pending and set VISIBLE again by
     * showPosterView or showQrViewFail.
     */
    @BindView(R.id.main_content_layout)
    RelativeLayout mNormalView;
    /**
     * Boxed Boolean that is read only in the "poster_goods" branch of showPosterView. There it is
     * unboxed, so initPosterViewData must have set it before that result arrives, or unboxing null
     * throws.
     */
    private Boolean mIsGlobal;

    /**
     * Also closes the loading overlay, because it is a separate dialog that would otherwise stay
     * on screen after this fragment goes away. Every click handler that closes the poster goes
     * through this override.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The loading view may be absent, because dismiss can run before initEventAndData, or it
        // may already be hidden. Both cases are checked before closing it.
        if(mLoadingView != null && mLoadingView.isShowing()){
            mLoadingView.dismiss();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_id_code_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for R.style.DialogStyle to
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists once super.onStart() has run. The -1 values passed to setLayout equal
        // MATCH_PARENT for width and height.
        Window window = getDialog().getWindow();
        window.setLayout(-1, -1);//铺满全屏
        window.setGravity(Gravity.TOP);//设置对话框置顶
        window.setWindowAnimations(R.style.DialogEmptyAnimation);//设置对话框弹出动画
    }

    /**
     * Stores the poster parameters that initEventAndData and showPosterView read later. It must be
     * called before the fragment's view is set up, since initEventAndData switches on mPosterType
     * right away and a null String in a switch throws NullPointerException.
     */
    public void initPosterViewData(int shareID, String posterType, Object posterData, String QRLinkUrl, boolean isGlobal) {
        mShareID = shareID;
        mPosterType = posterType;
        mPosterData = posterData;
        mQRLinkUrl = QRLinkUrl;
        mIsGlobal = isGlobal;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {

        // Built here because it needs the host activity. It is shown before each network request
        // and each share, and is closed by dismiss, showPosterView or showQrViewFail.
        mLoadingView = new LoadingView(getActivity());

        // Drawing cache is enabled on the two card layouts that the save and share handlers pass
        // to ImageLoader.viewToBitmap.
        mPosterView.setDrawingCacheEnabled(true);
        mAppPosterView.setDrawingCacheEnabled(true);

        // Each button follows the same pattern: throttleFirst lets only the first click in any
        // one-second window through, and the filter drops clicks once mPresenter is null. Each
        // subscription is registered with the presenter through addRxBindingSubscribe.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSendBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // The dialog is closed before RequestQrCardActivity is started, so the new
                    // screen does not open underneath the full-screen dialog.
                    this.dismiss();
                    getActivity().startActivity(new Intent(getActivity(), RequestQrCardActivity.class));
                }));

        // Save-to-local handler. It captures the layout that matches the type, writes it through
        // ImageLoader.saveBitmap and closes the dialog whether or not the save worked.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSaveToLocalView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // A type that matches no case falls through and does nothing. The dialog then
                    // stays open.
                    switch (mPosterType) {
                        // Captures the ImageView that holds the downloaded user poster, not a
                        // composed card layout.
                        case "poster_user":
                            // 用户
                            mPosterBitmap = ImageLoader.viewToBitmap(mShopUserPosterView);
                            // If the capture returns null, saveBitmap is skipped and mPosterUrl
                            // keeps its previous value. The following empty check reads whatever
                            // value mPosterUrl then holds.
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            // After the result toast, mPosterUrl is replaced by mQRLinkUrl, so the
                            // saved file path is not kept for later handlers.
                            mPosterUrl = mQRLinkUrl;
                            dismiss();
                            break;
                        // Same steps as "poster_user", including the reset of mPosterUrl to
                        // mQRLinkUrl.
                        case "poster_my_self":
                            mPosterBitmap = ImageLoader.viewToBitmap(mShopUserPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            mPosterUrl = mQRLinkUrl;
                            dismiss();
                            break;
                        // Captures the shared card layout. mPosterUrl keeps the saved path
                        // afterwards, because this branch does not reset it.
                        case "poster_club":
                            // 活动
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                        // Goods posters use the same card capture as club posters.
                        case "poster_goods":
                            // 商品
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                        // The app poster captures mAppPosterView, because that type never shows
                        // mPosterView.
                        case "poster_app":
                            // app
                            mPosterBitmap = ImageLoader.viewToBitmap(mAppPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                        // The three alliance types that follow all capture mPosterView with
                        // identical steps.
                        case "poster_a_store":
                            // 潮人店铺
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                        case "poster_a_session":
                            // 潮人拍场
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                        case "poster_a_main":
                            // 潮人主页
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                mPosterUrl = ImageLoader.saveBitmap(mPosterBitmap);
                            }
                            if (TextUtils.isEmpty(mPosterUrl)) {
                                showToast("保存失败");
                            } else {
                                showToast("保存成功");
                            }
                            dismiss();
                            break;
                    }
                }));

        // Dismissing here also closes the loading view through the dismiss override.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mCloseIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    this.dismiss();
                }));

        // Share-to-friend handler. User posters are shared by URL; every other type is captured as
        // a bitmap and shared as a local image.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShareToFriendView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // Shown before the switch. Each branch that goes on to share calls
                    // this.dismiss(), which closes the loading view again through the override.
                    mLoadingView.show();
                    switch (mPosterType) {
                        // Shares mPosterUrl rather than a captured bitmap. At this point it
                        // normally holds the server poster URL set in showPosterView.
                        case "poster_user":
                            // 用户
                            this.dismiss();
                            // The three callbacks separate success from the two failure paths.
                            // Only success reports the share to the presenter.
                            ShareUtil.shareWXImage(mPosterUrl, new ShareUtil.OnSharedCallBack() {
                                @Override
                                public void onShared(String s) {
                                    // The callback runs after this dialog has been dismissed, so
                                    // the presenter is checked again before reporting mShareID.
                                    // With no presenter, no toast is shown either.
                                    if (mPresenter != null) {
                                        mPresenter.uploadShare(mShareID);
                                        showToast("分享成功");
                                    }
                                }

                                @Override
                                public void onSharedFail(String s) {
                                    showToast("分享失败");
                                }

                                @Override
                                public void onError(String s) {
                                    showToast("分享失败");
                                }
                            });
                            break;
                        // Same as "poster_user": the share uses mPosterUrl.
                        case "poster_my_self":
                            this.dismiss();
                            // 摆摊打印名片生成后分享
                            ShareUtil.shareWXImage(mPosterUrl, new ShareUtil.OnSharedCallBack() {
                                @Override
                                public void onShared(String s) {
                                    if (mPresenter != null) {
                                        mPresenter.uploadShare(mShareID);
                                        showToast("分享成功");
                                    }
                                }

                                @Override
                                public void onSharedFail(String s) {
                                    showToast("分享失败");
                                }

                                @Override
                                public void onError(String s) {
                                    showToast("分享失败");
                                }
                            });
                            break;
                        // When viewToBitmap returns null, the dialog is not dismissed and nothing
                        // is shared.
                        case "poster_club":
                            // 活动
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_goods":
                            // 商品
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        // App posters are shared without calling uploadShare, since no share ID is
                        // reported for this type.
                        case "poster_app":
                            // APP
                            mPosterBitmap = ImageLoader.viewToBitmap(mAppPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        showToast("分享成功");
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_store":
                            // 潮人店铺
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_session":
                            // 潮人拍场
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_main":
                            // 潮人主页
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WX(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                    }
                }));

        // Share handler for the second target. The branches match the friend handler but call
        // shareLocalImage2WXM and shareWXMImage, and they are listed in a different order, which
        // does not change the result because each branch ends in break.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mShareToCirCleView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    mLoadingView.show();
                    switch (mPosterType) {
                        // Again the app poster is captured from mAppPosterView and is not reported
                        // through uploadShare.
                        case "poster_app":
                            // APP
                            mPosterBitmap = ImageLoader.viewToBitmap(mAppPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        showToast("分享成功");
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        // User-type posters share mPosterUrl as a URL through shareWXMImage, the
                        // same way as the friend handler.
                        case "poster_my_self":
                            this.dismiss();
                            // 摆摊打印名片生成后分享
                            ShareUtil.shareWXMImage(mPosterUrl, new ShareUtil.OnSharedCallBack() {
                                @Override
                                public void onShared(String s) {
                                    if (mPresenter != null) {
                                        mPresenter.uploadShare(mShareID);
                                        showToast("分享成功");
                                    }
                                }

                                @Override
                                public void onSharedFail(String s) {
                                    showToast("分享失败");
                                }

                                @Override
                                public void onError(String s) {
                                    showToast("分享失败");
                                }
                            });
                            break;
                        case "poster_user":
                            this.dismiss();
                            // 普通用户的摆摊打印名片
                            ShareUtil.shareWXMImage(mPosterUrl, new ShareUtil.OnSharedCallBack() {
                                @Override
                                public void onShared(String s) {
                                    if (mPresenter != null) {
                                        mPresenter.uploadShare(mShareID);
                                        showToast("分享成功");
                                    }
                                }

                                @Override
                                public void onSharedFail(String s) {
                                    showToast("分享失败");
                                }

                                @Override
                                public void onError(String s) {
                                    showToast("分享失败");
                                }
                            });
                            break;
                        // The card types capture mPosterView and report mShareID on success,
                        // exactly as in the friend handler.
                        case "poster_club":
                            // 活动
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_goods":
                            // 商品
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_main":
                            // 潮人
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_store":
                            // 潮人
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                        case "poster_a_session":
                            // 潮人
                            mPosterBitmap = ImageLoader.viewToBitmap(mPosterView);
                            if (mPosterBitmap != null) {
                                this.dismiss();
                                ShareUtil.shareLocalImage2WXM(mPosterBitmap, new ShareUtil.OnSharedCallBack() {
                                    @Override
                                    public void onShared(String s) {
                                        if (mPresenter != null) {
                                            mPresenter.uploadShare(mShareID);
                                            showToast("分享成功");
                                        }
                                    }

                                    @Override
                                    public void onSharedFail(String s) {
                                        showToast("分享失败");
                                    }

                                    @Override
                                    public void onError(String s) {
                                        showToast("分享失败");
                                    }
                                });
                            }
                            break;
                    }
                }));

        // Save-button handler. It downloads mPosterUrl as a bitmap and writes it to the album.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mSaveBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // Before the user-poster result arrives, or when it had no URL, mPosterUrl is
                    // empty and the click is ignored.
                    if(TextUtils.isEmpty(mPosterUrl)){
                        return;
                    }
                    // Glide loads the image asynchronously. onResourceReady is called with the
                    // decoded bitmap, and only that path shows a toast.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(mPosterUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    boolean saveResult = ImageLoader.saveBitmapToAlbum(resource);
                                    if (saveResult) {
                                        showToast("保存成功");
                                        // The dialog closes only on a successful album save, so
                                        // after a failure the user can press the button again.
                                        dismiss();
                                    } else {
                                        showToast("保存失败");
                                    }
                                }
                            });
                }));

        // Sets up the initial layout for the type and starts the presenter request. The result
        // comes back through showPosterView or showQrViewFail.
        switch (mPosterType) {
            // App posters request the QR code without a network check and leave mNormalView
            // visible, since the app poster layout does not wait for the result.
            case "poster_app":
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mAppPosterView.setVisibility(View.VISIBLE);
                mPresenter.getQRView(mQRLinkUrl);
                break;
            // User posters fetch a server-made poster by mShareID. While offline no request is
            // made and mNormalView is left as it was.
            case "poster_user":
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mShopUserPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    // INVISIBLE rather than GONE keeps the content laid out while it is hidden
                    // until the result arrives.
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getUserShopPosterView(mShareID);
                }
                break;
            // Shows the send button in place of the share rows, so this type can only be saved or
            // sent.
            case "poster_my_self":
                // 摆摊打印名片
                mSendView.setVisibility(View.VISIBLE);
                mShareView.setVisibility(View.GONE);
                mShopUserPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getUserShopPosterView(mShareID);
                }
                break;
            // Each card type shows mPosterView and requests a QR bitmap for mQRLinkUrl, but only
            // when a network connection is available.
            case "poster_club":
                // 活动
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getQRView(mQRLinkUrl);
                }

                break;
            case "poster_goods":
                // 商品
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getQRView(mQRLinkUrl);
                }
                break;
            case "poster_a_store":
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getQRView(mQRLinkUrl);
                }
                break;
            case "poster_a_session":
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getQRView(mQRLinkUrl);
                }
                break;
            case "poster_a_main":
                mSendView.setVisibility(View.GONE);
                mShareView.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
                if (CommonUtils.isNetworkConnected()) {
                    mNormalView.setVisibility(View.INVISIBLE);
                    mLoadingView.show();
                    mPresenter.getQRView(mQRLinkUrl);
                }
                break;
        }
    }

    /**
     * Left empty; this dialog does not display save progress.
     */
    @Override
    public void updateSavePicProgress(int progress) {

    }

    /**
     * Left empty; the sharing in this dialog is done by its own click handlers, so this callback
     * is not used.
     */
    @Override
    public void shareOnePicWithQrCode2Wx(QRBean data) {

    }

    @Override
    public void shareOnePicWithQrCode2Wxm(QRBean data) {

    }

    @Override
    public void oneKeyShare(QRBean data) {

    }

    /**
     * Presenter callback with the fetched QR or poster data. It fills the layout chosen for
     * mPosterType, then hides the loading view and reveals mNormalView. For the card types,
     * mPosterData must be the bean class that the matching case casts it to.
     */
    @Override
    public void showPosterView(QRBean data) {
        switch (mPosterType) {
            case "poster_app":
                // The QR arrives as a Bitmap inside the QRBean. It is wrapped in a BitmapDrawable
                // so that Glide can load it into the ImageView.
                BitmapDrawable qr = new BitmapDrawable(getResources(), data.getQrBitmap());
                Glide.with(this)
                        .load(qr)
                        .into(mAppQRView);
                break;
            case "poster_user":
                // An empty poster URL leaves both mPosterUrl and the image unchanged, so the save
                // button then stays inactive.
                if (!TextUtils.isEmpty(data.getQr_url())) {
                    mPosterUrl = data.getQr_url();
                    Glide.with(this)
                            .load(data.getQr_url())
                            .into(mShopUserPosterView);
                }
                break;
            case "poster_my_self":
                if (!TextUtils.isEmpty(data.getQr_url())) {
                    mPosterUrl = data.getQr_url();
                    Glide.with(this)
                            .load(data.getQr_url())
                            .into(mShopUserPosterView);
                }
                break;
            case "poster_club":
                BitmapDrawable pQr = new BitmapDrawable(getResources(), data.getQrBitmap());
                Glide.with(this)
                        .load(pQr)
                        .into(mQRView);
                // Club posters need mPosterData to be a GlobalClubBean, and its getUser() must not
                // be null, since the nick name is read from it below.
                GlobalClubBean clubBean = (GlobalClubBean) mPosterData;
                Glide.with(this)
                        .load(clubBean.getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mIcon);
                mNameTv.setText(clubBean.getName());
                // The start time is in seconds and is multiplied by 1000L to get the milliseconds
                // passed to TimeU.formatTime, so a value of 90 seconds becomes 90000 ms. The long
                // literal keeps the multiplication in long arithmetic.
                mStartTimeTv.setText("开拍时间:" + TimeU.formatTime(clubBean.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                mRawNameTv.setText("拍卖行:" + clubBean.getUser().getNick_name());
                break;

            case "poster_goods":
                BitmapDrawable gQr = new BitmapDrawable(getResources(), data.getQrBitmap());
                Log.e("555", data.getQr_url());
                Glide.with(this)
                        .load(gQr)
                        .into(mQRView);
                // Goods posters need mPosterData to be an AuctionGoodsBean. Its name goes to
                // mNameTv, and the price line goes to mRawNameTv.
                AuctionGoodsBean goodsBean = (AuctionGoodsBean) mPosterData;
                Glide.with(this)
                        .load(goodsBean.getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mIcon);
                mNameTv.setText(goodsBean.getTitle());

                if (goodsBean.getAuction() != null) {
                    TextUtils.isEmpty(goodsBean.getGoods_note().getTitle());
                }
                mStartTimeTv.setText("开拍时间:" + TimeU.formatTime(goodsBean.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                // When mIsGlobal is true, the auction price line is always shown, with no check of
                // getType().
                if (mIsGlobal) {
                    // A null or empty mini bidder list counts as no bids, so the start price is
                    // shown; otherwise the current price from getNow_price() is shown.
                    if (goodsBean.getMini_bidder() == null || goodsBean.getMini_bidder().isEmpty()) {
                        // 无人出价
                        String rawStartPrice = "起拍价：" + goodsBean.getCurrency_symbol() + String.valueOf(goodsBean.getStart_price());
                        // The label before the price is four characters long, counting its
                        // full-width colon, so index 4 is where the currency symbol starts. With
                        // symbol "¥" and price 100 the text has length 8, and the spans cover
                        // indexes 4 to 8, the part "¥100".
                        SpannableString span2 = new SpannableString(rawStartPrice);
                        // AbsoluteSizeSpan(45) sets the size in pixels because no dip flag is
                        // passed. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start
                        // joins the span, while text appended at its end does not.
                        span2.setSpan(new AbsoluteSizeSpan(45), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#f44333")), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mRawNameTv.setText(span2);
                    } else {
                        // 当前价
                        String rawStartPrice = "当前价：" + goodsBean.getCurrency_symbol() + String.valueOf(goodsBean.getNow_price());
                        SpannableString span2 = new SpannableString(rawStartPrice);
                        span2.setSpan(new AbsoluteSizeSpan(45), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#f44333")), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mRawNameTv.setText(span2);
                    }
                } else {
                    // Outside the global case, only type 1 goods get the same styled start or
                    // current price line as global goods.
                    if (goodsBean.getType() == 1) {
                        // 拍卖商品
                        if (goodsBean.getMini_bidder() == null || goodsBean.getMini_bidder().isEmpty()) {
                            // 无人出价
                            String rawStartPrice = "起拍价：" + goodsBean.getCurrency_symbol() + String.valueOf(goodsBean.getStart_price());
                            SpannableString span2 = new SpannableString(rawStartPrice);
                            span2.setSpan(new AbsoluteSizeSpan(45), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#f44333")), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mRawNameTv.setText(span2);
                        } else {
                            // 当前价
                            String rawStartPrice = "当前价：" + goodsBean.getCurrency_symbol() + String.valueOf(goodsBean.getNow_price());
                            SpannableString span2 = new SpannableString(rawStartPrice);
                            span2.setSpan(new AbsoluteSizeSpan(45), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#f44333")), 4, rawStartPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mRawNameTv.setText(span2);
                        }
                    } else {
                        // 非拍卖商品
                        if (goodsBean.getShop_class() == 1) {
                            // 价格类库存商品
                            String rawRealPrice = "商品价格：" + goodsBean.getCurrency_symbol() + goodsBean.getSell_price();
                            // Goods with shop_class 1 show an unstyled sell price. Any other
                            // non-auction goods hide both text lines with INVISIBLE, which keeps
                            // the card's height unchanged.
                            mRawNameTv.setText(rawRealPrice);
                        } else {
                            // 其他商品不显示价格和时间
                            mRawNameTv.setVisibility(View.INVISIBLE);
                            mStartTimeTv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                break;

            // Store posters need an AllianceStoreBean.AuctionsBean and show only the user icon and
            // nick name; both text lines are hidden.
            case "poster_a_store":
                BitmapDrawable asQr = new BitmapDrawable(getResources(), data.getQrBitmap());
                Glide.with(this)
                        .load(asQr)
                        .into(mQRView);
                AllianceStoreBean.AuctionsBean storeMainInfoBeans = (AllianceStoreBean.AuctionsBean) mPosterData;
                Glide.with(this)
                        .load(storeMainInfoBeans.getUser_icon())
                        .apply(new RequestOptions().centerCrop())
                        .into(mIcon);
                mNameTv.setText(storeMainInfoBeans.getNick_name());
                mRawNameTv.setVisibility(View.INVISIBLE);
                mStartTimeTv.setVisibility(View.INVISIBLE);
                break;
            // Session posters reuse the two text views for times: mRawNameTv shows the start time
            // and mStartTimeTv shows the end time, both converted from seconds as in the club
            // case.
            case "poster_a_session":
                BitmapDrawable asQr2 = new BitmapDrawable(getResources(), data.getQrBitmap());
                Glide.with(this)
                        .load(asQr2)
                        .into(mQRView);
                AllianceSessionDetails.AuctionsBean auctionsBeans = (AllianceSessionDetails.AuctionsBean) mPosterData;
                Glide.with(this)
                        .load(auctionsBeans.getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mIcon);
                mNameTv.setText(auctionsBeans.getName());
                mRawNameTv.setText("开拍时间:" + TimeU.formatTime(auctionsBeans.getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                mStartTimeTv.setText("结束时间:" + TimeU.formatTime(auctionsBeans.getEnd_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                break;
            // Main-page posters need an AllianceMainInfo and show its cover and nick name, with
            // both text lines hidden.
            case "poster_a_main":
                BitmapDrawable asQr3 = new BitmapDrawable(getResources(), data.getQrBitmap());
                Glide.with(this)
                        .load(asQr3)
                        .into(mQRView);
                AllianceMainInfo mainInfoBeans = (AllianceMainInfo) mPosterData;
                Glide.with(this)
                        .load(mainInfoBeans.getCover())
                        .apply(new RequestOptions().centerCrop())
                        .into(mIcon);
                mNameTv.setText(mainInfoBeans.getNick_name());
                mRawNameTv.setVisibility(View.INVISIBLE);
                mStartTimeTv.setVisibility(View.INVISIBLE);
                break;
        }
        // Runs for every type after the switch, so the loading view closes and the content
        // reappears even when a case loaded nothing.
        if(mLoadingView != null && mLoadingView.isShowing()){
            mLoadingView.dismiss();
        }
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * Failure path for the poster request. It shows a toast and reveals mNormalView so that the
     * close icon can be reached again.
     */
    @Override
    public void showQrViewFail() {
        showToast("加载出错");
        if(mLoadingView != null && mLoadingView.isShowing()){
            mLoadingView.dismiss();
        }
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty; the share-success toast comes from the ShareUtil callbacks instead.
     */
    @Override
    public void reportSuc() {

    }
}
