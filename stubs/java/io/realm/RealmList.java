// Stand-in for Realm's RealmList: a plain list, with the public no-arg constructor Gson needs.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
