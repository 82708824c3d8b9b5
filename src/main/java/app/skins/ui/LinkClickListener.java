/*
 * Click handler for one "More" row. It builds an explicit intent for WebviewActivity with the
 * item's link in the "url" extra and starts it from the adapter's context; WebviewActivity reads
 * that same extra to load the page.
 */
package app.skins.ui;

import android.content.Intent;
import android.view.View;

import com.kimganteng.alienpremiumskin.WebviewActivity;

import model.CategoryItem;

/**
 * Opens a "More" item's link in WebviewActivity.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final CategoryItem item;

    public LinkClickListener(ImageListAdapter adapter, CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebviewActivity.class);
        intent.putExtra("url", item.link);
        adapter.context.startActivity(intent);
    }
}
