/*
 * Builds a user-agent string from LibraryVersion entries. The constructor formats the injected set
 * once, and getUserAgent adds whatever LibraryVersionStore holds at call time, so entries added to
 * the store later still appear. createComponent hands c_2.c a factory that takes the
 * LibraryVersion set from the container.
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

import x9.r_2;

public class LibraryVersionProvider implements UserAgentProvider {

    private final String versions;

    private final LibraryVersionStore store;

    LibraryVersionProvider(Set<LibraryVersion> versions, LibraryVersionStore store) {
        this.versions = formatVersions(versions);
        this.store = store;
    }

    public static x9.c_2<UserAgentProvider> createComponent(){
        return x9.c_2.c(UserAgentProvider.class)
                .b(r_2.m(LibraryVersion.class))
                .f(container -> createInstance(container))
                .d();
    }

    private static UserAgentProvider createInstance(x9.e_2 container){
        return new LibraryVersionProvider(container.f(LibraryVersion.class), LibraryVersionStore.getInstance());
    }

    /** Joins the entries as "name/version", separated by single spaces. */
    private static String formatVersions(Set<LibraryVersion> versions){
        StringBuilder fullProduct = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while(iterator.hasNext()){
            LibraryVersion lv = iterator.next();
            fullProduct.append(lv.getName());
            fullProduct.append('/');
            fullProduct.append(lv.getVersion());
            // The separator goes only between entries: a/1 and b/2 become "a/1 b/2" in the set's
            // iteration order, and an empty set gives an empty string.
            if (iterator.hasNext()) {
                fullProduct.append(' ');
            }
        }
        return fullProduct.toString();
    }

    @Override
    public String getUserAgent() {
        // With an empty store the base string is returned as is, which avoids a trailing space.
        if(store.getVersions().isEmpty()){
            return versions;
        }else{
            return versions + " " + formatVersions(store.getVersions());
        }
    }
}
