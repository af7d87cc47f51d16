/*
 * A process-wide list of image strings behind one shared instance. setImgCache appends and keeps
 * duplicates, and removeImgCache empties the list.
 */
package com.obrolio.cangbao.utils.image;

import java.util.ArrayList;
import java.util.List;

public class ImageBaseCache {
    private static final ImageBaseCache instance = new ImageBaseCache();
    private List<String> imgCache = new ArrayList<>();

    public ImageBaseCache() {
    }

    public static ImageBaseCache getInstance() {
        return instance;
    }

    /**
     * Returns the backing list itself, so changes the caller makes alter the shared state.
     */
    public List<String> getImgCache() {
        return imgCache;
    }

    public void setImgCache(String img) {
        imgCache.add(img);
    }

    public void removeImgCache() {
        imgCache.clear();
    }
}
