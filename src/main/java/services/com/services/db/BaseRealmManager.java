package services.com.services.db;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

/**
 * Realm setup and writes shared by RealmManager.
 */
public class BaseRealmManager {

    /**
     * Realm.init must have run first.
     */
    public RealmConfiguration getRealmConfiguration(Context context) {
        return new RealmConfiguration.Builder().build();
    }

    /**
     * Inserts the object, or replaces the stored one with the same primary key. The listener may
     * be null.
     */
    public static void addOrUpdateAsync(Realm realm, final RealmObject object, final RealmTransactionListener listener) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(object);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (listener != null)
                    listener.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (listener != null)
                    listener.onError(error);
            }
        });
    }

    public static void deleteAll(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }
}
