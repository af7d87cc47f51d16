package com.obrolio.cangbao.ui.release;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

/**
 * 编辑商品描述:带入已有文字,点"完成"以结果码 601 把文字交回发布页(请求码 600)。
 */
public class EditContentActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    /** EditPublishActivity 认的结果码 */
    private static final int RESULT_CODE_EDIT = 601;
    /**
     * Used only in the counter text. Input length is not capped in this class.
     */
    private static final int MAX_LENGTH = 500;

    private EditText mContentEt;
    private TextView mCountTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_content;
    }

    @Override
    protected void initToolbar() {
        ImageView back = findViewById(R.id.edit_content_back);
        back.setOnClickListener(v -> onBackPressedSupport());
        TextView done = findViewById(R.id.edit_content_done);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            // The text is trimmed before being returned. Leaving through the back icon sets no
            // result.
            data.putExtra(Constants.EDIT_KEY, mContentEt.getText().toString().trim());
            setResult(RESULT_CODE_EDIT, data);
            finish();
        });
    }

    @Override
    protected void initEventAndData() {
        mContentEt = findViewById(R.id.edit_content_et);
        mCountTv = findViewById(R.id.edit_content_count);
        // Registered before setText below, so the prefilled text also passes through the watcher.
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCountTv.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        String text = getIntent().getStringExtra(Constants.EDIT_KEY);
        // A missing extra becomes an empty field.
        mContentEt.setText(TextUtils.isEmpty(text) ? "" : text);
        // Places the cursor after the existing text.
        mContentEt.setSelection(mContentEt.getText().length());
        mCountTv.setText(mContentEt.getText().length() + "/" + MAX_LENGTH);
    }
}
