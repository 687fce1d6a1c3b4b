package entity;

/**
 * A carrier's remote config.
 */
public final class RemoteConfig {
    public final String carrierId;

    public RemoteConfig(String carrierId) {
        this.carrierId = carrierId;
    }
}
