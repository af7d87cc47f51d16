/*
 * Hands back the chosen category ids as one list of integers.
 */
package com.obrolio.cangbao.core.callback;

import java.util.List;

public interface MoreSelectNavigationCallBack {

    void onSelectClassify(List<Integer> categoryIds);
}
