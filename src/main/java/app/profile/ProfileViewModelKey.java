/*
 * Supplies the profile view-model class name, through a static method and through Factory get(),
 * and throws if it is null.
 */
package app.profile;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProfileViewModelKey implements Factory {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getViewModelClassName());
    }

    @Override
    public Object get() {
        return getViewModelKey();
    }
}
