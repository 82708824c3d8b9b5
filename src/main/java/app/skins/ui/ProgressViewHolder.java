/*
 * Holds a progress-bar row for the list adapters. ImageListAdapter passes type 1, SkinAdapter
 * passes 2, and FavoriteSkinAdapter passes 0, which takes the default case. Every case looks up
 * the same progressBar id.
 */
package app.skins.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.kolekhui.skindecadres.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(View itemView,int type) {
        super(itemView);
        switch (type){
            case 1:
                ProgressBar mProgressBar=itemView.findViewById(R.id.progressBar);
                break;
            case 2:
                ProgressBar progressBar=itemView.findViewById(R.id.progressBar);
                break;
            default:
                progressBar=itemView.findViewById(R.id.progressBar);
                break;
        }
    }
}
