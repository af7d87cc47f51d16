/* Stand-in for PLDroidPlayer's PLVideoTextureView (a TextureView-based player view) in com.pili.pldroid.player.widget,
 * not the original library: the same stand-in player view as PLVideoView (it draws no video either), under
 * the name the app's layouts and code use. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVideoTextureView extends PLVideoView {

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
