package interactive.ksi.com.alsoug.model.profile;

/**
 * One entry of the profile reply's breadCrumbs list; the app reads none of its fields.
 */
public class BreadCrumbs {
}
