/*
 * Lets the user rate a finished order: it reads an order id from the launching intent, asks the
 * presenter for that order's details, and fills in the seller, goods, amount and completion time
 * when updateOrderDetail is called back. The star rating chooses which of three tag lists is
 * offered. The user may pick up to three tags, and the tag adapter colours the picked ones. The
 * finish button sends the id, rating, anonymity flag, picked tags and text to the presenter's
 * appraise, and appraiseSuc opens the success screen. Pressing back with text entered asks for
 * confirmation before leaving.
 */
package com.obrolio.cangbao.ui.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrolio.cangbao.R
import com.obrolio.cangbao.app.CangBaoApp
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.CommentContract
import com.obrolio.cangbao.core.bean.OrderBean
import com.obrolio.cangbao.presenter.CommentPresenter
import com.obrolio.cangbao.utils.LogHelper
import com.obrolio.cangbao.utils.TimeU
import com.obrolio.cangbao.utils.bindView
import com.obrolio.cangbao.widget.commentStarView.StarBarView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CommentActivity : BaseAbstractMVPCompatActivity<CommentPresenter>(), CommentContract.View {

    private var bundle: Bundle? = null
    val mToolbar by bindView<Toolbar>(R.id.toolbar)
    val mBackIcon by bindView<ImageView>(R.id.back_icon)
    private val mFinishIcon by bindView<TextView>(R.id.finish_btn)
    private val mSellerHeardIv by bindView<ImageView>(R.id.seller_icon)
    private val mSellerNameTv by bindView<TextView>(R.id.order_seller_name)
    private val mGoodsImgIv by bindView<ImageView>(R.id.order_goods_icon)
    private val mGoodsNameTv by bindView<TextView>(R.id.order_goods_name)
    private val mFinishTimeTv by bindView<TextView>(R.id.finish_order_time)
    private val mRealDealAmountTv by bindView<TextView>(R.id.real_amount)
    private val mTagFlowLayout by bindView<TagFlowLayout>(R.id.tag_view)
    private val mStarBarView by bindView<StarBarView>(R.id.star_view)
    private val mEditContentEt by bindView<EditText>(R.id.edt_content)
    private val mEditContentCountTv by bindView<TextView>(R.id.tv_content_count)
    private val mPersonalIv by bindView<ImageView>(R.id.select_person_icon)
    private val mPersonalClickView by bindView<TextView>(R.id.select_text)
    private val mAnonymousTv by bindView<TextView>(R.id.personal_text)
    /**
     * Stays 0 when the intent carries no order_id, because that is the default given to
     * getIntExtra; in that case no detail request is made.
     */
    private var orderId: Int = 0

    private var mTagAdapter: TagAdapter<String>? = null

    private val mBadTags =
            listOf("做工粗糙", "与描述不符", "图物不符", "服务态度差", "包装简陋", "藏品损坏", "发货慢", "瑕疵明显")

    private var mNormalTags = listOf("稍有瑕疵", "稍有色差", "图物相符", "服务一般", "包装一般", "工艺一般", "物流一般", "售后一般")

    private var mGoodTags = listOf("包装精美", "发货快", "成色很好", "沟通及时", "值得信赖", "物超所值", "服务贴心", "捡到漏了")

    /**
     * The list shown in the flow layout right now; tag-click positions index into it. It starts
     * empty, so no tags appear until setStarName swaps in a list for the chosen rating.
     */
    private var mCurrentTags: List<String> = mutableListOf()

    /**
     * Labels the user has picked, capped at three by the tag click listener. It is cleared on
     * every star tap, since labels from the previous list would not belong to the new one.
     */
    private val mSelectTags = mutableListOf<String>()

    /**
     * 1 means anonymous and 0 means named; the value goes to appraise unchanged. It starts at 1 to
     * match the is_anonymous icon and text set in initEventAndData.
     */
    private var anonymous = 1


    /**
     * Presenter callback after a successful appraisal. Finishing here removes the form, so
     * pressing back on the success screen does not return to it.
     */
    override fun appraiseSuc() {
        startActivity(Intent(this, CommentSucActivity::class.java))
        finish()
    }

    /**
     * Reads order_id from the launching intent and keeps the extras bundle.
     */
    private fun getBundleData() {
        val pBundle = intent
        bundle = pBundle.extras
        assert(bundle != null)
        orderId = pBundle.getIntExtra("order_id", 0)

    }

    /**
     * orderId is filled in here, and initEventAndData depends on it being set. The unselected
     * background is replaced by the is_anonymous icon in initEventAndData.
     */
    override fun initToolbar() {
        getBundleData()
        mBackIcon.setOnClickListener { onBackPressedSupport() }
        mPersonalIv.setBackgroundResource(R.drawable.shape_circle_bg_unselect)
    }

    override fun initEventAndData() {
        if (orderId != 0) {
            mPresenter.getOrderDetailData(orderId)
        }
        // The cursor stays hidden until the text field itself is tapped; taps on the stars or the
        // anonymity controls hide it again.
        mEditContentEt.isCursorVisible = false
        mPersonalIv.setBackgroundResource(R.drawable.is_anonymous)
        mAnonymousTv.text = getString(R.string.is_anonymous)

        mEditContentEt.setOnClickListener {
            mEditContentEt.isCursorVisible = true
        }

        mToolbar.setNavigationOnClickListener { onBackPressedSupport() }

        // Shows the current length against the limit; for example, 37 characters shows 37/200.
        mEditContentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = mEditContentEt.text
                if (!count.isNullOrEmpty()) {
                    mEditContentCountTv.text = mEditContentEt.text.length.toString() + "/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Clears the old picks first, so setStarName's adapter starts with every tag drawn
        // unselected.
        mStarBarView.setOnClickListener {
            mEditContentEt.isCursorVisible = false
            mSelectTags.clear()
            setStarName(mStarBarView.starRating)
        }

        // Flips anonymous between 1 and 0 and keeps the icon and label in step; the icon's own
        // listener below does the same.
        mPersonalClickView.setOnClickListener {
            mEditContentEt.isCursorVisible = false
            if (anonymous == 0) {
                anonymous = 1
                mPersonalIv.setBackgroundResource(R.drawable.is_anonymous)
                mAnonymousTv.text = getString(R.string.is_anonymous)
            } else {
                anonymous = 0
                mPersonalIv.setBackgroundResource(R.drawable.un_anonymous)
                mAnonymousTv.text = getString(R.string.un_anonymous)
            }

        }
        mPersonalIv.setOnClickListener {
            mEditContentEt.isCursorVisible = false
            if (anonymous == 0) {
                anonymous = 1
                mPersonalIv.setBackgroundResource(R.drawable.is_anonymous)
                mAnonymousTv.text = getString(R.string.is_anonymous)
            } else {
                anonymous = 0
                mPersonalIv.setBackgroundResource(R.drawable.un_anonymous)
                mAnonymousTv.text = getString(R.string.un_anonymous)
            }
        }

        // The adapter is built over the list as it is at this moment, so a new tag list needs a
        // new adapter, which setStarName creates. Each getView inflates a fresh TextView and
        // styles it selected only when its label is in mSelectTags.
        mTagAdapter = object : TagAdapter<String>(mCurrentTags) {
            override fun getView(parent: FlowLayout, position: Int, categoryBeanStr: String?): View {
                val tvOne =
                        LayoutInflater.from(parent.context).inflate(R.layout.comment_tag_item_, mTagFlowLayout, false) as TextView
                if (!mSelectTags.isEmpty()) {
                    if (mSelectTags.contains(categoryBeanStr)) {
                        tvOne.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_select)
                    } else {
                        tvOne.setTextColor(Color.parseColor("#5F5F5F"))
                        tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_unselect)
                    }
                } else {
                    tvOne.setTextColor(Color.parseColor("#5F5F5F"))
                    tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_unselect)
                }
                tvOne.text = categoryBeanStr
                return tvOne
            }
        }
        // Tapping a picked tag removes it; tapping an unpicked one adds it unless three are
        // already picked. For example, with three picked, a fourth tap shows a toast and leaves
        // the picks as they are. notifyDataChanged then redraws every tag so the colours follow
        // mSelectTags, and the listener returns true.
        mTagFlowLayout.setOnTagClickListener { _: View, i: Int, _: FlowLayout? ->
            if (mSelectTags.contains(mCurrentTags[i])) {
                mSelectTags.remove(mCurrentTags[i])
            } else {
                if (mSelectTags.size != 3) {
                    mSelectTags.add(mCurrentTags[i])
                } else {
                    showToast("最多只能选择三个标签")
                }
            }
            mTagFlowLayout.adapter.notifyDataChanged()
            true
        }
        mTagFlowLayout.adapter = mTagAdapter

        // Sends the current rating, anonymity flag, picked labels and raw text to the presenter;
        // the result comes back through appraiseSuc.
        mFinishIcon.setOnClickListener {
           mPresenter.appraise(orderId, mStarBarView.starRating, anonymous, mSelectTags, mEditContentEt.text)

        }

    }

    /**
     * A rating of 4 or 5 selects the good list, 3 selects the normal list, and 1 or 2 selects the
     * bad list. Any other value, such as 3.5, keeps the previous list, but a new adapter is still
     * attached.
     */
    private fun setStarName(star_num: Float) {
        if (star_num == 5f || star_num == 4f) {
            mCurrentTags = mGoodTags
        } else if (star_num == 3f) {
            mCurrentTags = mNormalTags
        } else if (star_num == 2f || star_num == 1f) {
            mCurrentTags = mBadTags
        }
        LogHelper.i("mCurrentTags" + mCurrentTags.toString() + "star_num" + star_num)
        mTagAdapter = object : TagAdapter<String>(mCurrentTags) {
            override fun getView(parent: FlowLayout, position: Int, categoryBeanStr: String?): View {
                val tvOne =
                        LayoutInflater.from(parent.context).inflate(R.layout.comment_tag_item_, mTagFlowLayout, false) as TextView
                if (!mSelectTags.isEmpty()) {
                    if (mSelectTags.contains(categoryBeanStr)) {
                        tvOne.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_select)
                    } else {
                        tvOne.setTextColor(Color.parseColor("#5F5F5F"))
                        tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_unselect)
                    }
                } else {
                    tvOne.setTextColor(Color.parseColor("#5F5F5F"))
                    tvOne.background = CangBaoApp.getInstance().resources.getDrawable(R.drawable.comment_unselect)
                }
                tvOne.text = categoryBeanStr

                return tvOne
            }
        }
        mTagFlowLayout.adapter = mTagAdapter
    }

    /**
     * Seller and goods fields that are null or empty are skipped, so those views keep whatever
     * they showed before.
     */
    override fun updateOrderDetail(orderBean: OrderBean) {
        orderBean.seller?.let {
            if (!it.nick_name.isNullOrEmpty())
                mSellerNameTv.text = it.nick_name
            if (!it.user_icon.isNullOrEmpty())
                Glide.with(CangBaoApp.getInstance()).load(it.user_icon).into(mSellerHeardIv)
        }

        orderBean.goods?.let {
            if (!it.cover.isNullOrEmpty())
                Glide.with(CangBaoApp.getInstance()).load(it.cover).apply(RequestOptions().centerCrop()).into(mGoodsImgIv)
            if (!it.title.isNullOrEmpty()) mGoodsNameTv.text = it.title
        }
        mRealDealAmountTv.text = "成交金额：¥" + orderBean.order_amount
        // completion_time is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds; for example, 1 becomes 1000.
        mFinishTimeTv.text = getString(R.string.order_finish_time) + TimeU.formatTime((orderBean.completion_time * 1000.toLong()), "yyyy-MM-dd HH:mm:ss")

    }

    /**
     * With no text entered, it leaves at once: it pops a fragment when more than one is on the
     * back stack and otherwise finishes the activity. With text entered, it asks first; the
     * positive button leaves in the same way, and the negative button keeps the user on the form.
     */
    override fun onBackPressedSupport() {
        if (mEditContentEt.text.isNullOrEmpty()) {
            if (supportFragmentManager.backStackEntryCount > 1) pop()
            else ActivityCompat.finishAfterTransition(this)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("确认一下取消发布吗？")
            builder.setNegativeButton("继续发布") { _, _ ->
                builder.create().dismiss()
            }
            builder.setPositiveButton("确认取消") { _, _ ->
                if (supportFragmentManager.backStackEntryCount > 1)
                    pop()
                else ActivityCompat.finishAfterTransition(this)
            }
            builder.setCancelable(true)
            builder.create().show()
        }

    }

    /**
     * Layout inflated for this screen; every bindView id above must exist in it.
     */
    override fun getLayoutId(): Int = R.layout.activity_comment
}
