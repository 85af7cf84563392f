// Stand-in for Realm's RealmConfiguration: names the in-memory store, like the real file path.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {

        // The path of the real file, so each Robolectric run (own files dir) starts empty.
        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.filesDir, "default.realm").getPath());
        }
    }
}
