package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of getservicedetails. The details screen shows only the first item.
 */
public class ServiceDetailsResponse {
    @SerializedName("Data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }
}
