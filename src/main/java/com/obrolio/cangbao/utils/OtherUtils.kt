/*
 * Gathers small, independent helpers used around the app for list refresh setup, text-change
 * callbacks, HTTP error text, keyboard hiding, number formatting, Qiniu uploads, video thumbnails
 * and an HTML price-band list. No state is held between calls. Three helpers chain to others:
 * getFormatToString builds its formatter with getFormat, getQiNiuUploadManager passes its builder
 * through qiniuUploadConfig, and getFirstVideoPath takes its frame from getFirstVideo.
 */
package com.obrolio.cangbao.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.obrolio.cangbao.R
import com.obrolio.cangbao.app.CangBaoApp
import com.obrolio.cangbao.core.bean.publish.BaseMessageResponse
import com.obrolio.cangbao.utils.implcallback.editchangCallBack
import java.io.IOException
import java.text.DecimalFormat
import retrofit2.HttpException

/*其他小东西*/
object OtherUtils {
    /*智能刷新*/
    fun setSmartLayout(context: Context,refreshLayout: SmartRefreshLayout) {
            // The classic header and footer are built from the given context, and the footer's
            // icon size is set to 20.
            refreshLayout.setRefreshHeader(ClassicsHeader(context))
            refreshLayout.setRefreshFooter(ClassicsFooter(context).setDrawableSize(20f))
    }

    /*监听输入框文字变化并回调*/
    fun TextChanges(ed: EditText, callback: editchangCallBack) {
        // RxTextView emits the current text as soon as it is subscribed, so callback.onchange runs
        // once before any typing and again on each change.
        RxTextView.textChanges(ed).subscribe { callback.onchange(it) }
    }

    /*获取出错内容*/
    @Throws(IOException::class)
    fun getMessage(e: Throwable): String {
        // Only a retrofit HttpException works here; any other Throwable fails the cast. The error
        // body is read with string(), which is where the declared IOException can come from.
        val body = (e as HttpException).response().errorBody()
        if (body != null) {
            // The body is expected to be JSON matching BaseMessageResponse, and its message field
            // is returned as is.
            val response = Gson().fromJson(body.string(), BaseMessageResponse::class.java)
            return response.message
        } else {
            // With no error body, the app's generic error string is returned instead.
            return CangBaoApp.getInstance().resources.getString(R.string.error_data)
        }
    }

    /*隐藏输入法*/
    fun HideKeyboard(activity: Activity) {
        // toggleSoftInput flips the keyboard's current state, and HIDE_NOT_ALWAYS keeps it open if
        // it was shown with SHOW_FORCED.
        val imm = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 隐藏软键盘
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS)

    }
    //设置小数格式
    fun getFormat(text: String): DecimalFormat {
        // The text is used as a DecimalFormat pattern; for example, "0.00" always prints two
        // decimals.
        return DecimalFormat(text)
    }

    //按指定格式格式化小数
    fun getTwoDouble(format: DecimalFormat,d: Double): String {
        return format.format(d)
    }
    //保留两位小数格式化
    fun getFormatToString(any:Any): String {
        var d: Double
        // Strings go through parseDouble, so a non-numeric string throws NumberFormatException.
        // Int and Double are used directly, and any other type, Long or Float included, becomes 0;
        // so 5 gives "5.00" and a Float gives "0.00".
        when(any){
            is String -> d = java.lang.Double.parseDouble(any)
            is Int -> d = any.toDouble()
            is Double -> d = any
            else -> d = 0.toDouble()
        }
        return getFormat("0.00").format(d)
    }


    /*七牛上传配置：设置 cangbao.qiniu.host（如 127.0.0.1:端口，本机的上传替身）时上传到该地址，否则按 builder 的配置*/
    fun qiniuUploadConfig(builder: Configuration.Builder): Configuration {
        // Without the cangbao.qiniu.host system property, the builder is built unchanged.
        val host = System.getProperty("cangbao.qiniu.host") ?: return builder.build()
        // With the property set, the zone becomes that single host and HTTPS is turned off, which
        // overrides the zone0 and useHttps(true) set by getQiNiuUploadManager.
        return builder.zone(FixedZone(arrayOf(host))).useHttps(false).build()
    }

    /*获取七牛云上传管理者*/
    fun getQiNiuUploadManager(): UploadManager {
        //构建一个 Configuration 实例并定制配置参数
        val config = qiniuUploadConfig(Configuration.Builder()
            .connectTimeout(10).useHttps(true)
            .responseTimeout(60)
            .zone(FixedZone.zone0))
        // 构建 UploadManager 示例
        return UploadManager(config)
    }

    /*获取视频第一帧*/
    fun getFirstVideo(path: String): Bitmap{
            val media = MediaMetadataRetriever()
            // A path that setDataSource cannot open throws here.
            media.setDataSource(path)
            // OPTION_CLOSEST_SYNC at time 0 takes the sync frame nearest the start of the video.
            val bitmap  = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        return bitmap
    }
    /*获取视频第一帧缩略图*/
    fun getFirstVideoPath(path: String): String{
            val firstVideo = getFirstVideo(path)
            // The thumbnail keeps the frame's own width and height, and OPTIONS_RECYCLE_INPUT
            // recycles the source frame once it is copied.
            val bitmap  = ThumbnailUtils.
                extractThumbnail(firstVideo,firstVideo.width,firstVideo.height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
           // Returns whatever path ImageLoader.saveBitmap gives for the new bitmap.
           return ImageLoader.saveBitmap(bitmap)
    }

    /*列出所有可能的得货概率*/
    fun getProbabilityForGoodsAcution(context: Context, currency: String, now_price: Double, guide_price: Double, guide_price_max: Double): String {
        // Labels use the prices rounded to whole numbers, and guidePrice/2 is whole-number
        // division, so a guide price of 101 is labelled 50.
        val guidePrice = Math.round(guide_price)
        val guidePriceMax = Math.round(guide_price_max)
        // Five bands with fixed probabilities of 1, 20, 50, 80 and 90 percent, each label built as
        // currency, range, then the probability text from string resources.
        var price_arr = arrayOf(currency+(guidePrice/2)+"及以下，"+context.resources.getString(R.string.get_probability_equal)+1+context.resources.getString(R.string.bfh),
                currency+(guidePrice/2)+context.resources.getString(R.string.to)+currency+guidePrice+"，"+context.resources.getString(R.string.get_probability_equal)+20+context.resources.getString(R.string.bfh),
                currency+guidePrice+context.resources.getString(R.string.to)+currency+guidePriceMax+"，"+context.resources.getString(R.string.get_probability_equal)+50+context.resources.getString(R.string.bfh),
                currency+guidePriceMax+context.resources.getString(R.string.to)+currency+guidePriceMax *2+"，"+context.resources.getString(R.string.get_probability_equal)+80+context.resources.getString(R.string.bfh),
                currency+guidePriceMax*2+"及以上，"+context.resources.getString(R.string.get_probability_equal)+90+context.resources.getString(R.string.bfh))
        var str = ""
        // Each band is wrapped in small font tags, red #F44336 for the band holding now_price and
        // grey #888888 otherwise, with <br> after all but the last. For example, guide_price 100,
        // guide_price_max 300 and now_price 250 make only band 2 (100 to 300) red.
        for (i in price_arr.indices) {
            when (i) {
                0 -> {
                    str=if(now_price<=guide_price/2)str+"<font color='#F44336'><small>"+price_arr[i]+"</small></font><br>"
                        else str+"<font color='#888888'><small>"+price_arr[i]+"</small></font><br>"
                }
                1 -> {
                    str=if(now_price>guide_price/2&&now_price<=guide_price)str+"<font color='#F44336'><small>"+price_arr[i]+"</small></font><br>"
                        else str+"<font color='#888888'><small>"+price_arr[i]+"</small></font><br>"
                }
                2 -> {
                    str=if(now_price>guidePrice&&now_price<=guide_price_max)str+"<font color='#F44336'><small>"+price_arr[i]+"</small></font><br>"
                        else str+"<font color='#888888'><small>"+price_arr[i]+"</small></font><br>"
                }
                3 -> {
                    str=if(now_price>guide_price_max&&now_price<=guide_price_max*2)str+"<font color='#F44336'><small>"+price_arr[i]+"</small></font><br>"
                        else str+"<font color='#888888'><small>"+price_arr[i]+"</small></font><br>"
                }
                4 -> {
                    str=if(now_price>guide_price_max*2)str+"<font color='#F44336'><small>"+price_arr[i]+"</small></font>"
                        else str+"<font color='#888888'><small>"+price_arr[i]+"</small></font>"
                }
            }
        }
        return str
    }


}
