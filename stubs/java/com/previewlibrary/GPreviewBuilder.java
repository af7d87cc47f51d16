/* Stand-in for ZoomPreviewPicture (com.previewlibrary.GPreviewBuilder): puts the preview items and options into
 * an Intent (keys below) and starts the target activity (GPreviewActivity unless to(..) names another).
 * Not the original library. */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    /** ArrayList&lt;Parcelable&gt; of IThumbViewInfo. */
    public static final String KEY_IMAGE_PATHS = "imagePaths";
    /** int, the page shown first. */
    public static final String KEY_POSITION = "position";
    /** IndicatorType (Serializable). */
    public static final String KEY_TYPE = "type";
    /** boolean, a tap on the picture closes the preview. */
    public static final String KEY_SINGLE_FLING = "isSingleFling";

    private Activity mContext;
    private final Intent intent = new Intent();
    private Class<?> className;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    /** The activity to start instead of GPreviewActivity. */
    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        return this;
    }

    public <E extends IThumbViewInfo> GPreviewBuilder setData(List<E> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(imgUrl);
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public void start() {
        if (mContext == null) {
            return;
        }
        intent.setClass(mContext, className == null ? GPreviewActivity.class : className);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
        mContext = null;
    }

    public enum IndicatorType {
        Dot, Number
    }
}
