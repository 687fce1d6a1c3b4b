package remote;

import credentials.CredentialsPreloader;

/**
 * Holds the remote VPN service's parts; preloader is null when credentials are not preloaded.
 */
public final class RemoteServiceHolder {
    public final CredentialsPreloader preloader;

    public RemoteServiceHolder(CredentialsPreloader preloader) {
        this.preloader = preloader;
    }
}
