/*
 * Declares an empty final class with no fields or methods.
 */
package interactive.ksi.com.alsoug.model.new_packages;

public final class NewPackages {
}
