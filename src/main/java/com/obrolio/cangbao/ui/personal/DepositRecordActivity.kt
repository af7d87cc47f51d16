/*
 * Shows deposit records as pages in a ViewPager tied to the stl tab strip, opening on the page
 * given by the "current_page" intent extra. The companion keeps the most recently initialized
 * instance, so gone and visiable, which clear or restore the ll_layout background, can be called
 * from outside.
 */
package com.obrolio.cangbao.ui.personal

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.DepositRecordRootContract
import com.obrolio.cangbao.presenter.DepositRecordRootPresenter
import com.obrolio.cangbao.ui.personal.adapter.DepositRecordViewPagerAdapter
import kotlinx.android.synthetic.main.activity_deposit_record_list.*

/**
 * des : 押金记录页面
 */
class DepositRecordActivity : BaseAbstractMVPCompatActivity<DepositRecordRootPresenter>(), DepositRecordRootContract.View {

    companion object {
        var newInstance:DepositRecordActivity?= null
    }

    override fun getLayoutId(): Int = R.layout.activity_deposit_record_list


    override fun initToolbar() {
        with(back_icon) {
            setOnClickListener {
                finish()
            }
        }
        with(toolbar_title) {
            text = this@DepositRecordActivity.resources!!.getString(R.string.my_deposit)
        }
    }


    override fun initEventAndData() {
        newInstance = this
        val current_page = intent.getIntExtra("current_page", 0)
        vp.adapter = DepositRecordViewPagerAdapter(supportFragmentManager)
        stl.setViewPager(vp)
        // Set after the adapter is attached, since a pager without an adapter ignores the
        // selection; a missing extra gives 0, the first page.
        vp.currentItem = current_page
    }

    fun gone(){
        ll_layout.background = null
    }
    fun visiable(){
        ll_layout.background = getDrawable(R.drawable.shape_price_dialog_bg)
    }

}
