package cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A map of at most maxEntries keys whose keys and values are cut to maxLength characters.
 */
class BoundedMap {
    private final Map<String, String> entries = new HashMap<>();
    private final int maxEntries;
    private final int maxLength;

    BoundedMap(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    static String truncate(String value, int maxLength) {
        return value != null && value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    /**
     * Returns true when the map changed: false when the key already holds this value, or when the
     * map is full and the key is new.
     */
    synchronized boolean put(String key, String value) {
        String field = truncate(key, maxLength);
        String bounded = truncate(value, maxLength);
        if (entries.containsKey(field)) {
            if (common.StringUtils.isSame(entries.get(field), bounded)) {
                return false;
            }
        } else if (entries.size() >= maxEntries) {
            return false;
        }
        entries.put(field, bounded);
        return true;
    }

    synchronized void putAll(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    synchronized Map<String, String> toMap() {
        return Collections.unmodifiableMap(new HashMap<>(entries));
    }
}
