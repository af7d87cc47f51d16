/*
 * Reports a begin and end time, both as strings.
 */
package com.obrolio.cangbao.core.callback;

public interface SelectTimeCallBack {

    void onSelectTime(String beginTime, String endTime);
}
