/*
 * Static screen showing the unsubscribe layout, where the back arrow finishes the activity and the
 * title is set to a fixed string.
 */
package com.obrolio.cangbao.ui.personal.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.obrolio.cangbao.R;

public class UnsubscribeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise both lookups return null and the
        // calls below fail.
        setContentView(R.layout.activity_unsubscribe);
        View mIv_Back = findViewById(R.id.iv_Back);
        TextView mtv_title = (TextView) findViewById(R.id.tv_title);
        mIv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mtv_title.setText("注销账户 ");
    }
}
