/*
 * Holds a reference to the skin activity as an ActivityCallback and declares no methods of its
 * own.
 */
package app.skins;

import com.kimganteng.alienpremiumskin.SkinActivity;

import app.skins.callback.ActivityCallback;

public final class SkinActivityHolder implements ActivityCallback {
    public final SkinActivity activity;

    public SkinActivityHolder(SkinActivity skinActivity) {
        this.activity = skinActivity;
    }
}
