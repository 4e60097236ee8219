package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Realm mobile database, whose native library can't load on a desktop JVM: one
 * in-memory store of the objects handed to copyToRealm. Stored objects stay live (a change made
 * to one is kept), a query finds objects nested anywhere in a stored tree, and a deleted object
 * also leaves every list of the store that holds it. As with managed objects, a stored object's
 * RealmList is never null (an unset one reads as empty). Only the members the app calls are here.
 */
public class Realm implements Closeable {

    private static final Realm defaultInstance = new Realm();

    private final List<RealmObject> stored = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Every caller shares the one store, so closing keeps it open for the next getDefaultInstance.
     */
    @Override
    public void close() {
    }

    public boolean isClosed() {
        return false;
    }

    public synchronized <E extends RealmObject> E copyToRealm(E object) {
        stored.add(object);
        return object;
    }

    public synchronized void deleteAll() {
        stored.clear();
    }

    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        RealmResults<E> results = new RealmResults<>();
        visit(object -> {
            if (type.isInstance(object)) results.add(type.cast(object));
        }, null);
        return new RealmQuery<>(results);
    }

    synchronized void delete(RealmObject object) {
        stored.removeIf(item -> item == object);
        visit(null, list -> list.removeIf(item -> item == object));
    }

    /**
     * Walks every stored tree once, through fields holding a model or a list of models.
     */
    private void visit(Consumer<RealmObject> onObject, Consumer<Collection<?>> onList) {
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        for (RealmObject root : new ArrayList<>(stored)) {
            visit(root, seen, onObject, onList);
        }
    }

    private void visit(RealmObject object, Map<Object, Boolean> seen, Consumer<RealmObject> onObject,
                       Consumer<Collection<?>> onList) {
        if (object == null || seen.put(object, true) != null) return;
        if (onObject != null) onObject.accept(object);
        for (Class<?> type = object.getClass(); type != RealmObject.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object value = read(field, object);
                if (value == null && field.getType() == RealmList.class) {
                    value = new RealmList<>();
                    write(field, object, value);
                }
                if (value instanceof RealmObject) {
                    visit((RealmObject) value, seen, onObject, onList);
                } else if (value instanceof Collection) {
                    Collection<?> list = (Collection<?>) value;
                    if (onList != null) onList.accept(list);
                    for (Object item : new ArrayList<>(list)) {
                        if (item instanceof RealmObject) visit((RealmObject) item, seen, onObject, onList);
                    }
                }
            }
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
