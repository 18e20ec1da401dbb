/*
 * Captures the WebView user-agent string once, when create() runs, and returns that cached value
 * from getUA() afterwards.
 */
package com.prisavia.device.core.web;

import android.content.Context;
import android.webkit.WebView;

/**
 * 用于获取UA
 */
public interface WebInfo {
    static WebInfo create(Context context) {
        return new WebInfo() {
            private final String userAgentString;

            {
                WebView webView = new WebView(context);
                userAgentString = webView.getSettings().getUserAgentString();
                // The WebView is needed only to read its settings, so it is destroyed as soon as
                // the string has been read.
                webView.destroy();
            }

            @Override
            public String getUA() {
                return userAgentString;
            }
        };
    }

    /**
     * 获取UserAgent
     */
    String getUA();
}
