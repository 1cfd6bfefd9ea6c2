/*
 * Extends BaseView with two callbacks: HavePic takes a value of type T, NoPic takes nothing.
 */
package com.bribefen.ymd.util.http.api;

public interface PicView<T> extends BaseView {
    public void HavePic(T t);
    public void NoPic();
}
