package clientlogo;

import app.keys.ClassKeyHelper;

import app.providers.ClassNameKeyProvider;

public final class ClientLogoViewModelKey implements ClassNameKeyProvider {
    /**
     * Because the key comes from a string rather than a class reference, renames aren't checked at
     * compile time.
     */
    public static String viewModelKey() {
        return ClassKeyHelper.keyFor(ClientLogoViewModelName.viewModelClassName());
    }
}
