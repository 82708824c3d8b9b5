package app.skins.callback;

/**
 * Marks a callback bound to one activity.
 */
public interface ActivityCallback {
}
