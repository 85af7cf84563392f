/*
 * Wraps the JSON Data array as a list of EnquiryType; a missing key leaves it null, and the setter
 * returns this.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnquiryTypeResponse {

    @SerializedName("Data")
    private List<EnquiryType> Data;

    public List<EnquiryType> getData() {
        return Data;
    }

    public EnquiryTypeResponse setData(List<EnquiryType> data) {
        Data = data;
        return this;
    }
}
