/*
 * A centred yes/no confirmation dialog whose title, body and two button labels come from the
 * constructor, with an optional icon to the left of the title. The constructors only store values,
 * and onCreate applies them when the dialog is first shown. Either button cancels the dialog first
 * and then tells the optional callback which button was pressed.
 */
package com.obrolio.cangbao.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack

class BaseMarkYseAndNoDialog : Dialog {
    private var mContext: Context? = null
    private var mOnClickListener: dialogonclickCallBack? = null
    private var mContent = ""
    private var mTitle = ""
    /**
     * When false, touches outside do not close the dialog; only the third constructor can set it.
     */
    private var mCancel  = true
    /**
     * A drawable resource id; 0 means no icon, which is the default for the last constructor.
     */
    private var mDrawable = 0
    private var s_yes = ""
    private var s_no = ""

    constructor(context: Context,title: String, content: String,yes:String,no:String,drawable:Int) : super(context, R.style.custom_base_dialog) {
        mContext = context
        mContent = content
        mTitle = title
        mDrawable = drawable
        s_yes = yes
        s_no = no
    }

    constructor(context: Context,title: String, content: String,yes:String,no:String,drawable:Int, onClickListener: dialogonclickCallBack) : super(context, R.style.custom_base_dialog) {
        mContext = context
        mContent = content
        mTitle = title
        mDrawable = drawable
        s_yes = yes
        s_no = no
        mOnClickListener = onClickListener
    }

    constructor(context: Context,title: String, content: String,yes:String,no:String,drawable:Int, onClickListener: dialogonclickCallBack,cancel:Boolean) : super(context, R.style.custom_base_dialog) {
        mContext = context
        mContent = content
        mCancel = cancel
        mTitle = title
        mDrawable = drawable
        s_yes = yes
        s_no = no
        mOnClickListener = onClickListener
    }

    constructor(context: Context,title: String, content: String,yes:String,no:String, onClickListener: dialogonclickCallBack) : super(context, R.style.custom_base_dialog) {
        mContext = context
        mContent = content
        mTitle = title
        s_yes = yes
        s_no = no
        mOnClickListener = onClickListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_base_mark_ok_no_dialog);
        var window : Window = window!!
        var lay : WindowManager.LayoutParams = window.getAttributes()
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lay);
        // The window is full screen width, its height follows the content, and the gravity above
        // keeps it vertically centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (mCancel){
            setCanceledOnTouchOutside(true)
        }else{
            setCanceledOnTouchOutside(false)
        }

        if (!TextUtils.isEmpty(mTitle)){
            // Strings containing a <font tag are parsed as HTML so coloured spans render, and all
            // others are set as they are. An empty string keeps the layout's default text. The
            // same rule applies to the body and both buttons below.
            if (mTitle.contains("<font")){
                findViewById<TextView>(R.id.mark_title).text = Html.fromHtml(mTitle)
            }else{
                findViewById<TextView>(R.id.mark_title).text = mTitle
            }
        }
        if (!TextUtils.isEmpty(mContent)){
            if (mContent.contains("<font")){
                findViewById<TextView>(R.id.mark_content).text = Html.fromHtml(mContent)
            }else{
                findViewById<TextView>(R.id.mark_content).text = mContent
            }
        }

        if (!TextUtils.isEmpty(s_yes)){
            if (s_yes.contains("<font")){
                findViewById<TextView>(R.id.yes_view).text = Html.fromHtml(s_yes)
            }else{
                findViewById<TextView>(R.id.yes_view).text = s_yes
            }
        }

        if (!TextUtils.isEmpty(s_no)){
            if (s_no.contains("<font")){
                findViewById<TextView>(R.id.no_view).text = Html.fromHtml(s_no)
            }else{
                findViewById<TextView>(R.id.no_view).text = s_no
            }
        }

        if (mDrawable != 0) {
            // The icon needs a title to sit beside, so with an empty title it is skipped even when
            // a drawable id is given.
            if (!TextUtils.isEmpty(mTitle)){
                var drawable = mContext!!.getDrawable(mDrawable)
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's own minimum size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight); //设置边界
                findViewById<TextView>(R.id.mark_title).setCompoundDrawables(drawable, null, null, null);//画在左边:Drawable 左部, top:顶部, right:右, bottom:底部
            }

        }


        findViewById<TextView>(R.id.no_view).setOnClickListener {
            // cancel() runs before the callback, so the dialog is already closing when no() or
            // yes() is called; with a null callback the button just closes it.
            cancel()
            mOnClickListener?.no(this)
        }

        findViewById<TextView>(R.id.yes_view).setOnClickListener {
            cancel()
            mOnClickListener?.yes(this)
        }
    }
}
