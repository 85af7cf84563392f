/*
 * Gson target of the branches response. getData returns the "Data" list, or null when that key is
 * absent.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchResponse {
    @SerializedName("Data")
    private List<BranchData> data;

    public List<BranchData> getData() {
        return data;
    }
}
