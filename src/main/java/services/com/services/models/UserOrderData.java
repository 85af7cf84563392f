/*
 * One order row from a user's order list, read by Gson and not stored in Realm. It carries the
 * order key, creation date, address and payment type, plus separate fee amounts alongside amount
 * and quantity. No total is derived from these values in this class.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

public class UserOrderData {
    @SerializedName("Address")
    private String address;
    /**
     * The JSON keys amount and quantity are lowercase, unlike the others, and Gson matches keys
     * case-sensitively, so keys spelled Amount or Quantity would leave these fields at 0.
     */
    @SerializedName("amount")
    private int amount;
    /**
     * Kept as the raw string from the reply, since no date parsing happens here.
     */
    @SerializedName("DateCreated")
    private String dateCreated;
    /**
     * Each fee is a whole int, so a missing key leaves 0 and a fractional value such as 2.5 makes
     * Gson fail to parse the reply.
     */
    @SerializedName("DeliveryFees")
    private int deliveryFees;
    @SerializedName("GovernmentFees")
    private int governmentFees;
    @SerializedName("OrderUID")
    private int orderUID;
    @SerializedName("PaymentType")
    private String paymentType;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("ReceiptFees")
    private int receiptFees;
    @SerializedName("ServiceFees")
    private int serviceFees;
    /**
     * The field is vIPFees, but Gson reads it from the VIPFees key and the accessors are
     * setVIPFees and getVIPFees.
     */
    @SerializedName("VIPFees")
    private int vIPFees;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDeliveryFees(int deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    public int getDeliveryFees() {
        return deliveryFees;
    }

    public void setGovernmentFees(int governmentFees) {
        this.governmentFees = governmentFees;
    }

    public int getGovernmentFees() {
        return governmentFees;
    }

    public void setOrderUID(int orderUID) {
        this.orderUID = orderUID;
    }

    public int getOrderUID() {
        return orderUID;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setReceiptFees(int receiptFees) {
        this.receiptFees = receiptFees;
    }

    public int getReceiptFees() {
        return receiptFees;
    }

    public void setServiceFees(int serviceFees) {
        this.serviceFees = serviceFees;
    }

    public int getServiceFees() {
        return serviceFees;
    }

    public void setVIPFees(int vIPFees) {
        this.vIPFees = vIPFees;
    }

    public int getVIPFees() {
        return vIPFees;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
