package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One major category of the GetSubCategories response, with its minor categories.
 */
public class AhwalData {
    @SerializedName("MinorCategories")
    private List<MinorCategory> minorCategories;

    public List<MinorCategory> getMinorCategories() {
        return minorCategories;
    }
}
