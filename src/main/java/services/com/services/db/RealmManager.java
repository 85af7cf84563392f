/*
 * Static helpers over Realm: the save methods hand a downloaded response object to
 * addOrUpdateAsync inherited from BaseRealmManager, passing the caller's listener through
 * unchanged, and the get methods query one model class, some filtered by an integer field, and
 * return findAll. StartupFacade calls the save methods with null listeners, and the readers return
 * whatever those saves stored.
 */
package services.com.services.db;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import services.com.services.models.Area;
import services.com.services.models.AreaData;
import services.com.services.models.Government;
import services.com.services.models.GovernmentData;
import services.com.services.models.LoginResponse;
import services.com.services.models.Nationality;
import services.com.services.models.NationalityData;
import services.com.services.models.ResidencyLocation;
import services.com.services.models.ResidencyLocationData;
import services.com.services.models.ServiceNameResponse;
import services.com.services.models.UsefulFromService;

public class RealmManager extends BaseRealmManager {

    /**
     * Every save method has this same body; they differ only in the parameter type, which limits
     * each to its own response model.
     */
    public static void saveGovernment(Realm realm, Government response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }

    public static void saveArea(Realm realm, Area response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }

    public static void saveNationality(Realm realm, Nationality response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }

    public static void saveUsefulFromService(Realm realm, UsefulFromService response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }


    public static void saveResidencyLocation(Realm realm, ResidencyLocation response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }

    public static void saveServicesNameList(Realm realm, ServiceNameResponse response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }

    /**
     * findAll returns a RealmResults, a live view tied to the given Realm that must be read on
     * that Realm's thread while it stays open; no match gives an empty list, not null.
     */
    public static List<ServiceNameResponse>getServiceName(Realm realm){
        RealmQuery<ServiceNameResponse>query = realm.where(ServiceNameResponse.class);
        return query.findAll();
    }


    public static void saveUserLogin(Realm realm, LoginResponse response, RealmTransactionListener realmTransactionListener) {
        RealmManager.addOrUpdateAsync(realm, response, realmTransactionListener);
    }




    public static List<Government>getGovernment(Realm realm){
        RealmQuery<Government> query = realm.where(Government.class);
        return query.findAll();
    }


    /**
     * The string is a field name on AreaData and must match it exactly, or Realm rejects the
     * query; for example getArea(realm, 3) returns the AreaData rows whose governoratesID is 3.
     */
    public static List<AreaData>getArea(Realm realm, int governmentUUID){
        RealmQuery<AreaData>query = realm.where(AreaData.class).equalTo("governoratesID", governmentUUID);
        return query.findAll();
    }

    public static List<Nationality>getNationality(Realm realm){
        RealmQuery<Nationality> query = realm.where(Nationality.class);
        return query.findAll();
    }

    public static  List<UsefulFromService>getUsefulFromService(Realm realm){
        RealmQuery<UsefulFromService> query = realm.where(UsefulFromService.class);
        return query.findAll();
    }

    public static List<ResidencyLocation>getResidencyLocation(Realm realm){
        RealmQuery<ResidencyLocation> query = realm.where(ResidencyLocation.class);
        return query.findAll();
    }

    /**
     * Overload of the no-id reader: with an id it queries ResidencyLocationData rows instead of
     * ResidencyLocation, matched on residencyLocationUID.
     */
    public static List<ResidencyLocationData>getResidencyLocation(Realm realm, int uuid){
        RealmQuery<ResidencyLocationData> query = realm.where(ResidencyLocationData.class).equalTo("residencyLocationUID", uuid);
        return query.findAll();
    }

    /**
     * Same AreaData class as getArea, but filtered on areasUID instead of governoratesID.
     */
    public static List<AreaData>getAreaModel(Realm realm, int uuid){
        RealmQuery<AreaData> query = realm.where(AreaData.class).equalTo("areasUID", uuid);
        return query.findAll();
    }


    public static List<NationalityData>getNationality(Realm realm, int uuid){
        RealmQuery<NationalityData> query = realm.where(NationalityData.class).equalTo("nationalityUID", uuid);
        return query.findAll();
    }


    /**
     * GovernmentData is filtered on governoratesUID, a different field name from the
     * governoratesID used in getArea.
     */
    public static List<GovernmentData>getGovernment(Realm realm, int uuid){
        RealmQuery<GovernmentData> query = realm.where(GovernmentData.class).equalTo("governoratesUID", uuid);
        return query.findAll();
    }


    /**
     * Returns every stored LoginResponse; saveUserLogin writes them, and an empty list means none
     * has been saved.
     */
    public static List<LoginResponse>getLoginResponse(Realm realm){
        RealmQuery<LoginResponse> query = realm.where(LoginResponse.class);
        return  query.findAll();
    }

}
