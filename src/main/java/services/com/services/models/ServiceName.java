/*
 * Describes one service entry and fills two roles: Gson fills its fields from the JSON keys named
 * in the @SerializedName tags, and as a RealmObject the same instance can be stored in the local
 * Realm database. ServiceNameResponse holds these entries in its Data list.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServiceName extends RealmObject {
    @SerializedName("Description_Arabic")
    private String descriptionArabic;
    @SerializedName("Icon")
    private String icon;
    /**
     * Links the entry to a category by number, and a missing key leaves the int default of 0.
     */
    @SerializedName("MajorCategoryID")
    private int majorCategoryID;
    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;
    /**
     * ServiceUID is the Realm primary key, so Realm cannot keep two stored ServiceName rows with
     * the same ServiceUID value.
     */
    @PrimaryKey
    @SerializedName("ServiceUID")
    private int serviceUID;

    public void setDescriptionArabic(String descriptionArabic) {
        this.descriptionArabic = descriptionArabic;
    }

    public String getDescriptionArabic() {
        return descriptionArabic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setMajorCategoryID(int majorCategoryID) {
        this.majorCategoryID = majorCategoryID;
    }

    public int getMajorCategoryID() {
        return majorCategoryID;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setServiceUID(int serviceUID) {
        this.serviceUID = serviceUID;
    }

    public int getServiceUID() {
        return serviceUID;
    }
}
