/*
 * Bottom-anchored dialog that offers a fixed set of bond amounts in a three-column grid and
 * reports the tapped amount through a SelectCallBack. onCreate inflates the layout, sets up the
 * window (half dim, bottom gravity, full width) and finds the list and title views. onStart runs
 * after onCreate, so the list view is already found when it fills the amounts, builds the adapter
 * and attaches the click handler. Tapping the title, which shows an HTML-formatted string, opens
 * an agreement page in WebDetailActivity.
 */
package com.obrolio.cangbao.ui.release.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.release.adapter.SelectBondPriceListAdapter;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;

import java.util.ArrayList;

public class SelectBondPriceDialog extends Dialog {
    private RecyclerView mBondPriceListView;
    private SelectBondPriceListAdapter mSelectBondPriceListAdapter;
    /**
     * Current choice from the constructor, handed to the adapter so it can mark the matching
     * amount.
     */
    private String mSelectBondPriceTamp;
    private ArrayList<String> mPriceStingList = new ArrayList<>();//保证金金额选项
    private SelectCallBack mSelectCallBack;
    private TextView mTitleTv;

    public SelectBondPriceDialog(@NonNull Context context, String SelectBondPriceTamp, SelectCallBack selectCallBack) {
        super(context, R.style.BottomDialog);
        this.mSelectCallBack = selectCallBack;
        mSelectBondPriceTamp = SelectBondPriceTamp;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so the list is cleared before it is refilled; without this a
        // second show would list each amount twice.
        mPriceStingList.clear();
        mPriceStingList.add("0");
        mPriceStingList.add("10");
        mPriceStingList.add("30");
        mPriceStingList.add("50");
        mPriceStingList.add("100");
        mPriceStingList.add("200");
        mPriceStingList.add("500");
        mPriceStingList.add("1000");
        mPriceStingList.add("2000");
        // A new adapter is built on each onStart from the same list and the selection given to the
        // constructor.
        mSelectBondPriceListAdapter = new SelectBondPriceListAdapter( R.layout.item_select_bond_pirce, mSelectBondPriceTamp, mPriceStingList);
        AuctionListItemDecoration decoration = new AuctionListItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_32)
                .setVerticalSpan(R.dimen.dp_16)
                .setShowLastLine(false).build();
        mBondPriceListView.setLayoutManager(new GridLayoutManager(CangBaoApp.getInstance().getBaseContext(), 3));
        mBondPriceListView.addItemDecoration(decoration);
        mBondPriceListView.setAdapter(mSelectBondPriceListAdapter);
        mSelectBondPriceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is closed before the callback runs, and the callback gets the string
                // at the tapped index; for example, position 3 gives "50".
                if (isShowing()) {
                    cancel();
                }
                mSelectCallBack.onSelectClassify(mPriceStingList.get(position));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_bond_price_dialog_bottom);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags replaces every existing window flag with dim-behind alone, and dimAmount
        // 0.5 sets how dark the backdrop is.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mBondPriceListView = findViewById(R.id.list);
        mTitleTv = findViewById(R.id.select_bond_title);
        // The string resource holds markup, and Html.fromHtml turns it into styled text for the
        // title.
        mTitleTv.setText(Html.fromHtml(getContext().getString(R.string.bond_agreement)));
        mTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebDetailActivity.class);
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.auction-site.example/xieyi/bonda.html");
                intent.putExtra(Constants.TOOLBAR_TITLE, "");
                getContext().startActivity(intent);
            }
        });
    }
}
