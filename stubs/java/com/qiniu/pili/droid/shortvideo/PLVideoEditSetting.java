/* Stand-in for PLDroidShortVideo's PLVideoEditSetting (com.qiniu.pili.droid.shortvideo), not the original library. */
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    private String mSourceFilepath;
    private String mDestFilepath;

    public PLVideoEditSetting setSourceFilepath(String path) {
        mSourceFilepath = path;
        return this;
    }

    public String getSourceFilepath() {
        return mSourceFilepath;
    }

    public PLVideoEditSetting setDestFilepath(String path) {
        mDestFilepath = path;
        return this;
    }

    public String getDestFilepath() {
        return mDestFilepath;
    }
}
