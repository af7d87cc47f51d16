/*
 * Shows the details page for one global auction lot and lets the user bid on it, bookmark it or
 * its recommended lots, and open the related dialogs and pages. The goods id comes from the intent
 * in initToolbar, and initEventAndData asks the presenter for the lot and sets up the fixed
 * listeners. The presenter then calls back initGoodsInfoView, which fills the banner, prices,
 * status, countdown, bid records and listeners that need the lot. Bookmark requests from the main
 * button and from the recommend grid use the shared fields isRecommentGood and mPostion, so
 * updateCollectionView knows which view to refresh when a success callback arrives. The isStop
 * flag is 0 only while the page is resumed, and updateBidList refreshes data only in that state.
 */
package com.obrolio.cangbao.ui.global

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.contract.GlobalGoodsDetailContract
import com.obrolio.cangbao.core.bean.AuctionGoodsBean
import com.obrolio.cangbao.core.bean.MiniBidderBean
import com.obrolio.cangbao.core.bean.publish.ReviewInfo
import com.obrolio.cangbao.presenter.GlobalGoodsDetailPresenter
import com.obrolio.cangbao.ui.WebDetailActivity
import com.obrolio.cangbao.ui.adapter.BitRecordListAdapter
import com.obrolio.cangbao.ui.global.adapter.GlobalClubAuctionGoodsRecommendListAdapter
import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog
import com.obrolio.cangbao.utils.CountDownTimer
import com.obrolio.cangbao.utils.DensityUtil
import com.obrolio.cangbao.utils.OtherUtils
import com.obrolio.cangbao.utils.SpUtil
import com.obrolio.cangbao.utils.TimeU
import com.obrolio.cangbao.widget.AuctionBidRecordBottomDialog
import com.obrolio.cangbao.widget.BuyingProcessBottomDialog
import com.obrolio.cangbao.widget.DisclaimerBottomDialog
import com.obrolio.cangbao.widget.LogisticsTransportationBottomDialog
import com.obrolio.cangbao.widget.PriceLadderBottomDialog
import com.obrolio.cangbao.widget.SpaceItemDecoration
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog
import com.obrolio.cangbao.widget.dialog.BidHintDialog

import io.rong.imkit.RongIM
import io.rong.imlib.model.CSCustomServiceInfo

import java.text.NumberFormat

import kotlinx.android.synthetic.main.activity_global_detail.*

import org.jetbrains.anko.startActivity

import viewpager.chy.howard.com.library.ComplicatedDynamicHeightViewPagerItemView
import viewpager.chy.howard.com.library.DynamicHeightViewPager
import viewpager.chy.howard.com.library.GlideUtils
import com.obrolio.cangbao.utils.image.TextViewDrawableTarget

class GlobalAuctionDetailsActivity : BaseAbstractMVPCompatActivity<GlobalGoodsDetailPresenter>(), GlobalGoodsDetailContract.View {


    /**
     * Latest lot data. initGoodsInfoView, updatePriceList and updateRequestDialog replace it, and
     * onDestroy clears it; listeners read it with !!, so they expect details to have loaded.
     */
    internal var mAuctionGoodsBean: AuctionGoodsBean? = null
    /**
     * Zero-based index of the banner page shown now, set in onPageSelected.
     */
    var position: Int = 0
    /**
     * Gates the banner, recommend and bookmark setup in initGoodsInfoView; nothing in this class
     * assigns it, so that block runs on each call while it stays 0.
     */
    var isLoadImg: Int = 0
    /**
     * Bookmark target for updateCollectionView: 1 means the main lot's collection_btn, 2 means the
     * recommended item at mPostion. It is set before each presenter bookmark call.
     */
    var isRecommentGood: Int = 0
    /**
     * Adapter index of the recommended lot whose collect icon was tapped last.
     */
    var mPostion: Int = 0

    /**
     * Initial backing list handed to recommendListAdapter; onDestroy clears it.
     */
    var mlist = mutableListOf<AuctionGoodsBean.RecommendListBean>()
    /**
     * One ReviewInfo per banner image, or just the cover when the lot has no images; rebuilt on
     * each initGoodsInfoView call.
     */
    internal var mReviewList = mutableListOf<ReviewInfo>()
    /**
     * Total banner pages, used as the denominator in banner_numbers, e.g. "3/5".
     */
    var bannerimages: Int = 0

    private var mGoodsId: Int = 0
    private var mIsCollected: Boolean = false
    private var bidHintDialog: BidHintDialog? = null

    /**
     * Set true when the bid hint dialog's listener fires. Together with the "bidhint" preference,
     * it lets showRequestPriceView skip the hint for the rest of this activity's life.
     */
    internal var isAgreeCB: Boolean = false

    /**
     * True when the banner fell back to the single cover image.
     */
    internal var isBannerNull: Boolean = false

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Bidder preview taken from mini_bidder; null until updatePriceList finds records.
     */
    private var mBitRecordList: List<MiniBidderBean>? = null
    private var mRequestBidBottomDialog: RequestBidBottomDialog? = null
    private var mAuctionBidRecordBottomDialog: AuctionBidRecordBottomDialog? = null
    private var mBitRecordListAdapter: BitRecordListAdapter? = null

    private var mBaseMarkDialog: BaseMarkDialog? = null
    /**
     * Two-column grid of recommended lots. It is built with an empty string, and initGoodsInfoView
     * later passes the seller nick name through setauction.
     */
    var recommendListAdapter = GlobalClubAuctionGoodsRecommendListAdapter(mlist, "")
    override fun getLayoutId(): Int {
        return R.layout.activity_global_detail
    }

    override fun initToolbar() {

        // Defaults to 0 when the extra is missing; every presenter request on this page uses this
        // id.
        mGoodsId = intent.getIntExtra("goods_id", 0)
    }

    override fun initEventAndData() {
        // Loading state lasts until initGoodsInfoView calls showNormal.
        showLoading()
        mPresenter.getAuctionDetail(mGoodsId)
        // The span range 0..9 covers the whole nine-character string, both quote marks included.
        val disclaimerSpannablestring = SpannableString("“藏宝全球拍规则”")
        disclaimerSpannablestring.setSpan(object : AttentionClickSpan() {
            override fun onClick(p0: View) {
                val intent = Intent(mActivity, WebDetailActivity::class.java)
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.auction.example/xieyi/global.html")
                intent.putExtra(Constants.TOOLBAR_TITLE, "")
                mActivity.startActivity(intent)
            }
        }, 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //竞拍记录
        mBitRecordListAdapter = BitRecordListAdapter(R.layout.item_record, mBitRecordList)
        // The adapter starts with a null list; updatePriceList fills it once details arrive.
        bid_record_list.layoutManager = LinearLayoutManager(this)
        bid_record_list.addItemDecoration(SpaceItemDecoration(3))
        bid_record_list.adapter = mBitRecordListAdapter
        // When the scroll view returns to the very top, the app bar expands again with animation
        // so the header comes back into view.
        nsv.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) {
                app_bar_layout.setExpanded(true, true)
            }
        }

        // 佣金说明
        tv_title.setOnClickListener {

            // Builds the HTML message when tapped, so it uses the commission and seller nick name
            // of the lot loaded at that moment.
            mBaseMarkDialog = BaseMarkDialog(this, "<font color='#333333'>根据海外拍卖行规定" + mAuctionGoodsBean!!.user.nick_name + "佣金为" + mAuctionGoodsBean!!.goods_note.commission + "%</font>" + "<br><br>" + "<font color = '#555555'>" + "<small>提示：部分特殊拍品可能含有VAT(即附加税)，如有产生需买家承担，详情请联系客服。</small>" + "</font>", "<font color='#111111'>" + "<big>拍卖行佣金</big>" + "</font>")
            mBaseMarkDialog!!.show()
        }
        //收藏拍品
        collection_btn.setOnClickListener {

            // Bookmarking needs a login; otherwise the login view opens and no request is sent.
            if (!mPresenter.getLoginStatus()) {
                showLoginView()
                return@setOnClickListener
            }
            // Points the coming success callback at the main lot's button, not a grid item.
            isRecommentGood = 1
            if (mIsCollected) {
                mPresenter.unCollectionGoods(mGoodsId)
            } else {
                mPresenter.collectionGoods(mGoodsId)
            }
        }
        // 平台截止出价规则
        auc_time_mark.setOnClickListener {

            mBaseMarkDialog = BaseMarkDialog(this, "平台截止出价时间为" + "\n" + "竞拍时间前12小时")
            mBaseMarkDialog!!.show()
        }

        //返回
        back_icon.setOnClickListener { onBackPressedSupport() }
        // Two columns per row.
        rv_recommend_list.layoutManager = GridLayoutManager(this, 2)
        //底部推荐拍品
        recommendListAdapter.bindToRecyclerView(rv_recommend_list)
        //在线客服
        kefu_root_view.setOnClickListener {
            if (mPresenter.getLoginStatus()) {
                val customServiceInfo = CSCustomServiceInfo.Builder().nickName(mPresenter.getNickName()).build()
                // The chat opens with the presenter's nick name as the customer's display name.
                RongIM.getInstance().startCustomerServiceChat(this, "KEFU_ID_PLACEHOLDER", "藏宝在线客服", customServiceInfo)
            } else {
                showLoginView()
            }
        }
        // An offset of 0 means the bar is fully expanded over the banner, so white icons are used
        // and the title is hidden. Any other offset switches to dark icons and shows the title.
        app_bar_layout.addOnOffsetChangedListener { _, verticalOffset ->

            if (0 != verticalOffset) {

                back_icon.setImageResource(R.drawable.back)
                share_icon.setImageResource(R.drawable.icon_share_black)
                title_tv.visibility = View.VISIBLE

            } else {

                back_icon.setImageResource(R.drawable.back_white)
                share_icon.setImageResource(R.drawable.zhuye_btn_share)
                title_tv.visibility = View.GONE
            }

        }
    }

    /**
     * A null lot shows a removal notice whose click listener finishes the activity; nothing else
     * is bound.
     */
    override fun initGoodsInfoView(auctionGoodsBean: AuctionGoodsBean?) {

        showNormal()
        if (auctionGoodsBean == null) {

            mBaseMarkDialog = BaseMarkDialog(this, "该拍品已下架", View.OnClickListener { _ ->
                finish()

            }, false)
            mBaseMarkDialog!!.show()
            return
        }
        mAuctionGoodsBean = auctionGoodsBean
        mReviewList = ArrayList()

        // With images, the first banner is sized from the first attribute's height, then each
        // image gets a ReviewInfo. The pager is built only when attributes exist.
        if (isLoadImg == 0) {
            if (mAuctionGoodsBean!!.images != null && !mAuctionGoodsBean!!.images.isEmpty()) {
                if (!mAuctionGoodsBean!!.goods_images.images_attr.isEmpty()) {
                    firstBanner(mAuctionGoodsBean!!.images[0], mAuctionGoodsBean!!.goods_images.images_attr[0].height)
                }

                mAuctionGoodsBean!!.images.forEach { s ->

                    mReviewList.add(ReviewInfo(s, mAuctionGoodsBean!!.type, mAuctionGoodsBean!!.goods_id))
                }

                if (mAuctionGoodsBean!!.images != null) {

                    val imagedata: MutableList<AuctionGoodsBean.GoodsImagesBean.ImagesAttrBean> = mAuctionGoodsBean!!.getGoods_images().getImages_attr()
                    if (!imagedata.isEmpty()) {

                        bannerimages = mAuctionGoodsBean!!.images.size
                        // showBanner indexes imagedata by image position, so it needs at least as
                        // many attributes as images.
                        showBanner(mAuctionGoodsBean!!.images, imagedata)
                    }

                }

            } else {

                // Fallback path: the cover alone becomes a one-page banner with a 640x640
                // attribute, so bannerimages is 1.
                mReviewList.add(ReviewInfo(mAuctionGoodsBean!!.cover, mAuctionGoodsBean!!.type, mAuctionGoodsBean!!.goods_id))
                val images = mutableListOf<String>()
                images.add(mAuctionGoodsBean!!.cover)
                bannerimages = images.size
                val imagesAttr: MutableList<AuctionGoodsBean.GoodsImagesBean.ImagesAttrBean> = mutableListOf()

                for (i in 0 until images.size) {
                    imagesAttr.add(AuctionGoodsBean.GoodsImagesBean.ImagesAttrBean())
                    imagesAttr[i].height = 640
                    imagesAttr[i].width = 640
                }
                showBanner(images, imagesAttr)
                isBannerNull = true
            }
            // Every recommended lot starts as not bookmarked before it goes to the adapter.
            val recommendLis = mAuctionGoodsBean!!.recommend_list
            if (!recommendLis.isEmpty()) {
                recommendLis.forEach { item ->

                    item.isCollect = Constants.NOT_COLLECTION
                }

                recommendListAdapter.setauction(mAuctionGoodsBean!!.user.nick_name)
                recommendListAdapter.replaceData(recommendLis)
            }

            // Any is_collection value other than NOT_COLLECTION counts as bookmarked.
            mIsCollected = mAuctionGoodsBean!!.event.is_collection != Constants.NOT_COLLECTION
            isRecommentGood = 1
            updateCollectionView(mIsCollected)
        }

        // Runs on every call, even when the isLoadImg block is skipped.
        val recommendLis = mAuctionGoodsBean!!.recommend_list
        if (!recommendLis.isEmpty()) {
            recommendLis.forEach { item ->

                item.isCollect = Constants.NOT_COLLECTION
            }

        }
        // The counter starts at page 1, e.g. "1/4" for four images.
        banner_numbers.text = "1" + "/" + bannerimages
        // end_time is in seconds, so the current time is divided by 1000 first. If end_time is
        // 7200 seconds ahead, time is 7200 and the timer runs for 7,200,000 ms. When time is 0 or
        // less, no timer starts and only the status branch below sets the end views.
        val time = mAuctionGoodsBean!!.end_time - System.currentTimeMillis() / 1000


        if (time > 0) {
            end_time.visibility = View.GONE
            ll_time_end.visibility = View.VISIBLE
            //倒计时
            mCountDownTimer = object : com.obrolio.cangbao.utils.CountDownTimer(time * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The synthetic view can be null once the layout is gone, so the tick does
                    // nothing then.
                    if (end_time == null) {
                        return
                    }

                    if (mAuctionGoodsBean == null) {

                        return
                    } else {
                        // The display is worked out from the wall clock, not from
                        // millisUntilFinished. The four values go, in order, to the day, hour,
                        // minute and second views.
                        val objects = TimeU.getDayHourMin(System.currentTimeMillis(), mAuctionGoodsBean!!.end_time * 1000)
                        if (objects.isNotEmpty()) {
                            tv_day.text = java.lang.String.valueOf(objects[0])
                            tv_hour.text = java.lang.String.valueOf(objects[1])
                            tv_minutes.text = java.lang.String.valueOf(objects[2])
                            tv_seconds.text = java.lang.String.valueOf(objects[3])
                        }
                    }
                }

                override fun onFinish() {

                    if (end_time == null) {
                        return
                    }

                }
            }
            mCountDownTimer!!.start()
        }



        if (!TextUtils.isEmpty(mAuctionGoodsBean!!.title)) {
            goods_name.text = mAuctionGoodsBean!!.title
        }
        china_name.text = mAuctionGoodsBean!!.goods_note.title

        // With at least one bid, the highest price leads, with a yuan estimate of now_price ×
        // currency_rate; e.g. 1000 at rate 6.5 gives 6500 before OtherUtils formats it. Otherwise
        // the start price is emphasized and the highest-price row is hidden.
        if (mAuctionGoodsBean!!.bid_count > 0) {
            highest_price.text = Html.fromHtml("<font color='#333333'><big>${getString(R.string.highest_prcie)}${getString(R.string.mh)}</big></font>" + "<font color='#F44336'><b><big>${mAuctionGoodsBean!!.currency_symbol}${mAuctionGoodsBean!!.now_price.toString()}</b></big>" + "（≈${getString(R.string.rmb)}" + OtherUtils.getFormatToString((mAuctionGoodsBean!!.now_price * mAuctionGoodsBean!!.currency_rate.toDouble())) + "）</font>")
            start_price.text = Html.fromHtml("<font color ='#888888'>${getString(R.string.start_price)}" + "</font>" + "<font color='#FFF44336'>${mAuctionGoodsBean!!.currency_symbol}" + "${mAuctionGoodsBean!!.start_price.toString()}" + "（≈" + getString(R.string.rmb) + OtherUtils.getFormatToString((mAuctionGoodsBean!!.start_price * mAuctionGoodsBean!!.currency_rate.toDouble())) + "）" + "</font>")
            highest_price.visibility = View.VISIBLE
        } else {

            start_price.text = Html.fromHtml("<font color ='#666666'>${getString(R.string.start_price)}" + "</font>" + "<font color = '#F44336'><big><b>" + "${mAuctionGoodsBean!!.currency_symbol}" + "${mAuctionGoodsBean!!.start_price.toString()}" + "</b></big>（≈" + getString(R.string.rmb) + OtherUtils.getFormatToString((mAuctionGoodsBean!!.start_price * mAuctionGoodsBean!!.currency_rate.toDouble())) + "）" + "</font>")
            highest_price.visibility = View.GONE

        }
        // A max guide price of 0 or less shows the "none" text; otherwise the range shows as
        // symbol min ～ symbol max.
        if (mAuctionGoodsBean!!.guide_price_max <= 0) {
            guide_price.text = getString(R.string.guide_price_range) + getString(R.string.no_have)
        } else {
            guide_price.text = getString(R.string.guide_price_range) + mAuctionGoodsBean!!.currency_symbol + mAuctionGoodsBean!!.guide_price.toString() + "～" + mAuctionGoodsBean!!.currency_symbol + mAuctionGoodsBean!!.guide_price_max.toString()
        }

        // Shown as a ratio, e.g. deposit_rate 10 gives "1:10".
        tv_bond.text = "1:" + mAuctionGoodsBean!!.auction.deposit_rate.toString()
        auc_address.text = mAuctionGoodsBean!!.auction.translate_address
        auction_club_name.text = mAuctionGoodsBean!!.auction.name
        auction_club_name.run {

            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        auc_raw_name.text = mAuctionGoodsBean!!.user.nick_name
        auc_raw_name.run {

            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        row_commission.text = mAuctionGoodsBean!!.goods_note.commission.toString() + "%"
        auc_des.text = mAuctionGoodsBean!!.desc
        english_des.text = mAuctionGoodsBean!!.goods_note.desc
        //拍卖开始时间
        auc_time.text = getString(R.string.beijing_time) + " " + TimeU.formatTime(mAuctionGoodsBean!!.start_time * 1000, "yyyy-MM-dd HH:mm:ss")
        // Statuses 1 and 2 keep the bid button enabled with the countdown row. Status 3 disables
        // the button without touching the rows. Statuses 4 and 5 show the end label, and status 4
        // picks its text by whether completion_time is 0. Other values change nothing here.
        when (mAuctionGoodsBean!!.status) {
            1 -> {
                ll_time_end.visibility = View.VISIBLE
                end_time.visibility = View.GONE
                request_auc_tv.setEnabled(true)
                request_auc_tv.setTextColor(Color.parseColor("#FFFFFF"))
            }

            2 -> {
                ll_time_end.visibility = View.VISIBLE
                end_time.visibility = View.GONE
                request_auc_tv.setEnabled(true)
                request_auc_tv.setTextColor(Color.parseColor("#FFFFFF"))
            }

            3 -> {
                request_auc_tv.setEnabled(false)
                request_auc_tv.setTextColor(Color.parseColor("#F8F8F8"))
                request_auc_tv.setText(resources.getString(R.string.entrust_price_end))
            }

            4 -> {
                ll_time_end.visibility = View.GONE
                end_time.visibility = View.VISIBLE
                if (mAuctionGoodsBean!!.completion_time.toInt() == 0) {

                    request_auc_tv.setEnabled(false)
                    request_auc_tv.setTextColor(Color.parseColor("#F8F8F8"))
                    request_auc_tv.setText(resources.getString(R.string.entrust_price_end))
                    end_time.setText(resources.getString(R.string.pingtai_had_end2))

                } else {

                    request_auc_tv.setEnabled(false)
                    request_auc_tv.setTextColor(Color.parseColor("#F8F8F8"))
                    request_auc_tv.setText(resources.getString(R.string.entrust_price_end))
                    end_time.setText(resources.getString(R.string.pingtai_had_end))
                }

            }

            5 -> {
                ll_time_end.visibility = View.GONE
                end_time.visibility = View.VISIBLE
                request_auc_tv.setEnabled(false)
                request_auc_tv.setTextColor(Color.parseColor("#F8F8F8"))
                request_auc_tv.setText(resources.getString(R.string.entrust_price_end))
                end_time.setText(resources.getString(R.string.pingtai_had_end))

            }


        }
        // Also binds the bid record list and makes a new request dialog for this lot.
        updatePriceList(mAuctionGoodsBean!!)
        //跳转拍卖行详情
        auc_club_item_view.setOnClickListener {
            // Setting isStop before leaving makes updateBidList ignore callbacks until onResume
            // sets it back to 0.
            isStop = 1
            startActivity(Intent(this@GlobalAuctionDetailsActivity, GlobalClubDetailsActivity::class.java).putExtra("club_id", mAuctionGoodsBean!!.auction.id))
        }
        //拍卖行原话人详情
        auc_raw_item_view.setOnClickListener {
            isStop = 1
            startActivity<GlobalRowDetailsActivity>("row_id" to mAuctionGoodsBean!!.user.user_id)
        }
        //分享
        share_icon.setOnClickListener {
            shareGlobalGoodsInfo(mAuctionGoodsBean, mPresenter.getUserId(), 0)
        }
        request_auc_tv.setOnClickListener {

            showRequestPriceView()
        }
        ll_see_english.setOnClickListener {

            if (english_des.visibility == View.GONE) {
                english_des.visibility = View.VISIBLE
            } else {
                english_des.visibility = View.GONE
            }
        }
        //更多竞拍记录
        bit_more_btn.setOnClickListener { mPresenter.showBidRecordDialog("${mGoodsId}") }
        tv_disclaimer.setOnClickListener {

            DisclaimerBottomDialog(this).show()
        }
        tv_buy.setOnClickListener {
            BuyingProcessBottomDialog(this@GlobalAuctionDetailsActivity, 0).show()

        }
        tv_Logistics_transportation.setOnClickListener {

            LogisticsTransportationBottomDialog(this@GlobalAuctionDetailsActivity, 0).show()
        }
        tv_title3.setOnClickListener {
            // Opens the same price ladder dialog as tv_bidding_steps, fed with the house's
            // bid_rule.
            PriceLadderBottomDialog(this@GlobalAuctionDetailsActivity, mAuctionGoodsBean!!.auction.bid_rule).show()

        }
        //保证金规则
        tv_title2.setOnClickListener {
            // The credit line is deposit_rate × 1000; e.g. a rate of 10 shows 10000 yuan of
            // bidding credit per 1000 yuan of deposit.
            mBaseMarkDialog = BaseMarkDialog(this, "<font color='#111111'><big>保证金金额</big>" +
                    "<br><br>" + "<fonr color='#333333'>本场保证金与竞拍额度比例为1:${mAuctionGoodsBean!!.auction.deposit_rate}" + "<br>" +
                    "保证金以1000元人民币为基数，每缴纳1000元可获得${mAuctionGoodsBean!!.auction.deposit_rate * 1000}元竞拍额度</font>" +
                    "<br><br><font color = '#111111'><big>保证金支付方式</big></font><br><br><font color='#333333'>实时保证金：单次单充、竞拍失败立即原路退回、推荐新用户使用<br>" +
                    "保证金账户：账户一次储值、出价自动扣除、便捷出价省时省力</font>")
            mBaseMarkDialog!!.show()

        }
        //竞拍规则
        tv_bidding_steps.setOnClickListener {

            PriceLadderBottomDialog(this@GlobalAuctionDetailsActivity, mAuctionGoodsBean!!.auction.bid_rule).show()
        }

        //同时推荐
        tv_meanwhile_recommend.setOnClickListener {
            startActivity<GlobalClubDetailsActivity>("club_id" to mAuctionGoodsBean!!.auction.id)
        }
        //底部推荐拍品列表
        recommendListAdapter.setOnItemClickListener { adapter, view, position ->
            isStop = 1
            val item = recommendListAdapter.data[position]
            // Opens a new instance of this same activity for the chosen recommended lot.
            startActivity<GlobalAuctionDetailsActivity>("goods_id" to (item as AuctionGoodsBean.RecommendListBean).goods_id)
        }

        // Only the collect icon is handled. The request goes to the tapped lot's goods_id, and the
        // lot's current isCollect picks bookmark or unbookmark.
        recommendListAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.collect_icon -> {
                    // 点击收藏图标
                    isRecommentGood = 2
                    mPostion = i
                    if ((recommendListAdapter.data[i] as AuctionGoodsBean.RecommendListBean).isCollect == Constants.IS_COLLECTION) {


                        mPresenter.unCollectionGoods((recommendListAdapter.data[i] as AuctionGoodsBean.RecommendListBean).goods_id)

                    } else {


                        mPresenter.collectionGoods((recommendListAdapter.data[i] as AuctionGoodsBean.RecommendListBean).goods_id)
                    }
                }
            }
        }
        // The root layout appears only after all data is bound.
        root_rl.visibility = View.VISIBLE
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes the countdown after the page returns from the background; onTick reads the
        // clock, so the shown time stays right.
        mCountDownTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops ticking while the page is hidden; onFinish here only checks the view and does
        // nothing more.
        mCountDownTimer?.cancel()
        mCountDownTimer?.onFinish()
    }

    /**
     * Order: login, then the bid hint unless the "bidhint" preference or isAgreeCB allows skipping
     * it, then the bid dialog. The isAdded check keeps the fragment from being shown twice, and
     * the hint dialog is reused once created.
     */
    private fun showRequestPriceView() {
        //出价
        if (!mPresenter.getLoginStatus()) {
            showLoginView()
            return
        }
        if (SpUtil.getMessage("bidhint", false) || isAgreeCB) {
            if (mRequestBidBottomDialog == null) {
                mRequestBidBottomDialog = RequestBidBottomDialog.getInstance(mAuctionGoodsBean)
            }
            if (!mRequestBidBottomDialog!!.isAdded) {

                mRequestBidBottomDialog!!.show(supportFragmentManager, "RequestBidBottomDialog")
            }
        } else {
            if (bidHintDialog != null) {

                bidHintDialog!!.show()
                return
            } else {
                bidHintDialog = BidHintDialog(this, View.OnClickListener {

                    isAgreeCB = true
                })
                bidHintDialog!!.show()
            }

        }
    }

    /**
     * isRecommentGood picks the target: 1 swaps the main button icon, 2 updates the recommended
     * item at mPostion, shows a toast and refreshes the grid. Any other value changes nothing.
     */
    private fun updateCollectionView(isCollected: Boolean) {
        if (isRecommentGood == 1) {
            if (isCollected) {

                collection_btn.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_pre)
            } else {
                collection_btn.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_nor)
            }
        } else if (isRecommentGood == 2) {
            if (isCollected) {
                (recommendListAdapter.data[mPostion] as AuctionGoodsBean.RecommendListBean).setIsCollect(Constants.IS_COLLECTION)
                showToast(getString(R.string.collect_suc))
            } else {
                (recommendListAdapter.data[mPostion] as AuctionGoodsBean.RecommendListBean).setIsCollect(Constants.NOT_COLLECTION)
                showToast(getString(R.string.collect_cancle))
            }
            recommendListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Created on first use and reused after that; the records are passed in after show, along with
     * the current lot.
     */
    override fun showBidRecordDialog(miniComments: List<MiniBidderBean?>) {

        if (mAuctionBidRecordBottomDialog == null) {
            mAuctionBidRecordBottomDialog = AuctionBidRecordBottomDialog(this)
        }
        mAuctionBidRecordBottomDialog!!.show()
        mAuctionBidRecordBottomDialog!!.updateCommentListData(mAuctionGoodsBean!!, miniComments, true)
    }

    override fun unCollectionGoodsSuc() {
        mIsCollected = false
        updateCollectionView(false)
    }

    override fun collectionGoodsSuc() {
        mIsCollected = true
        updateCollectionView(true)
    }

    /**
     * Replaces the request dialog instance on each call, so the null check in showRequestPriceView
     * matters only before the first details load.
     */
    override fun updatePriceList(auctionGoodsBean: AuctionGoodsBean) {
        mAuctionGoodsBean = auctionGoodsBean
        mRequestBidBottomDialog = RequestBidBottomDialog.getInstance(mAuctionGoodsBean)
        val rate: Double = mAuctionGoodsBean!!.currency_rate.toDouble()
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 2

        format.minimumFractionDigits = 2
        if (mAuctionGoodsBean!!.mini_bidder != null && !mAuctionGoodsBean!!.mini_bidder.isEmpty()) {
            // The "more" button shows only when the lot has over three bids in total, e.g. 5 bids
            // shows it and 3 does not.
            if (mAuctionGoodsBean!!.bid_count > 3) {
                bit_more_btn.visibility = View.VISIBLE
            } else {
                bit_more_btn.visibility = View.GONE
            }
            mBitRecordList = mAuctionGoodsBean!!.mini_bidder

            // The count shown is bid_count, not the number of preview rows, e.g. "（5）".
            bid_record_count.text = String.format("（%d）", mAuctionGoodsBean!!.bid_count)
            mBitRecordListAdapter!!.replaceData(mBitRecordList!!)

            mBitRecordListAdapter!!.setAuctionStatus(mAuctionGoodsBean, true)
            bid_record_list.visibility = View.VISIBLE
        } else {
            bit_more_btn.visibility = View.GONE
            bid_record_count.text = String.format("（%d）", 0)

            bid_record_list.visibility = View.GONE
        }

    }

    /**
     * 1 while the page is not resumed or is about to leave for another page, 0 from onResume on.
     */
    var isStop: Int = 1

    /**
     * Works only while resumed. It reloads the price list and the whole lot, which re-enters
     * initGoodsInfoView, then closes the bid dialog and shows the success notice.
     */
    override fun updateBidList() {

        if (isStop == 0) {
            mPresenter.updatePriceList(mGoodsId)
            mPresenter.getAuctionDetail(mGoodsId)

            if (mRequestBidBottomDialog != null) {
                mRequestBidBottomDialog!!.dismissAllowingStateLoss()
                mRequestBidBottomDialog!!.dismiss()
            }


            showPrcieSuc()

        }

    }

    override fun showPaySucView() {

        // A payment success follows the same refresh path as a bid update.
        updateBidList()
    }

    private fun showPrcieSuc() {

        BaseMarkDialog(this, "<font color='#444444'>委托出价提交成功！</font>", "<font color='#EC5217'>" + "<big>委托成功</big>" + "</font>", R.drawable.icon_entrusted_bid).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and drops the lists and lot so no tick touches the released layout.
        mCountDownTimer?.cancel()
        mCountDownTimer?.onFinish()
        mlist.clear()
        mReviewList.clear()
        mAuctionGoodsBean = null
    }

    override fun bidSuc() {

    }


    override fun topupsuc() {

    }

    /**
     * Sizes banner_view to the screen width and the given height, then loads the URL with Glide at
     * that size using a 500 ms cross-fade, into a TextViewDrawableTarget wrapping the banner.
     */
    fun firstBanner(url: String, height: Int) {

        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val layoutParams = banner_view.layoutParams
        layoutParams.width = width
        layoutParams.height = height

        banner_view.layoutParams = layoutParams


        banner_view.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        banner_view.visibility = View.VISIBLE

        val crossFadeFactory = DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build()
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(GlideUtils.multi)).transition(DrawableTransitionOptions.with(crossFadeFactory)).apply(RequestOptions().override(width, height)).into(TextViewDrawableTarget(banner_view))


    }

    override fun updateRequestDialog(auctionGoodsBean: AuctionGoodsBean) {

        mAuctionGoodsBean = auctionGoodsBean
        // The data is pushed only when the dialog fragment is currently attached; otherwise just
        // the stored lot changes.
        if (mRequestBidBottomDialog != null && mRequestBidBottomDialog!!.isAdded) {

            mRequestBidBottomDialog!!.updateRequestDialog(mAuctionGoodsBean!!)
        }
    }

    /**
     * Each image keeps its own attribute size when the width is positive. Otherwise the screen
     * width and a 300dp height are used, since in that branch the width test always fails.
     */
    fun showBanner(images: MutableList<String>, imagedata: MutableList<AuctionGoodsBean.GoodsImagesBean.ImagesAttrBean>) {

        val dataList = mutableListOf<ComplicatedDynamicHeightViewPagerItemView>()
        for (i in 0..images.size - 1) {
            if (imagedata[i].width > 0) {
                dataList.add(createComplicatedDynamicHeightViewPagerItemView(images[i], imagedata[i].width, imagedata[i].height))
            } else {
                val displayMetrics = resources.displayMetrics
                dataList.add(createComplicatedDynamicHeightViewPagerItemView(images[i], displayMetrics.widthPixels, if (imagedata[i].width > 0) imagedata[i].height else DensityUtil.dip2px(this, 300f)))
            }
        }

        // Pages come from the prebuilt dataList, so views are added and removed by position and
        // matched by identity.
        banner_view.setAdapter(object : PagerAdapter() {
            override fun getCount(): Int = dataList.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(dataList[position])
                return dataList[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(dataList[position])
            }
        })

        banner_view.init(dataList)
        banner_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The page index is zero-based, so page 2 of 5 shows "3/5".
            override fun onPageSelected(page: Int) {
                position = page
                banner_numbers.text = (position + 1).toString() + "/" + bannerimages
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Lets updateBidList react to bid and payment callbacks again.
        isStop = 0
    }
    /**
     * Wraps one image URL and its pixel size in a pager item view, with this activity as context
     * and setup.
     */
    fun createComplicatedDynamicHeightViewPagerItemView(imageId: String, width: Int, height: Int): ComplicatedDynamicHeightViewPagerItemView = ComplicatedDynamicHeightViewPagerItemView(this, width, height, imageId, ComplicatedDynamicHeightItemSetup(this))
}
