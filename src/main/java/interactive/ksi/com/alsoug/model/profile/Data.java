package interactive.ksi.com.alsoug.model.profile;

/**
 * The data block of the profile reply as ModelProfile holds it; the app reads none of its fields.
 */
public class Data {
}
