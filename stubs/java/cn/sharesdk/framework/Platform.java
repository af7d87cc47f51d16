/* Stand-in for ShareSDK's Platform (cn.sharesdk.framework): there is no WeChat here. share() reports
   onComplete(ACTION_SHARE); authorize()/showUser() report onComplete(ACTION_AUTHORIZING /
   ACTION_USER_INFOR) with the token and openid taken from the Java system properties
   sharesdk.wechat.token / sharesdk.wechat.openid, or onError when they are unset. Callbacks run on the
   main looper. Not the original library. */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean ssoDisabled;
    private ShareParams lastShared;

    protected Platform() {
        db = new PlatformDb(getName());
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /**
     * The flag is stored but never read here; in ShareSDK it chooses between the WeChat client and
     * web sign-in.
     */
    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    public boolean isAuthValid() {
        return db.getToken() != null && !db.getToken().isEmpty();
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(final int action) {
        final String token = System.getProperty("sharesdk.wechat.token");
        final String openid = System.getProperty("sharesdk.wechat.openid");
        final PlatformActionListener l = listener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty() || openid == null || openid.isEmpty()) {
                    if (l != null) l.onError(Platform.this, action, new IllegalStateException("WeChat is not available"));
                    return;
                }
                db.set(token, openid);
                if (l != null) {
                    HashMap<String, Object> res = new HashMap<>();
                    res.put("openid", openid);
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    /** What was last shared to this platform, or null. */
    public ShareParams getLastShared() {
        return lastShared;
    }

    /**
     * share() records the params and always completes, without the checks ShareSDK makes on the
     * params or the client.
     */
    public void share(final ShareParams params) {
        lastShared = params;
        final PlatformActionListener l = listener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private String[] imageArray;
        private String wxUserName;
        private String wxPath;
        private int wxMiniProgramType;

        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
        public void setTitle(String title) { this.title = title; }
        public String getTitle() { return title; }
        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getTitleUrl() { return titleUrl; }
        public void setUrl(String url) { this.url = url; }
        public String getUrl() { return url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public String getImagePath() { return imagePath; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public Bitmap getImageData() { return imageData; }
        public void setImageArray(String[] imageArray) { this.imageArray = imageArray; }
        public String[] getImageArray() { return imageArray; }
        public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }
        public String getWxUserName() { return wxUserName; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
        public String getWxPath() { return wxPath; }
        public void setWxMiniProgramType(int wxMiniProgramType) { this.wxMiniProgramType = wxMiniProgramType; }
        public int getWxMiniProgramType() { return wxMiniProgramType; }
    }
}
