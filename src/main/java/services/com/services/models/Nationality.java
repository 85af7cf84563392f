/*
 * Wraps one server page of nationality lookup data, with the rows in Data and a count in Total, so
 * Gson can fill it and Realm can store it.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Nationality extends RealmObject {

    @SerializedName("Aggregates")
    private String aggregates;
    @SerializedName("Data")
    private RealmList<NationalityData> data;
    @PrimaryKey
    private int id;
    @SerializedName("Total")
    private int total;

    public void setAggregates(String aggregates){
        this.aggregates = aggregates;
    }

    public String getAggregates(){
        return aggregates;
    }

    public void setData(RealmList<NationalityData> data){
        this.data = data;
    }

    public RealmList<NationalityData> getData(){
        return data;
    }

    public void setTotal(int total){
        this.total = total;
    }

    public int getTotal(){
        return total;
    }
}
