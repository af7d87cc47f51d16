/*
 * Reports one chosen category as its int id and name.
 */
package com.obrolio.cangbao.core.callback;

public interface SelectNavigationCallBack {

    void onSelectClassify(int id, String name);
}
