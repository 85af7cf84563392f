/*
 * Detail record for one order, read by Gson and not stored in Realm. It holds the beneficiary's
 * name in four Arabic parts, the service by id and by name, the request time, a confirmation flag
 * and a list of RequestStatus entries. UserOrderDetailsResponse carries a list of these records.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderDetailsData {
    /**
     * The four name parts arrive as separate keys and are never joined here, and any missing part
     * stays null.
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
     * A missing IsConfirm key leaves false, the boolean default. The getter name isIsConfirm
     * repeats the is prefix of the field.
     */
    @SerializedName("IsConfirm")
    private boolean isConfirm;
    @SerializedName("OrderID")
    private int orderID;
    /**
     * This list is left null, not empty, when the reply has no RequestStatus key.
     */
    @SerializedName("RequestStatus")
    private List<RequestStatus> requestStatus;
    /**
     * Held as the string that was sent, with no parsing into a time type.
     */
    @SerializedName("RequestTime")
    private String requestTime;
    /**
     * ServiceID and ServiceName are read independently, and nothing here checks that they refer to
     * the same service.
     */
    @SerializedName("ServiceID")
    private int serviceID;
    @SerializedName("ServiceName")
    private String serviceName;

    public void setBeneficiaryFamilyNameArabic(String beneficiaryFamilyNameArabic) {
        this.beneficiaryFamilyNameArabic = beneficiaryFamilyNameArabic;
    }

    public String getBeneficiaryFamilyNameArabic() {
        return beneficiaryFamilyNameArabic;
    }

    public void setBeneficiaryFirstNameArabic(String beneficiaryFirstNameArabic) {
        this.beneficiaryFirstNameArabic = beneficiaryFirstNameArabic;
    }

    public String getBeneficiaryFirstNameArabic() {
        return beneficiaryFirstNameArabic;
    }

    public void setBeneficiarySecondNameArabic(String beneficiarySecondNameArabic) {
        this.beneficiarySecondNameArabic = beneficiarySecondNameArabic;
    }

    public String getBeneficiarySecondNameArabic() {
        return beneficiarySecondNameArabic;
    }

    public void setBeneficiaryThirdNameArabic(String beneficiaryThirdNameArabic) {
        this.beneficiaryThirdNameArabic = beneficiaryThirdNameArabic;
    }

    public String getBeneficiaryThirdNameArabic() {
        return beneficiaryThirdNameArabic;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public boolean isIsConfirm() {
        return isConfirm;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public int getOrderID() {
        return orderID;
    }

    public void setRequestStatus(List<RequestStatus> requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<RequestStatus> getRequestStatus() {
        return requestStatus;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
