/*
 * Callback the RealmManager save methods accept for a write's outcome.
 */
package services.com.services.db;

public interface RealmTransactionListener {

    void onSuccess();

    void onError(Throwable error);
}
