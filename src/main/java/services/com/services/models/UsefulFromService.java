/*
 * Has the same Aggregates, Data and Total reply shape as ServiceNameResponse, but its Data list
 * holds UsefulFromServiceData items and the whole object can be stored in Realm.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UsefulFromService extends RealmObject {

    /**
     * The field is declared String, so Gson can read only a JSON string or null here.
     */
    @SerializedName("Aggregates")
    private String aggregates;
    @SerializedName("Data")
    private RealmList<UsefulFromServiceData> data;
    /**
     * This field is not named for JSON, so unless the reply carries a key named id, every instance
     * keeps primary key 0.
     */
    @PrimaryKey
    private int id;
    @SerializedName("Total")
    private int total;

    public void setAggregates(String aggregates) {
        this.aggregates = aggregates;
    }

    public String getAggregates() {
        return aggregates;
    }

    public void setData(RealmList<UsefulFromServiceData> data) {
        this.data = data;
    }

    public RealmList<UsefulFromServiceData> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
