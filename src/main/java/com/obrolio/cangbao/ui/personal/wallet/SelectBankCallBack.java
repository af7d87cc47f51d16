/*
 * Receives the bank card a user picked from a list.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;

public interface SelectBankCallBack {
    /**
     * 选择银行卡返回数据
     */
    void onSelectData(SupportBankCardBean supportBankCardBean);
}
