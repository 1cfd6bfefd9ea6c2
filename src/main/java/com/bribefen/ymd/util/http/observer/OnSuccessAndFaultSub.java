/*
 * Adapts an RxJava stream to OnSuccessAndFaultListener: each item goes to onSuccess, an error goes
 * to onFault as text, and completion is ignored.
 */
package com.bribefen.ymd.util.http.observer;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Passes a reply to the listener; an error becomes a short readable message.
 */
public class OnSuccessAndFaultSub<T> extends DisposableObserver<T> {

    private final OnSuccessAndFaultListener<T> listener;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        // An HTTP status error shows only its code, so a 404 reply gives "网络异常：404"; other I/O
        // failures use the exception message.
        if (e instanceof HttpException) {
            msg = "网络异常：" + ((HttpException) e).code();
        } else if (e instanceof IOException) {
            msg = "网络异常：" + e.getMessage();
        } else {
            msg = "请求失败：" + e.getMessage();
        }
        listener.onFault(msg);
    }

    @Override
    public void onComplete() {
    }
}
