/*
 * Names a class by its getName string; instances can only be created through of().
 */
package spec;

public final class ClassDescriptor {
    public final String name;

    private ClassDescriptor(String name) {
        this.name = name;
    }

    public static ClassDescriptor of(Class<?> type) {
        return new ClassDescriptor(type.getName());
    }
}
