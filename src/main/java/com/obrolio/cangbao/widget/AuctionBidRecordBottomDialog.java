/*
 * A bottom-sheet list of bid records. onCreate builds the dimmed bottom window, the RecyclerView
 * with BitRecordDialogListAdapter, and the close button. updateCommentListData then sets the
 * titled count, the auction status and the rows. Closing the dialog clears the record list field.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.ui.adapter.BitRecordDialogListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuctionBidRecordBottomDialog extends Dialog {
    private RecyclerView mBidRecordListView;
    private ImageView mCloseIcon;
    private TextView mCommentNumTextView;
    private Context mContext;
    private BitRecordDialogListAdapter mBitRecordDialogListAdapter;
    /**
     * 出价记录
     */
    private List<MiniBidderBean> mBitRecordList = new ArrayList<>();
    public AuctionBidRecordBottomDialog(Context context) {
        super(context, R.style.custom_base_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_auction_bid_comment_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Replaces all window flags with only FLAG_DIM_BEHIND, and dims the content behind to half
        // strength.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBidRecordListView = findViewById(R.id.comment_list);
        mCommentNumTextView = findViewById(R.id.comment_num);
        mCloseIcon = findViewById(R.id.close_icon);
        // The adapter starts with mBitRecordList, which is empty at this point. Rows arrive
        // through replaceData in updateCommentListData.
        mBitRecordDialogListAdapter = new BitRecordDialogListAdapter(R.layout.item_record,mBitRecordList);
        mBidRecordListView.setLayoutManager(new LinearLayoutManager(mContext));
        mBidRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mBidRecordListView.setAdapter(mBitRecordDialogListAdapter);
        mCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * The title is an HTML string: a large dark heading followed by the bid count in grey
     * parentheses, taken from biderListBeans.size(). The adapter's auction status is set before
     * the data is replaced, so the new rows bind with the current status. This must be called
     * after onCreate, because the views are null before then.
     */
    public void updateCommentListData(AuctionGoodsBean auctionGoodsBean,List<MiniBidderBean> biderListBeans,boolean isComment){
        mCommentNumTextView.setText(Html.fromHtml("<font color='#333333'><big>出价记录</big></font>"+"<font color='#888888'>("+biderListBeans.size() +")</font>"));
        mBitRecordDialogListAdapter.setAuctionStatus(auctionGoodsBean,isComment);
        mBitRecordDialogListAdapter.replaceData(biderListBeans);
    }
    /**
     * Clears the record list after the dialog closes. The null check guards the clear call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(mBitRecordList!=null){
            mBitRecordList.clear();
        }
    }

}
