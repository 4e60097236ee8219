package shortlist;

public final class ShortListViewModelName {
  public static String getViewModelClassName() {
    // A plain string, so renaming or moving the view model class will not update it.
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList.ShortListViewModel";
  }
}
