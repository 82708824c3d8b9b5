package model;

/**
 * One entry of the "More" list: a title, an image (a URL or an asset path) and a link.
 */
public final class CategoryItem {
    public final String title;
    public final String imagePath;
    public final String link;

    /**
     * No equals is defined, so two items are equal only when they are the same object, unlike
     * SkinItem.
     */
    public CategoryItem(String title, String imagePath, String link) {
        this.title = title;
        this.imagePath = imagePath;
        this.link = link;
    }
}
