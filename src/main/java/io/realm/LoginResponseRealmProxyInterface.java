/*
 * Declares the Realm accessor pairs for a login response. It covers the result string and token,
 * the user's role, location and category IDs, credential strings, Arabic name parts, contact
 * details, nationality and passport fields, and a default page. Each field has one get and one set
 * of the same Java type.
 */
package io.realm;

public interface LoginResponseRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$userUID();
    public void realmSet$userUID(int value);
    public int realmGet$roleID();
    public void realmSet$roleID(int value);
    public String realmGet$Result();
    public void realmSet$Result(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    /**
     * Governorate, area and residency location IDs are ints here, matching the int UIDs declared
     * on the GovernmentData, AreaData and ResidencyLocationData accessors.
     */
    public int realmGet$governorateID();
    public void realmSet$governorateID(int value);
    public int realmGet$areaID();
    public void realmSet$areaID(int value);
    public int realmGet$residencyLocationID();
    public void realmSet$residencyLocationID(int value);
    /**
     * clientCategoryID, servicePoinTID and registrationStatusID are String-typed, unlike the other
     * IDs, so code comparing them with int IDs must convert first.
     */
    public String realmGet$clientCategoryID();
    public void realmSet$clientCategoryID(String value);
    public String realmGet$servicePoinTID();
    public void realmSet$servicePoinTID(String value);
    public int realmGet$useTypeID();
    public void realmSet$useTypeID(int value);
    public String realmGet$registrationStatusID();
    public void realmSet$registrationStatusID(String value);
    /**
     * The activation code, password and oldPassword are plain String pairs like the rest of the
     * response.
     */
    public String realmGet$activationCode();
    public void realmSet$activationCode(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$oldPassword();
    public void realmSet$oldPassword(String value);
    public String realmGet$firstNameArabic();
    public void realmSet$firstNameArabic(String value);
    public String realmGet$secondNameArabic();
    public void realmSet$secondNameArabic(String value);
    public String realmGet$thirdNameArabic();
    public void realmSet$thirdNameArabic(String value);
    public String realmGet$familyNameArabic();
    public void realmSet$familyNameArabic(String value);
    public String realmGet$nationalNumber();
    public void realmSet$nationalNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * Three separate cellular number slots, each with its own String pair.
     */
    public String realmGet$cellularNumber();
    public void realmSet$cellularNumber(String value);
    public String realmGet$cellularNumber2();
    public void realmSet$cellularNumber2(String value);
    public String realmGet$cellularNumber3();
    public void realmSet$cellularNumber3(String value);
    /**
     * nationalityID is an int, as is nationalityUID on NationalityData.
     */
    public int realmGet$nationalityID();
    public void realmSet$nationalityID(int value);
    public String realmGet$passportNumber();
    public void realmSet$passportNumber(String value);
    public String realmGet$defaultPage();
    public void realmSet$defaultPage(String value);
}
