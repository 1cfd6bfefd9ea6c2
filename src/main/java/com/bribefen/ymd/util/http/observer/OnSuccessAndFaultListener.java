/*
 * Reports a request's outcome: onSuccess gets the typed result, onFault an error message.
 */
package com.bribefen.ymd.util.http.observer;

public interface OnSuccessAndFaultListener<T> {
    public void onSuccess(T t);
    public void onFault(String errorMsg);
}
