/*
 * One nationality with Arabic and English names, parsed by Gson and stored in Realm as an element
 * of a Nationality's Data list.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NationalityData extends RealmObject {

    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;
    /**
     * Keyed on the server's NationalityUID, so a nationality received twice maps to one Realm row
     * instead of two.
     */
    @PrimaryKey
    @SerializedName("NationalityUID")
    private int nationalityUID;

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

    public void setNationalityUID(int nationalityUID){
        this.nationalityUID = nationalityUID;
    }

    public int getNationalityUID(){
        return nationalityUID;
    }

}
