/*
 * Declares accessors for a wrapper of UsefulFromServiceData entries: the RealmList under data,
 * plus an int id, an aggregates string and an int total.
 */
package io.realm;

import services.com.services.models.UsefulFromServiceData;

public interface UsefulFromServiceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<UsefulFromServiceData> realmGet$data();
    public void realmSet$data(RealmList<UsefulFromServiceData> value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
