// Stand-in for the Facebook SDK's instrument data: one ANR report (cause, main-thread stack,
// time), kept as a JSON file in the SDK's cache until it is uploaded.
package report;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ErrorReport {
    private final File file;
    private final String cause;
    private final String stack;
    private final long timestamp;

    private ErrorReport(File file, String cause, String stack, long timestamp) {
        this.file = file;
        this.cause = cause;
        this.stack = stack;
        this.timestamp = timestamp;
    }

    public boolean isValid() {
        return stack != null && timestamp > 0;
    }

    /** Newest first. */
    public int compareWith(ErrorReport other) {
        return Long.compare(other.timestamp, timestamp);
    }

    /** Written under another name and then renamed, so a reader never lists a half-written report. */
    public void save() {
        File partial = new File(file.getPath() + ".part");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            partial.delete();
            return;
        }
        if (!partial.renameTo(file)) partial.delete();
    }

    public void markUploaded() {
        file.delete();
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("reason", cause).put("callstack", stack).put("timestamp", timestamp).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static ErrorReport build(String cause, String stack) {
            long timestamp = System.currentTimeMillis();
            return new ErrorReport(new File(AnrUtils.reportsDir(), "anr_" + timestamp + ".json"), cause, stack, timestamp);
        }

        public static ErrorReport fromFile(File file) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                return new ErrorReport(file, json.optString("reason", null), json.optString("callstack", null), json.optLong("timestamp"));
            } catch (IOException | JSONException e) {
                return new ErrorReport(file, null, null, 0);
            }
        }
    }
}
