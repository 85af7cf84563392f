/*
 * Declares get/set pairs for one residency location entry: its int residencyLocationUID and its
 * Arabic and English names.
 */
package io.realm;

public interface ResidencyLocationDataRealmProxyInterface {
    public int realmGet$residencyLocationUID();
    public void realmSet$residencyLocationUID(int value);
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
}
