package interactive.ksi.com.alsoug;

import android.app.Application;
import android.content.Context;

import app.helpers.LocaleHelper;
import dagger.hilt.android.HiltAndroidApp;
import timber.log.Timber;

/**
 * The application: Hilt's component root, and the start-up the screens expect. The log is
 * planted here, and the whole app runs in the language the user chose (language_key).
 * The Realm stand-in (stubs/libs/io/realm) needs no set-up.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
    }
}
