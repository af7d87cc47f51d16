/*
 * Builds a goods-add request from a form shown in two side-by-side panels, each sized to the
 * screen width. The panels slide by animating the left margin of ll_create. A cover image is
 * picked with Matisse, uploaded through the presenter, and its remote path is kept once the upload
 * callback fires. A category comes from a dialog, fed by the presenter or by categoryList. On
 * save, price, stock, title, cover and flags are packed into Api.GoodsAddReq and handed to
 * createGoodsListener, which the host must assign before save is tapped.
 */
package com.obrolio.cangbao.ui.qiniu.fragment

import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.qiniu.LiveAddPriceContract
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.presenter.qiniu.LiveAddPricePresenter
import com.obrolio.cangbao.ui.qiniu.dialog.LiveSellClassificationDialog
import com.obrolio.cangbao.utils.AppDataHelper
import com.obrolio.cangbao.utils.DeviceUtils
import com.obrolio.cangbao.utils.Glide4Engine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import android.content.Intent
import kotlinx.android.synthetic.main.fragment_add_price.*

class LiveAddPriceFragment : BaseAbstractMVPCompatFragment<LiveAddPricePresenter>(), LiveAddPriceContract.View {

    // Reading this lateinit before the host assigns it throws UninitializedPropertyAccessException
    // when tv_save is tapped.
    lateinit var createGoodsListener: ((goods: Api.GoodsAddReq) -> Unit)

    // Remote path of the uploaded cover, set only in upLoadImgQiNiuSuccess; if no upload has
    // succeeded the empty string is sent as the cover.
    private var cover = ""
    private var isGuaranteedRefund = false
    private val categoryList = ArrayList<Category>()
    // Stays -1 until a category is chosen in the dialog, and is sent as cid unchanged.
    private var cateId = -1

    // Both animators emit a fraction for translateContentView: 0 leaves ll_create in place, 1
    // shifts it one full screen width to the left.
    private val inAnimation = ValueAnimator.ofFloat(0f, 1f)
    private val outAnimation = ValueAnimator.ofFloat(1f, 0f)

    override fun getLayoutId(): Int = R.layout.fragment_add_price

    override fun initEventAndData() {

        fm_cover.setOnClickListener {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, Constants.CAPTURE_PROVIDER))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(Glide4Engine())
                    .forResult(Constants.REQUEST_CODE_CHOOSE_PHOTO)
        }
        ll_classification.setOnClickListener {
            // With no categories held locally, the presenter is asked for category "1", and its
            // result arrives through showCategory; otherwise the dialog opens straight from
            // categoryList.
            if (categoryList.isEmpty()) {
                mPresenter.getCategory("1")
            } else {
                showCategory(categoryList)
            }
        }
        ll_guaranteed_refund.setOnClickListener {
            // Toggles the refund flag and swaps the icon to match, so the image always mirrors
            // isGuaranteedRefund.
            if (isGuaranteedRefund) {
                Glide.with(this)
                        .load(R.mipmap.circle_unselected)
                        .into(img_guaranteed_refund)
                isGuaranteedRefund = false
            } else {
                Glide.with(this)
                        .load(R.mipmap.img_share_selected)
                        .into(img_guaranteed_refund)
                isGuaranteedRefund = true
            }
        }

        // Keeps a leading "¥" on the bond field. Typing "5" into an empty field gives "5", which
        // is rewritten to "¥5"; that re-enters the watcher, which only moves the cursor. Deleting
        // down to a lone "¥" clears the field, and the re-entry on "" returns early.
        edit_bond.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    return
                }
                if (s.toString().startsWith("¥")) {
                    if (s.toString().length == 1) {
                        edit_bond.setText("")
                    }
                } else {
                    edit_bond.setText("¥$s")
                }
                edit_bond.setSelection(edit_bond.text.toString().length)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        tv_create.setOnClickListener {
            // Taps are ignored while either animator runs, so the two never fight over the margin.
            if (!inAnimation.isStarted && !outAnimation.isStarted) {
                inAnimation.start()
            }
        }

        tv_save.setOnClickListener {
            // Strips "¥" and parses the rest, so "¥120" gives 120, used for both sp and bp; an
            // empty or non-numeric price ends the click without building a request.
            val price = edit_bond.text.toString().replace("¥", "").toLongOrNull() ?: return@setOnClickListener
            val req = Api.GoodsAddReq.newBuilder()
                    .setType(4)
                    .setCid(cateId)
                    .setSp(price)
                    .setBp(price)
                    .setStock(edit_stock.text.toString().toLong())
                    .setCover(cover)
                    .setName(edit_title.text.toString())
            // The return and hot fields are sent as 1 or 0, mirroring the toggle and the switch.
            if (isGuaranteedRefund) {
                req.setReturn(1)
            } else {
                req.setReturn(0)
            }
            if (switch_is_hot.isChecked) {
                req.setIsHot(1)
            } else {
                req.setIsHot(0)
            }
            createGoodsListener.invoke(req.build())
        }

        img_back.setOnClickListener {
            if (!inAnimation.isStarted && !outAnimation.isStarted) {
                outAnimation.start()
            }
        }

        // Only recolours the switch track; the checked state itself is read at save time.
        switch_is_hot.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                switch_is_hot.trackTintList = ColorStateList.valueOf(Color.parseColor("#6DBF7E"))
            } else {
                switch_is_hot.trackTintList = ColorStateList.valueOf(Color.parseColor("#E4E4E4"))
            }
        }

        // Decrementing from 1 gives "0", which the stock watcher resets to "1" with a toast.
        img_stock_delete.setOnClickListener {
            if (edit_stock.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            edit_stock.setText((edit_stock.text.toString().toInt() - 1).toString())
        }

        img_stock_add.setOnClickListener {
            if (edit_stock.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            edit_stock.setText((edit_stock.text.toString().toInt() + 1).toString())
        }

        // Clamps stock as it is typed: "" becomes "1", "1500" becomes "999", "0" becomes "1". A
        // number too large for Int fails toIntOrNull and counts as Int.MAX_VALUE, so it is clamped
        // to 999 as well. Each setText re-enters this watcher with a value already in range, which
        // passes unchanged.
        edit_stock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    edit_stock.setText("1")
                    edit_stock.setSelection(edit_stock.text.toString().length)
                } else {
                    val stock = s.toString().toIntOrNull() ?: Int.MAX_VALUE
                    if (stock > 999) {
                        edit_stock.setText("999")
                        Toast.makeText(context, "不能超过999件", Toast.LENGTH_SHORT).show()
                    }
                    if (stock < 1) {
                        edit_stock.setText("1")
                        Toast.makeText(context, "最少一件", Toast.LENGTH_SHORT).show()
                    }
                    // Moves the cursor to the end after any rewrite.
                    edit_stock.setSelection(edit_stock.text.toString().length)
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })


        inAnimation.duration = 300
        outAnimation.duration = 300

        // Both animators drive the same margin, so whichever last ran leaves the panels in its end
        // position.
        inAnimation.addUpdateListener { animation ->
            translateContentView(animation.animatedValue as Float)
        }
        outAnimation.addUpdateListener { animation ->
            translateContentView(animation.animatedValue as Float)
        }

        // Both panels are set to the screen width so that a margin shift of exactly one screen
        // width swaps them.
        val linearLayoutCreate = ll_create.layoutParams
        linearLayoutCreate.width = DeviceUtils.getScreenWidth(context)
        ll_create.layoutParams = linearLayoutCreate

        val linearLayoutAdd = ll_add.layoutParams
        linearLayoutAdd.width = DeviceUtils.getScreenWidth(context)
        ll_add.layoutParams = linearLayoutAdd

    }

    private fun translateContentView(percent: Float) {
        // A fraction of 0.5 on a 1080 px wide screen gives a marginStart of -540.
        val x = -DeviceUtils.getScreenWidth(context) * percent
        val params = ll_create.layoutParams as LinearLayout.LayoutParams
        params.marginStart = x.toInt()
        ll_create.layoutParams = params
    }

    override fun showCategory(list: ArrayList<Category>) {
        val liveSellClassificationDialog = LiveSellClassificationDialog()
        // The list travels to the dialog as JSON under "category"; a selection is recorded through
        // AppDataHelper, shown by name, and its id stored for cid.
        val json: String = Gson().toJson(list)
        val bundle = Bundle()
        bundle.putString("category", json)
        liveSellClassificationDialog.arguments = bundle
        liveSellClassificationDialog.categorySelectedListener = {
            AppDataHelper.addUsedCategory(it)
            tv_category.text = it.cate_name
            cateId = it.cate_id
        }
        liveSellClassificationDialog.show(childFragmentManager, "LiveSellClassificationDialog")
    }

    override fun upLoadImgQiNiuSuccess(imagePath: String, updatePath: String) {
        // cover gets the remote path while the preview loads the local file in coverLocal;
        // context!! throws if the fragment is detached when the callback arrives.
        super.upLoadImgQiNiuSuccess(imagePath, updatePath)
        cover = updatePath
        Glide.with(context!!).load(coverLocal).into(img_cover)
    }

    // Local path of the most recently picked image, set just before its upload starts, so the
    // preview shows that file.
    private var coverLocal = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a photo-pick result with RESULT_OK is handled, and only the first path, as
        // maxSelectable is 1; a cancelled pick leaves the current cover unchanged.
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO) {
            if (resultCode == RESULT_OK) {
                val resultList = Matisse.obtainPathResult(data)
                if (resultList.isNotEmpty()) {
                    coverLocal = resultList[0]
                    mPresenter.upLoadImgToQiNiu(coverLocal)
                }
            }
        }
    }

}
