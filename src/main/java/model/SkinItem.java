package model;

/**
 * One skin of the catalogue; two items are equal when their ids are.
 */
public final class SkinItem {
    public final int id;
    public final String title;
    public final String skinUrl;

    public SkinItem(int id, String title, String skinUrl) {
        this.id = id;
        this.title = title;
        this.skinUrl = skinUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Only id counts, so a favorite saved with an older title still matches.
        return o instanceof SkinItem && ((SkinItem) o).id == id;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return id;
    }
}
