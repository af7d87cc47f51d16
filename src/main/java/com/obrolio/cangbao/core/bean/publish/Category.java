package com.obrolio.cangbao.core.bean.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A goods category (GET category), with its sub categories in children. The app also builds
 * entries of its own from it: filter and sort choices (mSortPath is the sort key sent to the
 * server) and the shop entries of the alliance page (cate_id is then the shop's user id).
 */
public class Category implements Parcelable {

    @SerializedName("cate_id")
    private int cate_id;

    @SerializedName("cate_name")
    private String cate_name;

    @SerializedName("cate_icon")
    private String cate_icon;

    @SerializedName("type")
    private int type;

    @SerializedName("children")
    private List<Category> children;

    /**
     * Not in the JSON: whether the entry is selected.
     */
    private boolean select;

    /**
     * Not in the JSON: the sort key of a sort choice, null for the default order.
     */
    private String mSortPath;

    public Category() {
    }

    public Category(String cateName, String cateIcon) {
        this.cate_name = cateName;
        this.cate_icon = cateIcon;
    }

    /**
     * type stays 0 and children null.
     */
    public Category(String cateName, String cateIcon, int cateId) {
        this.cate_name = cateName;
        this.cate_icon = cateIcon;
        this.cate_id = cateId;
    }

    /**
     * cate_id stays 0 and children null.
     */
    public Category(String cateName, String cateIcon, boolean select, String sortPath) {
        this.cate_name = cateName;
        this.cate_icon = cateIcon;
        this.select = select;
        this.mSortPath = sortPath;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCate_icon() {
        return cate_icon;
    }

    public void setCate_icon(String cate_icon) {
        this.cate_icon = cate_icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null when the key is missing or the entry was built locally.
     */
    public List<Category> getChildren() {
        return children;
    }

    public void setChildren(List<Category> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getmSortPath() {
        return mSortPath;
    }

    public void setmSortPath(String sortPath) {
        this.mSortPath = sortPath;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    /**
     * The order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cate_id);
        dest.writeString(cate_name);
        dest.writeString(cate_icon);
        dest.writeInt(type);
        // writeTypedList writes the size and then each child, recursing into grandchildren. A null
        // list is written as -1 and read back as null.
        dest.writeTypedList(children);
        // select travels as one byte. The reader treats any non-zero byte as true.
        dest.writeByte(select ? (byte) 1 : (byte) 0);
        dest.writeString(mSortPath);
    }

    protected Category(Parcel in) {
        cate_id = in.readInt();
        cate_name = in.readString();
        cate_icon = in.readString();
        type = in.readInt();
        // CREATOR reads each child, so every level comes back as Category.
        children = in.createTypedArrayList(CREATOR);
        select = in.readByte() != 0;
        mSortPath = in.readString();
    }

    /**
     * Also used by the Parcel constructor for children, so keep it returning Category.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
