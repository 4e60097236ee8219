package app.register;

import app.keys.ClassKeyHelper;

import app.providers.ClassNameKeyProvider;

public final class RegisterViewModelNameResolver implements ClassNameKeyProvider {
    /**
     * The key follows the hard-coded name, so moving or renaming RegisterViewModel means updating
     * RegisterViewModelName.
     */
    public static String getViewModelName() {
        return ClassKeyHelper.keyFor(RegisterViewModelName.getClassName());
    }
}
