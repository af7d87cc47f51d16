package com.obrolio.cangbao.utils;

import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.core.http.exception.ExceptionFor422;
import com.obrolio.cangbao.core.http.exception.NullDataException;
import com.obrolio.cangbao.core.http.exception.OtherException;
import com.obrolio.cangbao.core.http.exception.TokenExpiredException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一线程切换与返回结果处理
 */
public class RxUtils {

    /**
     * 统一线程处理: the request runs on the io scheduler and the result is delivered on the main
     * thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // subscribeOn puts the upstream request on io. observeOn moves only what comes after it to
        // the main thread, so operators chained after compose also run on main.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回结果处理: unwraps data from the {status_code, message, data} envelope.
     * <ul>
     * <li>200, 201, 202 and 400 (named a success in BaseResponse) with data: data is emitted.</li>
     * <li>204, or one of those codes without data: NullDataException, since RxJava cannot emit
     * null.</li>
     * <li>401: TokenExpiredException, which BaseObserver turns into the login view.</li>
     * <li>422: ExceptionFor422 carrying the server's message.</li>
     * <li>any other code (403, 405, ...): OtherException.</li>
     * </ul>
     * Transport failures such as retrofit's HttpException pass through unchanged, so BaseObserver
     * still reads their error body.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // flatMap turns each envelope into either one data item or an error, so a non-success code
        // ends the stream in onError and never reaches onNext.
        return observable -> observable.flatMap((Function<BaseResponse<T>, Observable<T>>) response -> {
            int code = response.getResponseCode();
            switch (code) {
                case BaseResponse.REQUEST_COMMON_SUCCESS:
                case BaseResponse.REQUEST_RESOURCE_REPEAT:
                case BaseResponse.REQUEST_UPDATE_SUCCESS:
                case BaseResponse.REQUEST_RESOURCES_SUCCESS:
                    if (response.getResponseData() != null) {
                        return Observable.just(response.getResponseData());
                    }
                    // Callers must tell this NullDataException apart from real failures, because
                    // here the request itself succeeded.
                    return Observable.<T>error(new NullDataException());
                case BaseResponse.REQUEST_SUCCESS_WITH_NULL:
                    return Observable.<T>error(new NullDataException());
                case BaseResponse.IDENTIFY_FAIL:
                    return Observable.<T>error(new TokenExpiredException());
                case BaseResponse.REQUEST_FAIL:
                    // The server's message travels with the exception so the UI can show it.
                    return Observable.<T>error(new ExceptionFor422(response.getResponseMessage()));
                default:
                    return Observable.<T>error(new OtherException());
            }
        });
    }
}
