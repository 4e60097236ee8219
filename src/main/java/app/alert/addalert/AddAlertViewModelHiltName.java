package app.alert.addalert;

import app.util.ClassKeyHelper;

import app.util.ClassNameKeyProvider;

public final class AddAlertViewModelHiltName implements ClassNameKeyProvider {
    /**
     * Key derived from the view model's class name by ClassKeyHelper.
     */
    public static String getHiltName() {
        return ClassKeyHelper.keyFor(AddAlertViewModelName.getViewModelClassName());
    }
}
