/* Stand-in for NineGridImageView (com.jaeger.ninegridimageview.ItemImageClickListener): told which image of the grid
 * was tapped; not the original library. */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
