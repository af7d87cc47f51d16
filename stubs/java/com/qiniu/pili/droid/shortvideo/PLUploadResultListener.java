/* Stand-in for PLDroidShortVideo's PLUploadResultListener (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {
    void onUploadVideoSuccess(JSONObject response);

    void onUploadVideoFailed(int statusCode, String error);
}
