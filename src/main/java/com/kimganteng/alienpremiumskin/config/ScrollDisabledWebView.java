/*
 * Blocks scrolling: scrollTo does nothing and overScrollBy reports no over-scroll, so the content
 * stays at its first offset. Two constructors let it be created in code or inflated from XML.
 */
package com.kimganteng.alienpremiumskin.config;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that does not scroll, for the previews in the skin grids.
 */
public class ScrollDisabledWebView extends WebView {
    public ScrollDisabledWebView(Context context) {
        super(context);
    }

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The empty body drops every scroll position change, programmatic ones included.
     */
    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }
}
