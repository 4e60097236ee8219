package providers;

/**
 * The provider type that the Hilt glue's key and module classes implement (Dagger's factory
 * type with its get() dropped): it declares nothing, each implementer serves its value through
 * its own static method.
 */
public interface ClassNameKeyProvider {
}
