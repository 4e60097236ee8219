package interactive.ksi.com.alsoug.model;

/**
 * One entry of a reply's breadCrumbs list; the app reads none of its fields.
 */
public class BreadCrumb {
}
