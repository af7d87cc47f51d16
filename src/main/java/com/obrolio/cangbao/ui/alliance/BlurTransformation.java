package com.obrolio.cangbao.ui.alliance;

import android.content.Context;

/**
 * Blur for the alliance cover, called as {@code new BlurTransformation(context, radius, sampling)}
 * from AllianceMainActivity. The blurring itself is glide-transformations' BlurTransformation;
 * the context is not needed by it.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    /**
     * The context only matches the callers' signature and is not used.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        super(radius, sampling);
    }
}
