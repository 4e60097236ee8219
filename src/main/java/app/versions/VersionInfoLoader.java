package app.versions;

import aj.g_2;

public final class VersionInfoLoader {

    /**
     * Returns the version as a string, or null when the class is not available.
     * */
    public static String loadVersionInfo(){
        // Referencing g_2 throws NoClassDefFoundError when its class is absent; that case returns
        // null.
        try {
            return g_2.t.toString();
        }catch(NoClassDefFoundError exception){
            return null;
        }
    }
}
