/*
 * Opens the camera in a ZBarView, decodes one QR code or barcode and returns its text to the
 * caller. initEventAndData picks the scan style from the "scan_type" extra and starts preview and
 * recognition; onStop closes the camera and onRestart reopens it, so scanning only runs while the
 * screen is visible. On a decode the delegate callback vibrates, puts the text under the "scan"
 * extra with result code 200 and finishes. The brightness callback adds or strips a
 * dark-environment hint on the scan box tip.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.content.Intent;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

public class ScanActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements QRCodeView.Delegate, CommonContract.View {

    private static final String TAG = ScanActivity.class.getSimpleName();


    Toolbar mToolbar;
    ZBarView mZBarView;
    ImageView mBackBtn;
    @Override
    protected void initToolbar() {
        // The back icon behaves like the system back key.
        mBackBtn.setOnClickListener(v->{
            onBackPressedSupport();
        });
    }

    @Override
    protected void initEventAndData() {
        mZBarView.setDelegate(this);
        // Defaults to 1 when the extra is absent; only 2 selects barcode style, and every other
        // value, 1 included, falls to QR style.
        int type = getIntent().getIntExtra("scan_type",1);
        if (type == 2){
            mZBarView.changeToScanBarcodeStyle();
        }else {
            mZBarView.changeToScanQRCodeStyle();
        }
        mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZBarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_scan;
    }





    @Override
    protected void onStop() {
        // Stopped before super.onStop so the camera is released whenever the screen leaves view;
        // onRestart below turns it back on.
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // onRestart only follows an onStop, so this reopens what onStop closed; the first start
        // happens in initEventAndData.
        super.onRestart();
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        setTitle("扫描结果为：" + result);
        vibrate();

        Intent intent = new Intent();
        intent.putExtra("scan",result);
        // 200 is not RESULT_OK (-1), so the caller has to check for 200 before reading the "scan"
        // extra.
        setResult(200,intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZBarView.getScanBoxView().getTipText();
        // The leading newline puts the hint on its own line below the existing tip.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip back to the text before the hint, e.g. "Align code" plus the hint
                // becomes "Align code" again; any text after the hint is dropped too.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged: no result is set and the screen stays open.
        Log.e(TAG, "打开相机出错");
    }
}
