/*
 * Shows a bottom-docked bid dialog for a global-auction lot. It takes an AuctionGoodsBean from its
 * arguments, pre-fills a bid price, and lets the user type the price or step it with the minus and
 * plus buttons. Each price change goes first through updatePriceView, which adds the commission
 * and service percentages and converts the total to RMB in mAllPriceRmb, and then through
 * updateRequestDialog, which turns that total into the deposit still owed and re-arms the submit
 * button; the two must run in that order. Step sizes come from the lot's bid_rule tiers through
 * RangePrice, LastRangePrice and ThresholdValue. On submit, showPrcie picks a confirmation dialog
 * from the owed deposit and the chosen deposit mode, then opens a top-up or deposit-payment screen
 * or asks GlobalGoodsDetailPresenter to place the bid; results come back through the contract
 * callbacks.
 */
package com.obrolio.cangbao.ui.global.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatRadioButton
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseDialogFragment
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.component.rxbus.RxBus
import com.obrolio.cangbao.contract.GlobalGoodsDetailContract
import com.obrolio.cangbao.core.bean.AuctionGoodsBean
import com.obrolio.cangbao.core.bean.MiniBidderBean
import com.obrolio.cangbao.core.event.BidSucEvent
import com.obrolio.cangbao.presenter.GlobalGoodsDetailPresenter
import com.obrolio.cangbao.ui.WebDetailActivity
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity
import com.obrolio.cangbao.ui.personal.wallet.TopUpDepositAccountActivity
import com.obrolio.cangbao.utils.DensityUtil
import com.obrolio.cangbao.utils.ImageLoader
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog
import com.obrolio.cangbao.widget.dialog.BaseMarkYseAndNoDialog

import java.text.NumberFormat

import org.jetbrains.anko.startActivity

/**
 * 国际拍  出价对话框
 */
class RequestBidBottomDialog : BaseDialogFragment<GlobalGoodsDetailPresenter>(), GlobalGoodsDetailContract.View,
    TextWatcher, TextView.OnEditorActionListener {

    /**
     * Layout whose views onViewCreated and the other methods look up by id.
     */
    override fun getLayout(): Int {
        return R.layout.layout_request_auc_bottom_dialog
    }

    /**
     * Left empty; all view setup is done in onViewCreated instead.
     */
    override fun initEventAndData() {
    }

    /**
     * Starts as an empty bean and is replaced from the arguments in onViewCreated, then again by
     * updateRequestDialog and initGoodsInfoView, so every price and deposit calculation reads
     * whichever bean arrived last.
     */
    private var mAuctionGoodsBean = AuctionGoodsBean()

    // 是否使用实时保证金 0 使用  1 未使用
    private var ismargin = 0

    // 当前价格  当前加价幅度
    private var nowPrice = 0

    // 最低加价幅度
    private var mLimitPrice = 0

    /**
     * Last price parsed from et_price by the step buttons, isPrice or showPrcie; each of those
     * reparses the field text before using it, so this is only a cache.
     */
    private var mInputPrice = 0

    // 加价后的总价格（转换后的rmb）
    private var mAllPriceRmb = 0.0

    /**
     * Deposit still owed in RMB, set only by updateRequestDialog; zero or below means showPrcie
     * lets the bid go straight to the presenter with no deposit step.
     */
    private var mShouldDeposit = 0

    /**
     * Shared formatter for the exchange rate and the totals; onViewCreated fixes it to exactly two
     * fraction digits before its first use, and callers strip the grouping commas it inserts.
     */
    private val numberFormat = NumberFormat.getNumberInstance()

    /**
     * Treats the keyboard's Done or Send action, or a hardware Enter key-down, as the end of
     * editing: it hides the keyboard and the cursor and consumes the event; anything else returns
     * false so default handling runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            OtherUtils.HideKeyboard(requireActivity())
            val etPrice = requireView().findViewById(R.id.et_price) as AppCompatEditText
            etPrice.isCursorVisible = false
            return true
        } else if (event != null) {

            if (KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                OtherUtils.HideKeyboard(requireActivity())
                val etPrice = requireView().findViewById(R.id.et_price) as AppCompatEditText
                etPrice.isCursorVisible = false
                return true
            }
        }
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the no-title custom
        // style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_base_dialog)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied in onStart, once the dialog's window exists: full width,
        // wrap-content height, docked at the bottom over a half-dimmed background.
        val window = dialog!!.window
        val windowParams = window!!.attributes
        windowParams.dimAmount = 0.5f
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM
        window.attributes = windowParams
        window.setWindowAnimations(R.style.DialogEmptyAnimation)
        // A tap outside the dialog dismisses it, the same as the close icon.
        dialog!!.setCanceledOnTouchOutside(true)
    }

    companion object {
        /**
         * The bundle is always attached, but the bean is stored under "auction_bean" only when it
         * is non-null, so onViewCreated must tolerate a missing key.
         */
        fun getInstance(auctionGoodsBean: AuctionGoodsBean?): RequestBidBottomDialog {
            val dialog = RequestBidBottomDialog()
            val bundle = Bundle()
            auctionGoodsBean?.apply {
                bundle.putSerializable("auction_bean", this)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle from getInstance is required here; when the key is absent or holds null, the
        // empty default bean stays and its fields drive the layout.
        val arguments = arguments!!

        if (arguments.containsKey("auction_bean") && arguments.getSerializable("auction_bean") != null) {
            mAuctionGoodsBean = arguments.getSerializable("auction_bean") as AuctionGoodsBean
        }

        // Pan mode shifts the window so the focused price field stays visible above the keyboard,
        // instead of resizing the dialog.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        /**
         * 币种格式化
         */
        numberFormat.maximumFractionDigits = 2//小数位数
        // With both limits at 2, every formatted amount shows exactly two decimals; for example,
        // 6.5 prints as 6.50.
        numberFormat.minimumFractionDigits = 2//小数位数

        val ivClose = requireView().findViewById(R.id.iv_close) as AppCompatImageView
        ivClose.setOnClickListener {
            dismiss()
        }
        ImageLoader.LoadCornersImage(context, mAuctionGoodsBean.cover, requireView().findViewById(R.id.iv_title) as ImageView, 6)

        // 保证金方式
        val bigWay = mPresenter.bigWay


        // The deposit mode stored in the presenter preselects the radio button: "0" means
        // real-time deposit and any other value means the deposit account. showPrcie writes the
        // user's final choice back to the same field.
        if (bigWay == "0") {
            (requireView().findViewById(R.id.rb_real_time_margin) as AppCompatRadioButton).isChecked = true
            (requireView().findViewById(R.id.tv_margin_prompt) as TextView).text = requireContext().resources.getString(R.string.real_time_margin_prompt)
        } else {
            (requireView().findViewById(R.id.rb_margin_user) as AppCompatRadioButton).isChecked = true
            (requireView().findViewById(R.id.tv_margin_prompt) as TextView).text = requireContext().resources.getString(R.string.margin_user_prompt)
        }
        // ismargin mirrors the radio selection as 0 or 1 and is what showPrcie branches on; the
        // radio listener below keeps it in sync afterwards.
        ismargin = bigWay.toInt()

        // 已有出价人时以当前价为最低限价，否则以起拍价（或首档加价幅度）为准
        if (mAuctionGoodsBean.mini_bidder != null && !mAuctionGoodsBean.mini_bidder.isEmpty()) {
            // With existing bidders, the floor is the current price. Otherwise it is the start
            // price, or the first bid_rule increment when no start price is set. mLimitPrice is
            // the lowest value the minus button steps back to.
            mLimitPrice = mAuctionGoodsBean.now_price
        } else {
            mLimitPrice = if (mAuctionGoodsBean.start_price <= 0) mAuctionGoodsBean.auction.bid_rule[0].inc else mAuctionGoodsBean.start_price
        }

        if (mAuctionGoodsBean.now_price > 0) {
            (requireView().findViewById(R.id.tv_now_rate) as AppCompatTextView).text = Html.fromHtml("<font color='#777777'>${requireContext().resources.getString(R.string.now_price)}</font>" + "<font color='#F44336'><big>${mAuctionGoodsBean.currency_symbol}" + "${mAuctionGoodsBean.now_price}</big></font>")
            // nowPrice keeps the current price for the submit check in updateRequestDialog, which
            // requires at least one upward step above it.
            nowPrice = mAuctionGoodsBean.now_price

            (requireView().findViewById(R.id.et_price) as AppCompatEditText).setText("${mLimitPrice + RangePrice(mLimitPrice, true)}")

            // The text watcher is attached only at the end of onViewCreated, so filling the field
            // here does not trigger isPrice, and the two updates are called by hand. Example with
            // tiers (0,10),(100,20),(500,50) as (threshold,inc) and a floor of 250: RangePrice
            // adds 20 and the field shows 270.
            updatePriceView(mLimitPrice + RangePrice(mLimitPrice, true), true)

            updateRequestDialog(mAuctionGoodsBean)
        } else {
            (requireView().findViewById(R.id.tv_now_rate) as AppCompatTextView).text = Html.fromHtml("<font color='#777777'>${requireContext().resources.getString(R.string.start_price)}</font>" + "<font color='#F44336'><big>${mAuctionGoodsBean.currency_symbol}" + "${mAuctionGoodsBean.start_price}</big></font>")

            // Without a current price, the stored reference becomes the start price, or the first
            // increment when no start price exists, and the field starts at the floor itself
            // rather than one step above it.
            this.nowPrice = if (mAuctionGoodsBean.start_price <= 0) {
                mAuctionGoodsBean.auction.bid_rule[0].inc
            } else mAuctionGoodsBean.start_price

            (requireView().findViewById(R.id.et_price) as AppCompatEditText).setText("$mLimitPrice")
            updatePriceView(mLimitPrice, true)
            updateRequestDialog(mAuctionGoodsBean)
        }

        (requireView().findViewById(R.id.tv_start_price) as AppCompatTextView).text = Html.fromHtml("<font color='#777777'>${requireContext().resources.getString(R.string.now_rate)}</font><font color = '#333333'>${mAuctionGoodsBean.currency_symbol}" + "1≈" + getString(R.string.price_amount) + "${numberFormat.format(java.lang.Double.valueOf(mAuctionGoodsBean.currency_rate))}</font>")

        // A non-positive upper guide price is shown as no guide range; otherwise both ends are
        // printed with the currency symbol.
        if (mAuctionGoodsBean.guide_price_max <= 0) {
            (requireView().findViewById(R.id.tv_forecast_price) as AppCompatTextView).text = Html.fromHtml("<font color='#777777'>${requireContext().resources.getString(R.string.guide_price_range)}</font><font color ='#333333'>" + requireContext().resources.getString(R.string.no_have) + "</font>")
        } else {
            (requireView().findViewById(R.id.tv_forecast_price) as AppCompatTextView).text = Html.fromHtml("<font color='#777777'>${requireContext().resources.getString(R.string.guide_price_range)}</font><font color ='#333333'>${mAuctionGoodsBean.currency_symbol}${mAuctionGoodsBean.guide_price}~${mAuctionGoodsBean.currency_symbol}${mAuctionGoodsBean.guide_price_max}</font>")
        }


        (requireView().findViewById(R.id.tv_have_price) as AppCompatTextView).text = requireContext().resources.getString(R.string.have_commission_sevice_fee1) + mAuctionGoodsBean.goods_note.commission + "%,${requireContext().resources.getString(R.string.have_commission_sevice_fee2)}" + mAuctionGoodsBean.goods_note.service + "%,不包含运费"


        /**
         * 保证金说明
         * real_time_margin：实时保证金；deposit_account：保证金账户
         */
        (requireView().findViewById(R.id.tv_margin_s) as AppCompatTextView).setOnClickListener {
            // Explains the deposit ratio from deposit_rate. With a rate of 10, each 1000 RMB
            // deposited allows 10000 RMB of bidding, which is the same ratio updateRequestDialog
            // uses to compute mShouldDeposit.
            BaseMarkDialog(activity, "<font color='#FF111111'><big>保证金金额</big><br><br>" + "<fonr color='#333333'>本场保证金与竞拍额度比例为1:${mAuctionGoodsBean.auction.deposit_rate}<br>保证金以1000元人民币为基数，每缴纳1000元可获得${mAuctionGoodsBean.auction.deposit_rate * 1000}元竞拍额度</font><br><br>" + "<font color = '#111111'><big>保证金支付方式</big></font><br><br>" + "<font color='#333333'>实时保证金：单次单充、竞拍失败立即原路退回、推荐新用户使用<br>保证金账户：账户一次储值、出价自动扣除、便捷出价省时省力</font>").show()
        }


        (requireView().findViewById(R.id.et_price) as AppCompatEditText).isCursorVisible = false
        (requireView().findViewById(R.id.et_price) as AppCompatEditText).setOnClickListener {
            (requireView().findViewById(R.id.et_price) as AppCompatEditText).isCursorVisible = true
        }

        (requireView().findViewById(R.id.rg) as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Switching mode changes only ismargin and the prompt text; the owed deposit does
                // not depend on the mode, so nothing is recomputed.
                R.id.rb_margin_user -> {
                    ismargin = 1
                    (requireView().findViewById(R.id.tv_margin_prompt) as TextView).text = requireContext().resources.getString(R.string.margin_user_prompt)
                }
                R.id.rb_real_time_margin -> {
                    ismargin = 0
                    (requireView().findViewById(R.id.tv_margin_prompt) as TextView).text = requireContext().resources.getString(R.string.real_time_margin_prompt)
                }
            }
        }
        (requireView().findViewById(R.id.tv_agree) as TextView).text = Html.fromHtml(requireContext().getString(R.string.global_bit_agreement))
        (requireView().findViewById(R.id.tv_agree) as TextView).setOnClickListener {
            // Opens the agreement page in WebDetailActivity with an empty toolbar title.
            context!!.startActivity<WebDetailActivity>(Constants.PROTOCAL_URL to "https://www.auction-site.example/xieyi/global.html", Constants.TOOLBAR_TITLE to "")
        }

        (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = false
        (requireView().findViewById(R.id.iv_add) as AppCompatImageView).isEnabled = true
        ((requireView().findViewById(R.id.iv_min) as AppCompatImageView).setOnClickListener {
            // The minus button steps the price down by one tier increment, never below the floor.
            // An empty field makes the click do nothing.
            if (TextUtils.isEmpty((requireView().findViewById(R.id.et_price) as AppCompatEditText).text)) {
                null
            } else {
                mInputPrice = Integer.valueOf(((requireView().findViewById(R.id.et_price) as AppCompatEditText).text).toString())

                // The step would reach or pass the floor. With no start price, the price snaps to
                // mLimitPrice. With no bids yet, it steps down but not below start_price. With
                // bids, it stops one step above mLimitPrice. In all three cases minus is disabled.
                if (mInputPrice - RangePrice(mInputPrice, false) <= mLimitPrice) {
                    if (mAuctionGoodsBean.start_price <= 0) mInputPrice = mLimitPrice else {
                        if (mAuctionGoodsBean.bid_count == 0) {
                            mInputPrice = if (mInputPrice - RangePrice(mInputPrice, false) >= mAuctionGoodsBean.start_price) {
                                mInputPrice - RangePrice(mInputPrice, false)
                            } else {
                                mAuctionGoodsBean.start_price
                            }

                        } else {
                            mInputPrice = mLimitPrice + RangePrice(mLimitPrice, false)
                        }

                    }
                    (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = false
                } else {
                    // Still above the floor with no bids: step down by RangePrice, clamped to
                    // start_price.
                    if (mAuctionGoodsBean.bid_count == 0) {
                        mInputPrice = if (mInputPrice - RangePrice(mInputPrice, false) >= mAuctionGoodsBean.start_price) {
                            mInputPrice - RangePrice(mInputPrice, false)
                        } else {
                            mAuctionGoodsBean.start_price
                        }

                    } else {
                        // With bids, a step that lands on or below one step above the floor pins
                        // the price there and disables minus. Example with the tiers above and
                        // mLimitPrice 250: from 290 the step is 20, and 270 <= 250 + 20, so the
                        // field shows 270.
                        mInputPrice = if (mInputPrice - RangePrice(mInputPrice, false) <= mLimitPrice + RangePrice(mLimitPrice, false)) {
                            (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = false
                            mLimitPrice + RangePrice(mLimitPrice, false)
                        } else {
                            (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = true
                            // Otherwise, when the price sits closer to the previous tier threshold
                            // than LastRangePrice, that smaller increment is subtracted. Example
                            // with the tiers above and a floor of 50: at 105, ThresholdValue gives
                            // 100, and 105 - 100 = 5 < 10, so the price drops by 10 to 95.
                            mInputPrice - if (mInputPrice - ThresholdValue(mInputPrice) < LastRangePrice(mInputPrice)) {
                                LastRangePrice(mInputPrice)
                            } else {
                                RangePrice(mInputPrice, false)
                            }
                        }
                    }
                }

                (requireView().findViewById(R.id.et_price) as AppCompatEditText).setText(mInputPrice.toString())
                // setText has already fired afterTextChanged, whose isPrice call reruns both
                // updates and may change the buttons' enabled state again. EditLast then puts the
                // cursor after the new digits.
                EditLast()
                updatePriceView(mInputPrice, false)
                updateRequestDialog(mAuctionGoodsBean)
            }
        })

        (requireView().findViewById(R.id.iv_add) as AppCompatImageView).setOnClickListener {
            // The plus button raises the price by the increment of the tier it sits in, capped at
            // 99999999, where plus is disabled. It always re-enables minus. Example with the tiers
            // above: 250 becomes 270.
            if (TextUtils.isEmpty((requireView().findViewById(R.id.et_price) as AppCompatEditText).text)) {
                null
            } else {

                (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = true
                mInputPrice = Integer.valueOf(((requireView().findViewById(R.id.et_price) as AppCompatEditText).text).toString())
                val finalPice = mInputPrice + RangePrice(mInputPrice, true)

                // The cap keeps the value within eight digits; reaching it disables plus until the
                // price is lowered.
                if (finalPice > 99999999) {
                    mInputPrice = 99999999
                    (requireView().findViewById(R.id.iv_add) as AppCompatImageView).isEnabled = false
                } else {
                    mInputPrice = finalPice
                    (requireView().findViewById(R.id.iv_add) as AppCompatImageView).isEnabled = true
                }

                (requireView().findViewById(R.id.et_price) as AppCompatEditText).setText(mInputPrice.toString())
                EditLast()
                updatePriceView(mInputPrice, true)
                updateRequestDialog(mAuctionGoodsBean)
            }
        }



        (requireView().findViewById(R.id.et_price) as AppCompatEditText).setOnEditorActionListener(this)
        (requireView().findViewById(R.id.et_price) as AppCompatEditText).addTextChangedListener(this)
    }

    /**
     * 更新转换金额
     */
    private fun updatePriceView(currentPrice: Int, isAdd: Boolean) {
        // 加手续费后的总价格
        val allPrice = currentPrice * (mAuctionGoodsBean.goods_note.commission / 100.00 + mAuctionGoodsBean.goods_note.service / 100.00 + 1.0)
        // 加上手续费后的 rmb价格
        mAllPriceRmb = allPrice * java.lang.Double.valueOf(mAuctionGoodsBean.currency_rate)


        (requireView().findViewById(R.id.tv_all_price) as AppCompatTextView).text = Html.fromHtml("<font color='#444444'><b>${mAuctionGoodsBean.currency_symbol}${numberFormat.format(allPrice).replace(",","")}</font><font color='#F44336'>" + "（≈" + getString(R.string.price_amount) + "${OtherUtils.getFormatToString(mAllPriceRmb).replace(",", "")}）" + "</b></font>")
        // By this point, mAllPriceRmb holds price × (1 + commission/100 + service/100) ×
        // currency_rate. For example, 1000 with 15% and 5% at rate 6.5 gives 1200, then 7800 RMB.
        // updateRequestDialog reads this value, so this method must run first for each price.
        getProbabilityEqual(currentPrice.toDouble(), mAuctionGoodsBean.guide_price.toDouble(), mAuctionGoodsBean.guide_price_max.toDouble())
    }

    /**
     * 根据当前价格区间获取加价幅度
     */
    fun RangePrice(bidPrice: Int, isAdd: Boolean): Int {
        // Picks a tier increment for a price from bid_rule; the loops assume thresholds rise with
        // the index. Going down, it finds the first threshold at or above the price and usually
        // returns the previous tier's increment. Going up, it returns the increment of the tier
        // the price has reached. Prices past the last threshold use the last increment.
        mAuctionGoodsBean.auction.bid_rule.apply {
            if (!isAdd) {
                for (i in this.indices) {
                    // Down example with tiers (0,10),(100,20),(500,50). At 120, i=2 and
                    // LastRangePrice gives 10; 110 is above threshold[1] = 100, so the step is
                    // inc[1] = 20. At 100, i=1 and 90 <= 100, so the smaller inc[0] = 10 is
                    // returned.
                    if (bidPrice <= this[i].threshold) {
                        var m = i - 2
                        if (m < 0) m = 0
                        // 如果 点击 = 减号  出价-上上一次加价幅度  <=  上上个一次阈值，则加减1个阈值
                        return if (bidPrice - LastRangePrice(bidPrice) <= this[m + 1].threshold) {
                            this[m].inc
                        } else {
                            // 普通 加减一个阈值
                            var s = i - 1
                            if (s <= 0) s = 0
                            this[s].inc
                        }

                    }
                    if (i == size - 1) {
                        return this[size - 1].inc
                    }
                }
            } else {
                for (i in this.indices) {
                    // Up: a price strictly inside a tier takes the increment of the tier below the
                    // next threshold; a price exactly on a threshold takes that threshold's own
                    // increment. For example, 250 gives 20 and 500 gives 50.
                    if (bidPrice < this[i].threshold) {
                        return this[i - 1].inc
                    }
                    if (bidPrice == this[i].threshold) {
                        return this[i].inc
                    }
                    if (i == size - 1) {
                        return this[size - 1].inc
                    }
                }
            }

            return this[size - 1].inc
        }
    }

    /**
     * 阈值价格  返回的是上一个阈值
     */
    fun ThresholdValue(bidPrice: Int): Int {
        // Returns the threshold just below the price: the one before the first threshold at or
        // above it, or the last threshold for prices beyond all tiers. For example, 120 gives 100.
        // The minus button uses it to measure how far the price sits above that boundary.
        mAuctionGoodsBean.auction.bid_rule.apply {
            for (i in this.indices) {
                if (bidPrice <= this[i].threshold) {
                    return this[i - 1].threshold
                }
                if (i == size - 1) {
                    return this[size - 1].threshold
                }
            }
            return this[size - 1].threshold
        }
    }

    /**
     * 返回 上上个阈值区间的出价幅度
     */
    fun LastRangePrice(bidPrice: Int): Int {
        // Returns the increment two tiers below the first threshold at or above the price. It
        // falls back to the first tier's increment near the bottom and to the last increment
        // beyond all thresholds. For example, 120 gives inc[0] = 10 and 600 gives 50.
        mAuctionGoodsBean.auction.bid_rule.apply {
            for (i in this.indices) {
                if (bidPrice <= this[i].threshold) {
                    var m = i - 2
                    if (m < 0) m = 0
                    return this[m].inc
                }
                if (i == size - 1) {
                    return this[size - 1].inc
                }
            }
            return this[size - 1].inc
        }
    }

    /**
     * Recomputes the owed deposit from mAllPriceRmb, so updatePriceView must already have run for
     * the current price. It also re-attaches the submit listener, so the listener always checks
     * the latest bean.
     */
    override fun updateRequestDialog(auctionGoodsBean: AuctionGoodsBean) {
        mAuctionGoodsBean = auctionGoodsBean
        // 判断需要缴纳的保证金  得到是否需要缴纳保证金
        mShouldDeposit = (((mAllPriceRmb / (1000 * mAuctionGoodsBean.auction.deposit_rate)).toInt() + 1) * 1000 - auctionGoodsBean.paid_deposit).toInt()

        (requireView().findViewById(R.id.rg) as RadioGroup).visibility = View.VISIBLE
        (requireView().findViewById(R.id.tv_margin_prompt) as TextView).visibility = View.VISIBLE
        Log.e("666+=", "" + mShouldDeposit)
        // A positive amount is shown as owed, worded as a first payment when deposit_status is 2
        // and as a top-up otherwise; zero or less shows the deposit already paid.
        if (mShouldDeposit > 0) {
            if (auctionGoodsBean.deposit_status == 2) {
                (requireView().findViewById(R.id.tv_margin) as AppCompatTextView).text = "需缴纳保证金" + getString(R.string.price_amount) + "$mShouldDeposit" + "元"
            } else {
                (requireView().findViewById(R.id.tv_margin) as AppCompatTextView).text = "需补缴保证金" + getString(R.string.price_amount) + "$mShouldDeposit" + "元"
            }
        } else {
            // 不需要填写保证金
            (requireView().findViewById(R.id.tv_margin) as AppCompatTextView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.tv_margin) as AppCompatTextView).text = "已缴保证金" + getString(R.string.price_amount) + "${(auctionGoodsBean.paid_deposit).toInt()}" + "元"
        }




        (requireView().findViewById(R.id.tv_entrust_price) as AppCompatTextView).setOnClickListener {
            // Submit validates the typed price against the auction state before showPrcie opens a
            // confirmation; nothing is sent from here.
            var bidPrice: String = ((requireView().findViewById(R.id.et_price) as AppCompatEditText).text).toString()
            if (TextUtils.isEmpty(bidPrice)) {
                showToast("请输入价格")
            } else {
                // Round-tripping through Integer drops leading zeros; for example, "0270" becomes
                // "270".
                bidPrice = Integer.valueOf(bidPrice).toString()

                when {
                    // With a start or current price set: before any bidder, the bid must reach
                    // start_price; with bidders, it must be at least one upward step above
                    // nowPrice. For example, 250 requires 270.
                    mAuctionGoodsBean.start_price > 0 || mAuctionGoodsBean.now_price > 0 ->
                        if (null == mAuctionGoodsBean.mini_bidder || mAuctionGoodsBean.mini_bidder.isEmpty()) {
                            if (Integer.valueOf(bidPrice) >= mAuctionGoodsBean.start_price) {
                                showPrcie()

                            } else {
                                showToast("不得低于${mAuctionGoodsBean.start_price}")
                            }
                        } else {
                            if (Math.max(nowPrice, Integer.valueOf(bidPrice)) >= nowPrice + RangePrice(nowPrice, true)) {
                                showPrcie()
                            } else {
                                showToast("不得低于${mAuctionGoodsBean.currency_symbol}" + "${nowPrice + RangePrice(nowPrice, true)}")
                            }
                        }
                    else -> {
                        // With neither price set, the first bid_rule increment is the minimum bid.
                        if (Integer.valueOf(bidPrice) >= mAuctionGoodsBean.auction.bid_rule[0].inc)
                            showPrcie() else
                            showToast("不得低于${mAuctionGoodsBean.auction.bid_rule[0].inc}")
                    }
                }
            }
        }
    }


    /**
     * Replaces the bean with the one the presenter delivers and reopens the confirmation.
     * mShouldDeposit and mAllPriceRmb are not recomputed here, so they keep the values from the
     * last update.
     */
    override fun initGoodsInfoView(auctionGoodsBean: AuctionGoodsBean) {
        mAuctionGoodsBean = auctionGoodsBean
        showPrcie()
    }

    /**
     * Posts BidSucEvent on RxBus for its subscribers.
     */
    override fun bidSuc() {
        RxBus.get().send(BidSucEvent())
    }

    /**
     * These contract callbacks do nothing in this dialog.
     */
    override fun showBidRecordDialog(miniComments: List<MiniBidderBean>) {
    }

    override fun updatePriceList(auctionGoodsBean: AuctionGoodsBean) {
    }

    override fun updateBidList() {
    }

    override fun collectionGoodsSuc() {
    }

    override fun unCollectionGoodsSuc() {
    }

    /**
     * After a top-up, asks the presenter to reload the lot details for this goods_id.
     */
    override fun topupsuc() {
        mPresenter.getAuctionDetail(mAuctionGoodsBean.goods_id)
    }

    /**
     * Posts the same BidSucEvent as bidSuc, here after a payment success.
     */
    override fun showPaySucView() {
        RxBus.get().send(BidSucEvent())
    }

    /**
     * 出价弹窗
     */
    fun showPrcie() {
        // Stores the chosen deposit mode in the presenter; onViewCreated reads this same field to
        // preselect the radio button.
        mPresenter.bigWay = ismargin.toString()
        mInputPrice = Integer.valueOf(((requireView().findViewById(R.id.et_price) as AppCompatEditText).text).toString())
        // Converts the bid to RMB for display only. For example, 270 at rate 6.5 formats as
        // "1,755.00" in a comma-grouping locale and becomes "1755.00". The deposit screens instead
        // receive mAllPriceRmb, which includes fees.
        val otherprice = numberFormat.format(mInputPrice * java.lang.Double.valueOf(mAuctionGoodsBean.currency_rate))
        val rmbprice = otherprice.replace(",", "")
        // There are four outcomes. If a deposit is owed in account mode and the balance is below
        // it, the user is offered a top-up or a one-off payment. If a deposit is owed in account
        // mode and the balance covers it, the presenter pays from the account. If a deposit is
        // owed in real-time mode, the deposit payment screen opens. If no deposit is owed, the bid
        // is placed directly.
        if (mShouldDeposit > 0) {
            if (ismargin == 1) {
                // 保证金方式=保证金账户
                // 是否足够交纳保证金
                if (mAuctionGoodsBean.deposit_account < mShouldDeposit) {
                    BaseMarkYseAndNoDialog(requireActivity(),
                        "<font color='#333333'><big>" + requireActivity().getString(R.string.lack_of_balance) + "</big></font>",
                        "<font color='#333333'>出价金额: </font><font color='#F44336'>" + "$rmbprice" + "</font><font color='#333333'>元（${mAuctionGoodsBean.currency_symbol}${mInputPrice}）</font><br><br>" + "<font color='#333333'>需缴纳保证金$mShouldDeposit" + "元</font>" + "<br><font color='#777777'><small>保证金账户余额${mAuctionGoodsBean.deposit_account}" + "元</small></font>",
                        requireActivity().getString(R.string.gopay),
                        "<font color='#333333'>" + requireActivity().getString(R.string.pay_real_time_margin) + "</font>",
                        R.drawable.icon_gantanhao,
                        object : dialogonclickCallBack {
                            override fun yes(dialog: Dialog) {
                                requireActivity().startActivity<TopUpDepositAccountActivity>()
                                dialog.dismiss()
                            }

                            override fun no(dialog: Dialog) {
                                // The payment screen receives the owed deposit, the fee-inclusive
                                // RMB total truncated to an integer, the bid and the deposit rate
                                // under these keys.
                                requireActivity().startActivity<GoodsDepositPayActivity>("goods_id" to mAuctionGoodsBean.goods_id,
                                    "auction_default" to "global",
                                    "shouldDeposit" to mShouldDeposit,
                                    "allPrice" to mAllPriceRmb.toInt(),
                                    "outpice" to mInputPrice,
                                    "proportion" to mAuctionGoodsBean.auction.deposit_rate,
                                    "isprice" to "1"
                                )
                            }
                        }).show()
                } else {
                    // 交纳保证金
                    BaseMarkYseAndNoDialog(requireActivity(),
                        "<font color='#333333'><big>" + requireActivity().getString(R.string.sure_pay_ok) + "</big></font> ",
                        "<font color='#333333'>出价金额: </font><font color='#F44336'>" + "$rmbprice" + "</font><font color='#333333'>元（${mAuctionGoodsBean.currency_symbol}${mInputPrice}）</font><br><br>" + "<font color='#333333'>需缴纳保证金$mShouldDeposit" + "元</font><br><font color='#777777'><small>保证金账户余额${mAuctionGoodsBean.deposit_account}" + "元</small></font>",
                        getString(R.string.sure),
                        "<font color='#333333'>" + getString(R.string.cancel) + "<font>",
                        object : dialogonclickCallBack {
                            override fun yes(dialog: Dialog) {
                                // The cast requires the dialog to be hosted by
                                // GlobalAuctionDetailsActivity; the RMB total and the bid are
                                // passed as strings.
                                mPresenter.toPayGlobalDeposit(requireActivity() as GlobalAuctionDetailsActivity, mAuctionGoodsBean.goods_id,
                                    "other", "$mAllPriceRmb", "$mInputPrice")
                            }

                            override fun no(dialog: Dialog) {

                            }
                        }).show()
                }
            } else {
                // 保证金方式=实时保证金
                BaseMarkYseAndNoDialog(requireActivity(),
                    "<font color='#333333'><big>" + requireActivity().getString(R.string.sure_pay_ok) + "</big></font>",
                    if (mAuctionGoodsBean.deposit_status == 2) {
                        "<font color='#333333'>$rmbprice" + "元（${mAuctionGoodsBean.currency_symbol}${mInputPrice})<font><br><font color='#777777'><small>(需缴纳保证金$mShouldDeposit" + "元)</small></font>"
                    } else {
                        "<font color='#333333'>$rmbprice" + "元（${mAuctionGoodsBean.currency_symbol}${mInputPrice})<font><br><font color='#777777'><small>(需补缴保证金$mShouldDeposit" + "元)</small></font>"
                    },
                    getString(R.string.sure),
                    "<font color='#333333'>" + getString(R.string.cancel) + "<font>",
                    object : dialogonclickCallBack {
                        override fun yes(dialog: Dialog) {
                            requireActivity().startActivity<GoodsDepositPayActivity>("goods_id" to mAuctionGoodsBean.goods_id,
                                "auction_default" to "global",
                                "shouldDeposit" to mShouldDeposit,
                                "allPrice" to mAllPriceRmb.toInt(),
                                "outpice" to mInputPrice,
                                "proportion" to mAuctionGoodsBean.auction.deposit_rate,
                                "isprice" to "1"
                            )
                        }

                        override fun no(dialog: Dialog) {

                        }
                    }).show()
            }
        } else {
            // 无需保证金，直接出价
            BaseMarkYseAndNoDialog(requireActivity(), "<font color='#333333'><big>" + requireActivity().getString(R.string.sure_pay_ok) + "</big></font>", "<font ><b>" + "$rmbprice" + "</b></font>元（${mAuctionGoodsBean.currency_symbol}${mInputPrice})", getString(R.string.sure), "<font color='#333333'>" + getString(R.string.cancel) + "<font>", object : dialogonclickCallBack {
                override fun yes(dialog: Dialog) {
                    // Sends mInputPrice, the amount in the lot's currency, not the RMB figure
                    // shown above.
                    mPresenter.givePrice2Global(mAuctionGoodsBean.goods_id, mInputPrice)
                }

                override fun no(dialog: Dialog) {

                }
            }).show()

        }


    }

    /**
     * Runs on every edit through afterTextChanged: it sets the button states from the typed value
     * and refreshes the totals and the deposit. Its local nowPrice is the current price, or the
     * start price when there is none, and is separate from the field of the same name.
     */
    @SuppressLint("SetTextI18n")
    fun isPrice(price: String) {
        if (!TextUtils.isEmpty(price)) {
            val cPrice = Integer.valueOf(price)


            val nowPrice =
                if (mAuctionGoodsBean.now_price > 0) {
                    mAuctionGoodsBean.now_price
                } else {
                    mAuctionGoodsBean.start_price
                }
            // Minus is enabled once one upward-sized step below the price still stays above the
            // reference, and disabled below the reference; in between, it keeps its previous
            // state.
            if (cPrice - RangePrice(cPrice, true) > nowPrice) {
                (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = true
            }

            if (cPrice < nowPrice) {
                (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = false
            }

            // Plus is disabled at the same 99999999 cap the plus button enforces.
            if (cPrice >= 99999999) {
                (requireView().findViewById(R.id.iv_add) as AppCompatImageView).isEnabled = false
            } else {
                (requireView().findViewById(R.id.iv_add) as AppCompatImageView).isEnabled = true
            }
            mInputPrice = Integer.valueOf(price)
            updatePriceView(mInputPrice, true)
            updateRequestDialog(mAuctionGoodsBean)
        }
    }


    /**
     * An emptied field is treated as price 0, so the totals and the deposit are refreshed for 0,
     * and minus is disabled.
     */
    override fun afterTextChanged(s: Editable) {
        val p = s.toString()
        if (!TextUtils.isEmpty(p)) {
            isPrice(s.toString())

        } else {
            isPrice("0")
            (requireView().findViewById(R.id.iv_min) as AppCompatImageView).isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Places the cursor after the last digit; nothing happens for an empty field.
     */
    fun EditLast() {
        val p = ((requireView().findViewById(R.id.et_price) as AppCompatEditText).text).toString()
        if (!TextUtils.isEmpty(p))
            (requireView().findViewById(R.id.et_price) as AppCompatEditText).setSelection(p.length)
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * 获取中奖概率
     */
    fun getProbabilityEqual(nowPrcie: Double, guidePrice: Double, guidePrcieMax: Double) {
        // With no upper guide price, the area shows a centered no-data text at full width and
        // 100dp high; otherwise OtherUtils builds the HTML from the price and the guide range.
        if (guidePrcieMax <= 0) {
            (requireView().findViewById(R.id.tv_price) as AppCompatTextView).text = requireContext().resources.getString(R.string.no_have_data)
            (requireView().findViewById(R.id.tv_price) as AppCompatTextView).gravity = Gravity.CENTER
            val textParams = (requireView().findViewById(R.id.tv_price) as AppCompatTextView).layoutParams
            textParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            textParams.height = DensityUtil.dip2px(context, 100f)
            (requireView().findViewById(R.id.tv_price) as AppCompatTextView).layoutParams = textParams
        } else {
            (requireView().findViewById(R.id.tv_price) as AppCompatTextView).text = Html.fromHtml(OtherUtils.getProbabilityForGoodsAcution(requireContext(), mAuctionGoodsBean.currency_symbol, nowPrcie, guidePrice, guidePrcieMax))
        }
    }
}
