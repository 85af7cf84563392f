/*
 * Describes one minor category and the services listed under it, filled by Gson from JSON; unlike
 * the Realm models beside it, it is a plain object and is not stored in Realm.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MinorCategory {
    @SerializedName("Icon")
    private String Icon;
    @SerializedName("MinorCategoryUID")
    private int minorCategoryUID;
    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;
    /**
     * The JSON key is spelled sercivces and has to match the server; the accessors for it are
     * getService and setService, and when the JSON has no such list the getter returns null, not
     * an empty list.
     */
    @SerializedName("sercivces")
    private List<Service> sercivces;

    public String getIcon() {
        return Icon;
    }

    public MinorCategory setIcon(String icon) {
        Icon = icon;
        return this;
    }

    public void setMinorCategoryUID(int minorCategoryUID){
        this.minorCategoryUID = minorCategoryUID;
    }

    public int getMinorCategoryUID(){
        return minorCategoryUID;
    }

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

    public void setService(List<Service> service){
        this.sercivces = service;
    }

    public List<Service> getService(){
        return sercivces;
    }

}
