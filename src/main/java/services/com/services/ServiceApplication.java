/*
 * Sets up Realm once at app start so that later default-instance lookups use the configuration
 * from BaseRealmManager.
 */
package services.com.services;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import services.com.services.db.BaseRealmManager;

public class ServiceApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must run before a RealmConfiguration is built or any Realm is opened.
        Realm.init(this);
        RealmConfiguration realmConfiguration = new BaseRealmManager().getRealmConfiguration(this);
        Realm.setDefaultConfiguration(realmConfiguration);
    }
}
