/*
 * Callback for reporting one selected classify id or a whole list of InterestedData selections.
 */
package com.obrolio.cangbao.ui.login;

import com.obrolio.cangbao.core.bean.login.InterestedData;

import java.util.List;

public interface SelectCallBack {
    void onSelectClassify(String id);
    void onSelectClassifyList(List<InterestedData> list);
}
