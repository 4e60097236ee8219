package app.versions;

import kotlin.KotlinVersion;

public final class VersionInfoLoader {

    /**
     * Returns the version as a string, or null when the class is not available.
     * */
    public static String loadVersionInfo(){
        // Referencing KotlinVersion throws NoClassDefFoundError when its class is absent; that case returns
        // null.
        try {
            return KotlinVersion.CURRENT.toString();
        }catch(NoClassDefFoundError exception){
            return null;
        }
    }
}
