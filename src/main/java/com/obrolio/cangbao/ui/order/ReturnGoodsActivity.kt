/*
 * Lets a buyer request a return for one order. It reads the order id and a follow-up flag from the
 * launching intent, then asks the presenter for the order detail, the reason list and the final
 * submission. Results come back through the contract's view callbacks: updateOrderDetail fills the
 * screen and sets the refund ceiling, showSelectReasonDialog records the chosen reason, and
 * returnGoodsSuc closes the screen. Submitting needs a reason code, an amount no larger than the
 * paid amount, and free text when reason "0" is chosen.
 */
package com.obrolio.cangbao.ui.order

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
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
import com.obrolio.cangbao.app.CangBaoApp
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.ReturnGoodsContract
import com.obrolio.cangbao.core.bean.FreightData
import com.obrolio.cangbao.core.bean.OrderBean
import com.obrolio.cangbao.presenter.ReturnGoodsPresenter
import com.obrolio.cangbao.ui.personal.sellercenter.SelectFreightCallBack
import com.obrolio.cangbao.utils.bindView
import com.obrolio.cangbao.utils.TimeU

/**
 * Views are bound lazily by id from activity_return_goods. The state fields below are filled by
 * getBundleData, updateOrderDetail and the reason dialog.
 */
class ReturnGoodsActivity : BaseAbstractMVPCompatActivity<ReturnGoodsPresenter>(), ReturnGoodsContract.View {

    private val mToolbar by bindView<Toolbar>(R.id.toolbar)
    private val mSellerIcon by bindView<ImageView>(R.id.seller_icon) //卖家头像
    private val mSellerNameTv by bindView<TextView>(R.id.order_seller_name) //卖家昵称
    private val mGoodsIcon by bindView<ImageView>(R.id.order_goods_icon) //商品图片
    private val mGoodsNameTv by bindView<TextView>(R.id.order_goods_name) //商品标题
    private val mRealAmountTv by bindView<TextView>(R.id.real_amount) //实付金额
    private val mFinishTimeTv by bindView<TextView>(R.id.finish_order_time) //完成时间
    private val mSelectReasonView by bindView<RelativeLayout>(R.id.select_return_reason_view) //选择退货原因View
    private val mSelectReasonTv by bindView<TextView>(R.id.reason_tv) //选择退货原因
    private val mEditView by bindView<FrameLayout>(R.id.edit_view) //编辑View
    private val mEditContentEt by bindView<EditText>(R.id.edt_content) //编辑Et
    private val mEditContentCountTv by bindView<TextView>(R.id.tv_content_count) //字数
    private val mBackIcon by bindView<ImageView>(R.id.left_none_title_icon) //返回按钮
    private val mReturnMoneyEt by bindView<EditText>(R.id.return_money_ev) //退货金额
    private val mCanReturnMoney by bindView<TextView>(R.id.can_return_money) //可退金额
    private val mReturnBtn by bindView<TextView>(R.id.return_submit_btn) //提交按钮

    /**
     * Chooses in returnGoodsSuc whether the buyer order detail screen opens before this one
     * finishes.
     */
    private var isJumpDetail = false // 是否需要跳转详情页
    private var mOrderID: Int = 0 // 订单ID
    /**
     * "" means no reason picked yet and blocks submit. "0" is the "其他" entry, which also needs
     * typed text.
     */
    private var mReasonCode = "" // 申请理由Code
    private var mReturnAmount: String = "" // 退货金额

    /**
     * Each seller and goods field is applied only when non-empty, so the layout's own content
     * stays for blank values.
     */
    override fun updateOrderDetail(orderBean: OrderBean) {
        if (orderBean.seller != null) {
            val seller = orderBean.seller
            if (!TextUtils.isEmpty(seller.nick_name)) {
                mSellerNameTv.text = seller.nick_name
            }
            if (!TextUtils.isEmpty(seller.user_icon)) {
                Glide.with(this).load(seller.user_icon)
                        .apply(RequestOptions().centerCrop())
                        .into(mSellerIcon)
            }
        }
        if (orderBean.goods != null) {
            val goods = orderBean.goods
            if (!TextUtils.isEmpty(goods.cover)) {
                Glide.with(this).load(goods.cover)
                        .apply(RequestOptions().centerCrop())
                        .into(mGoodsIcon)
            }
            if (!TextUtils.isEmpty(goods.title)) {
                mGoodsNameTv.text = goods.title
            }
        }
        mRealAmountTv.text = "¥" + orderBean.real_amount

        // Keeps the paid amount as the upper bound for the submit check. Until the order detail
        // arrives it stays "", and submitting is refused.
        mReturnAmount = orderBean.real_amount
        mReturnMoneyEt.setText(orderBean.real_amount)
        // Puts the cursor after the prefilled amount, for example at index 5 for "99.50".
        mReturnMoneyEt.setSelection(orderBean.real_amount.length)
        // For a paid amount of "99.50" this reads "可退金额：¥0.01-99.50".
        mCanReturnMoney.text = "可退金额：¥0.01-${orderBean.real_amount}"


        // completion_time is taken as seconds and turned into milliseconds with Long arithmetic.
        // For example, 1 becomes 1000L before formatting.
        mFinishTimeTv.text = CangBaoApp.getInstance().getString(R.string.order_finish_time) +
                TimeU.formatTime(orderBean.completion_time * 1000L, "yyyy-MM-dd HH:mm:ss")
    }

    override fun refuseReturnSuc() {}

    /**
     * Also reads the intent extras here. mOrderID must be set before initEventAndData sends it to
     * the presenter.
     */
    override fun initToolbar() {
        getBundleData()
        mBackIcon.setOnClickListener {
            onBackPressedSupport()
        }
    }

    private fun getBundleData() {
        val extras = intent.extras
        // Both extras must be present with these types. A missing or differently typed value makes
        // the cast throw.
        mOrderID = extras.get("order_id") as Int
        isJumpDetail = extras.get("is_jump_detail") as Boolean
    }

    override fun getLayoutId() = R.layout.activity_return_goods

    override fun initEventAndData() {
        // The order detail request starts first. It supplies the amount that the submit check
        // compares against.
        mPresenter.getBuyOrderDetailData(mOrderID)

        // The free-text area stays hidden until reason "0" is chosen in the dialog.
        mEditView.visibility = View.GONE
        mSelectReasonView.setOnClickListener {
            mPresenter.getReturnReasonData()
        }


        // Cursors stay hidden until a field is tapped, which the click listeners below turn back
        // on.
        mEditContentEt.isCursorVisible = false
        mReturnMoneyEt.isCursorVisible = false

        mEditContentEt.setOnClickListener {
            mEditContentEt.isCursorVisible = true
        }

        mReturnMoneyEt.setOnClickListener {
            mReturnMoneyEt.isCursorVisible = true
        }

        mEditContentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!mEditContentEt.text.isNullOrEmpty()) {
                    // The counter shows length over 200, so typing "abc" shows "3/200". It is only
                    // rewritten while the field has text.
                    mEditContentCountTv.text = "${mEditContentEt.text.length}/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Checks run in order: reason, non-empty amount, amount within the ceiling, then text for
        // reason "0". The first failure shows a toast and stops.
        mReturnBtn.setOnClickListener {
            if (mReasonCode.isEmpty()) {
                showToast("请选择申请原因")
                return@setOnClickListener
            }
            if (mReturnMoneyEt.text.isNullOrEmpty()) {
                showToast("请输入退款金额")
                return@setOnClickListener
            }
            // Both sides are parsed as Double. "abc" gives null and is refused. "120" against a
            // ceiling of "99.5" is refused, and an equal amount passes.
            val returnMoney = mReturnMoneyEt.text.toString().trim().toDoubleOrNull()
            val maxMoney = mReturnAmount.trim().toDoubleOrNull()
            if (returnMoney == null || maxMoney == null || returnMoney > maxMoney) {
                showToast(getString(R.string.return_money_error))
                return@setOnClickListener
            }

            // Only reason "0" sends the typed text. Every other reason sends null content with the
            // amount as typed.
            if (mReasonCode == "0") {
                if (mEditContentEt.text.toString().isEmpty()) {
                    showToast("请填写其他原因")
                    return@setOnClickListener
                }
                mPresenter.returnGoods(mOrderID, mReasonCode, mEditContentEt.text.toString(), mReturnMoneyEt.text.toString())
            } else {
                mPresenter.returnGoods(mOrderID, mReasonCode, null, mReturnMoneyEt.text.toString())
            }
        }
    }

    /**
     * The six reasons are rebuilt on each call, so selection flags never carry over between
     * dialogs.
     */
    override fun showSelectReasonDialog() {
        val reasonList = mutableListOf(
                FreightData("其他", "0", false),
                FreightData("图物不符", "1", false),
                FreightData("收到商品破损", "2", false),
                FreightData("商品质量问题", "3", false),
                FreightData("未收到货", "4", false),
                FreightData("七天无理由退货", "5", false)
        )

        // Marks the entry whose code matches the last chosen reason, so reopening the dialog shows
        // the current choice.
        if (mReasonCode.isNotEmpty()) {
            reasonList.forEach {
                if (it.freight_code == mReasonCode) {
                    it.setSelect(true)
                }
            }
        }

        ReturnSelectReasonDialog(this, "申请理由",
                reasonList,
                object : SelectFreightCallBack {
                    // Stores the picked name and code, and shows the text area only for code "0".
                    override fun onSelectFreightData(data: FreightData) {
                        mSelectReasonTv.text = data.freight_name
                        mReasonCode = data.freight_code
                        if (mReasonCode == "0") { // 选择其他时需要填写文字
                            mEditView.visibility = View.VISIBLE
                        } else {
                            mEditView.visibility = View.GONE
                        }
                    }
                }).show()
    }

    override fun returnGoodsSuc() {
        // With the flag set, the order detail screen opens for the same order id before this
        // screen finishes.
        if (isJumpDetail) {
            val intent = Intent(this, BuyerOrderDetailActivity::class.java)
            intent.putExtra("order_id", mOrderID)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

}
