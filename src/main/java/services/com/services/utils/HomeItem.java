/*
 * A title held for the view that draws the row; it stays null until setTitle is called.
 */
package services.com.services.utils;

/**
 * One navigation menu row.
 */
public class HomeItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
