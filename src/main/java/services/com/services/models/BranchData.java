/*
 * Gson fills the fields from the JSON keys named in the annotations, and the getters hand them to
 * the screens unchanged. Nothing parses or checks the values here.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * One service point of the branches list. Absent keys leave strings null and coordinates 0.
 */
public class BranchData {
    @SerializedName("Address")
    private String address;
    @SerializedName("AreaName_Arabic")
    private String area;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * The field name is spelled governorat and holds the governorate's Arabic name.
     */
    @SerializedName("GovernorateName_Arabic")
    private String governorat;
    /**
     * Both coordinates are floats, so a branch sent without them sits at 0,0.
     */
    @SerializedName("Latitude")
    private float latitude;
    @SerializedName("Longitude")
    private float longitude;
    /**
     * Open days and times stay the strings the server sends; their format is not checked here.
     */
    @SerializedName("OpenDaysFrom")
    private String openDaysFrom;
    @SerializedName("OpenDaysTo")
    private String openDaysTo;
    @SerializedName("StartTime")
    private String startTime;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGovernorat() {
        return governorat;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getOpenDaysFrom() {
        return openDaysFrom;
    }

    public String getOpenDaysTo() {
        return openDaysTo;
    }

    public String getStartTime() {
        return startTime;
    }
}
