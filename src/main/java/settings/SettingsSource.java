package settings;

import java.io.File;

/**
 * Where a value cache keeps its files: the caller hands in the folder (an Android caller can pass
 * {@code context::getFilesDir}).
 */
public interface SettingsSource {

    File getFilesDir();
}
