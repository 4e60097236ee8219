package interactive.ksi.com.alsoug.newStructure.presentation.ui;

/**
 * The activity component must implement this, since BaseHiltActivity casts to it.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
