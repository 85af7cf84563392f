/*
 * One named entity with Arabic and English names, read from JSON by Gson and storable in Realm as
 * an element of the Data list in UsefulFromService.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UsefulFromServiceData extends RealmObject {


    /**
     * EntityUID is the Realm primary key, so Realm stores at most one row per EntityUID value. An
     * absent key reads as 0.
     */
    @SerializedName("EntityUID")
    @PrimaryKey
    private int entityUID;
    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;

    public void setEntityUID(int entityUID) {
        this.entityUID = entityUID;
    }

    public int getEntityUID() {
        return entityUID;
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
}
