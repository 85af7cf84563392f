/*
 * Gson fills the fields from the keys named in the annotations, and read-only getters return them.
 * No total is worked out here: each fee is reported on its own.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the user's cart. Fees are whole numbers; absent keys read 0.
 */
public class CartItem {
    /**
     * The beneficiary's Arabic name comes in four parts, each null when its key is missing.
     */
    @SerializedName("BeneficiaryFamilyName_Arabic")
    private String beneficiaryFamilyNameArabic;
    @SerializedName("BeneficiaryFirstName_Arabic")
    private String beneficiaryFirstNameArabic;
    @SerializedName("BeneficiarySecondName_Arabic")
    private String beneficiarySecondNameArabic;
    @SerializedName("BeneficiaryThirdName_Arabic")
    private String beneficiaryThirdNameArabic;
    /**
     * cartItemID tells cart rows apart and reads 0 when the key is absent.
     */
    @SerializedName("CartItemID")
    private int cartItemID;
    @SerializedName("DeliveryFees")
    private int deliveryFees;
    @SerializedName("GovernmentFees")
    private int governmentFees;
    /**
     * quantity is 0 when the key is absent, never null.
     */
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("ReceiptFees")
    private int receiptFees;
    @SerializedName("ServiceFees")
    private int serviceFees;
    @SerializedName("ServiceName")
    private String serviceName;
    /**
     * The key is "VIPFees", but the field is vIPFees and its getter is getVIPFees.
     */
    @SerializedName("VIPFees")
    private int vIPFees;

    public String getBeneficiaryFamilyNameArabic() {
        return beneficiaryFamilyNameArabic;
    }

    public String getBeneficiaryFirstNameArabic() {
        return beneficiaryFirstNameArabic;
    }

    public String getBeneficiarySecondNameArabic() {
        return beneficiarySecondNameArabic;
    }

    public String getBeneficiaryThirdNameArabic() {
        return beneficiaryThirdNameArabic;
    }

    public int getCartItemID() {
        return cartItemID;
    }

    public int getDeliveryFees() {
        return deliveryFees;
    }

    public int getGovernmentFees() {
        return governmentFees;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getReceiptFees() {
        return receiptFees;
    }

    public int getServiceFees() {
        return serviceFees;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getVIPFees() {
        return vIPFees;
    }
}
