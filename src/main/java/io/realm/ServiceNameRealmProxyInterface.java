/*
 * Declares get/set pairs for one service entry: an int serviceUID, Arabic and English names, an
 * Arabic description, an int majorCategoryID and an icon string. No English description accessor
 * is declared.
 */
package io.realm;

public interface ServiceNameRealmProxyInterface {
    public int realmGet$serviceUID();
    public void realmSet$serviceUID(int value);
    public String realmGet$nameArabic();
    public void realmSet$nameArabic(String value);
    public String realmGet$nameEnglish();
    public void realmSet$nameEnglish(String value);
    public String realmGet$descriptionArabic();
    public void realmSet$descriptionArabic(String value);
    public int realmGet$majorCategoryID();
    public void realmSet$majorCategoryID(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
}
