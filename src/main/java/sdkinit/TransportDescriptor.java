package sdkinit;

import spec.ClassDescriptor;

/**
 * A transport by name, with the classes of its factory and of its credentials source.
 */
public final class TransportDescriptor {
    public final String name;
    public final ClassDescriptor factory;
    public final ClassDescriptor credentials;

    public TransportDescriptor(String name, ClassDescriptor factory, ClassDescriptor credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
