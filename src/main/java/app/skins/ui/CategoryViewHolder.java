/*
 * Keeps a category row's title text and image views, found once by id, so that ImageListAdapter
 * can bind them without searching the row again.
 */
package app.skins.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kolekhui.skindecadres.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;

    public CategoryViewHolder(View view) {
        super(view);
        this.titleView=view.findViewById(R.id.txtCategory);
        this.imageView=view.findViewById(R.id.imgWall);
    }
}
