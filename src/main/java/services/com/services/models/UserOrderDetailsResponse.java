/*
 * Gson holder for an order-details reply whose Data is read into UserOrderDetailsData items; the
 * reply is not stored in Realm.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderDetailsResponse {
    @SerializedName("Aggregates")
    private Object aggregates;
    @SerializedName("Data")
    private List<UserOrderDetailsData> data;
    /**
     * Total is read as sent, not counted from data, so data.size() and total can differ.
     */
    @SerializedName("Total")
    private int total;

    public void setAggregates(Object aggregates) {
        this.aggregates = aggregates;
    }

    public Object getAggregates() {
        return aggregates;
    }

    public void setData(List<UserOrderDetailsData> data) {
        this.data = data;
    }

    public List<UserOrderDetailsData> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
