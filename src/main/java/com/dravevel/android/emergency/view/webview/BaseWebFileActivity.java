/*
 * Shows a WebView built in code that loads the intent's "url" extra, with the "title" extra as the
 * window title; the WebView is the sole content child.
 */
package com.dravevel.android.emergency.view.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 网页
 */
public class BaseWebFileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
