/*
 * Collects a feedback message and a contact string, and hands both to the presenter once the
 * message has at least five characters. A text watcher on the message field runs after each edit.
 * It shows the length as "n/200", sets the postable flag and swaps the submit button's background.
 * The submit click reads that same flag. When the presenter reports success through feedbackSuc, a
 * toast is shown and the screen closes.
 */
package com.obrolio.cangbao.ui.personal.setting

import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.contract.OpinionContract
import com.obrolio.cangbao.presenter.OpinionPresenter
import com.obrolio.cangbao.utils.bindView

/**
 * 功能：意见反馈<br></br>
 */
class OpinionActivity : BaseAbstractMVPCompatActivity<OpinionPresenter>(),OpinionContract.View{

    private val mToolbar: Toolbar by bindView(R.id.toolbar)
    private val mBackIcon: ImageView by bindView(R.id.back_icon)
    private val mEditContentEt : EditText by bindView(R.id.edt_content)
    private val mEditContentCountTv : TextView by bindView(R.id.tv_content_count)
    private val mSubBtnTv : TextView by bindView(R.id.submit_btn)
    private val mEditConnectEt : EditText by bindView(R.id.edt_connect)
    /**
     * The text watcher writes this flag and the submit click reads it. It starts false, so an
     * untouched form cannot be submitted.
     */
    private var isPostAble : Boolean = false
    override fun feedbackSuc() {
        showToast("您的反馈已提交，谢谢！")
        finish()
    }

    override fun initToolbar() {
        mBackIcon.setOnClickListener { onBackPressedSupport() }
    }

    override fun initEventAndData() {
        // The cursor stays hidden until the field is tapped.
        mEditContentEt.isCursorVisible = false
        mEditContentEt.setOnClickListener {
            mEditContentEt.isCursorVisible = true
        }
        mEditContentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Empty text only clears the flag. The counter label is updated only in the other
                // branch.
                if(mEditContentEt.getText()== null||mEditContentEt.text.length==0) {
                    isPostAble = false
                } else {
                    mEditContentCountTv.text = "${mEditContentEt.text.length}/200"
                     // Example: 4 characters show "4/200" and are not postable, while 5 show
                     // "5/200" and are. The 200 is only displayed here; this code enforces no
                     // upper limit.
                     isPostAble = mEditContentEt.text.length>=5
                }
                // Runs on every edit, so the button's look follows the flag.
                updateBtnEnable(isPostAble)

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        mSubBtnTv.setOnClickListener {
            // The button stays clickable even when it looks disabled. The flag alone decides
            // whether anything is sent.
            if(isPostAble){
                mPresenter.feedBack(mEditContentEt.text.toString(),mEditConnectEt.text.toString())
            }else{
                showToast("请填写您遇到的问题")
            }
        }
    }

    /**
     * Only the background changes; the view's enabled state is left untouched.
     */
    private fun updateBtnEnable(postAble: Boolean) {
        if(postAble){
            mSubBtnTv.background = resources.getDrawable(R.drawable.bg_base_enable)
        }else{
            mSubBtnTv.background = resources.getDrawable(R.drawable.bg_base_disable)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_opinion
    }

}
