package com.obrolio.cangbao.core.response;

import com.obrolio.cangbao.base.BaseResponse;

/**
 * 版本检查的响应: {status_code, message, data}，data 为 VersionResponse
 */
public class VersionRootResponse extends BaseResponse<VersionResponse> {

    /**
     * A typed getter over getResponseData, so callers get a VersionResponse without a cast.
     */
    public VersionResponse getData() {
        return getResponseData();
    }
}
