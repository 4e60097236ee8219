/*
 * Exposes the register view model's class name as a Dagger factory; the check throws if the name
 * were null, and get delegates to the static method.
 */
package app.register;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RegisterViewModelNameResolver implements Factory {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(RegisterViewModelName.getClassName());
    }

    @Override
    public Object get() {
        return getViewModelName();
    }
}
