package fenmevel;

public final class FenmeVelViewModelName {
  public static String getViewModelClassName() {
    // A plain string, so renaming or moving the view model class will not update it.
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel.FenmeVelViewModel";
  }
}
