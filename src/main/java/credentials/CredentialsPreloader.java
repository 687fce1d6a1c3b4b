package credentials;

import android.os.Bundle;

import com.anchorfree.sdk.e_2;

import app.task.ConnectContinuation;
import entity.CredentialsRequest;

/**
 * Loads VPN credentials into the cache before they are asked for.
 */
public final class CredentialsPreloader {
    private final e_2 repository;

    public CredentialsPreloader(e_2 repository) {
        this.repository = repository;
    }

    public void preloadCredentials(String token, Bundle options) {
        new ConnectContinuation(repository, new CredentialsRequest(token, options)).then(null);
    }
}
