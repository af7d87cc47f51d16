/*
 * Shows a result screen with two actions. One starts MainActivity and posts ShowMainViewEvent(0)
 * on RxBus. The other finishes this screen and posts ShowOrderListViewEvent(0). The
 * CommentContract.View callbacks are left empty, so presenter results never change what is shown.
 */
package com.obrolio.cangbao.ui.order

import android.content.Intent
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.Toolbar
import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.rxbus.RxBus
import com.obrolio.cangbao.contract.CommentContract
import com.obrolio.cangbao.core.bean.OrderBean
import com.obrolio.cangbao.core.event.ShowMainViewEvent
import com.obrolio.cangbao.core.event.ShowOrderListViewEvent
import com.obrolio.cangbao.presenter.CommentPresenter
import com.obrolio.cangbao.ui.MainActivity
import com.obrolio.cangbao.utils.bindView

class CommentSucActivity : BaseAbstractMVPCompatActivity<CommentPresenter>(), CommentContract.View {


    val mToolbar: Toolbar by bindView(R.id.toolbar)
    val mBackIcon: ImageView by bindView(R.id.back_btn)

    private val mBackMainTv: TextView by bindView(R.id.back_main)
    private val mCommentNextTv: TextView by bindView(R.id.comment_continue)

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_suc
    }

    override fun initToolbar() {
        // The toolbar becomes the action bar with its title hidden. The back icon then takes the
        // same path as the system back key.
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        mBackIcon.setOnClickListener { onBackPressedSupport() }
    }

    override fun initEventAndData() {

        // This handler does not finish the activity; it only starts MainActivity and posts the
        // event.
        mBackMainTv.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            RxBus.get().send(ShowMainViewEvent(0))
        }

        mCommentNextTv.setOnClickListener {
            // The event is posted after finish() is called, so subscribers are notified while this
            // screen is closing.
            finish()
            RxBus.get().send(ShowOrderListViewEvent(0))
        }

    }

    override fun updateOrderDetail(orderBean: OrderBean?) {

    }
    override fun appraiseSuc() {

    }

    override fun onBackPressedSupport() {
        // With more than one fragment on the back stack, the top one is popped. Otherwise the
        // whole activity closes and runs any exit transition it has.
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            ActivityCompat.finishAfterTransition(this)
        }
    }

}
