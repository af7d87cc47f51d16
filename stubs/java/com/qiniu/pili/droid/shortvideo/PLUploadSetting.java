/* Stand-in for PLDroidShortVideo's PLUploadSetting (com.qiniu.pili.droid.shortvideo), not the original library. Holds no options: uploads use the Qiniu storage SDK's defaults. */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
