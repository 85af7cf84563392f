/*
 * Plain Gson holder, not stored in Realm, for a reply whose Data array is read into AhwalData
 * objects.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceResponse {
    /**
     * The field is typed Object, so Gson keeps whatever JSON shape arrives here, such as a map,
     * list, number, string or null.
     */
    @SerializedName("Aggregates")
    private Object aggregates;
    @SerializedName("Data")
    private List<AhwalData> data;
    @SerializedName("Total")
    private int total;

    public void setAggregates(Object aggregates) {
        this.aggregates = aggregates;
    }

    public Object getAggregates() {
        return aggregates;
    }

    public void setData(List<AhwalData> data) {
        this.data = data;
    }

    public List<AhwalData> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
