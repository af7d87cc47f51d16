package com.obrolio.cangbao.core.bean.publish;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview library. bounds is the on-screen rectangle of its thumbnail,
 * set before the preview opens so it can zoom from there; type and goodsId tell which goods the
 * picture belongs to.
 */
public class ReviewInfo implements IThumbViewInfo {

    private String url;
    private Rect mBounds;
    private String videoUrl;
    private int type;
    private int goodsId;

    /**
     * type and goodsId stay 0 with this constructor.
     */
    public ReviewInfo(String url) {
        this.url = url;
    }

    public ReviewInfo(String url, int type, int goodsId) {
        this.url = url;
        this.type = type;
        this.goodsId = goodsId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public int getGoodsId() {
        return goodsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeParcelable also stores the Rect's class name, so the reader needs a class loader. A
        // null bounds is written as null and read back as null.
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
        dest.writeInt(type);
        dest.writeInt(goodsId);
    }

    protected ReviewInfo(Parcel in) {
        url = in.readString();
        // Must read in the same order as writeToParcel: url, bounds, videoUrl, type, goodsId.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
        type = in.readInt();
        goodsId = in.readInt();
    }

    public static final Parcelable.Creator<ReviewInfo> CREATOR = new Parcelable.Creator<ReviewInfo>() {
        @Override
        public ReviewInfo createFromParcel(Parcel source) {
            return new ReviewInfo(source);
        }

        @Override
        public ReviewInfo[] newArray(int size) {
            return new ReviewInfo[size];
        }
    };
}
