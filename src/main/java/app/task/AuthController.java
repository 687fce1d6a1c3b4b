package app.task;

import com.anchorfree.partner.api.PartnerApi;

import entity.CredentialsRequest;
import z0.j_2;
import z0.l_2;

/**
 * Signs in through the partner API a and keeps the access token, telling the token listener.
 */
public final class AuthController {
    public final PartnerApi a;
    public final TokenStorage tokenStorage;
    public final com.anchorfree.sdk.j_2 tokenListener;

    public AuthController(PartnerApi a, TokenStorage tokenStorage, com.anchorfree.sdk.j_2 tokenListener) {
        this.a = a;
        this.tokenStorage = tokenStorage;
        this.tokenListener = tokenListener;
    }

    /**
     * Gives a task of the access token. The token is stored only when the sign-in succeeded;
     * otherwise its error is passed on.
     */
    public j_2 login(CredentialsRequest request) {
        j_2 signIn = a.login(request);
        return signIn.g(new l_2(signIn, null, task -> task.e(new ContinuationTask(this), j_2.i, null)), j_2.i, null);
    }
}
