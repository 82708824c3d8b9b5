/*
 * Lists skins as rows that preview each skin in a WebView beside its title and open SkinActivity
 * when tapped. onCreateViewHolder returns a SkinViewHolder for view type 0 and a progress-bar
 * holder for any other type. onBindViewHolder assembles an HTML page whose inline style sets the
 * item's skin image, escaped by cssString, as the background of the viewer's elements. It then
 * URL-encodes the page into the row's WebView. Each row's container gets an ItemClickListener in
 * mode 1, which stores its intent in the static pendingIntent and needs context to be an Activity.
 */
package app.skins.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kolekhui.skindecadres.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import model.SkinItem;

public final class SkinAdapter extends RecyclerView.Adapter {
    /**
     * Static list of SkinItem elements. The latest constructor call replaces it for every instance
     * and for any code reading SkinAdapter.items.
     */
    public static ArrayList items;
    /**
     * Set by ItemClickListener on each tap; all instances share this one slot.
     */
    public static Intent pendingIntent;
    /**
     * Declared as Context, but ItemClickListener casts it to Activity, so callers must pass an
     * Activity.
     */
    public final Context context;

    public SkinAdapter(ArrayList paramList, Context context) {
        items=paramList;
        this.context=context; }

    /**
     * Rewrites quotes, backslashes, angle brackets, ampersands, control characters below 0x20 and
     * DEL as CSS hex escapes, so they cannot end the single-quoted url() or the surrounding style
     * element. Each escape is a backslash, the hex code, then a space. A tab becomes \9 followed
     * by a space, and & becomes \26 followed by a space. Null returns an empty string.
     */
    private static String cssString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x7f) {
                // The trailing space ends the escape. In a'1 the result is a\27 1, so the digit 1
                // stays a separate character instead of extending the code.
                sb.append('\\').append(Integer.toHexString(c)).append(' ');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public int getItemCount() {
        // Null means no rows.
        return (items == null) ? 0 : items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_list, parent, false);
            return new SkinViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
        // Type 2 picks ProgressViewHolder's second case.
        return new ProgressViewHolder(view,2);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows skip binding.
        if (holder instanceof SkinViewHolder){
            SkinItem item = (SkinItem)items.get(position);
            // Builds the preview page. It has a 200 by 150 viewport at fixed scale and an external
            // stylesheet for the skin-viewer classes. A style rule gives every element inside
            // #skin-viewer the skin image as its background. The player has six parts (head, body,
            // both arms, both legs), each with six face divs plus an accessory layer of six more,
            // which makes 72 faces in total.
            String htmlString = "<!doctype html>"
                    + "<html><head><meta charset=\"utf-8\">"
                    + "<title>Minecraft 3D and 2D Skin Viewer in pure CSS</title>"
                    + "<meta name=\"author\" content=\"Sample Author\">"
                    + "<meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>"
                    + "<link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\">"
                    + "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\">"
                    + "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script>"
                    + "<script>hljs.initHighlightingOnLoad();</script>"
                    + "<style>body { max-width: 200px;margin: 0 auto;}</style>"
                    + "</head>"
                    + "<body>"
                    + "<style>#skin-viewer *{ background-image: url('" + cssString(((SkinItem)items.get(position)).skinUrl) + "'); }</style>"
                    + "<div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\">"
                    + "<div class=\"player\">"
                    + "<div class=\"head\" >"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "<div class=\"body\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "<div class=\"left-arm\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "<div class=\"right-arm\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "<div class=\"left-leg\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "<div class=\"right-leg\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "<div class=\"accessory\">"
                    + "<div class=\"top\"></div>"
                    + "<div class=\"left\"></div>"
                    + "<div class=\"front\"></div>"
                    + "<div class=\"right\"></div>"
                    + "<div class=\"back\"></div>"
                    + "<div class=\"bottom\"></div>"
                    + "</div>"
                    + "</div>"
                    + "</div>"
                    + "</div>"
                    + "</body></html>";

            try {
                // The page is percent-encoded because loadData reads its data as URL-encoded. The
                // '+' that URLEncoder uses for spaces is swapped for %20 so spaces survive, while
                // literal plus signs were already encoded as %2B.
                String encodedHtml = URLEncoder.encode(htmlString, "utf-8").replaceAll("\\+", "%20");
                ((SkinViewHolder) holder).webView.loadData(encodedHtml, "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this only logs in a case that is not
                // expected to occur. If it did occur, the WebView would still show its previous
                // page.
                Log.e("webview","",e);
            }

            SkinViewHolder viewHolder = (SkinViewHolder) holder;
            viewHolder.titleView.setText(item.title);

            // Mode 1 reaches ItemClickListener's default case, which opens SkinActivity. The
            // position is fixed when the row binds, so the list must be rebound after changes for
            // taps to report current indexes.
            viewHolder.container.setOnClickListener(new ItemClickListener(this,position,1));
        }
    }
}
