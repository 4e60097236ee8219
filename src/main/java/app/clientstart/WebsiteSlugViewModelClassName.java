/*
 * Returns WebsiteSlugViewModel's fully qualified class name as a fixed string.
 */
package app.clientstart;

public final class WebsiteSlugViewModelClassName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.WebsiteSlugViewModel";
    }
}
