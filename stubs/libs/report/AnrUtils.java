// Stand-in for the Facebook SDK's instrument utilities: ANR report files, thread stacks, and the
// upload, which has no Graph server to reach and so answers with an error.
package report;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AnrUtils {
    private AnrUtils() {
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    static File reportsDir() {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        dir.mkdirs();
        return dir;
    }

    public static List<File> listReports() {
        List<File> reports = new ArrayList<>();
        File[] files = reportsDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("anr_") && file.getName().endsWith(".json")) {
                    reports.add(file);
                }
            }
        }
        return reports;
    }

    public static String stackOf(Thread thread) {
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : thread.getStackTrace()) {
            stack.append(element).append('\n');
        }
        return stack.toString();
    }

    /** A looper thread waiting for its next message is idle; otherwise it is busy or blocked. */
    public static boolean isBlocked(Thread thread) {
        return !stackOf(thread).contains("android.os.MessageQueue.next(");
    }

    public static void upload(String type, JSONArray reports, Callback callback) {
        callback.onCompleted(new GraphResponse(null, new FacebookException("No Graph server for " + type)));
    }
}
