package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fees of one area. The checkout reads only the first entry; 0 and 0 means the area has no
 * delivery or receipt option.
 */
public class AreaDeliveryFee {
    @SerializedName("Data")
    private List<Fee> data;

    public List<Fee> getData() {
        return data;
    }

    public static class Fee {
        @SerializedName("DeliveryFee")
        private int deliveryFee;
        @SerializedName("ReceivingFee")
        private int receivingFee;

        public int getDeliveryFee() {
            return deliveryFee;
        }

        public int getReceivingFee() {
            return receivingFee;
        }
    }
}
