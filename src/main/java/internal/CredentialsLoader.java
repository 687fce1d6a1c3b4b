/*
 * Callable that loads credentials for one fixed request through credentials on the repository's b
 * field, so the load can run on an executor.
 */
package internal;

import com.anchorfree.sdk.e_2;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import entity.CredentialsRequest;

public final class CredentialsLoader implements Callable<JsonObject> {
    private final e_2 repository;
    private final CredentialsRequest request;

    public CredentialsLoader(e_2 repository, CredentialsRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public JsonObject call() {
        return repository.b.credentials(request);
    }
}
