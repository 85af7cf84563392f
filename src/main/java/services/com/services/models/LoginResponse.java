/*
 * Holds the user record returned by the login call: Gson fills each field from the JSON key named
 * in its @SerializedName, and because the class extends RealmObject the same instance can be
 * stored in Realm, keyed on the server's Id. Most accessors are plain get/set pairs, and only
 * setResult returns the object for chaining. Number fields stay 0 and text fields stay null when
 * the JSON omits them or sends null, so an absent value cannot be told apart from a real 0 by the
 * field alone.
 */
package services.com.services.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm needs a no-argument constructor to build and proxy instances; the implicit default
 * constructor serves that role, so adding a constructor with parameters means an explicit
 * no-argument one must be kept as well.
 */
public class LoginResponse extends RealmObject {

    @SerializedName("ActivationCode")
    private String activationCode;
    @SerializedName("AreaID")
    private int areaID;
    @SerializedName("Address")
    private String address;
    @SerializedName("CellularNumber")
    private String cellularNumber;
    @SerializedName("CellularNumber2")
    private String cellularNumber2;
    @SerializedName("CellularNumber3")
    private String cellularNumber3;
    /**
     * Unlike the int ID fields this ID is a String; Gson reads a JSON number into a String field
     * as its text, so a value of 5 arrives as "5" and must be parsed before any numeric use.
     */
    @SerializedName("ClientCategoryID")
    private String clientCategoryID;
    @SerializedName("DefaultPage")
    private String defaultPage;
    @SerializedName("Email")
    private String email;
    @SerializedName("FamilyName_Arabic")
    private String familyNameArabic;
    @SerializedName("FirstName_Arabic")
    private String firstNameArabic;
    @SerializedName("GovernorateID")
    private int governorateID;
    /**
     * The primary key: Realm keeps one row per value, so a second object with the same Id cannot
     * sit beside the first, and an update-style insert overwrites it while a plain insert fails.
     * Realm does not allow this value to change on a managed object, so setId only works on
     * unmanaged copies.
     */
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("NationalityID")
    private int nationalityID;
    @SerializedName("NationalNumber")
    private String nationalNumber;
    @SerializedName("OldPassword")
    private String oldPassword;
    @SerializedName("Password")
    private String password;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("RegistrationStatusID")
    private String registrationStatusID;
    /**
     * Capitalised field name, so Realm names the stored column Result; renaming the field changes
     * the stored schema and needs a Realm migration for existing data.
     */
    @SerializedName("Result")
    private String Result;
    @SerializedName("ResidencyLocationID")
    private int residencyLocationID;
    @SerializedName("RoleID")
    private int roleID;
    @SerializedName("SecondName_Arabic")
    private String secondNameArabic;
    /**
     * The JSON key is spelled ServicePoinTID and must match the server exactly; Gson ignores keys
     * that match no field, so changing the spelling here silently leaves the field null.
     */
    @SerializedName("ServicePoinTID")
    private String servicePoinTID;
    @SerializedName("ThirdName_Arabic")
    private String thirdNameArabic;
    @SerializedName("Token")
    private String token;
    @SerializedName("UseTypeID")
    private int useTypeID;
    @SerializedName("UserUID")
    private int userUID;

    /**
     * On a Realm-managed instance this and the other getters read the stored row rather than the
     * Java field, so they must run on the thread whose Realm opened the object.
     */
    public String getResult() {
        return Result;
    }

    /**
     * Returns this so the result can be set inside a larger expression; every other setter here
     * returns void.
     */
    public LoginResponse setResult(String result) {
        Result = result;
        return this;
    }

    public void setActivationCode(String activationCode){
        this.activationCode = activationCode;
    }

    public String getActivationCode(){
        return activationCode;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setAreaID(int areaID){
        this.areaID = areaID;
    }

    public int getAreaID(){
        return areaID;
    }

    public void setCellularNumber(String cellularNumber){
        this.cellularNumber = cellularNumber;
    }

    public String getCellularNumber(){
        return cellularNumber;
    }

    public void setCellularNumber2(String cellularNumber2){
        this.cellularNumber2 = cellularNumber2;
    }

    public String getCellularNumber2(){
        return cellularNumber2;
    }

    public void setCellularNumber3(String cellularNumber3){
        this.cellularNumber3 = cellularNumber3;
    }

    public String getCellularNumber3(){
        return cellularNumber3;
    }

    public void setClientCategoryID(String clientCategoryID){
        this.clientCategoryID = clientCategoryID;
    }

    public String getClientCategoryID(){
        return clientCategoryID;
    }

    public void setDefaultPage(String defaultPage){
        this.defaultPage = defaultPage;
    }

    public String getDefaultPage(){
        return defaultPage;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setFamilyNameArabic(String familyNameArabic){
        this.familyNameArabic = familyNameArabic;
    }

    public String getFamilyNameArabic(){
        return familyNameArabic;
    }

    public void setFirstNameArabic(String firstNameArabic){
        this.firstNameArabic = firstNameArabic;
    }

    public String getFirstNameArabic(){
        return firstNameArabic;
    }

    public void setGovernorateID(int governorateID){
        this.governorateID = governorateID;
    }

    public int getGovernorateID(){
        return governorateID;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setNationalityID(int nationalityID){
        this.nationalityID = nationalityID;
    }

    public int getNationalityID(){
        return nationalityID;
    }

    public void setNationalNumber(String nationalNumber){
        this.nationalNumber = nationalNumber;
    }

    public String getNationalNumber(){
        return nationalNumber;
    }

    public void setOldPassword(String oldPassword){
        this.oldPassword = oldPassword;
    }

    public String getOldPassword(){
        return oldPassword;
    }

    public void setPassword(String password){
        this.password = password;
    }

    public String getPassword(){
        return password;
    }

    public void setPassportNumber(String passportNumber){
        this.passportNumber = passportNumber;
    }

    public String getPassportNumber(){
        return passportNumber;
    }

    public void setRegistrationStatusID(String registrationStatusID){
        this.registrationStatusID = registrationStatusID;
    }

    public String getRegistrationStatusID(){
        return registrationStatusID;
    }

    public void setResidencyLocationID(int residencyLocationID){
        this.residencyLocationID = residencyLocationID;
    }

    public int getResidencyLocationID(){
        return residencyLocationID;
    }

    public void setRoleID(int roleID){
        this.roleID = roleID;
    }

    public int getRoleID(){
        return roleID;
    }

    public void setSecondNameArabic(String secondNameArabic){
        this.secondNameArabic = secondNameArabic;
    }

    public String getSecondNameArabic(){
        return secondNameArabic;
    }

    public void setServicePoinTID(String servicePoinTID){
        this.servicePoinTID = servicePoinTID;
    }

    public String getServicePoinTID(){
        return servicePoinTID;
    }

    public void setThirdNameArabic(String thirdNameArabic){
        this.thirdNameArabic = thirdNameArabic;
    }

    public String getThirdNameArabic(){
        return thirdNameArabic;
    }

    public void setToken(String token){
        this.token = token;
    }

    public String getToken(){
        return token;
    }

    public void setUseTypeID(int useTypeID){
        this.useTypeID = useTypeID;
    }

    public int getUseTypeID(){
        return useTypeID;
    }

    public void setUserUID(int userUID){
        this.userUID = userUID;
    }

    public int getUserUID(){
        return userUID;
    }

}
