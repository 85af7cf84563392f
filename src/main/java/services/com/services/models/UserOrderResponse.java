/*
 * Gson holder for a reply listing a user's orders, where Data becomes UserOrderData rows and
 * Aggregates is kept as an untyped Object.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderResponse {
    @SerializedName("Aggregates")
    private Object aggregates;
    /**
     * This list is null rather than empty when the reply lacks a Data key, so check it before
     * iterating.
     */
    @SerializedName("Data")
    private List<UserOrderData> data;
    @SerializedName("Total")
    private int total;

    public void setAggregates(Object aggregates) {
        this.aggregates = aggregates;
    }

    public Object getAggregates() {
        return aggregates;
    }

    public void setData(List<UserOrderData> data) {
        this.data = data;
    }

    public List<UserOrderData> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
