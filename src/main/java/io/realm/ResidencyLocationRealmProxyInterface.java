/*
 * Declares accessors for the residency location list wrapper, which holds ResidencyLocationData
 * entries in a RealmList next to an int id, an aggregates string and an int total.
 */
package io.realm;

import services.com.services.models.ResidencyLocationData;

public interface ResidencyLocationRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<ResidencyLocationData> realmGet$data();
    public void realmSet$data(RealmList<ResidencyLocationData> value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
