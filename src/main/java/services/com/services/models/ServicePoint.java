package services.com.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * A service point where a service is offered, as listed in the service details.
 */
public class ServicePoint {
    @SerializedName("Address")
    private String address;
    @SerializedName("AreaName_Arabic")
    private String areaName;

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }
}
