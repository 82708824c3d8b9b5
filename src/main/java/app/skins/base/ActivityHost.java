package app.skins.base;

/**
 * Marks an activity that hosts the shared web clients and timers; they cast it to its own type.
 */
public interface ActivityHost {
}
