package com.obrolio.cangbao.core.bean

import android.view.View

/**
 * describe：聚焦引导的bean实体类
 */
class HighLightBean(val mode: Int, val view: View)
