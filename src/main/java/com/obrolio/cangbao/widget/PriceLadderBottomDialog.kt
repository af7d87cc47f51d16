/*
 * Shows the bidding-step rules as a bottom sheet. The list passed in is handed to
 * BiddingStepsRecyclerViewAdapter and drawn in a vertical RecyclerView inside a dialog pinned to
 * the bottom of the screen. All window and view setup happens in onCreate, so the list must be
 * filled before the dialog is first shown. The close icon or a touch outside dismisses it.
 */
package com.obrolio.cangbao.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.alliance.BidRuleBean
import com.obrolio.cangbao.ui.adapter.BiddingStepsRecyclerViewAdapter

//出价附加底部
class PriceLadderBottomDialog(mContext: Context, mData: MutableList<BidRuleBean>) :
    Dialog(mContext, R.style.custom_base_dialog) {

    private val mContext: Context = mContext
    /**
     * Handed directly to the adapter, once, in onCreate; no code here notifies the adapter of
     * later changes to this list.
     */
    val mData: MutableList<BidRuleBean> = mData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_price_ladder);
        var mWindow = window;
        // The attributes are edited here and only take effect when they are written back to the
        // window further down.
        var params = mWindow!!.attributes
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        mWindow.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        val mWindowManager = mWindow.windowManager
        val mDisplay = mWindowManager.defaultDisplay
        // The sheet is two thirds of the display height. For example, a 1920 px tall display gives
        // 1920 × 0.66 = 1267.2, truncated to a 1267 px sheet.
        params.height = (mDisplay.height * 0.66).toInt()
        params.gravity = Gravity.BOTTOM
        mWindow.attributes = params;
        setCanceledOnTouchOutside(true);
        val mBiddingStepsRecyclerViewAdapter = BiddingStepsRecyclerViewAdapter(mData)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_content).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_content).adapter = mBiddingStepsRecyclerViewAdapter
        findViewById<RecyclerView>(R.id.rv_content).isNestedScrollingEnabled = false
        findViewById<TextView>(R.id.tv_title).text =
            mContext.resources.getString(R.string.bidding_steps)
        findViewById<TextView>(R.id.tv_title).paint.isFakeBoldText = false
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
