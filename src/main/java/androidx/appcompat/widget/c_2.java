package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;

import com.kimganteng.alienpremiumskin.WebviewActivity;

import app.skins.ui.ImageListAdapter;
import model.CategoryItem;

/**
 * Click handler; mode 2 (an ImageListAdapter and its CategoryItem) opens the item's link in
 * WebviewActivity.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int mode;
    public final Object item;

    public c_2(Object owner, int mode, Object item) {
        this.owner = owner;
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ImageListAdapter adapter = (ImageListAdapter) owner;
        Intent intent = new Intent(adapter.context, WebviewActivity.class);
        intent.putExtra("url", ((CategoryItem) item).link);
        adapter.context.startActivity(intent);
    }
}
