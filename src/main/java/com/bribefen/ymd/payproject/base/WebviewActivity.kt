/*
 * Shows a web page in a WebView, with the title and URL filled from the extras named bean and
 * bean2 through ARouter's Autowired annotation. onCreate sets the layout and passes the title to
 * BaseActivity's init_title(title). The no-argument init_title override turns on JavaScript and
 * DOM storage, starts loading, and ties a progress HUD to page start and finish events. The
 * on-screen back button and the system back key both check a push extra: when it is present they
 * open MainActivity and clear the other activities from ActivityStack before finishing.
 */
package com.bribefen.ymd.payproject.base

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.svprogresshud.SVProgressHUD
import com.bribefen.ymd.R
import com.bribefen.ymd.payproject.MainActivity
import com.bribefen.ymd.util.ActivityStack

@Route(path = "/pay/WebviewActivity")
class WebviewActivity : BaseActivity() {
    @Autowired(name = "bean")
    @JvmField
    var title: String? = null
    /**
     * Assigned in init_title; the WebViewClient callbacks read it, so it must be set before any
     * page event arrives.
     */
    private lateinit var progress: SVProgressHUD


    fun getTitle_2(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    @Autowired(name = "bean2")
    @JvmField
    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        init_title(title)
    }

    override fun init_title() {
        super.init_title()
        // The !! throws if the layout has no htmlwebview.
        val htmlwebview = findViewById<WebView>(R.id.htmlwebview)!!
        htmlwebview.getSettings().setJavaScriptEnabled(true)
        //开启DOM存储
        htmlwebview.getSettings().setDomStorageEnabled(true)

        progress = SVProgressHUD(baseContext)
        progress.showWithStatus("加载中...")
        // A null url loads an empty string.
        htmlwebview.loadUrl(url ?: "")
        htmlwebview.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (progress != null) {
                    progress.dismiss()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.i("webviewurl=", url.toString())

                progress.show()
            }
        })

        findViewById<View>(R.id.ll_nav_back)!!.setOnClickListener {
            // A non-empty push extra sends the user to MainActivity and pops every other activity
            // from ActivityStack; otherwise this screen just closes.
            if (!TextUtils.isEmpty(intent.getStringExtra("push"))) {
                // 回到首页
                startActivity(Intent(baseContext, MainActivity::class.java))
                ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity::class.java)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!TextUtils.isEmpty(intent.getStringExtra("push"))) {
            // 回到首页
            startActivity(Intent(baseContext, MainActivity::class.java))
            ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity::class.java)
            finish()
        } else {
            finish()
        }
    }
}
