package com.obrolio.cangbao.core.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout/SegmentTabLayout, or of the SlideTabAdapter strip, where mark is
 * the key sent to the server and select the highlighted state.
 */
public class TabEntity implements CustomTabEntity {

    /**
     * Public and mutable; the tab layouts read title through getTabTitle.
     */
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    private String mark;
    private boolean select;

    /**
     * Title only: the icons stay 0, mark null and select false.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    /**
     * For CommonTabLayout, which reads both icon resource ids.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * For the SlideTabAdapter strip; the icon getters return 0 here.
     */
    public TabEntity(String title, String mark, boolean select) {
        this.title = title;
        this.mark = mark;
        this.select = select;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
