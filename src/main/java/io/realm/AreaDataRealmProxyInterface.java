/*
 * Declares the Realm get/set pairs for one area entry: its Arabic and English names, its int
 * areasUID, and the int ID and Arabic name of its governorate.
 */
package io.realm;

public interface AreaDataRealmProxyInterface {
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
    public int realmGet$areasUID();
    public void realmSet$areasUID(int value);
    public int realmGet$governoratesID();
    public void realmSet$governoratesID(int value);
    public String realmGet$governoratesNameArabic();
    public void realmSet$governoratesNameArabic(String value);
}
