/*
 * Declares get/set pairs for one nationality entry: its int nationalityUID plus its Arabic and
 * English names.
 */
package io.realm;

public interface NationalityDataRealmProxyInterface {
    public int realmGet$nationalityUID();
    public void realmSet$nationalityUID(int value);
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
}
