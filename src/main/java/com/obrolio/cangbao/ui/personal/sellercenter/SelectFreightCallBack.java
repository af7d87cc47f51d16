/*
 * Single-method callback that hands a chosen FreightData to its listener.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import com.obrolio.cangbao.core.bean.FreightData;

public interface SelectFreightCallBack {
    void onSelectFreightData(FreightData freightData);
}
