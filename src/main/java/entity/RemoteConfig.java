/*
 * Immutable remote configuration value that holds only a carrier id.
 */
package entity;

public final class RemoteConfig {
    public final String carrierId;

    public RemoteConfig(String carrierId) {
        this.carrierId = carrierId;
    }
}
