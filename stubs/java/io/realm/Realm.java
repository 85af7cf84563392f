// Stand-in for Realm's Realm: Realm is only served as an Android-native AAR (no JVM build), so this
// keeps the stored objects in memory, one store per configuration, shared by every instance.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Map<String, List<Object>> stores = new HashMap<>();
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final List<Object> rows;
    private boolean closed;

    private Realm(List<Object> rows) {
        this.rows = rows;
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(stores.computeIfAbsent(defaultConfiguration.getPath(), path -> new ArrayList<>()));
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        transaction.execute(this);
    }

    // Runs the write at once on the calling thread, then calls the matching listener.
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkOpen();
        try {
            transaction.execute(this);
        } catch (Throwable error) {
            onError.onError(error);
            return;
        }
        onSuccess.onSuccess();
    }

    // Stores the object in place of the row with the same @PrimaryKey, and its
    // RealmObject and RealmList fields as rows of their own.
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store(object);
        return object;
    }

    private void store(Object object) {
        Object key = null;
        boolean keyed = false;
        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Object value = value(object, field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    keyed = true;
                    key = value;
                } else if (value instanceof RealmObject) {
                    store(value);
                } else if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        if (item instanceof RealmObject) {
                            store(item);
                        }
                    }
                }
            }
        }
        if (keyed) {
            Object id = key;
            rows.removeIf(row -> row.getClass() == object.getClass() && id.equals(primaryKey(row)));
        }
        rows.add(object);
    }

    private static Object primaryKey(Object row) {
        for (Class<?> c = row.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return value(row, field);
                }
            }
        }
        return null;
    }

    // Reads the named field of row, looking through its superclasses.
    static Object value(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                return value(row, c.getDeclaredField(fieldName));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass());
    }

    private static Object value(Object row, Field field) {
        try {
            field.setAccessible(true);
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deleteAll() {
        rows.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(rows, clazz);
    }

    // Closes this instance only; its rows stay in the store. Like Realm, a closed instance
    // refuses further use.
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
