package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm object keyed by the server's AreasUID. RealmManager queries the fields "areasUID" and
 * "governoratesID" by name, so those field names must stay.
 */
public class AreaData extends RealmObject {

	@PrimaryKey
	@SerializedName("AreasUID")
	private int areasUID;

	@SerializedName("GovernoratesID")
	private int governoratesID;

	@SerializedName("GovernoratesName_Arabic")
	private String governoratesNameArabic;

	@SerializedName("Name_Arabic")
	private String nameArabic;

	@SerializedName("Name_English")
	private String nameEnglish;

	public int getAreasUID(){
		return areasUID;
	}

	public String getNameArabic(){
		return nameArabic;
	}

	public String getNameEnglish(){
		return nameEnglish;
	}
}
