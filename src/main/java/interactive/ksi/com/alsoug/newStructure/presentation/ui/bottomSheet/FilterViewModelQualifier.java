/*
 * A Dagger factory whose value is FilterViewModel's class name string. The static method passes
 * the name through checkNotNullFromProvides, which throws if it is null, and get delegates to that
 * method. Because the name is a string literal, every call returns the same string.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FilterViewModelQualifier implements Factory {
  public static String getFilterViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FilterViewModelClassName.getFilterViewModelClassName());
  }

  @Override
  public Object get() {
    return getFilterViewModelKey();
  }
}
