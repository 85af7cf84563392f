/*
 * Holds one enquiry type decoded by Gson, keyed exactly as the fields are named. Its setters
 * return this, so a value can be built in one chain, such as new
 * EnquiryType().setEnquiryTypeUID(3).setName_English(name).
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

public class EnquiryType {
    @SerializedName("EnquiryTypeUID")
    private int EnquiryTypeUID;
    @SerializedName("Name_Arabic")
    private String Name_Arabic;
    @SerializedName("Name_English")
    private String Name_English;


    public int getEnquiryTypeUID() {
        return EnquiryTypeUID;
    }

    public EnquiryType setEnquiryTypeUID(int enquiryTypeUID) {
        EnquiryTypeUID = enquiryTypeUID;
        return this;
    }

    public String getName_Arabic() {
        return Name_Arabic;
    }

    public EnquiryType setName_Arabic(String name_Arabic) {
        Name_Arabic = name_Arabic;
        return this;
    }

    public String getName_English() {
        return Name_English;
    }

    public EnquiryType setName_English(String name_English) {
        Name_English = name_English;
        return this;
    }
}
