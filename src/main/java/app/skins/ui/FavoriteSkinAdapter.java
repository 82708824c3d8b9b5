/*
 * Shows saved skins as rows; each row previews the skin in a WebView next to its title and opens a
 * detail screen when tapped. View type 0 gets a skin_list row with a FavoriteSkinViewHolder, and
 * other types get a progress-bar row. Binding builds a full HTML page whose style applies the
 * item's skin image to the viewer, escapes that URL with cssString, percent-encodes the page and
 * loads it. Taps go to an ItemClickListener in mode 0, which stores its intent in the static
 * pendingIntent and uses this adapter's context.
 */
package app.skins.ui;

import android.app.Activity;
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

public final class FavoriteSkinAdapter extends RecyclerView.Adapter {
    /**
     * Static, so each new adapter replaces the list for every instance and every other reader of
     * this field. The elements must be SkinItem because onBindViewHolder casts them.
     */
    public static ArrayList items;
    /**
     * Filled from the Activity given to the constructor. ItemClickListener casts it back to
     * Activity to show the interstitial.
     */
    public final Context context;
    /**
     * ItemClickListener writes this on each tap, just before starting the activity. It is static,
     * so all instances share one slot.
     */
    public static Intent pendingIntent;

    public FavoriteSkinAdapter(ArrayList paramList, Activity context) {
        items = paramList;
        this.context=context;
    }

    /**
     * Escapes a value for use inside the single-quoted url() of the inline style. Each quote,
     * backslash, angle bracket, ampersand, control character below 0x20 or DEL becomes a CSS hex
     * escape: a backslash, the code in hex, then a space. The space ends the escape, so a
     * following hex digit is not read as part of it. For example, a'b becomes a\27 b and <x
     * becomes \3c x. Null yields an empty string.
     */
    private static String cssString(String value) {
        if (value == null) {
            return "";
        }
        // The capacity is only a starting size. Each escape replaces one character with three or
        // four, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x7f) {
                sb.append('\\').append(Integer.toHexString(c)).append(' ');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return (items == null) ? 0 : items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_list, parent, false);
            return new FavoriteSkinViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
        // Type 0 falls into ProgressViewHolder's default case.
        return new ProgressViewHolder(view,0);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only skin rows are bound; progress rows keep their inflated content.
        if (holder instanceof FavoriteSkinViewHolder){

            SkinItem item = (SkinItem)items.get(position);

            // The page fixes the viewport at 200 by 150 at scale 1 and links an external
            // stylesheet for the skin-viewer classes; the page itself only supplies the background
            // image. The inline style gives every element under #skin-viewer the escaped skin URL
            // as its background. The player holds six parts: head, body, two arms and two legs.
            // Each part has six face divs (top, left, front, right, back, bottom) plus an
            // accessory layer with the same six faces, which makes 72 face divs in all.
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
                // loadData reads its data as URL-encoded, so the whole page is percent-encoded.
                // URLEncoder writes spaces as '+', which would reach the page literally, so they
                // become %20. A '+' in the page itself is already encoded as %2B and is not
                // affected.
                String encodedHtml = URLEncoder.encode(htmlString, "utf-8").replaceAll("\\+", "%20");
                ((FavoriteSkinViewHolder) holder).webView.loadData(encodedHtml, "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this branch is not expected to
                // run. If it did run, the reused WebView would keep its previous page.
                Log.e("webview","",e);
            }

            FavoriteSkinViewHolder viewHolder = (FavoriteSkinViewHolder) holder;
            viewHolder.titleView.setText(item.title);

            // A new listener on each bind captures this bind's position, so the list must be
            // rebound after changes for taps to send the current index. Mode 0 makes
            // ItemClickListener open FavoriteSkinActivity.
            viewHolder.container.setOnClickListener(new ItemClickListener(this,position,0));
        }
    }
}
