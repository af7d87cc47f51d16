package com.obrolio.cangbao.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * App Glide module; Glide's annotation processor generates utils.GlideApp from it.
 */
@GlideModule
public final class CangBaoGlideModule extends AppGlideModule {

    /**
     * No manifest modules are declared, so manifest parsing is skipped.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning true would also make Glide scan the manifest at startup for modules declared
        // there.
        return false;
    }
}
