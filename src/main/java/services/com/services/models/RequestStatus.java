/*
 * Holds one status entry of a request, its Arabic name and creation date, as Gson reads it; the
 * date is kept as the server's text and is not parsed.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

public class RequestStatus {

    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("Name_Arabic")
    private String nameArabic;

    public void setDateCreated(String dateCreated){
        this.dateCreated = dateCreated;
    }

    public String getDateCreated(){
        return dateCreated;
    }

    public void setNameArabic(String nameArabic){
        this.nameArabic = nameArabic;
    }

    public String getNameArabic(){
        return nameArabic;
    }
}
