/*
 * Row object for the save table, built either by the five-value constructor before insert or field
 * by field when read back.
 */
package app.model;

public class SavedContent {
    /**
     * Set only when loaded from the table; the constructor leaves it 0 and insert ignores it.
     */
    public int saveId;
    public String categoryId;
    public String categoryName;
    public  String image;
    public SavedContent() {
    }
    public SavedContent(String categoryId, String categoryName, String image, String category, String saveFavourite) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.image = image;
        this.category = category;
        this.saveFavourite = saveFavourite;
    }

    public String category;
    public String saveFavourite;

    public int getSaveId() {
        return saveId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

}
