package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's in-memory data, shared by every route group: named tables of rows (each
 * row a map of JSON keys, given an "id" when inserted) and the sign-in tokens.
 */
public final class State {

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();
    private final Map<String, Object> tokens = new LinkedHashMap<>();

    /** The rows of a table (created empty on first use); the list itself may be changed. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row under the next id of its table and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = lastIds.merge(table, 1, Integer::sum);
        row.put("id", id);
        table(table).add(row);
        return row;
    }

    /** The row whose "id" reads as the given id, or null. */
    public synchronized Map<String, Object> find(String table, Object id) {
        List<Map<String, Object>> rows = where(table, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows whose value under key reads the same as value. */
    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(key), value)) rows.add(row);
        }
        return rows;
    }

    /** A new sign-in token for the user. */
    public synchronized String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id"));
        return token;
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** The user that the token was given to, or null. */
    public synchronized Map<String, Object> userForToken(String token) {
        return token == null || !tokens.containsKey(token) ? null : find("users", tokens.get(token));
    }

    /** Whether two JSON values are the same id or text: 5, 5.0 and "5" are. */
    public static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    private static String text(Object value) {
        try {
            double number = Double.parseDouble(String.valueOf(value));
            if (number == Math.rint(number) && !Double.isInfinite(number)) return String.valueOf((long) number);
        } catch (NumberFormatException notANumber) {
            // compared as text
        }
        return String.valueOf(value);
    }

    /** A map of the given keys and values, in order. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The current time as the server writes dates. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
    }
}
