/*
 * One residency location with Arabic and English names, filled by Gson and stored by Realm as the
 * element type of ResidencyLocation's Data list.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ResidencyLocationData extends RealmObject {

    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;
    /**
     * Primary key taken from ResidencyLocationUID, so Realm holds one row per location ID, and a
     * repeat of the same ID refers to or overwrites that row rather than adding another.
     */
    @PrimaryKey
    @SerializedName("ResidencyLocationUID")
    private int residencyLocationUID;

    public void setNameArabic(String nameArabic){
        this.nameArabic = nameArabic;
    }

    public String getNameArabic(){
        return nameArabic;
    }

    public void setNameEnglish(String nameEnglish){
        this.nameEnglish = nameEnglish;
    }

    public String getNameEnglish(){
        return nameEnglish;
    }

    public void setResidencyLocationUID(int residencyLocationUID){
        this.residencyLocationUID = residencyLocationUID;
    }

    public int getResidencyLocationUID(){
        return residencyLocationUID;
    }

}
