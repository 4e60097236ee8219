package app.profile;

import app.keys.ClassKeyHelper;
import app.providers.ClassNameKeyProvider;

public final class ProfileViewModelKey implements ClassNameKeyProvider {
    public static String getViewModelKey() {
        // The key is derived from the class name string, not from a Class object.
        return ClassKeyHelper.toKey(ProfileViewModelName.getViewModelClassName());
    }
}
