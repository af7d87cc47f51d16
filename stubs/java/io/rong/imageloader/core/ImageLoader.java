/* Stand-in for RongCloud's bundled Universal-Image-Loader (io.rong.imageloader.core): hands the load on
   to Glide 4.9 with the memory/disk cache choices of the options (Glide always applies EXIF
   orientation); not the original library. */
package io.rong.imageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        RequestOptions ro = new RequestOptions();
        if (options != null) {
            ro = ro.skipMemoryCache(!options.isCacheInMemory())
                    .diskCacheStrategy(options.isCacheOnDisk() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        }
        // Needs no init(); Universal-Image-Loader throws before init().
        Glide.with(imageView).load(uri).apply(ro).into(imageView);
    }
}
