package spec;

/**
 * Names a class, so that it can be made later.
 */
public final class ClassDescriptor {
    public final String name;

    private ClassDescriptor(String name) {
        this.name = name;
    }

    public static ClassDescriptor of(Class<?> type) {
        return new ClassDescriptor(type.getName());
    }
}
