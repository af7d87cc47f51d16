/*
 * Passes three chosen SizeBean values, first, second and third, in one call.
 */
package com.obrolio.cangbao.core.callback;

import com.obrolio.cangbao.core.bean.publish.SizeBean;

public interface SelectSizeCallBack {

    void onSelectSize(SizeBean first, SizeBean second, SizeBean third);
}
