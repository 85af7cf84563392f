/*
 * Wraps a list of ServiceName entries with the Aggregates and Total values from the same JSON
 * reply, and as a RealmObject it can be stored whole, together with its entries.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServiceNameResponse extends RealmObject {
    @SerializedName("Aggregates")
    private String aggregates;
    @SerializedName("Data")
    private RealmList<ServiceName> data;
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

    public void setData(RealmList<ServiceName> data) {
        this.data = data;
    }

    public RealmList<ServiceName> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
