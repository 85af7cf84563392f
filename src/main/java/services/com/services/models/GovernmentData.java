/*
 * Holds one governorate with its Arabic and English names, decoded by Gson and stored in Realm.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GovernmentData extends RealmObject{

	/**
	 * The UID doubles as the Realm primary key, so saving a second row with the same UID replaces
	 * the first under copyToRealmOrUpdate and throws under copyToRealm.
	 */
	@PrimaryKey
	@SerializedName("GovernoratesUID")
	private int governoratesUID;

	@SerializedName("Name_Arabic")
	private String nameArabic;

	@SerializedName("Name_English")
	private String nameEnglish;

	public void setGovernoratesUID(int governoratesUID){
		this.governoratesUID = governoratesUID;
	}

	public int getGovernoratesUID(){
		return governoratesUID;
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
}
