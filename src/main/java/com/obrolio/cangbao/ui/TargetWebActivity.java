/*
 * Reads a Base64 url extra and decodes it with the platform default charset. A non-empty result is
 * forwarded to WebDetailActivity with an empty toolbar title; otherwise nothing is started. The
 * activity finishes in onCreate either way and never sets a layout.
 */
package com.obrolio.cangbao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import com.obrolio.cangbao.component.constant.Constants;

public class TargetWebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urlB64=getIntent().getStringExtra("url");
        String url=new String(Base64.decode(urlB64.getBytes(),Base64.DEFAULT));
        // An extra whose decoded bytes are empty gives an empty url, so no WebDetailActivity is
        // started.
        if(!url.isEmpty()){
        Intent intent=new Intent(TargetWebActivity.this, WebDetailActivity.class);
        intent.putExtra(Constants.PROTOCAL_URL, url);
        intent.putExtra(Constants.TOOLBAR_TITLE, "");
        startActivity(intent);
        TargetWebActivity.this.finish();}
        else {
            TargetWebActivity.this.finish();
        }


    }
}
