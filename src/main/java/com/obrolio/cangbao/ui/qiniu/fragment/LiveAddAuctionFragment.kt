package com.obrolio.cangbao.ui.qiniu.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.qiniu.LiveAddAuctionContract
import com.obrolio.cangbao.core.bean.publish.Category
import com.obrolio.cangbao.presenter.qiniu.LiveAddAuctionPresenter
import com.obrolio.cangbao.ui.qiniu.dialog.LiveSellClassificationDialog
import com.obrolio.cangbao.utils.AppDataHelper
import com.obrolio.cangbao.utils.Glide4Engine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * 直播间上新 - 拍卖:封面、名称、分类、起拍价、保证金、包退、热拍,
 * 组成 GoodsAddReq 交给 createGoodsListener(由直播间经 socket 上架)。
 */
class LiveAddAuctionFragment : BaseAbstractMVPCompatFragment<LiveAddAuctionPresenter>(), LiveAddAuctionContract.View {

    companion object {
        /** 直播拍卖商品的类型(一口价为 4) */
        const val GOODS_TYPE_AUCTION = 3
    }

    /**
     * Must be assigned before the save button is tapped. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createGoodsListener: (Api.GoodsAddReq) -> Unit

    /**
     * cover holds the value from the upload callback and stays empty until an upload succeeds,
     * which blocks submit. coverLocal is the picked file path, used only for display.
     */
    private var cover = ""
    private var coverLocal = ""
    /**
     * -1 means no category chosen yet. submit() rejects it.
     */
    private var cateId = -1
    private var isGuaranteedRefund = false
    private val categoryList = ArrayList<Category>()

    override fun getLayoutId(): Int = R.layout.fragment_add_auction

    override fun initEventAndData() {
        // Assumes the fragment's view exists when this runs; a null view throws here.
        val root = view!!
        root.findViewById<android.view.View>(R.id.fm_auction_cover).setOnClickListener {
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
        root.findViewById<android.view.View>(R.id.ll_auction_classification).setOnClickListener {
            // The first tap fetches categories. Once showCategory() has filled the cache, later
            // taps reuse it without a request.
            if (categoryList.isEmpty()) {
                mPresenter.getCategory("1")
            } else {
                showCategory(categoryList)
            }
        }
        val refundIcon = root.findViewById<ImageView>(R.id.img_auction_refund)
        root.findViewById<android.view.View>(R.id.ll_auction_refund).setOnClickListener {
            isGuaranteedRefund = !isGuaranteedRefund
            refundIcon.setImageResource(if (isGuaranteedRefund) R.mipmap.img_share_selected else R.mipmap.circle_unselected)
        }
        root.findViewById<TextView>(R.id.tv_auction_save).setOnClickListener { submit() }
    }

    private fun submit() {
        val root = view ?: return
        val name = root.findViewById<EditText>(R.id.edit_auction_title).text.toString().trim()
        // Blank or non-integer input gives null. For example, "12.5" becomes null and is rejected
        // below. A bad deposit silently becomes 0.
        val startPrice = root.findViewById<EditText>(R.id.edit_auction_start_price).text.toString().trim().toLongOrNull()
        val deposit = root.findViewById<EditText>(R.id.edit_auction_deposit).text.toString().trim().toLongOrNull() ?: 0L
        // Checks run in this order, and only the first failing one is shown.
        val message = when {
            cover.isEmpty() -> "请上传商品封面"
            name.isEmpty() -> "请输入商品名称"
            cateId == -1 -> "请选择分类"
            startPrice == null -> "请输入起拍价"
            else -> null
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        // startPrice cannot be null here, because the null case returned above. Stock is always 1.
        // Refund and hot are sent as 1 or 0.
        val req = Api.GoodsAddReq.newBuilder()
                .setType(GOODS_TYPE_AUCTION)
                .setCid(cateId)
                .setSp(startPrice!!)
                .setBp(deposit)
                .setStock(1)
                .setCover(cover)
                .setName(name)
                .setReturn(if (isGuaranteedRefund) 1 else 0)
                .setIsHot(if (root.findViewById<Switch>(R.id.switch_auction_hot).isChecked) 1 else 0)
        createGoodsListener.invoke(req.build())
    }

    override fun showCategory(categories: ArrayList<Category>) {
        // The cached path passes categoryList itself. Clearing it before addAll would empty it, so
        // the copy is skipped when both are the same object.
        if (categoryList !== categories) {
            categoryList.clear()
            categoryList.addAll(categories)
        }
        val dialog = LiveSellClassificationDialog()
        val bundle = Bundle()
        // The dialog receives the categories as a JSON string in its arguments.
        bundle.putString("category", Gson().toJson(categoryList))
        dialog.arguments = bundle
        dialog.categorySelectedListener = {
            AppDataHelper.addUsedCategory(it)
            view?.findViewById<TextView>(R.id.tv_auction_category)?.text = it.cate_name
            cateId = it.cate_id
        }
        dialog.show(childFragmentManager, "LiveSellClassificationDialog")
    }

    override fun upLoadImgQiNiuSuccess(fileName: String, domain: String) {
        super.upLoadImgQiNiuSuccess(fileName, domain)
        // The cover sent to the server is the domain argument, not fileName. The preview is loaded
        // from the local path.
        cover = domain
        val img = view?.findViewById<ImageView>(R.id.img_auction_cover) ?: return
        Glide.with(this).load(coverLocal).into(img)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            val paths = Matisse.obtainPathResult(data)
            // Only the first path is used, which matches maxSelectable(1).
            if (paths.isNotEmpty()) {
                coverLocal = paths[0]
                mPresenter.upLoadImgToQiNiu(coverLocal)
            }
        }
    }
}
