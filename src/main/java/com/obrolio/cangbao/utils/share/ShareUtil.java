/*
 * Wraps ShareSDK to send web pages, mini-program cards and images to WeChat chats (Wechat) or
 * Moments (WechatMoments). Each method fills a fresh ShareParams, leaving out any null or empty
 * argument, sets the share type, fetches the platform, attaches the caller's listener and then
 * calls share. The outcome arrives later through that listener. OnSharedCallBack is one such
 * listener, turning ShareSDK's three callbacks into simpler ones keyed by platform name or error
 * text.
 */
package com.obrolio.cangbao.utils.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obrolio.cangbao.utils.ImageLoader;

public class ShareUtil {

    /**
     * Shares a web-page card to Moments; if only a title and address are given, text and image
     * stay unset.
     */
    public static void shareWXM(String ShareName, String address, String productName, String imageUrl, PlatformActionListener paListener) {

        Platform.ShareParams sp = new Platform.ShareParams();
        if (!TextUtils.isEmpty(ShareName)) {
            // This title suffix uses a hyphen, while shareWX uses an em dash.
            sp.setTitle(ShareName + "- 藏宝");
        }

        if (!TextUtils.isEmpty(productName)) {
            sp.setText(productName);
        }
        if (!TextUtils.isEmpty(address)) {
            sp.setTitleUrl(address);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);//网络图片rul
        }

        // address fills both the title link and the page URL, since both checks test the same
        // value.
        if (!TextUtils.isEmpty(address)) {
            sp.setUrl(address);//网友点进链接后，可以看到图片
        }
        // The type is set even when address is empty, so the card may have no link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        // The listener is attached before share so the result callback reaches it.
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    /**
     * Shares a mini-program card to a chat; adds is the path inside the mini program, while
     * address again fills both URL fields.
     */
    public static void shareWX(String ShareName, String address, String productName, String imageUrl, String adds, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!TextUtils.isEmpty(ShareName)) {
            sp.setTitle(ShareName + "— 藏宝");
        }
        // The mini-program name is fixed here, so every card from this method opens the same mini
        // program.
        sp.setWxUserName("YOUR_MINI_PROGRAM_ID");//原始id
        if (!TextUtils.isEmpty(adds)) {
            sp.setWxPath(adds);//原始路径
        }
        sp.setWxMiniProgramType(0);
        if (!TextUtils.isEmpty(productName)) {
            sp.setText(productName);
        }
        if (!TextUtils.isEmpty(address)) {
            sp.setTitleUrl(address);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);//网络图片rul
        }

        if (!TextUtils.isEmpty(address)) {
            sp.setUrl(address);//网友点进链接后，可以看到图片
        }
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // Despite the variable name, this fetches the chat platform, not Moments.
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    /**
     * Sends one image by URL to a chat; with an empty URL, share is still called with no image
     * set.
     */
    public static void shareWXImage(String imageUrl, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);//网络图片rul
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    /**
     * Same as shareWXImage but posts to Moments.
     */
    public static void shareWXMImage(String imageUrl, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);//网络图片rul
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    /**
     * Has the same effect as shareWXMImage; the string goes in as an image URL, and the Bitmap
     * overload below is the one that takes a local file.
     */
    public static void shareLocalImage2WXM(String imageUrl, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);//网络图片rul
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    public static void oneKeyShare(String[] imageUrl, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The whole array is passed without a null or empty check and sent to Moments.
        sp.setImageArray(imageUrl);//网络图片rul
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);

    }

    public static void shareLocalImage2WXM(Bitmap bitmap, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (bitmap != null) {
            // The bitmap is saved first and whatever path ImageLoader.saveBitmap returns is handed
            // over; a null bitmap leaves no image yet still shares.
            sp.setImagePath(ImageLoader.saveBitmap(bitmap));//本地图片路径
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    public static void shareLocalImage2WX(Bitmap bitmap, PlatformActionListener paListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (bitmap != null) {
            // Unlike the Moments version, the bitmap is passed directly as image data instead of
            // through a saved file.
            sp.setImageData(bitmap);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatMoments.setPlatformActionListener(paListener);
        wechatMoments.share(sp);
    }

    /**
     * 分享结果回调：ShareSDK 的完成、出错、取消分别转为 onShared、onError、onSharedFail
     */
    public abstract static class OnSharedCallBack implements PlatformActionListener {
        public abstract void onShared(String platformName);

        public abstract void onSharedFail(String platformName);

        /**
         * Overloads the listener's onError by parameter list, so subclasses implement this String
         * version and the Throwable version stays in the base class.
         */
        public abstract void onError(String message);

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            // The action code and result map are dropped; only the platform name is passed on.
            onShared(platform.getName());
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // String.valueOf yields "null" for a null throwable, otherwise its toString, which
            // carries the class name and message.
            onError(String.valueOf(throwable));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // A cancel is reported as onSharedFail, so "fail" here means the user backed out, not
            // that an error occurred.
            onSharedFail(platform.getName());
        }
    }
}
