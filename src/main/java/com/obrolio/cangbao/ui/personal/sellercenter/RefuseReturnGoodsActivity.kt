/*
 * Lets a seller refuse a buyer's return request for one order: it shows the order's seller, goods
 * and amounts, lets the seller choose a refusal reason, and submits the refusal. The order id is
 * read from the launching intent and passed to every ReturnGoodsPresenter call. The presenter
 * sends data back through the ReturnGoodsContract.View callbacks here: updateOrderDetail fills the
 * page, showSelectReasonDialog opens the reason picker, and refuseReturnSuc or returnGoodsSuc end
 * the screen. The chosen reason code is kept in mReasonCode, which decides whether the free-text
 * box is shown and whether its text is sent.
 */
package com.obrolio.cangbao.ui.personal.sellercenter

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.ReturnGoodsContract
import com.obrolio.cangbao.core.bean.FreightData
import com.obrolio.cangbao.core.bean.OrderBean
import com.obrolio.cangbao.presenter.ReturnGoodsPresenter
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity
import com.obrolio.cangbao.ui.order.ReturnSelectReasonDialog
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.bindView

class RefuseReturnGoodsActivity : BaseAbstractMVPCompatActivity<ReturnGoodsPresenter>(), ReturnGoodsContract.View {

    private val mToolbar by bindView<Toolbar>(R.id.toolbar)
    private val mSellerIcon by bindView<ImageView>(R.id.seller_icon)
    private val mSellerNameTv by bindView<TextView>(R.id.order_seller_name)
    private val mGoodsIcon by bindView<ImageView>(R.id.order_goods_icon)
    private val mGoodsNameTv by bindView<TextView>(R.id.order_goods_name)
    private val mRealAmountTv by bindView<TextView>(R.id.real_amount)
    private val mBackIcon by bindView<ImageView>(R.id.toolbar_back_icon)
    /**
     * Stays 0 until getBundleData runs, and is passed to every presenter call and to the follow-up
     * screen.
     */
    private var mOrderID = 0
    private val mReturnAmountTv by bindView<TextView>(R.id.return_amount)
    private val mRefuseReasonTv by bindView<TextView>(R.id.reason_tv)
    private val mSelectReasonView by bindView<RelativeLayout>(R.id.select_return_reason_view)
    private val mEditView by bindView<FrameLayout>(R.id.edit_view)
    private val mEditContentEt by bindView<EditText>(R.id.edt_content)
    private val mEditContentCountTv by bindView<TextView>(R.id.tv_content_count)
    /**
     * Empty means no reason has been chosen yet; the dialog sets it to "1" or "2", and "2" is the
     * only code that shows and submits the free-text box.
     */
    private var mReasonCode = ""
    private val mRefuseReturnBtn by bindView<TextView>(R.id.refuse_return_submit_btn)

    override fun initToolbar() {
        // initEventAndData queries the presenter with mOrderID, so the id has to be read here
        // before that call.
        getBundleData()
        mBackIcon.setOnClickListener { onBackPressedSupport() }
    }

    /**
     * Each seller and goods field is set only when its value is non-empty, so missing data leaves
     * the layout's default text or image in place.
     */
    override fun updateOrderDetail(orderBean: OrderBean) {
        orderBean.user?.let {
            if (!it.nick_name.isNullOrEmpty()) {
                mSellerNameTv.text = it.nick_name
            }
            if (!it.user_icon.isNullOrEmpty()) {
                Glide.with(this@RefuseReturnGoodsActivity)
                    .load(it.user_icon)
                    .apply(RequestOptions().centerCrop())
                    .into(mSellerIcon)
            }
        }

        orderBean.goods?.let {
            if (!it.cover.isNullOrEmpty()) {
                Glide.with(this@RefuseReturnGoodsActivity)
                    .load(it.cover)
                    .apply(RequestOptions().centerCrop())
                    .into(mGoodsIcon)
            }

            if (!it.title.isNullOrEmpty()) {
                mGoodsNameTv.text = it.title
            }

        }

        // Builds label, colon, currency sign and formatted number. The paid line uses
        // payable_amount, while the refund line below uses real_amount.
        mRealAmountTv.text = getString(R.string.ok_auction_price_no_mh) +
                getString(R.string.mh) + getString(R.string.rmb) + OtherUtils.getFormatToString(orderBean.payable_amount)

        mReturnAmountTv.text = getString(R.string.back_prcie) + getString(R.string.mh) +
                getString(R.string.rmb) + OtherUtils.getFormatToString(orderBean.real_amount)

    }

    private fun getBundleData() {
        val intent = intent
        // The launching intent must carry an Int "order_id" extra; a missing bundle or another
        // type throws here.
        mOrderID = intent.extras!!["order_id"] as Int
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refuse_return_goods
    }

    override fun initEventAndData() {

        mPresenter.getSellerOrderDetailData(mOrderID)

        // Hidden until the dialog selects code "2".
        mEditView.visibility = View.GONE

        mRefuseReturnBtn.setOnClickListener {

            // Without a chosen reason, only a toast is shown and nothing is submitted.
            if (mReasonCode.isEmpty()) {
                showToast("请拒绝退货理由")
                return@setOnClickListener
            }

            // Only code "2" sends the typed text; code "1" sends null even if text was typed after
            // an earlier "2" choice.
            if (mReasonCode == "2") {
                mPresenter.refuseReturnGoods(mOrderID, mReasonCode, mEditContentEt.text.toString())
            } else {
                mPresenter.refuseReturnGoods(mOrderID, mReasonCode, null)
            }
        }

        // The cursor stays hidden until the field is tapped.
        mEditContentEt.setCursorVisible(false)
        mEditContentEt.setOnClickListener { mEditContentEt.setCursorVisible(true) }

        mEditContentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Shows the current length against 200, for example 15 characters gives "15/200".
                if (!mEditContentEt.text.isNullOrEmpty()) {
                    mEditContentCountTv.text = mEditContentEt.text.length.toString() + "/200"
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        mSelectReasonView.setOnClickListener {
            // The dialog is not opened here; the presenter is expected to answer through
            // showSelectReasonDialog.
            mPresenter.getReturnReasonData()
        }

    }

    override fun showSelectReasonDialog() {
        // Always offers these two fixed options, rebuilt on each call with nothing selected.
        val list = mutableListOf(
            FreightData("理由不符", "1", false),
            FreightData("其他", "2", false)
        )

        // Marks the entry whose code matches the current choice so the dialog opens with it
        // selected.
        if (mReasonCode.length > 0) {
            for (data in list) {
                if (data.freight_code == mReasonCode) {
                    data.isSelect = true
                }
            }
        }


        val returnDialog = ReturnSelectReasonDialog(this, "拒绝理由",
            list, object : SelectFreightCallBack {
                override fun onSelectFreightData(freightData: FreightData) {
                    mRefuseReasonTv.text = freightData.freight_name
                    // The selected code also toggles the free-text box, so choosing "1" after "2"
                    // hides it again.
                    mReasonCode = freightData.freight_code

                    if (mReasonCode == "2") {
                        mEditView.visibility = View.VISIBLE
                    } else {
                        mEditView.visibility = View.GONE
                    }

                }
            })

        returnDialog.show()

    }

    /**
     * Opens the buyer order detail for the same order id, then closes this screen.
     */
    override fun returnGoodsSuc() {
        val intent = Intent(this, BuyerOrderDetailActivity::class.java)
        intent.putExtra("order_id", mOrderID)
        startActivity(intent)
        finish()
    }

    /**
     * Confirms the refusal with a toast and closes the screen.
     */
    override fun refuseReturnSuc() {
        showToast("已拒绝退货申请")
        finish()
    }


}
