/*
 * Shows category items as rows with an image and a title, and loads each image with Glide. Taps on
 * the image go to a LinkClickListener that receives the item itself rather than its position. The
 * list is static, so the latest constructor call sets it for every instance.
 */
package app.skins.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kolekhui.skindecadres.R;

import java.util.List;

import model.CategoryItem;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public static List items;
    public final Context context;

    public ImageListAdapter(Context context,List paramList) {
        items = paramList;
        this.context=context;
    }

    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_more, parent, false);
            return new CategoryViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
        // Type 1 selects ProgressViewHolder's first case.
        return new ProgressViewHolder(view,1);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows are left unbound.
        if (holder instanceof CategoryViewHolder){
            CategoryItem item = (CategoryItem)items.get(position);
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

            String titleString= item.title;
            categoryViewHolder.titleView.setText(titleString);

            String imgUrl=item.imagePath;

            // Any value starting with http, including https, loads as a URL. Anything else is read
            // from the app's assets, so "cat/a.png" loads assets/cat/a.png. imagePath must be
            // non-null.
            if (imgUrl.startsWith("http")){
                Glide.with(this.context).load(imgUrl).into(categoryViewHolder.imageView);
            }else {
                imgUrl="file:///android_asset/"+imgUrl;
                Glide.with(this.context).load(imgUrl).into(categoryViewHolder.imageView);
            }

            categoryViewHolder.imageView.setOnClickListener(new LinkClickListener(this, item));
        }
    }
}
