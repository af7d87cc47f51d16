/*
 * Shows a RecyclerView list of items and a bottom dialog for entering a new item with title, cover
 * picture, category, start price, price step, deposit and end time. The dialog's text watchers
 * copy each field into fragment fields as the user types, and the category comes back from the
 * presenter through showNavigationListDataDialog. A cover follows doAlbumChoose, then
 * onActivityResult, which resolves a local File, previews it and asks mPresenter for a token;
 * refreshPhoto then uploads the file with the Qiniu SDK and stores the returned hash in cover. The
 * create button checks every value before putting it into a JSON object, which it logs. The
 * collected values live on the fragment and are reset each time a new dialog is built.
 */
package com.obrolio.cangbao.ui.qiniu.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.obrolio.cangbao.utils.FileUtils;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.contract.qiniu.ActionContract;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.qinu.ProductBean;
import com.obrolio.cangbao.core.callback.SelectNavigationCallBack;
import com.obrolio.cangbao.presenter.qiniu.ActionPresenter;
import com.obrolio.cangbao.ui.qiniu.adapter.ActionAdapter;
import com.obrolio.cangbao.utils.qiniu.AppUtils;
import com.obrolio.cangbao.widget.AuctionSelectClassifyBottomDialog;

import io.socket.emitter.Emitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the MVP base fragment with ActionPresenter; mPresenter supplies the category list and the
 * upload token.
 */
public class ActionFragment extends BaseAbstractMVPCompatFragment<ActionPresenter> implements ActionContract.View {
    /**
     * Filled by ActionFragment_ViewBinding from the list layout; clicking it opens a new item
     * dialog.
     */
    @BindView(R.id.tv_add_producte)
    TextView tvAddProducte;
    /**
     * The row list. initListView gives it a linear layout manager and an ActionAdapter.
     */
    @BindView(R.id.recycler_frame_list)
    RecyclerView recyclerFrameList;
    Unbinder unbinder;
    /**
     * Backing list for ActionAdapter, created empty in initListView.
     */
    List<ProductBean> data;
    ActionAdapter actionAdapter;
    /**
     * Points at the cover view of the most recently built dialog, and onActivityResult shows the
     * picked picture in it.
     */
    ImageView iv_fengmian;// 封面图
    /**
     * Local copy or path of the picked picture, set in onActivityResult and read by refreshPhoto
     * as the upload source; it stays null until a picture has been picked.
     */
    File file_album;//相册
    /**
     * Passed to startActivityForResult in doAlbumChoose and matched again in onActivityResult to
     * recognise the gallery result.
     */
    int REQUEST_CODE_IMAGE = 2;
    /**
     * Reassigned with each new dialog, so the category callback always writes into the label of
     * the dialog built last.
     */
    TextView tv_hope_choose;// 意向选择文本
    /* **************************************************
     * 需要设置的参数
     ***********************************************/
    String title = "";// 名称
    String startPrice = "";// 起拍价
    String addPrice = "";// 加价
    String bondPrice = "";// 保证金
    /**
     * Holds the same value shown in tv_choose_order_time; only creatNewGoodDialog sets it, to
     * "60".
     */
    String endTime = "";// 截止时间
    /**
     * A value of 0 means no category has been chosen yet, and the create button rejects it.
     */
    int mCateID = 0;// 分类ID
    /**
     * Stays empty until an upload finishes with a success response. Until then, create shows the
     * picture toast even though the preview is already visible.
     */
    String cover = "";// 封面图; 七牛返回的hash值

    /**
     * Built on the first category list and reused after that, so a later list passed in does not
     * replace the one it was built with.
     */
    private AuctionSelectClassifyBottomDialog mAuctionSelectClassifyBottomDialog;
    String token ;

    // socket 事件监听
    private Emitter.Listener onError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Logging is posted to the UI thread and reads args[0], so the event must carry at
            // least one argument. onDisconnect, onConnectError and onAuctionGoods below follow the
            // same pattern.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("onError", "" + String.valueOf(args[0]));
                }
            });
        }
    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("diconnected", "" + String.valueOf(args[0]));
                }
            });
        }
    };
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("onConnectError", "" + String.valueOf(args[0]));
                }
            });
        }
    };
    Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Unlike the other listeners, this one ignores its arguments and logs on the calling
            // thread.
            Log.e("onConnect", "onConnect");
        }
    };
    private Emitter.Listener onAuctionGoods = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("auction_goods", "" + String.valueOf(args[0]));
                }
            });
        }
    };

    @Override
    protected int getLayoutId() {
        // The same layout BuyoutPriceFragment inflates. It must contain tv_add_producte and
        // recycler_frame_list, or the view binding fails.
        return R.layout.fragment_sws_good_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    protected void initEventAndData() {
        // The list is set up first, then the click listener that opens the dialog is attached.
        initListView();
        intitClick();
    }

    private void intitClick() {
        tvAddProducte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh dialog, which also clears the values left over from
                // the previous one.
                Dialog dialog = creatNewGoodDialog(getActivity());
                dialog.show();
            }
        });
    }

    /**
     * 商品编辑对话框
     */
    public Dialog creatNewGoodDialog(Activity context) {
        // Builds the item form as a bottom-styled dialog sized by AppUtils.setDialog with 0.8f. It
        // closes on an outside touch and is returned unshown, so the caller decides when to
        // display it.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sws_addproduct, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        AppUtils.setDialog(context, dialog, 0.8f);


        /* *********************************************************
         ******  UI
         *********************************************************/
        iv_fengmian = (ImageView) view.findViewById(R.id.iv_fengmian);// 封面图
        EditText et_good_name = (EditText) view.findViewById(R.id.et_good_name);// 名称
        EditText et_qipai_price = (EditText) view.findViewById(R.id.et_qipai_price);// 起拍价
        EditText et_add_price_range = (EditText) view.findViewById(R.id.tv_add_price_range);// 加价
        EditText et_bond = (EditText) view.findViewById(R.id.et_bond);// 保证金
        TextView tv_choose_order_time = (TextView) view.findViewById(R.id.tv_choose_order_time);// 截止时间
        TextView tv_btn_create = (TextView) view.findViewById(R.id.tv_btn_create);// 创建按钮
        RelativeLayout relate_photo_change = (RelativeLayout) view.findViewById(R.id.relate_photo_change);// 修改封面
        RelativeLayout relate_types = (RelativeLayout) view.findViewById(R.id.relate_types);// 分类
        tv_hope_choose = (TextView) view.findViewById(R.id.tv_hope_choose);// 意向拍卖选择 - 改变分类名用的

        tv_choose_order_time.setText("60");// 默认60
        // The values are fields of the fragment, not of the dialog. Without clearing them, a
        // second dialog would start with the previous item's title, prices, category and cover,
        // and would pass the checks while its inputs look empty.
        endTime = "60";
        title = "";
        startPrice = "";
        addPrice = "";
        bondPrice = "";
        mCateID = 0;
        cover = "";



        /* *********************************************************
         ******  监听
         *********************************************************/
        // 创建完成事件监听
        tv_btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject goods = new JSONObject();
                try {
                    // Checks run in a fixed order and stop at the first missing value, so one
                    // toast shows per click. For example, with a title typed but no upload
                    // finished yet, the picture toast appears even if the prices are also empty.
                    if (title.isEmpty()) {
                        Toast.makeText(getActivity(), "请添加标题", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (cover.isEmpty()) {
                        Toast.makeText(getActivity(), "请添加图片", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (mCateID == 0) {
                        Toast.makeText(getActivity(), "请选择分类", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Prices are only tested for being non-empty. Whatever text the field holds is
                    // put into the JSON as a string.
                    if (startPrice.isEmpty()) {
                        Toast.makeText(getActivity(), "请添加起拍价", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (addPrice.isEmpty()) {
                        Toast.makeText(getActivity(), "请添加加价幅度", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (bondPrice.isEmpty()) {
                        Toast.makeText(getActivity(), "请添加保证金额", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // 添加拍品
                    goods.put("title", title);
                    goods.put("cover", cover);
                    // type, return and order have the same fixed values for every item. end_time
                    // carries the "60" set when the dialog was built.
                    goods.put("type", 5);
                    goods.put("cate_id", mCateID);
                    goods.put("return", 1);
                    goods.put("start_price", startPrice);
                    goods.put("range_price", addPrice);
                    goods.put("deposit_price", bondPrice);
                    goods.put("end_time", endTime);
                    goods.put("order", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when every check passes, since each failed check returns out of the
                // listener.
                Log.e("publish_goods", goods.toString());
            }
        });
        // 分类选择监听
        relate_types.setOnClickListener(new View.OnClickListener() {
            // Asks the presenter for the categories. The choice arrives through
            // showNavigationListDataDialog and its callback.
            @Override
            public void onClick(View view) {
                // 选择拍品导航分类
                mPresenter.selectClassify();
            }
        });
        // 封面图监听
        relate_photo_change.setOnClickListener(new View.OnClickListener() {
            // Opens a second bottom dialog on top of the item form.
            @Override
            public void onClick(View view) {
                // 弹出对话框,让用户选择
                photoChooseDialog();
            }
        });
        // 名称监听
        et_good_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged gets the whole current text, so title mirrors the field, including
                // an empty string once the user clears it. The three watchers below work the same
                // way for the prices.
                title = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 起拍价监听
        et_qipai_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                startPrice = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 加价幅度监听
        et_add_price_range.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                addPrice = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 保证金监听
        et_bond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bondPrice = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        return dialog;
    }

    /**
     * 选择拍照还是相册
     */
    public Dialog photoChooseDialog() {
        // Builds a bottom sheet offering camera or gallery. Each option starts its action and then
        // dismisses the sheet.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fengmian_choose, null);
        dialog.setContentView(view);

        /* *********************************************************
         ******  控件
         *********************************************************/
        TextView tv_paizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = (TextView) view.findViewById(R.id.tv_xiangce);

        /* *********************************************************
         ******  监听,显示器显示
         *********************************************************/
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doFhotoGraph();
                dialog.dismiss();
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doAlbumChoose();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        // Pins the window to the bottom, stretches it to the display width and fixes its height at
        // 102 dp converted to pixels. The params only take effect once they are written back with
        // setAttributes.
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.BottomDialoganimation);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = AppUtils.DPtoPX(getActivity(), 102);
        w.setAttributes(lp);
        // The sheet is already shown when it is returned, so the returned Dialog needs no further
        // show call.
        dialog.show();
        return dialog;
    }

    public void doFhotoGraph() {
    }

    /**
     * 调用相册
     */
    public void doAlbumChoose() {
        // ACTION_PICK on the external images URI opens a gallery picker. The result comes back to
        // this fragment's onActivityResult under REQUEST_CODE_IMAGE.
        Intent intent_album = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent_album, REQUEST_CODE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the gallery request code when an Intent came back. A cancelled pick usually
        // delivers null data and stops here.
        super.onActivityResult(requestCode, resultCode, data);

        // 选择相册完成
        if (requestCode == REQUEST_CODE_IMAGE && data != null) {
            Uri selectedImage = data.getData();

            // 从数据视图中获取已选择图片的路径
            Cursor cursor = getActivity().getContentResolver().query(
                    selectedImage, null, null, null, null);
            // Reads the file path from the DATA column of the first row. An empty or null cursor
            // leaves the preview and cover unchanged, and no token is requested.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String picturePath = cursor.getString(columnIndex);
                // When the provider gives no path, FileUtils.copyToCache makes a local file from
                // the Uri. If copying fails, the method returns before previewing or requesting a
                // token.
                if (picturePath != null) {
                    file_album = new File(picturePath);
                } else {
                    try {
                        file_album = FileUtils.copyToCache(getActivity(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The preview shows the local file at once, while cover gets its hash only after
                // the upload that the token leads to.
                Uri uri = Uri.fromFile(file_album);
                iv_fengmian.setImageURI(uri);
                // Requests an upload token. refreshPhoto takes a token and uploads file_album, so
                // file_album must be set before this call.
                mPresenter.getToken(getActivity());
            }
        }
    }

    private void initSocket() {
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Creates the empty backing list and gives it, with the row layout, to ActionAdapter. The
        // layout manager must be set for the RecyclerView to lay out rows.
        data = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerFrameList.setLayoutManager(layoutManager);
        actionAdapter = new ActionAdapter(getActivity(), R.layout.item_sws_action, data);
        recyclerFrameList.setAdapter(actionAdapter);
    }

    @Override
    public void showNavigationListDataDialog(List<Category> categoryList) {
        // The bottom dialog is created only on the first call. Each call shows it unless it is
        // already visible.
        if (mAuctionSelectClassifyBottomDialog == null) {
            mAuctionSelectClassifyBottomDialog = new AuctionSelectClassifyBottomDialog(getActivity(), categoryList
                    , new SelectNavigationCallBack() {
                @Override
                public void onSelectClassify(int maincategoryId, String name) {
                    // Puts the chosen name in the current form's label and the id in mCateID,
                    // which the create check needs to be non-zero, then closes the category
                    // dialog.
                    tv_hope_choose.setText(name);
                    mCateID = maincategoryId;

                    if (mAuctionSelectClassifyBottomDialog.isShowing()) {
                        mAuctionSelectClassifyBottomDialog.cancel();
                    }
                }
            });
        }

        if (!mAuctionSelectClassifyBottomDialog.isShowing()) {
            mAuctionSelectClassifyBottomDialog.show();
        }
    }
    @Override
    public void refreshPhoto(String token) {
        Log.e("swsTokenPhotoPath",token);
        // Upload settings come from OtherUtils.INSTANCE.qiniuUploadConfig, given a builder with
        // dns set to null.
        Configuration config = OtherUtils.INSTANCE.qiniuUploadConfig(new Configuration.Builder().dns(null));
        UploadManager uploadManager = new UploadManager(config);
        // Uploads file_album under its file name as the key, with no extra upload options. It
        // needs file_album set by onActivityResult, because getName is called on it here.
        uploadManager.put(file_album, file_album.getName(), token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            // Only a successful response updates cover, taking the hash field of
                            // the response JSON. On failure, cover keeps its earlier value, which
                            // is empty for a new dialog.
                            try {
                                String hash=res.getString("hash");
                                cover = hash;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null);

    }
}
