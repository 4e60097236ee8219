/*
 * Returns the fully qualified ReviewedViewModel class name used as its key.
 */
package reviews;

public final class ReviewedViewModelName {
    public static String viewModelClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewedViewModel";
    }
}
