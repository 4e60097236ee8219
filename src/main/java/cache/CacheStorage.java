/*
 * Stores each cache key as up to three JSON files in the settings source's files folder:
 * key.keys.json for the plain map, key.sealed.json for the sealed map and key.value.json for the
 * single value. Reads turn I/O and parse failures into an empty object, while writes wrap an
 * IOException in UncheckedIOException, so a failed save reaches the caller but a failed load does
 * not.
 */
package cache;

import org.json.JSONException;
import org.json.JSONObject;
import settings.SettingsSource;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps a cache's plain map, sealed map and pending value as JSON files named after its key in
 * the settings source's folder. A missing or unreadable file reads as empty.
 */
class CacheStorage {
    private final SettingsSource source;

    CacheStorage(SettingsSource source) {
        this.source = source;
    }

    private File file(String key, String kind) {
        return new File(source.getFilesDir(), key + "." + kind + ".json");
    }

    private JSONObject read(File file) {
        try {
            // A file that was never saved throws an IOException here, so it reads as empty.
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    private void write(File file, JSONObject json) {
        try {
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Map<String, String> load(String key, boolean sealed) {
        JSONObject json = read(file(key, sealed ? "sealed" : "keys"));
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String name = names.next();
            // JSON null comes back as a Java null, the mirror of save writing a null value as
            // JSONObject.NULL.
            map.put(name, json.isNull(name) ? null : json.optString(name));
        }
        return map;
    }

    void save(String key, Map<String, String> map, boolean sealed) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        write(file(key, sealed ? "sealed" : "keys"), json);
    }

    String loadValue(String key) {
        JSONObject json = read(file(key, "value"));
        // A missing file or a missing name also reads as null, since isNull is true for an absent
        // name.
        return json.isNull("value") ? null : json.optString("value");
    }

    void saveValue(String key, String value) {
        try {
            // Putting a null value leaves the object without the name, which loadValue still reads
            // back as null.
            write(file(key, "value"), new JSONObject().put("value", value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
