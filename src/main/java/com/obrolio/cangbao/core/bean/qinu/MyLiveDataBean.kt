package com.obrolio.cangbao.core.bean.qinu

/**
 * Defaults of -1 mean "not received", distinct from a real zero; statistics stays null when the
 * response omits it.
 */
class MyLiveDataBean {

    var title = ""      //直播标题
    var cover = ""      //封面
    var cover_key = ""  //oss图片云key
    var type = -1       // 直播间类型
    var publish_url = ""    //推流地址
    var status =
        -1         //直播间状态
    var expiry_time: Int =
        -1  // 封禁时间 秒

    // 直播统计数据
    var statistics: Statistics? = null

    class Statistics {
        var pay_amount: Int = -1    // 直播间销售额
        var order_count: Int =
            -1   // 直播间订单个数
        var viewer_count: Int = -1   // 直播间观看人数
        var live_duration: Int = -1    // 直播 时长 秒
    }
}
