/*
 * Declares get/set pairs for one entity entry: an int entityUID with its Arabic and English names.
 */
package io.realm;

public interface UsefulFromServiceDataRealmProxyInterface {
    public int realmGet$entityUID();
    public void realmSet$entityUID(int value);
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
}
