package com.obrolio.cangbao.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.publish.BaseMessageResponse;
import com.obrolio.cangbao.core.http.exception.TokenExpiredException;
import com.obrolio.cangbao.utils.LogHelper;

import io.reactivex.observers.ResourceObserver;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 *
 * 统一处理请求结果与错误提示的观察者
 */
public abstract class BaseObserver<T> extends ResourceObserver<T> {

    /**
     * All of these are set only in constructors; by default the error text is shown and the normal
     * view is restored.
     */
    private IBaseView mView;
    private boolean isShowErrorText = true;
    private String mErrorMsg;
    private boolean isShowErrorView = false;

    protected BaseObserver(IBaseView view) {
        this.mView = view;
    }

    protected BaseObserver(IBaseView view, boolean showErrorView) {
        this.mView = view;
        this.isShowErrorView = showErrorView;
    }

    protected BaseObserver(IBaseView view, String msg) {
        mView = view;
        this.mErrorMsg = msg;
    }
    protected BaseObserver(IBaseView view, String msg, boolean showErrorText) {
        mView = view;
        this.mErrorMsg = msg;
        this.isShowErrorText = showErrorText;
    }

    protected BaseObserver(IBaseView view, String msg, boolean showErrorText,boolean isShowErrorView) {
        mView = view;
        this.mErrorMsg = msg;
        this.isShowErrorText = showErrorText;
        this.isShowErrorView = isShowErrorView;
    }

    @Override
    public void onNext(T response) {
        // Only brings the view back to its normal state; subclasses handle the data.
        mView.showNormal();
    }

    @Override
    public void onError(Throwable t) {
        // With no view there is nothing to update, so the error is dropped.
        if (mView == null) {
            return;
        }

        if (isShowErrorText) {
            // A custom message is shown first and may be followed by a second toast from the
            // checks below.
            if (!TextUtils.isEmpty(mErrorMsg)) {
                mView.showToast(mErrorMsg);
            }

            if (t instanceof TokenExpiredException) {
                mView.showToast(CangBaoApp.getInstance().getString(R.string.token_expired));
                mView.showLoginView();
            } else if(t instanceof HttpException){
                HttpException exception = (HttpException) t;
                ResponseBody body = exception.response().errorBody();
                BaseMessageResponse baseMessageResponse = null;
                try {
                    Gson gson = new Gson();
                    // Any read or parse failure leaves baseMessageResponse null, which falls
                    // through to the next branch.
                    String s = body.string();
                    baseMessageResponse = gson.fromJson(s, BaseMessageResponse.class);

                }catch (Exception e){
                    e.printStackTrace();
                }
                if (baseMessageResponse != null && !TextUtils.isEmpty(baseMessageResponse.getMessage())){
                    // A 401 status inside the error body is treated like an expired token and
                    // sends the user to login.
                    if (baseMessageResponse.getStatus_code() == BaseResponse.IDENTIFY_FAIL){
                        mView.showToast(CangBaoApp.getInstance().getString(R.string.token_expired));
                        mView.showLoginView();
                    }else {
                        mView.showToast(baseMessageResponse.getMessage());
                    }
                }else {
                    if (exception.response().body()!=null){
                        // body().toString() does not return JSON, so JSONObject throws and the
                        // exception is only printed.
                        String string = exception.response().body().toString();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String message = jsonObject.getString("message");
                            mView.showToast(message);
                        } catch (JSONException s) {
                            s.printStackTrace();
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(t.toString())){
                LogHelper.d(t.toString());
            }
        }

        if (isShowErrorView) {
            // A NullPointerException counts as a normal state, not an error page.
            if (t instanceof NullPointerException) {
                mView.showNormal();
            } else {
                mView.showError();
            }
        }else {
            mView.showNormal();
        }
    }

    @Override
    public void onComplete() {
    }
}
