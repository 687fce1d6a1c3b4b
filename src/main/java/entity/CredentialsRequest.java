package entity;

import android.os.Bundle;

/**
 * What VPN credentials are asked for with: the token and the options.
 */
public final class CredentialsRequest {
    public final String token;
    public final Bundle options;

    public CredentialsRequest(String token, Bundle options) {
        this.token = token;
        this.options = options;
    }
}
