/*
 * Supplies the add-alert view model's fully qualified class name as a Dagger factory; get and
 * getHiltName both return it after a null check.
 */
package app.alert.addalert;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AddAlertViewModelHiltName implements Factory {
    public static String getHiltName() {
        return Preconditions.checkNotNullFromProvides(AddAlertViewModelName.getViewModelClassName());
    }

    @Override
    public Object get() {
        return getHiltName();
    }
}
