package com.obrolio.cangbao.ui.release;

import com.previewlibrary.GPreviewActivity;

/**
 * 发布页本地照片的全屏预览(GPreviewBuilder.to(CustomReviewActivity.class) 启动),
 * 左右翻看,顶部显示"第几张/共几张",点图片返回。
 */
public class CustomReviewActivity extends GPreviewActivity {

    @Override
    protected void initData() {
        super.initData();
        // Set after super.initData() has run.
        isSingleFling = true;
    }
}
