/*
 * Holds the three Android resource ids that one home category row is drawn from. The fields are
 * final and are set once by the constructor.
 */
package adapters;

/**
 * A home category row: title, description and icon resources.
 */
public final class CategoryItem {
    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;

    public CategoryItem(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
