/*
 * Shows the splash screen and, one second after setup, either moves straight to MainActivity or
 * shows a full-screen consent popup with two clickable, colored links to agreement pages. The
 * presenter is asked to post device info and for the open flag, and a web socket connection is
 * started during setup. The delayed check runs on a main-thread Handler whose pending callbacks
 * are cleared in onDestroy, so the check does not run after the activity is gone. Agreeing opens
 * GuideActivity and refusing just closes the splash.
 */
package com.obrolio.cangbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cb.esale.utils.spannable.SpanClickListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.SpannableString;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SplashContract;
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket;
import com.obrolio.cangbao.presenter.SplashPresenter;
import com.obrolio.cangbao.utils.StatusBarUtil;
import com.obrolio.cangbao.utils.span.WenWanSpanBean;

import java.util.ArrayList;

public class SplashActivity extends BaseAbstractMVPCompatActivity<SplashPresenter>
        implements SplashContract.ViewI {

    /**
     * Created only when consent is still needed; onDestroy dismisses it if it is still showing.
     */
    private PopupWindow popupWindow;
    private Handler mainHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initToolbar(){
        StatusBarUtil.immersive(this);
        mPresenter.postDeviceMsg();
        // initEventAndData posts to this handler, so it must already have been created here.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void initEventAndData() {
        setTheme(R.style.AppTheme);
        HttpWebSocket.Companion.getInstance().connect();

        // After 1000 ms, getIsOpen() picks the route: true goes to MainActivity, false shows the
        // consent popup instead.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mPresenter.getIsOpen()){
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    finish();
                }else {
                    initPopwindow();
                }
            }
        },1000);

    }

    private void initPopwindow() {
        // Both link listeners share this one Intent and overwrite its extras on each click, so the
        // last-clicked link decides the URL.
        final Intent  intent=new Intent(this, WebDetailActivity.class);
        // Offsets 7 to 15 and 16 to 22 point into content1: index 7 is the opening bracket of the
        // first bracketed title and 16 that of the second. Any change to the text must move these
        // numbers with it.
        WenWanSpanBean spanBean2 = new WenWanSpanBean.Builder()
                .buildStart(7)
                .buildEnd(15)
                .buildColor(Color.parseColor("#FF3740"))
                .setSpanClickListener(new SpanClickListener() {
                    @Override
                    public void spanClickListener() {
                        intent.putExtra(Constants.PROTOCAL_URL, "https://www.collector.example/xieyi/usera.html");
                        intent.putExtra(Constants.TOOLBAR_TITLE, "");
                        startActivity(intent);
                    }
                }).build();

        WenWanSpanBean spanBean3 = new WenWanSpanBean.Builder()
                .buildStart(16)
                .buildEnd(22)
                .buildColor(Color.parseColor("#FF3740"))
                .setSpanClickListener(new SpanClickListener() {
                    @Override
                    public void spanClickListener() {
                        intent.putExtra(Constants.PROTOCAL_URL, "https://www.collector.example/xieyi/rivacy.html");
                        intent.putExtra(Constants.TOOLBAR_TITLE, "");
                        startActivity(intent);
                    }
                }).build();
        ArrayList<WenWanSpanBean> spanBeanList = new ArrayList<>();
        spanBeanList.add(spanBean2);
        spanBeanList.add(spanBean3);
        final View parentView = findViewById(R.id.parent_view_splash);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_view,null);
        TextView agreeTv = contentView.findViewById(R.id.agree);
        TextView noAgreeTv = contentView.findViewById(R.id.no_agree);
        TextView contentTv = contentView.findViewById(R.id.content);
        String content1 = "你可阅读完整版【用户服务协议】和【隐私政策】，了解详细信息。请点击“ 同意 ”开始接受我们的服务。";
        // Applies spanBeanList's colors and click listeners to those ranges of content1 and puts
        // the result into contentTv.
        new SpannableString().createColorSpan(content1,contentTv,spanBeanList);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        // Showing a PopupWindow needs the parent view to be attached to a window, so the show call
        // is posted to that view's queue rather than made at once.
        findViewById(R.id.parent_view_splash).post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(parentView,Gravity.CENTER,0,0);
            }
        });
        // Refusing dismisses the popup and finishes the splash without opening any other screen.
        noAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SplashActivity.this.finish();
            }
        });
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GuideActivity is started before finish() so the app moves on to it once the
                // splash closes.
                startActivity(new Intent(SplashActivity.this,GuideActivity.class));
                popupWindow.dismiss();
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if(mainHandler!=null){
            // Passing null removes every pending callback, including the delayed route check, so
            // it cannot start an activity or show a popup after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
