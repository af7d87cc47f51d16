/* Stand-in for PLDroidShortVideo's PLVideoFilterListener (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoFilterListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix);
}
