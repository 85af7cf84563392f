// Stand-in for Realm's RealmObject: the empty base of every stored model.
package io.realm;

public abstract class RealmObject {
}
