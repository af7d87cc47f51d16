/*
 * Lets the user pick a coupon for an order and returns the choice to the caller through setResult
 * with code 10000 and a "coupon_id" extra. initEventAndData reads order_id and coupon_id from the
 * launching intent and asks the presenter for usable coupons. The presenter answers through
 * getUseCouponsList, getDisUseCouponsList, noCoupons, error and the exchange callbacks. The usable
 * list is marked from the incoming coupon id so the current choice shows as selected. Tapping a
 * coupon, "do not use", the toolbar back button or the back key each finish with a different
 * coupon_id: the coupon's id, "0", "0" or "-1".
 */
package com.obrolio.cangbao.ui.coupons.view

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.ChooseCouponsContract
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean
import com.obrolio.cangbao.presenter.ChooseCouponsPresenter
import com.obrolio.cangbao.ui.coupons.adapter.ChooseNotUseCouponsRecyclerViewAdapter
import com.obrolio.cangbao.ui.coupons.adapter.ChooseUseCouponsRecyclerViewAdapter
import com.obrolio.cangbao.utils.CommonUtils
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.implcallback.editchangCallBack
import kotlinx.android.synthetic.main.activity_choosecoupons.*

class ChooseCouponsActivity : BaseAbstractMVPCompatActivity<ChooseCouponsPresenter>(), ChooseCouponsContract.View {
    // getUseCouponsList swaps in a new list and hands that same list to the adapter, so positions
    // in the item click handler index the list on screen.
    var mList: MutableList<ChooseCouponBean.UsableBean> = ArrayList()
    var couponsRecyclerViewAdapter: ChooseUseCouponsRecyclerViewAdapter = ChooseUseCouponsRecyclerViewAdapter(mList)

    var mNotUserList: MutableList<ChooseCouponBean.DisabledBean> = ArrayList()
    var notuserCouponRecyclerViewAdapter: ChooseNotUseCouponsRecyclerViewAdapter = ChooseNotUseCouponsRecyclerViewAdapter(mNotUserList)

    var mOrder_id = "0"
    // "0" means no coupon is preselected; getUseCouponsList then clears every selection flag.
    var mCoupon_id = "0"
    var mPosition: Int = 0
    override fun showEmpty() {
        super.showEmpty()
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
    }

    override fun initToolbar() {
        back_btn.setOnClickListener {
            DoNotUseCoupon()
        }
        title_tv.text = applicationContext.getString(R.string.choose_coupons)
    }

    override fun error() {
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)
    }

    // If the id is "0", every is_choose is reset to 0. Otherwise only the bean whose id text
    // equals mCoupon_id is set to 1. For example, "12" marks coupon 12, and the other beans keep
    // the flag they arrived with.
    override fun getUseCouponsList(mCouponsList: MutableList<ChooseCouponBean.UsableBean>) {
        mList = mCouponsList
        showNormal()
        if (mList.size > 0) {
            if (mCoupon_id == "0") {
                for (aBean in mList) {
                    aBean.is_choose = 0
                }
            } else {
                for (aBean in mList) {
                    if (mCoupon_id == aBean.id.toString()) {
                        aBean.is_choose = 1
                    }
                }
            }
        }
        couponsRecyclerViewAdapter.setNewData(mList)
    }

    override fun noCoupons() {//无可用的优惠卷
        couponsRecyclerViewAdapter.setEmptyView(R.layout.view_empty_coupons)

    }

    override fun exchangeCouoponsSuccess() {

        // Reloads the usable list for the same order so the redeemed coupon appears, then empties
        // the code field.
        mPresenter.getUseCouponsList(mOrder_id)
        code_et.setText("")
    }

    override fun exchangCouponsFail(throwable: String) {
        val toast = Toast.makeText(this, throwable, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun getDisUseCouponsList(mCouponsList: MutableList<ChooseCouponBean.DisabledBean>) {
        showNormal()

        // The disabled section and its ll_line divider are set up only when there is at least one
        // disabled coupon; an empty list leaves them as they were.
        if (mCouponsList.size > 0) {
            initDisUseList()
            ll_line.visibility = View.VISIBLE
            notuserCouponRecyclerViewAdapter.setNewData(mCouponsList)
        }

    }

    override fun getLayoutId(): Int {

        return R.layout.activity_choosecoupons
    }

    override fun initEventAndData() {
        mOrder_id = intent.getStringExtra("order_id")
        // Compared against each usable coupon's id in getUseCouponsList.
        mCoupon_id = intent.getStringExtra("coupon_id")
        if (mPresenter != null || !CommonUtils.isNetworkConnected()) {
            // The loading state stays until a callback such as getUseCouponsList calls showNormal.
            showLoading()
            mPresenter.getUseCouponsList(mOrder_id)
        }

        initUseList()

        code_et.isCursorVisible = false

        clear_edit_icon.setOnClickListener {
            code_et.setText("")
        }

        // The exchange button is styled and made clickable only while the trimmed code is
        // non-empty; typing only spaces keeps it disabled and the clear icon hidden.
        OtherUtils.TextChanges(code_et, object : editchangCallBack {
            override fun onchange(s: CharSequence) {

                if (s.trim().length == 0) {
                    clear_edit_icon.setVisibility(View.GONE)
                    exchange_tv.setBackground(getDrawable(R.drawable.corners_btn_bg_donot_allow))
                    exchange_tv.setClickable(false)
                } else {
                    clear_edit_icon.setVisibility(View.VISIBLE)
                    exchange_tv.setBackground(getDrawable(R.drawable.corners_btn_bg_allow))
                    exchange_tv.setClickable(true)
                }

            }
        });

        exchange_tv.setOnClickListener {
            mPresenter.exchangeCouopons(code_et.text.toString())
        }

        not_use_coupons_tv.setOnClickListener {
            DoNotUseCoupon()

        }
    }

    // Shared by "do not use" and the toolbar back button: coupon_id "0" tells the caller no coupon
    // is applied.
    private fun DoNotUseCoupon() {
        val intent = Intent()
        intent.putExtra("coupon_id", "0")
        setResult(10000, intent);
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back with "-1" (cancel, keep the earlier choice); every other key returns
        // false.
        if (event!!.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //推荐返回-1：代表取消选择 0：不用优惠券 >0：优惠券id
            val intent = Intent()
            intent.putExtra("coupon_id", "-1")
            setResult(10000, intent);
            finish()

            return true
        }
        return false
    }

    private fun initUseList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        use_coupons_rv.layoutManager = layoutManager
        use_coupons_rv.adapter = couponsRecyclerViewAdapter
        couponsRecyclerViewAdapter.bindToRecyclerView(use_coupons_rv)
        use_coupons_rv.setNestedScrollingEnabled(false);
        //item监听
        couponsRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl -> {

                    for (aBean in mList) {
                        aBean.is_choose = 0
                    }
                    var bean = mList.get(position)
                    bean.is_choose = 1
                    couponsRecyclerViewAdapter.notifyDataSetChanged()


                    var bean2 = mList.get(position)
                    val intent = Intent()
                    intent.putExtra("coupon_id", bean2.id.toString())
                    intent.putExtra("coupon_price", bean2.coupon!!.money.toString())
                    setResult(10000, intent);
                    finish()

                }


            }

        }

    }

    // The disabled list gets no click listener, so those coupons cannot be chosen.
    private fun initDisUseList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        disuse_coupons_rv.layoutManager = layoutManager
        disuse_coupons_rv.adapter = notuserCouponRecyclerViewAdapter
        disuse_coupons_rv.setNestedScrollingEnabled(false);

    }

}
