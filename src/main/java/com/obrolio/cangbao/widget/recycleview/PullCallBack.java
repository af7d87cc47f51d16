package com.obrolio.cangbao.widget.recycleview;

/**
 * 上拉、下拉越界回调
 */
public interface PullCallBack {
    /** 在底部继续上拉 */
    void isPullUp();

    /** 在顶部继续下拉 */
    void isPullDown();
}
