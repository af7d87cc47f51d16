/*
 * A Glide target that sets the loaded drawable as the background of any given view rather than as
 * image content. A failed load leaves the current background unchanged.
 */
package com.obrolio.cangbao.utils.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 当加载背景图需要从网络加载 然后替换自定义转icon背景 使用此target
 */

public class TextViewDrawableTarget extends SimpleTarget<Drawable> {


    private View mview;

    public TextViewDrawableTarget(View view) {
        mview = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

        mview.setBackgroundDrawable(resource);//把刚获取的图片设置为ImageView的背景
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

}
