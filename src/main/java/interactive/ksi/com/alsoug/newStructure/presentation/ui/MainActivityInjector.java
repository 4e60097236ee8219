/*
 * Declares a Hilt entry point on the activity component; BaseHiltActivity casts its component to
 * this type to inject MainActivity's fields.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
