package com.obrolio.cangbao.widget.flow;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowLayout 的数据适配器：one view per item, built by getView.
 */
public abstract class FlowAdapter<T> {

    private final List<T> mData;

    public FlowAdapter(List<T> data) {
        // Null becomes an empty list. A given list is held by reference, so outside changes show
        // in getCount and getData.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public abstract View getView(int position, T data, ViewGroup parent);
}
