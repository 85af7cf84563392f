/*
 * Declares accessors for an area list wrapper: an int id, an aggregates string, an int total and a
 * RealmList of AreaData entries held as data.
 */
package io.realm;

import services.com.services.models.AreaData;

public interface AreaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<AreaData> realmGet$data();
    public void realmSet$data(RealmList<AreaData> value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
