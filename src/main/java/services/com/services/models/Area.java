package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored wrapper around the areas "Data" list, keyed like Government. The rows are read
 * back as AreaData, not through this wrapper.
 */
public class Area extends RealmObject {
	@PrimaryKey
	private int id;

	@SerializedName("Aggregates")
	private String aggregates;

	@SerializedName("Data")
	private RealmList<AreaData> data;

	@SerializedName("Total")
	private int total;
}
