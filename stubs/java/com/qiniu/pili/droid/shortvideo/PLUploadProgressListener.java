/* Stand-in for PLDroidShortVideo's PLUploadProgressListener (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    /** percent is a fraction from 0 to 1. */
    void onUploadProgress(String filePath, double percent);
}
