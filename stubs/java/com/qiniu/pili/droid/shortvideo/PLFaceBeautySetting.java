/* Stand-in for PLDroidShortVideo's PLFaceBeautySetting (com.qiniu.pili.droid.shortvideo), not the original library. The recorder accepts it (the app passes null) and applies no beauty filter. */
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    private final float mBeautyLevel;
    private final float mWhiten;
    private final float mRedden;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        mBeautyLevel = beautyLevel;
        mWhiten = whiten;
        mRedden = redden;
    }
}
