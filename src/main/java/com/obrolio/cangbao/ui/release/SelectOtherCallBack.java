package com.obrolio.cangbao.ui.release;

import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.util.List;

/**
 * 发布页"其他信息"底部菜单选完后回传所选属性。
 */
public interface SelectOtherCallBack {
    /**
     * otherList holds the attributes chosen in the menu.
     */
    void onSelectOtherList(List<Attrs> otherList);
}
