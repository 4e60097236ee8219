package interfaces;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Runs a typed search and reports whether suggestions are shown.
 */
public interface SearchController {
    void search(Activity activity, String query, int categoryId, Consumer<Boolean> visible);
}
