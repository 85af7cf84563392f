/*
 * Declares accessors for the service list wrapper: a RealmList of ServiceName entries as data,
 * plus an int id, an aggregates string and an int total.
 */
package io.realm;

import services.com.services.models.ServiceName;

public interface ServiceNameResponseRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$aggregates();
    public void realmSet$aggregates(String value);
    public RealmList<ServiceName> realmGet$data();
    public void realmSet$data(RealmList<ServiceName> value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
