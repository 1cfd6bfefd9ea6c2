package com.bribefen.ymd.payproject.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.dialog.PopupWindowNormalUtils;
import com.bribefen.ymd.payproject.tool.widget.PromptDialog;
import com.bribefen.ymd.util.BitmapUtils;
import com.bribefen.ymd.util.PicSelectTool;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilLog;
import com.bribefen.ymd.util.http.api.OpenFileChooserCallBack;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/WebActivity")
public class BaseWeb_A extends BaseActivity implements OpenFileChooserCallBack {
    /**
     * Bound by ButterKnife in onCreate, after the layout has been placed into the base shell.
     */
    @BindView(R.id.webBase)
    WebView webBase;
    /**
     * When this is "1", the title bar's right close icon is shown.
     */
    @Autowired(name = "bean3")
    String type;
    @Autowired(name = "bean")
    String title;
    /**
     * After initWebView, it also carries the appended user query string, so later reads, such as
     * the host check in onPermissionRequest, see that form.
     */
    @Autowired(name = "bean2")
    String url;
    /**
     * Only whether it is empty matters: it decides whether phone or realStatus is appended to the
     * URL.
     */
    @Autowired(name = "bean4")
    String phone;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Pending single-Uri chooser callback from the openFileChooser path; it is set to null after
     * each delivery so it is answered at most once.
     */
    private ValueCallback<Uri> mUploadMessage;
    private File tempFile;
    private Uri imageUri;
    private Uri photoUri;

    private final static int FILECHOOSER_RESULTCODE = 2;
    private final static int REQUEST_CODE_PICK_IMAGE = 0x1111;
    private final static int REQUEST_CODE_TAKE_CAMERA = 0x2222;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Time of the last back press handled by the history check; it starts at 0, so the first press
     * always goes through that check.
     */
    long backLastTime;
    private ValueCallback<Uri[]> filePathCallback; //5.0版本上传文件所需
    @BindView(R.id.ll_nav_back)
    LinearLayout iv_nav_back;

    @OnClick({R.id.ll_nav_back, R.id.iv_titleRight})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back: //返回键
                onBackPressed();
                break;
            case R.id.iv_titleRight: //关闭键
                // The close icon finishes the activity whatever history the page has.
                webBase.canGoBack();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 500 ms apart exit directly. Example: the first press at t=1000
        // goes back one page, and a second press at t=1300 finishes the activity even if history
        // remains.
        if (System.currentTimeMillis() - backLastTime >= 500) {
            backLastTime = System.currentTimeMillis();
            if (webBase.canGoBack()) {   //当返回的时候，页面还有页面的话，页面就退一页。
                webBase.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private Unbinder bind;
    private PromptDialog promptDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webBase != null) {
            // The WebView is detached from its parent before loading is stopped and it is
            // destroyed.
            ViewParent parent = webBase.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webBase);
            }
            webBase.stopLoading();
            webBase.getSettings().setJavaScriptEnabled(false);
            webBase.clearHistory();
            webBase.clearView();
            webBase.removeAllViews();
            webBase.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the ARouter injection, so type, title, url and phone are filled
        // before they are read below.
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity's override into content_layout; it must come before
        // ButterKnife.bind so the bound views exist.
        setContentView(R.layout.activity_base_web);
        bind = ButterKnife.bind(this);
        if ("1".equals(type)) {
            init_title(title, true);
        } else {
            init_title(title);
        }
        initWebView();


    }

    private void initWebView() {
        WebSettings webSettings = webBase.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(false);
        String databasePath = baseContext.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        //使在js中使用DOM 的storage（本地存储）
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, lets an https page load http subresources.
            webBase.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webBase.setWebViewClient(new WebViewClient() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Read before matching; it is consulted only for ordinary URLs that match none of
                // the intercepted patterns.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                Uri uri = Uri.parse(url);

                // Matching is by substring anywhere in the URL and the first matching branch wins,
                // so the order of these checks matters.
                if (url.contains("ymd://util/copy")) {
                    String token = uri.getQueryParameter("token");
                    String text = uri.getQueryParameter("text");
                    if (!TextUtils.isEmpty(token)) {
                        // The text is copied only when the page supplies the stored user's token;
                        // in every case the URL is consumed and not loaded.
                        if (token.equals(SPutils.getCurrentUser(baseContext).getToken())) {
                            ClipboardManager cmb = (ClipboardManager) baseContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(text);
                        }
                    }
                    return true;
                } else if (url.contains("ymd://util/pick/image")) {
                    String option = uri.getQueryParameter("option");
                    if (!TextUtils.isEmpty(option)) {
                    } else {

                    }
                    // The picker opens whatever the option parameter holds.
                    showOptions();

                    return true;
                } else if (url.contains("ymd://web/logout")) {
                    // Finishes this screen, clears the stored login and opens the login route in a
                    // fresh task.
                    finish();
                    SPutils.loginOut(baseContext);
                    ARouter.getInstance().build("/pay/LoginAct").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    return true;
                } else if (url.contains("ymd://web/close")) {
                    finish();
                    return true;
                } else if (url.contains("alipays://platformapi/startApp")) {
                    // Returns true at once; the external app is started only if the user confirms
                    // in the dialog.
                    PopupWindowNormalUtils.getInstance().getShareDialog(baseContext, "即将跳转到三方应用,请确认是否安全？", "取消", "确定", () -> {
                        Intent intent = null;
                        try {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        if (intent == null) {
                            // If the URL cannot be parsed as an intent URI, nothing happens after
                            // confirmation.
                            return;
                        }
                        // The BROWSABLE category is added and the component and selector are
                        // cleared, so the intent can't name an explicit target and resolves only
                        // to activities that accept browsable launches.
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            T.showShort("支付宝未安装");
                        }
                    });
                    return true;
                } else if (!TextUtils.isEmpty(url)) {
                    // A null hit-test result means the URL is loaded inside this WebView;
                    // otherwise the default handling below decides.
                    if (hitTestResult == null) {
                        view.loadUrl(url);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so pages with certificate problems do not
                // display.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Network images blocked in onPageStarted are allowed again once the page
                // finishes, so text renders before images load.
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 只记录不带参数的地址，避免 token 写入日志
                Log.e("wangzhi", url == null ? "null" : url.split("\\?")[0]);
                webSettings.setBlockNetworkImage(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page; failed subresources are left alone.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面

                }
            }
        });
        // Passes this activity as the callback target, so chooser requests end up in
        // openFileChooserCallBack or openFileChooser5CallBack.
        webBase.setWebChromeClient(new MyWebChromeClient(this));
        if (SPutils.getCurrentUser(baseContext) != null) {
            if (!TextUtils.isEmpty(phone)) {
                url += "?token=" + SPutils.getCurrentUser(baseContext).getToken() + "&userId=" + SPutils.getCurrentUser(baseContext).getUid() + "&phone=" + SPutils.getCurrentUser(baseContext).getPhone();

            } else {
                url += "?token=" + SPutils.getCurrentUser(baseContext).getToken() + "&userId=" + SPutils.getCurrentUser(baseContext).getUid() + "&realStatus=" + SPutils.getCurrentUser(baseContext).getReal();
            }
        }


        webBase.loadUrl(url);
    }

    /**
     * Returns true only when the URL starts with "ymd:"; a null rawUrl would throw.
     */
    public static boolean parseYipay(String rawUrl) {
        return rawUrl.startsWith("ymd:");
    }

    /**
     * APP内调用WEB端上传图片
     *
     * @param uploadFile
     * @param acceptType
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {
        // Keeps the callback until onActivityResult answers it.
        mUploadMessage = uploadFile;
        showOptions();
    }

    /**
     * Routes the page's file-chooser requests to the OpenFileChooserCallBack it is given and
     * drives the progress bar.
     */
    class MyWebChromeClient extends WebChromeClient {

        private OpenFileChooserCallBack mOpenFileChooserCallBack;

        public MyWebChromeClient(OpenFileChooserCallBack openFileChooserCallBack) {
            mOpenFileChooserCallBack = openFileChooserCallBack;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mOpenFileChooserCallBack.openFileChooser5CallBack(webView, filePathCallback, fileChooserParams);
            // Returning true means this code takes on answering filePathCallback, which
            // onActivityResult does later.
            return true;
        }

        /**
         * These overloads all funnel into this two-argument form; capture is dropped.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 hides the bar, and a later load below 100 shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies geolocation and asks the WebView to remember the denial for this origin.
            callback.invoke(origin, false, true);
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // 只给本页所在站点授权，其他站点的请求由 super 拒绝
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && request.getOrigin().getHost() != null && request.getOrigin().getHost().equals(Uri.parse(url).getHost())) {
                request.grant(request.getResources());
                return;
            }
            super.onPermissionRequest(request);
        }

        /**
         * 处理前端页面alert，不显示弹窗，直接确认，页面脚本继续执行
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    /**
     * 选择对话框
     */
    private void showOptions() {
        // The picker opens only after the permission check grants access.
        photoPermissionCheck();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onResume() {
        if (webBase != null) {
            webBase.onResume();
        }
        super.onResume();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onPause() {
        if (webBase != null) {
            webBase.onPause();
        }
        super.onPause();
    }


    /**
     * 取消图片上传操作
     */
    private void cancelOperation() {
        if (null != filePathCallback) {
            // Hands null back so the page's chooser completes with no file, then clears the
            // callback so it is not answered twice.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }


    private void photoPermissionCheck() {

        // Requests camera and storage permissions; on grant it opens a single-picture selector. No
        // denial action is registered here, so on denial any pending chooser callback stays set.
        AndPermission.with(baseContext).
                permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PicSelectTool.selectSinglePic(baseContext, false, 1, 1);
                    }
                }).start();
    }

    /**
     * 适配Android5.0
     */
    @Override
    public void openFileChooser5CallBack(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The Uri[] callback is kept in a field here and answered in onActivityResult.
        this.filePathCallback = filePathCallback;
        showOptions();

    }

    private final int CAMERA_ID = 1;
    private final int ALBUM_ID = 2;
    private final int CANCEL_ID = 3;
    private ArrayList<LocalMedia> selectListNull = new ArrayList<>();
    private List<LocalMedia> localMedia;
    private List<LocalMedia> picstr_loclist;
    private File file;

    /**
     * 处理图片上传结果，并处理5.0系统以下版本的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request codes 188 and 909 are handled; all other results are ignored without
        // calling super.
        if (requestCode == 188 || requestCode == 909) {
            // 0 is RESULT_CANCELED, so both pending callbacks receive null and are cleared,
            // letting the page's chooser complete with no file.
            if (resultCode == 0) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            } else if (resultCode == -1) {
                // 选择器把图片放在 extras 里，不在 data 里
                List<LocalMedia> localMediasnull = PictureSelector.obtainMultipleResult(intent);
                Uri result = localMediasnull.isEmpty() ? null : Uri.fromFile(new File(localMediasnull.get(0).getPath()));
                if (requestCode == 188 && result != null) {
                    // For request code 188, the compressed image is Base64-encoded and passed to
                    // the page's document.setImg function.
                    String s = BitmapUtils.imageToBase64(localMediasnull.get(0).getCompressPath());
                    webBase.evaluateJavascript("javascript:document.setImg('" + s + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            UtilLog.logWeb(value);
                        }
                    });
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                // When nothing was chosen, the array callback receives null rather than an empty
                // array.
                Uri[] uris = result == null ? null : new Uri[]{result};
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uris);
                    filePathCallback = null;
                }
            }
        }
    }
}
