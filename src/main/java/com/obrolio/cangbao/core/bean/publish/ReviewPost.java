package com.obrolio.cangbao.core.bean.publish;

import java.util.List;

/**
 * One row of pictures shown in a nine-grid.
 */
public class ReviewPost {

    private List<ReviewInfo> imgUrlList;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up here.
     */
    public ReviewPost(List<ReviewInfo> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public List<ReviewInfo> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<ReviewInfo> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
