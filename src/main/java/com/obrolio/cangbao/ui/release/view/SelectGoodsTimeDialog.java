/*
 * Dialog fragment, anchored to the bottom of the screen, for choosing a goods time in two levels.
 * The first list comes from goods_time.json, and the second shows the children of the chosen
 * first-level entry. Picking a first-level entry with no children, or any second-level entry,
 * passes both names to the SelectTimeCallBack and cancels the dialog, with the second name "" when
 * there is no second level. initEventAndData builds both adapters before loading data, and
 * setSelectTimeCallBack must be called before any tap because the handlers call the callback
 * directly.
 */
package com.obrolio.cangbao.ui.release.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.core.bean.publish.TimeBean;
import com.obrolio.cangbao.core.callback.SelectTimeCallBack;
import com.obrolio.cangbao.presenter.CommentPresenter;
import com.obrolio.cangbao.ui.release.adapter.SelectTimeAdapter;
import com.obrolio.cangbao.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SelectGoodsTimeDialog  extends BaseDialogFragment<CommentPresenter> implements CommonContract.View {
    @BindView(R.id.time_rv)
    RecyclerView mOneTimeRv;
    @BindView(R.id.time_child_rv)
    RecyclerView mTwoTimeRv;
    @BindView(R.id.btn_cancel)
    ImageView mCancelView;
    private SelectTimeAdapter mOneSelectTimeAdapter;
    private SelectTimeAdapter mTwoSelectTimeAdapter;
    /**
     * Holds the parsed entries; initJsonData reads the file only while this is empty, so a later
     * call reuses the list it already parsed.
     */
    private List<TimeBean> mTimeList = new ArrayList<>();
    /**
     * Names of the current first- and second-level choices, sent together to the callback.
     */
    private String mOneTime = "";
    private String mTwoTime = "";
    SelectTimeCallBack mSelectTimeCallBack;
    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the fragment creates its dialog, so the theme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getHeight returns MATCH_PARENT (-1), so this test fails and the height becomes
        // WRAP_CONTENT; only an override that returns a positive pixel count sets a fixed height.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_select_goods_time;
    }

    @Override
    protected void initEventAndData() {
        // The child list stays hidden until a first-level entry with children is chosen.
        mTwoTimeRv.setVisibility(View.GONE);
        mOneSelectTimeAdapter = new SelectTimeAdapter( R.layout.item_select_time,null);
        mOneTimeRv.setAdapter(mOneSelectTimeAdapter);
        mOneTimeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOneTimeRv.setHasFixedSize(true);
        mTwoSelectTimeAdapter = new SelectTimeAdapter(R.layout.item_select_time,null);
        mTwoTimeRv.setAdapter(mTwoSelectTimeAdapter);
        mTwoTimeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTwoTimeRv.setHasFixedSize(true);
        //取消
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
        //一级时间
        mOneSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TimeBean> timeBeans = mOneSelectTimeAdapter.getData();
                // Unmarks the first selected entry found, which is the previous choice because
                // each tap marks one entry.
                for (int i = 0; i < timeBeans.size(); i++) {
                    if (timeBeans.get(i).isSelect()) {
                        timeBeans.get(i).setSelect(false);
                        // setData makes the adapter rebind that row, so convert updates its marker
                        // and text size.
                        mOneSelectTimeAdapter.setData(i, timeBeans.get(i));
                        break;
                    }
                }
                TimeBean timeBean = timeBeans.get(position);
                timeBean.setSelect(true);
                mOneSelectTimeAdapter.setData(position, timeBean);
                mOneTime = timeBean.getName();
                // An entry with no children ends the selection at once with an empty second name.
                if (timeBean.getChild().isEmpty()) {
                    mTwoTime = "";
                    mTwoTimeRv.setVisibility(View.GONE);
                    mSelectTimeCallBack.onSelectTime(mOneTime, mTwoTime);//数据回传页面
                    getDialog().cancel();
                } else {
                    mTwoTimeRv.setVisibility(View.VISIBLE);
                    // The child list shows the chosen entry's own child beans and replaces
                    // whatever children were shown before.
                    mTwoSelectTimeAdapter.replaceData(timeBean.getChild());
                }
            }
        });
        //二级时间
        mTwoSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TimeBean> timeBeans = mTwoSelectTimeAdapter.getData();
                TimeBean timeBean = timeBeans.get(position);
                mTwoTime = timeBean.getName();
                mSelectTimeCallBack.onSelectTime(mOneTime, mTwoTime);//数据回传页面
                getDialog().cancel();
            }
        });
        // Runs last because it fills mOneSelectTimeAdapter, which must already exist.
        initJsonData();
    }

    /**
     * 读取json数据源
     */
    private void initJsonData() {
        if (mTimeList.isEmpty()) {
            GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
            String json = getJsonDataUtil.getJson(CangBaoApp.getInstance(), "goods_time.json");
            if (!TextUtils.isEmpty(json)) {
                mTimeList = parseData(json);
            }
        }
        if (!mTimeList.isEmpty()) {
            mOneSelectTimeAdapter.replaceData(mTimeList);
        }
    }

    /**
     * Converts each array element back to a string and lets Gson build a TimeBean from it. Any
     * exception stops the loop and returns what was parsed so far; text that is not a JSON array
     * gives an empty list, so initJsonData tries the file again on the next call.
     */
    private ArrayList<TimeBean> parseData(String result) {
        //Gson 解析
        ArrayList<TimeBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and the toString
                // call then throws, which ends parsing at that element.
                TimeBean entity = gson.fromJson(data.optJSONObject(i).toString(), TimeBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void setSelectTimeCallBack(SelectTimeCallBack selectTimeCallBack) {
        mSelectTimeCallBack = selectTimeCallBack;
    }

    /**
     * getDimAmount and getHeight are public so a subclass can change the dim level and window
     * height that onStart applies.
     */
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
