/*
 * Hands a WebView file-chooser request to an implementer, either as a multi-URI callback with
 * chooser parameters or as a single-URI callback with an accept type.
 */
package com.bribefen.ymd.util.http.api;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface OpenFileChooserCallBack {

    void openFileChooser5CallBack(WebView webView,
                                  ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams);

    void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

}
