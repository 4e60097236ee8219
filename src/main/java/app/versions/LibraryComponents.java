/*
 * Creates x9.c_2 values for LibraryVersion. libraryComponent passes a version made from two fixed
 * strings to c_2.l. contextComponent names a Context dependency through r_2.j and supplies a
 * lambda that takes the Context from the x9.e_2 container and asks the NameResolver for the
 * version string.
 */
package app.versions;

import android.content.Context;

import x9.r_2;

public class LibraryComponents {

    public static x9.c_2<?> libraryComponent(String name, String version){
        return x9.c_2.l(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    public static x9.c_2<?> contextComponent(String name, NameResolver<Context> resolver){
        return x9.c_2.m(LibraryVersion.class)
                .b(r_2.j(Context.class))
                .f(container -> createContextVersion(name, resolver, container))
                .d();
    }

    @SuppressWarnings("unchecked")
    private static LibraryVersion createContextVersion(String name, NameResolver resolver, x9.e_2 container){
        return LibraryVersion.create(name, resolver.resolve(container.a(Context.class)));
    }

    public interface NameResolver<T>{
        String resolve(T value);
    }
}
