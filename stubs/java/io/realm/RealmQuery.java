// Stand-in for Realm's RealmQuery: filters the in-memory rows of one class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final List<Object> rows;
    private Predicate<Object> filter;

    RealmQuery(List<Object> rows, Class<E> clazz) {
        this.rows = rows;
        filter = row -> row.getClass() == clazz;
    }

    // Matches rows whose numeric field of that name equals value.
    public RealmQuery<E> equalTo(String fieldName, int value) {
        filter = filter.and(row -> ((Number) Realm.value(row, fieldName)).longValue() == value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public List<E> findAll() {
        List<E> result = new ArrayList<>();
        for (Object row : rows) {
            if (filter.test(row)) {
                result.add((E) row);
            }
        }
        return result;
    }
}
