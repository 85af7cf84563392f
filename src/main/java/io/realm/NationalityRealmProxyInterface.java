/*
 * Declares accessors for the nationality list wrapper: an int id, an aggregates string, a
 * RealmList of NationalityData entries under data, and an int total.
 */
package io.realm;

import services.com.services.models.NationalityData;

public interface NationalityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<NationalityData> realmGet$data();
    public void realmSet$data(RealmList<NationalityData> value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
