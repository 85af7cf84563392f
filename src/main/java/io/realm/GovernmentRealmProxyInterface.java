/*
 * Declares accessors for the governorate list wrapper, pairing a RealmList of GovernmentData
 * entries with an aggregates string, an int total and an int id.
 */
package io.realm;

import services.com.services.models.GovernmentData;

public interface GovernmentRealmProxyInterface {
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<GovernmentData> realmGet$data();
    public void realmSet$data(RealmList<GovernmentData> value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
