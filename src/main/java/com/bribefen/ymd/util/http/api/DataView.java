/*
 * Extends the request callback with onDataSucc, which delivers a decoded value of type T.
 */
package com.bribefen.ymd.util.http.api;

public interface DataView<T> extends BaseView {

    void onDataSucc(T t);

}
