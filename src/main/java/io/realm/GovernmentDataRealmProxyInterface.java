/*
 * Declares get/set pairs for one governorate entry: its Arabic name, its English name and its int
 * governoratesUID.
 */
package io.realm;

public interface GovernmentDataRealmProxyInterface {
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
    public int realmGet$governoratesUID();
    public void realmSet$governoratesUID(int value);
}
