package com.bribefen.ymd.util.http.api;

/**
 * 泛型T
 * @param <T>
 */
public interface DataTwoView<T> extends BaseView {

    void onDataSuccess(T t1,T t2);

}
