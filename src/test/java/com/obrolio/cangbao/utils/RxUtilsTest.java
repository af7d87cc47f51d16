package com.obrolio.cangbao.utils;

import static org.junit.Assert.assertEquals;

import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.core.http.exception.ExceptionFor422;
import com.obrolio.cangbao.core.http.exception.NullDataException;
import com.obrolio.cangbao.core.http.exception.OtherException;
import com.obrolio.cangbao.core.http.exception.TokenExpiredException;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** How the backend's answer codes become data or the app's exceptions. */
public class RxUtilsTest {

    /**
     * Wraps one backend answer in a BaseResponse and runs it through handleResult; the returned
     * TestObserver has already recorded every value and error that came out.
     */
    private static TestObserver<String> answer(int code, String message, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setResponseCode(code);
        response.setResponseMessage(message);
        response.setResponseData(data);
        return Observable.just(response).compose(RxUtils.<String>handleResult()).test();
    }

    @Test
    public void successCodesEmitTheData() {
        // 400 is on this list, so handleResult must pass its data on exactly as it does for the
        // 2xx codes.
        for (int code : new int[]{200, 201, 202, 400}) {
            answer(code, "ok", "goods").assertValue("goods").assertComplete();
        }
    }

    @Test
    public void successWithoutDataIsNullDataException() {
        answer(200, "ok", null).assertError(NullDataException.class);
        // 204 fails even though data is present, so the code alone decides this case.
        answer(204, "ok", "ignored").assertError(NullDataException.class);
    }

    @Test
    public void failureCodesBecomeTheAppsExceptions() {
        answer(401, "login again", null).assertError(TokenExpiredException.class);
        answer(403, "no", null).assertError(OtherException.class);

        TestObserver<String> invalid = answer(422, "手机号格式不正确", null);
        invalid.assertError(ExceptionFor422.class);
        // The 422 message reaches the exception unchanged, and no value is emitted before the
        // error.
        assertEquals("手机号格式不正确", ((ExceptionFor422) invalid.errors().get(0)).getErrorss());
        assertEquals(0, invalid.valueCount());
    }
}
