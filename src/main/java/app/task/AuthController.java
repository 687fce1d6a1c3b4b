package app.task;

import com.anchorfree.partner.api.PartnerApi;

import bolts.Task;
import entity.CredentialsRequest;

/**
 * Signs in through the partner API and keeps the access token, telling the token listener.
 */
public final class AuthController {
    public final PartnerApi partnerApi;
    public final TokenStorage tokenStorage;
    public final com.anchorfree.sdk.j_2 tokenListener;

    public AuthController(PartnerApi partnerApi, TokenStorage tokenStorage, com.anchorfree.sdk.j_2 tokenListener) {
        this.partnerApi = partnerApi;
        this.tokenStorage = tokenStorage;
        this.tokenListener = tokenListener;
    }

    /**
     * Gives a task of the access token. The token is stored only when the sign-in succeeded;
     * otherwise its error is passed on.
     */
    public Task login(CredentialsRequest request) {
        Task signIn = partnerApi.login(request);
        return signIn.onSuccess(new ContinuationTask(this));
    }
}
