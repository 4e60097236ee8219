package io.realm;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Stand-in for a Realm query (see Realm.java): filters the stored objects of one class by the
 * values of their fields.
 */
public class RealmQuery<E> {
    private final RealmResults<E> results;

    RealmQuery(RealmResults<E> results) {
        this.results = results;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * Filters at once, so a field that no class declares throws only when some object is left to
     * check; Realm throws at equalTo itself.
     */
    private RealmQuery<E> filter(String fieldName, Object value) {
        results.removeIf(object -> !Objects.equals(read(object, fieldName), value));
        return this;
    }

    private static Object read(Object object, String fieldName) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
