/*
 * Stores the governorate list in Realm: the JSON Data array becomes a RealmList of GovernmentData,
 * kept together with Aggregates and Total.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Government extends RealmObject{
	/**
	 * With no key name given, Gson fills this from an id key or leaves it at 0; Realm requires it
	 * to be unique per row.
	 */
	@PrimaryKey
	private int id;

	@SerializedName("Aggregates")
	private String aggregates;

	@SerializedName("Data")
	private RealmList<GovernmentData> data;

	@SerializedName("Total")
	private int total;

	public void setAggregates(String aggregates){
		this.aggregates = aggregates;
	}

	public String getAggregates(){
		return aggregates;
	}

	public void setData(RealmList<GovernmentData> data){
		this.data = data;
	}

	public RealmList<GovernmentData> getData(){
		return data;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}
}
