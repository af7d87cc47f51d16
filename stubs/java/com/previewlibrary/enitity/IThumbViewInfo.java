/* Stand-in for ZoomPreviewPicture (com.previewlibrary.enitity.IThumbViewInfo): one item to preview.
 * Not the original library. */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** The image url or path. */
    String getUrl();

    /** On-screen bounds of the thumbnail (for the zoom animation). */
    Rect getBounds();

    /** The video url, or null/empty for an image. */
    String getVideoUrl();
}
