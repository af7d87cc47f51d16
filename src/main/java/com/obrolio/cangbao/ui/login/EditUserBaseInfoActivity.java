/*
 * Lets a signed-in user edit their profile: avatar, nickname, bio, birthday, gender, region and
 * interest categories. On start it checks login and, when online, asks the presenter to load the
 * current info; updateBaseUserInfo then fills the views and ends the loading state. Each row's
 * click is bound through RxBinding either to a local edit dialog or to a presenter method such as
 * selectGender, paired with a view callback such as showSelectGenderView that builds the picker.
 * Every confirmed choice is shown in its text view and sent to the presenter at once by an
 * updateBaseInfo... call. The avatar goes from the photo picker to onActivityResult, then an
 * upload, then updateHeadIcon.
 */
package com.obrolio.cangbao.ui.login;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.EditUserBaseInfoContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.callback.MoreSelectNavigationCallBack;
import com.obrolio.cangbao.presenter.EditUserBaseInfoPresenter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.utils.Glide4Engine;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.ScreenUtil;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.MoreSelectClassifyBottomDialog;
import com.obrolio.cangbao.widget.PickerView;
import com.obrolio.cangbao.widget.pickerView.builder.OptionsPickerBuilder;
import com.obrolio.cangbao.widget.pickerView.listener.CustomListener;
import com.obrolio.cangbao.widget.pickerView.listener.OnOptionsSelectListener;
import com.obrolio.cangbao.widget.pickerView.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class EditUserBaseInfoActivity extends BaseAbstractMVPCompatActivity<EditUserBaseInfoPresenter>
        implements EditUserBaseInfoContract.View {


    /**
     * Screen views used by the handlers below; mAreaIcon shows the avatar and mIgnoreView is the
     * skip action shown in only one entry mode.
     */
    Toolbar        mToolbar;
    ImageView      mBackIcon;
    TextView       mIgnoreView;
    RelativeLayout mUpdateHeadIconView;
    ImageView      mAreaIcon;
    TextView       mNickName;
    TextView       mUpdateBtn;
    RelativeLayout mSelectBirthdayItem;
    TextView       mBirthdayTextView;
    RelativeLayout mSelectClassifyItem;
    TextView       mCurrentClassifyText;
    RelativeLayout mSelectGenderItem;
    TextView       mCurrentGenderText;
    RelativeLayout mSelectBelongView;
    TextView       mBelongWhereTextView;
    TextView       mProfileTextView;

    /**
     * The picker's request code, compared in onActivityResult.
     */
    private int         REQUEST_CODE_CHOOSE_PHOTO  = Constants.REQUEST_CODE_CHOOSE_PHOTO;
    /**
     * Gender code sent to the presenter: 3 is undisclosed, 1 is male, 2 is female. The gender
     * picker sets it to match its starting index when it opens.
     */
    private int                       gender                = 3;
    /**
     * Kept as a field because the confirm and cancel buttons, wired inside the builder's custom
     * layout, must reach the built picker.
     */
    private OptionsPickerView         mAddressPickerView;
    /**
     * Built on first use and then reused, so the category list and initial selection it holds come
     * from the first call.
     */
    private MoreSelectClassifyBottomDialog mAuctionSelectClassifyBottomDialog;

    /**
     * The user's saved interest ids from the loaded info, handed to the category dialog as its
     * starting selection.
     */
    private List<Integer> mUserSelectCateIDList = new ArrayList<>();
    /**
     * Latest non-empty selection reported by the category dialog; sent to the presenter only when
     * its confirm button is pressed.
     */
    private List<Integer> mUpdateCateIDList     = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initEventAndData() {
        // finish() does not return from this method, so the load request and click bindings below
        // are still set up in this call.
        if (!mPresenter.getLoginStatus()) {
            showLoginView();
            finish();
        }
        // With no network no request is made and no loading state is shown; reload() repeats this
        // same step.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPresenter.updateBaseInfoView();
        }


        // Each click stream is filtered on a non-null presenter and handed to the presenter
        // through addRxBindingSubscribe.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mNickName)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> showEditViewWithKeyboard()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mProfileTextView)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> showProfileEditViewWithKeyboard()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mIgnoreView)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> finish()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectBirthdayItem)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectBirthday()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectClassifyItem)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectPersonalClassify()));

        // This button only closes the screen, because each field is already sent to the presenter
        // when it is confirmed.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mUpdateBtn)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> finish()));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectGenderItem)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectGender()));


        mPresenter.addRxBindingSubscribe(RxView.clicks(mSelectBelongView)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> mPresenter.selectBelong()));


        mPresenter.addRxBindingSubscribe(RxView.clicks(mUpdateHeadIconView)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // The picker opens only when isPermissionOK() returns true; it allows one
                    // image, allows camera capture through Constants.CAPTURE_PROVIDER, and reports
                    // back to onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
                    if (isPermissionOK()) {
                        Matisse.from(EditUserBaseInfoActivity.this)
                                .choose(MimeType.ofImage(),
                                        false)
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new
                                        CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                                .restrictOrientation(ActivityInfo
                                        .SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO);
                    }
                }));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored; since at most one image can be chosen, only the first
        // path is uploaded, and an empty list uploads nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            if (!path.isEmpty()) {
                String path1 = path.get(0);
                mPresenter.uploadImgToQiNiu(path1);
            }
        }
    }


    private void showProfileEditViewWithKeyboard() {
        // The first argument is true here and false in the nickname dialog; only onSelectClassify
        // is used, and it sends the confirmed text to the presenter and shows it without waiting
        // for a reply.
        EditBaseInfoDialog dialog = new EditBaseInfoDialog(true, mProfileTextView.getText().toString(), this, new SelectCallBack() {
            @Override
            public void onSelectClassify(String select) {
                mPresenter.updateBaseInfoProfile(select);
                mProfileTextView.setText(select);
            }

            @Override
            public void onSelectClassifyList(List<InterestedData> selectList) {

            }
        }, getApplicationContext().getResources().getString(R.string.more_20), 20);
        dialog.show();
        // Called after show() so the dialog is on screen when the keyboard is requested.
        dialog.showKeyboard();
    }


    @Override
    protected void initToolbar() {
        // An edit_info_type extra of 1 shows the skip view; any other value, including a missing
        // extra (default 0), hides it.
        if (getIntent().getIntExtra("edit_info_type",0) == 1){
            mIgnoreView.setVisibility(View.VISIBLE);
        }else{
            mIgnoreView.setVisibility(View.GONE);
        }
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());


        //设置提示
        SpannableString s = new SpannableString(getString(R.string.please_input));
        // The span sets 12dp text (the second argument marks the size as dip); the same span
        // object is attached to both hint strings.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s2 = new SpannableString(getString(R.string.please_select));
        s2.setSpan(ass, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Free-text rows get the first hint and picker rows get the second.
        mNickName.setHint(new SpannedString(s));
        mProfileTextView.setHint(new SpannedString(s));
        mBirthdayTextView.setHint(new SpannedString(s2));
        mCurrentClassifyText.setHint(new SpannedString(s2));
        mCurrentGenderText.setHint(new SpannedString(s2));
        mBelongWhereTextView.setHint(new SpannedString(s2));


    }

    @Override
    public void showSelectBirthdayView() {
        // monthOfYear is zero-based, so 1 is added for display.
        DatePickerDialog dialog = new DatePickerDialog(this,
                DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
            String timeStr;
            // Month and day are zero-padded to two digits: year 1990, monthOfYear 2, dayOfMonth 5
            // gives "1990-03-05"; monthOfYear 10, dayOfMonth 21 gives "1990-11-21".
            if (monthOfYear + 1 < 10) {
                if (dayOfMonth < 10) {
                    timeStr = new StringBuffer().append(year).append("-")
                            .append("0").append(monthOfYear + 1)
                            .append("-").append("0").append(dayOfMonth).toString();
                } else {
                    timeStr = new StringBuffer().append(year).append("-")
                            .append("0").append(monthOfYear + 1)
                            .append("-").append(dayOfMonth).toString();
                }
            } else {
                if (dayOfMonth < 10) {
                    timeStr = new StringBuffer().append(year).append("-")
                            .append(monthOfYear + 1)
                            .append("-").append("0").append(dayOfMonth).toString();
                } else {
                    timeStr = new StringBuffer().append(year).append("-")
                            .append(monthOfYear + 1)
                            .append("-").append(dayOfMonth).toString();
                }
            }
            // Midnight is appended and the string is converted by TimeU before sending, while the
            // view keeps the plain date text.
            String time = TimeU.StringToTimestamp(timeStr + " 00:00:00");
            mPresenter.updateBaseInfoBirthday(time);
            mBirthdayTextView.setText(timeStr);
        }, 1949, 10, 1);
        dialog.show();
    }

    @Override
    public void showSelectGenderView() {
        // A new dialog is built on each call, so the starting index and gender are reset every
        // time the picker opens.
        Dialog mSelectDialog = new Dialog(this, R.style.BottomDialog);
        mSelectDialog.setCancelable(true);
        mSelectDialog.setContentView(R.layout.bottom_pick_view);
        Window dialogWindow = mSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获取窗口属性
        WindowManager.LayoutParams lps = dialogWindow.getAttributes();
        // Stretches the bottom-anchored window to the full screen width.
        lps.width = ScreenUtil.getInstance(this).getScreenWidth();
        // 设置窗口属性
        dialogWindow.setAttributes(lps);

        PickerView mPickerView = mSelectDialog.findViewById(R.id.pv_pick);
        TextView mConfirm = mSelectDialog.findViewById(R.id.bt_confirm);

        ArrayList<String> list = new ArrayList<>();
        list.add("保密");
        list.add("男");
        list.add("女");
        // The second argument is the starting index. gender is set to match index 1 ("男"), so
        // confirming without scrolling sends the shown choice.
        mPickerView.setData(list, 1);
        gender = 1;
        mPickerView.setCanScroll(true);
        // Scrolling updates the gender text right away, before confirm; null or empty text is
        // ignored, and a value not in the list changes the text but leaves gender as it was.
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (text == null || text.isEmpty()) {
                    return;
                }
                mCurrentGenderText.setText(text);
                switch (text) {
                    case "保密":
                        gender = 3;
                        break;

                    case "男":
                        gender = 1;
                        break;

                    case "女":
                        gender = 2;
                        break;

                    default:
                        break;
                }
            }
        });
        // Confirm sends whatever gender holds, which is 1 if the wheel was never moved; the dialog
        // is then cancelled if still showing.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.updateBaseInfoGender(gender);
                if (mSelectDialog.isShowing()) {
                    mSelectDialog.cancel();
                }
            }
        });

        mSelectDialog.show();
    }

    @Override
    public void updateBaseUserInfo(List<Category> categoryList, LoginUserBaseInfo enInfo) {
        //获取个人基本信息并更新UI
        LogHelper.i(enInfo.toString());
        // Each field is applied only when non-empty, so a blank value leaves the view's current
        // text or hint.
        if (!TextUtils.isEmpty(enInfo.getUser_icon())) {
            Glide.with(this).load(enInfo.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mAreaIcon);
        }
        if (!TextUtils.isEmpty(enInfo.getNick_name())) {
            mNickName.setText(enInfo.getNick_name());
        }

        if (!TextUtils.isEmpty(enInfo.getProfile())) {
            mProfileTextView.setText(enInfo.getProfile());
        }

        // Sex 1 shows male and 2 female; any other value, including 0 or 3, shows undisclosed.
        if (enInfo.getSex() == 1) {
            mCurrentGenderText.setText(getResources().getString(R.string.male));
        } else if (enInfo.getSex() == 2) {
            mCurrentGenderText.setText(getResources().getString(R.string.female));
        } else {
            mCurrentGenderText.setText("保密");
        }

        if (!TextUtils.isEmpty(enInfo.getBirthday())) {
            // The birthday arrives as a timestamp string and is shown as yyyy-MM-dd.
            String birthday = TimeU.TimeStamp2Date(enInfo.getBirthday(), "yyyy-MM-dd");
            mBirthdayTextView.setText(birthday);
        }

        if (!TextUtils.isEmpty(enInfo.getPca_text())) {
            mBelongWhereTextView.setText(enInfo.getPca_text());
        }

        // The category label is set only when both the category tree and the user's interest list
        // are non-empty; the interest list then becomes the category dialog's starting selection.
        if (categoryList != null && !categoryList.isEmpty() && (enInfo.getInterest() != null && !enInfo.getInterest().isEmpty())) {
            if (enInfo.getInterest() != null) {
                mUserSelectCateIDList = enInfo.getInterest();
            }
            // Only the first interest id is looked up; with interests [12, 30, 45] and id 12 named
            // "Coins", the label reads "Coins等3个分类", meaning "Coins and 3 categories".
            int userSelectCateID = enInfo.getInterest().get(0);

            //显示第一个已选分类的名称及已选分类总数
            for (int i = 0; i < categoryList.size(); i++) {
                // Searches the children of every parent category; break leaves only the inner
                // loop, so the outer loop keeps scanning the remaining parents.
                for (int j = 0; j < categoryList.get(i).getChildren().size(); j++) {
                    if (categoryList.get(i).getChildren().get(j).getCate_id() == userSelectCateID) {
                        String categoryName = categoryList.get(i).getChildren().get(j).getCate_name();
                        mCurrentClassifyText.setText(String.format("%s等%d个分类", categoryName, enInfo.getInterest().size()));
                        break;
                    }
                }
            }
        }
        // Ends the loading state begun in initEventAndData or reload.
        showNormal();
    }


    @Override
    public void showEditViewWithKeyboard() {
        EditBaseInfoDialog dialog = new EditBaseInfoDialog(false, mNickName.getText().toString(), this,
                new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String select) {
                        mPresenter.updateBaseInfoName(select);
                        mNickName.setText(select);
                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> selectList) {

                    }
                }, getApplicationContext().getResources().getString(R.string.more_10), 10);
        dialog.show();
        dialog.showKeyboard();
    }


    @Override
    public void updateHeadIcon(String imgUrl, String imgName) {
        // Both the URL and the name are needed: the URL loads the round avatar and the name is
        // what the presenter receives.
        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(imgName)) {

            Glide.with(this).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mAreaIcon);
            mPresenter.updateBaseInfoHeadImage(imgName);
        }

    }

    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> options1Items, ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> options2Items, ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> options3Items) {
        // The three lists are nested by index: options2Items[o1] holds the cities of province o1,
        // and options3Items[o1][o2] the districts of that city.
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName() + " "
                        + options2Items.get(options1).get(option2).getName() + " "
                        + options3Items.get(options1).get(option2).get(options3).getName();
                mBelongWhereTextView.setText(tx);

                // The label joins all three names with spaces, but only the third-level code is
                // sent to the presenter.
                mPresenter.updateBaseInfoArea(options3Items.get(options1).get(option2).get(options3).getCode());
            }
        })
                .setLayoutRes(R.layout.pickerview_address_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm calls returnData before dismissing; cancel only
                                // dismisses, so nothing is shown or sent.
                                mAddressPickerView.returnData();
                                mAddressPickerView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAddressPickerView.dismiss();
                            }
                        });
                    }
                })
                .setBackgroundId(0x991C1C1C)
                .build();
        /*add area data into the options picker view */
        mAddressPickerView.setPicker(options1Items, options2Items, options3Items);
        mAddressPickerView.show();
    }

    @Override
    public void showPersonalNavigationListDataDialog(List<Category> discoverCategoryList) {

        // Created once; later calls skip this block and reuse the same dialog and selection lists.
        if (mAuctionSelectClassifyBottomDialog == null) {
            mAuctionSelectClassifyBottomDialog =
                    new MoreSelectClassifyBottomDialog(this, mUserSelectCateIDList,
                            discoverCategoryList,
                            new MoreSelectNavigationCallBack() {

                                @Override
                                public void onSelectClassify(List<Integer> select) {
                                    // An empty selection is ignored, so the previous non-empty
                                    // selection stays in mUpdateCateIDList.
                                    if (select.isEmpty()) {
                                        return;
                                    }
                                    mUpdateCateIDList = select;
                                    LogHelper.d("onSelectClassify===  " + mUpdateCateIDList.toString());
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the selection only when non-empty; the dialog closes
                                    // either way.
                                    if (!mUpdateCateIDList.isEmpty()) {
                                        LogHelper.d("onClick===  " + mUpdateCateIDList.toString());
                                        mPresenter.updateBaseInfoInterest(mUpdateCateIDList);
                                    }
                                    if (mAuctionSelectClassifyBottomDialog.isShowing()) {
                                        mAuctionSelectClassifyBottomDialog.cancel();
                                    }
                                }
                            }
                    );
        }
        // Stops a second show() while the dialog is already visible.
        if (mAuctionSelectClassifyBottomDialog.isShowing()) {
            return;
        }
        mAuctionSelectClassifyBottomDialog.show();

    }

    @Override
    public void showSelectLimit() {
        // The toast says at most 10 categories may be chosen.
        showToast("最多选择10项分类");
    }

    @Override
    public void reload() {
        super.reload();
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPresenter.updateBaseInfoView();
        }
    }


}
