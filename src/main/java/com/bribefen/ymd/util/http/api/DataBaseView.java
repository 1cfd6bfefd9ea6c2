package com.bribefen.ymd.util.http.api;

/***
 * 泛型T
 * @param <T>
 */
public interface DataBaseView<T> extends BaseView {

    void onDataSuccess(T t);

}
