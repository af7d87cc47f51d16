/*
 * Reports a bid price string, an int type and a close flag.
 */
package com.obrolio.cangbao.core.callback;

public interface BidPriceCallBack {

    void onBidPrice(String price, int type, boolean isClose);
}
