package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Attributes of a goods ("attrs" of AuctionGoodsBean: time, size, height ...), and also one
 * title/content row of the attribute lists built from them when publishing or showing a goods.
 * Serializable because AuctionGoodsBean and ReleaseGoodsBean carry it through intents.
 */
public class Attrs implements Serializable {

    //================= 属性行 (不在 JSON 中) ====================

    private int id;

    private String title;

    private String content;

    private boolean selected;

    //================= 商品属性 ====================

    /**
     * 年代
     */
    @SerializedName("time")
    private String time;

    /**
     * 尺寸
     */
    @SerializedName("size")
    private String size;

    /**
     * 重量
     */
    @SerializedName("height")
    private String height;

    /**
     * 颜色
     */
    @SerializedName("color")
    private String color;

    /**
     * 等级
     */
    @SerializedName("level")
    private String level;

    /**
     * 瑕疵
     */
    @SerializedName("defect")
    private String defect;

    /**
     * 工艺
     */
    @SerializedName("process")
    private String process;

    /**
     * 数量
     */
    @SerializedName("count")
    private String count;

    /**
     * 产地
     */
    @SerializedName("belong")
    private String belong;

    /**
     * For Gson. Each attribute stays null when its key is missing.
     */
    public Attrs() {
    }

    /**
     * Builds a display row only. The goods attribute fields stay null.
     */
    public Attrs(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * A row with an id and a selection state. The goods attribute fields stay null.
     */
    public Attrs(int id, String title, String content, boolean selected) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Every attribute is a String, so numbers like count must be parsed before arithmetic.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }
}
