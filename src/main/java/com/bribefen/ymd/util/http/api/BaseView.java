/*
 * Callback for a request's outcome: raw JSON text on success, a message on failure.
 */
package com.bribefen.ymd.util.http.api;

public interface BaseView {

    void onSuccess(String json);

    void onFaile(String message);


}
