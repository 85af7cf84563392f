/*
 * Parsed by Gson from the payment types response; it is a plain object, not a Realm model.
 */
package services.com.services.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for payment types item in payment types response
 */

public class PaymentTypesItem {

    @Expose
    @SerializedName("Name_Arabic")
    private String nameArabic;

    @Expose
    @SerializedName("PaymentTypeID")
    private int paymentTypeID;

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public void setPaymentTypeID(int paymentTypeID) {
        this.paymentTypeID = paymentTypeID;
    }

    public int getPaymentTypeID() {
        return paymentTypeID;
    }

    /**
     * Prints both values in quotes, for example PaymentTypesItem{name_Arabic =
     * 'null',paymentTypeID = '0'} for an empty item.
     */
    @Override
    public String toString() {
        return
                "PaymentTypesItem{" +
                        "name_Arabic = '" + nameArabic + '\'' +
                        ",paymentTypeID = '" + paymentTypeID + '\'' +
                        "}";
    }
}
