/*
 * Same shape as SelectTimeCallBack, but begin and end are long values.
 */
package com.obrolio.cangbao.core.callback;

public interface SelectTimeRangeCallBack {

    void onSelectTime(long beginTime, long endTime);
}
