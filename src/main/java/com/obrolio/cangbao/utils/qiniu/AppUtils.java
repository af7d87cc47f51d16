/*
 * Holds small app-wide helpers. getSocket lazily creates one static socket.io client to the
 * live-room namespace and shares it with every caller. The static helpers read the installed
 * version code, convert dp to pixels, and size a dialog as a full-width sheet at the bottom of the
 * screen.
 */
package com.obrolio.cangbao.utils.qiniu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.stetho.common.LogUtil;
import com.obrolio.cangbao.R;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class AppUtils {

    private  static Socket socket;
    //连接socket
    /**
     * get Instance of Socket
     */
    public Socket getSocket() {
        // The outer null check skips locking once the socket exists, and the inner check under the
        // lock stops two threads from both creating one.
        if (socket == null) {
            synchronized (Socket.class) {
                try {
                    if (socket == null) {
                        socket = IO.socket("http://test.example/live_room_nsp");

                        if (!socket.connected()) {
                            socket.connect();
                        }
                    }
                } catch (URISyntaxException e) {
                    // A malformed URI is rethrown unchecked, so callers need no try block.
                    throw new RuntimeException(e);
                }
            }
        }
        // The same instance goes to every caller, possibly before the connection has finished
        // opening, because socket.io connects asynchronously.
        return socket;
    }
    /**
     * 获取当前本地apk的版本
     */
    public static int getLocalVersion(Context mContext) {
        // Stays 0 when the package lookup fails, so callers get 0 rather than an exception.
        int versionCode = 0;
        try {
            versionCode = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            LogUtil.d("TAG","本软件的版本号。。"+ versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    //dp转像素
    public static int DPtoPX(Context c, int dp) {
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 7 dp at density 1.5 gives
        // 10.5 + 0.5 = 11.0, so 11.
        return (int) ((float) dp * scale + 0.5f);
    }

    //设置Dialog大小
    public static void setDialog(Activity mContext, Dialog dialog, float size) {

        if (dialog == null) return;        // 获取Dialog布局
        Window window = dialog.getWindow();                // 设置Dialog位置
        window.setGravity(Gravity.BOTTOM);                // 设置Dialog动画
        window.setWindowAnimations(R.style.BottomDialoganimation);        // 获取屏幕尺寸
        Display d = mContext.getWindowManager().getDefaultDisplay();        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();        // 设置Dialog宽度为屏幕宽度
        p.width = d.getWidth();        // 设置Dialog高度为屏幕高度乘以size
        // size is a fraction of screen height: 0.5 on a 1920-pixel display gives 960.
        p.height = (int) (d.getHeight() * size);                // 设置生效参数
        // Changes to the params take effect only once they are written back to the window.
        window.setAttributes(p);
    }
}
