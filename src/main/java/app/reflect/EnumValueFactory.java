/*
 * Looks up an enum constant by name through a raw-typed Enum.valueOf call.
 */
package app.reflect;

class EnumValueFactory {
    @SuppressWarnings("unchecked")
    public static Object valueOfEnum(Class<? extends Enum<?>> enumClass, String name) {
        return Enum.valueOf((Class) enumClass, name);
    }
}
