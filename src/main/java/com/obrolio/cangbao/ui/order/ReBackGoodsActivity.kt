/*
 * Shows the screen where a buyer sends auction-order goods back to the seller. It reads an order
 * id from the launching intent and asks the presenter for the order detail. The presenter's
 * callback fills the seller, goods, return address, amount and deadline views. The user picks a
 * courier from a bottom dialog built from the presenter's freight list, and enters a tracking
 * number by typing or scanning. Submitting hands the order id, the chosen freight code and the
 * tracking text to the presenter, which reports success through returnBackGoodsSuc.
 */
package com.obrolio.cangbao.ui.order

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.ReBackGoodsContract
import com.obrolio.cangbao.core.bean.FreightData
import com.obrolio.cangbao.core.bean.OrderBean
import com.obrolio.cangbao.core.bean.ScanResult
import com.obrolio.cangbao.presenter.ReBackGoodsPresenter
import com.obrolio.cangbao.ui.personal.sellercenter.FreightSelectBottomDialog
import com.obrolio.cangbao.ui.personal.sellercenter.ScanActivity
import com.obrolio.cangbao.ui.personal.sellercenter.SelectFreightCallBack
import com.obrolio.cangbao.utils.LogHelper
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.TimeU
import com.obrolio.cangbao.utils.bindView

/**
 * 竞拍订单，商品退货回去*/
class ReBackGoodsActivity : BaseAbstractMVPCompatActivity<ReBackGoodsPresenter>(), ReBackGoodsContract.View {

    private val mToolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Presenter callback with the loaded order. The seller and goods blocks are skipped when null,
     * and each field is written only when its value is non-empty, so empty data leaves the
     * layout's existing text or image in place.
     */
    override fun updateOrderDetail(orderBean: OrderBean) {
        if (orderBean.seller != null) {
            val sellerBean = orderBean.seller
            if (!TextUtils.isEmpty(sellerBean.nick_name)) {
                mSellerNameTv.text = sellerBean.nick_name
            }
            if (!TextUtils.isEmpty(sellerBean.user_icon)) {
                Glide.with(this)
                        .load(sellerBean.user_icon)
                        .apply(RequestOptions().centerCrop())
                        .into(mSellerIcon)
            }
        }

        if (orderBean.goods != null) {
            val goodsBean = orderBean.goods
            if (!TextUtils.isEmpty(goodsBean.cover)) {
                Glide.with(this)
                        .load(goodsBean.cover)
                        .apply(RequestOptions().centerCrop())
                        .into(mGoodsIcon)
            }
            if (!TextUtils.isEmpty(goodsBean.title)) {
                mGoodsNameTv.text = goodsBean.title
            }
        }

        val returnAddr = orderBean.return_address
        if (returnAddr.accept_name.isNotEmpty()) {
            mAcceptNameTv.text = returnAddr.accept_name
        }
        if (returnAddr.mobile.isNotEmpty()) {
            mAcceptPhoneTv.text = returnAddr.mobile
        }

        val addrstr = returnAddr.pca_text
        if (addrstr.isNotEmpty()) {
            mAcceptAddressTv.text = addrstr + " " + returnAddr.address
        }
        // Type 2 labels the amount as the completed amount, and every other type labels it as the
        // auction deal price. Both branches format goods.deal_price with the "0.00" pattern from
        // OtherUtils.getFormat.
        if (orderBean.type == 2) {
            val df = OtherUtils.getFormat("0.00")
            val salePrice = df.format(orderBean.goods.deal_price.toDouble())
            mRealAmountTv.text = resources.getString(R.string.complete_amount_no_rmb) + resources.getString(R.string.mh) + resources.getString(R.string.rmb)+ salePrice
        } else {
            // 竞拍 成交价
            val df = OtherUtils.getFormat("0.00")
            val salePrice = df.format(orderBean.goods.deal_price.toDouble())
            mRealAmountTv.text = resources.getString(R.string.ok_auction_price)+resources.getString(R.string.rmb) + salePrice
        }

        // return_amount is appended through toString without the "0.00" formatting used for the
        // deal price.
        mReturnAmountTv.text = resources.getString(R.string.back_prcie)+resources.getString(R.string.mh) + resources.getString(R.string.rmb) + orderBean.return_amount.toString()

        val returnInfo = orderBean.return_info
        // end_buyer_send_time is multiplied by 1000L before formatting, so the product is a Long
        // and an Int field cannot overflow. For example, 1700000000 becomes 1700000000000.
        val timeStr = String.format("截止时间：%s", TimeU.formatTime(returnInfo.end_buyer_send_time * 1000L, "yyyy-MM-dd HH:mm:ss"))
        mReBackTimeAmountTv.text = timeStr
    }

    /**
     * Loads the order id here as well as wiring the back icon. initEventAndData reads mOrderID, so
     * until getBundleData has run that request would carry 0.
     */
    override fun initToolbar() {
        getBundleData()
        mBackIcon.setOnClickListener { onBackPressedSupport() }
    }

    // 订单id
    private var mOrderID: Int = 0

    private fun getBundleData() {
        val bundleData = intent.extras
        // The "order_id" extra must be present and stored as an Int. If it is missing or of
        // another type, the cast fails and throws.
        mOrderID = bundleData.get("order_id")as Int
    }


    override fun getLayoutId(): Int = R.layout.activity_reback_goods

    private val mSellerIcon: ImageView by bindView(R.id.seller_icon)

    private val mSellerNameTv: TextView by bindView(R.id.order_seller_name)

    private val mGoodsIcon: ImageView by bindView(R.id.order_goods_icon)
    private val mGoodsNameTv: TextView by bindView(R.id.order_goods_name)

    private val mRealAmountTv: TextView by bindView(R.id.real_amount)
    private val mReturnAmountTv: TextView by bindView(R.id.return_amount)
    private val mReBackTimeAmountTv: TextView by bindView(R.id.end_reback_time)
    private val mBackIcon: ImageView by bindView(R.id.back_iv)
    private val mSelectFreightView: RelativeLayout by bindView(R.id.select_freight_view)
    private val mFreightTv: TextView by bindView(R.id.freight_tv)
    private val mDeliveryCodeEt: EditText by bindView(R.id.delivery_code_et)
    private val mAcceptNameTv:TextView by bindView(R.id.accept_name)
    private val mAcceptPhoneTv:TextView by bindView(R.id.accept_phone)
    private val mAcceptAddressTv:TextView by bindView(R.id.accept_address)
    private val mReBackTv:TextView by bindView(R.id.reback_submit_btn)
    private val mScanTv:ImageView by bindView(R.id.scan_tv)

    /**
     * Requests the order detail, whose result arrives in updateOrderDetail, and wires the submit,
     * courier and scan controls.
     */
    override fun initEventAndData() {
        mPresenter.getOrderDetailData(mOrderID)
        // The cursor stays hidden until the user taps the tracking-number field.
        mDeliveryCodeEt.isCursorVisible = false
        mDeliveryCodeEt.setOnClickListener {
            mDeliveryCodeEt.isCursorVisible = true
        }

        mReBackTv.setOnClickListener {
            // Submitting with an empty tracking number does nothing. mFreightCode is passed as is,
            // so it is null if no courier was picked.
            if (TextUtils.isEmpty(mDeliveryCodeEt.text)) {
                return@setOnClickListener
            }
            mPresenter.returnBackGoods(mOrderID,mFreightCode,mDeliveryCodeEt.text)
        }
        mSelectFreightView.setOnClickListener {
            // Each tap fetches the courier list again, and the presenter answers through
            // showSelectFreightView.
            mPresenter.getFreightDataList()
        }
        mScanTv.setOnClickListener {
            // The scanner opens only when isPermissionOK returns true. Its result comes back to
            // onActivityResult under REQUEST_CODE_SCAN.
            if (isPermissionOK()) {
                val intent = Intent(this, ScanActivity::class.java)
                intent.putExtra("scan_type", 2)
                startActivityForResult(intent, REQUEST_CODE_SCAN)
            }
        }
    }

    /**
     * Set only by the courier dialog's callback in showSelectFreightView.
     */
    private var mFreightCode: String? = null

    private val REQUEST_CODE_SCAN = 0x01

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code paired with result code 200 is handled, and every other result is
        // ignored.
        if(requestCode == REQUEST_CODE_SCAN && resultCode == 200){
            data?.let {
                if(!TextUtils.isEmpty(it.getStringExtra("scan"))) {
                    LogHelper.i(it.getStringExtra("scan"))

                    var scanCode = it.getStringExtra("scan")
                    // 1.拆分扫描结果
                    if (scanCode.contains("=")) {
                        // Text after the first "=" is parsed as a JSON ScanResult, and its k5
                        // value fills the tracking field. For example, "a={...}" parses "{...}".
                        // Text without "=" is used as the tracking number unchanged.
                        val cindex = scanCode.indexOf("=")
                        try {
                            val tCode = scanCode.substring(cindex + 1)
                            val cResult = Gson().fromJson<ScanResult>(tCode, ScanResult::class.java)
                            // Gson returns null for empty input, so the field is left unchanged in
                            // that case.
                            cResult?.let { sResult ->
                                mDeliveryCodeEt.setText(sResult.k5)
                            }
                        } catch (e: Exception) {
                            // A parse failure is logged and the user is told to scan again or type
                            // the number, and the field keeps its old text.
                            LogHelper.e(e.toString())
                            showToast("扫描结果解析失败，请手动输入或再次扫描")
                        }
                    } else {
                        mDeliveryCodeEt.setText(scanCode)
                    }
                }
            }
        }
    }


    /**
     * A new dialog is built for each list. The picked entry sets both the visible courier name and
     * the code sent on submit.
     */
    override fun showSelectFreightView(freightDataList: MutableList<FreightData>) {
        FreightSelectBottomDialog(this, freightDataList, SelectFreightCallBack {
            mFreightTv.text = it.freight_name
            mFreightCode = it.freight_code
        }).show()
    }

    /**
     * After a successful return the screen shows a toast and closes itself.
     */
    override fun returnBackGoodsSuc() {
        showToast("退货发回成功，请等待卖家处理")
        finish()
    }
}
