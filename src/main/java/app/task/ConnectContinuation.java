/*
 * Adapts nine unrelated follow-up steps to the Bolts Continuation interface. Each constructor
 * stores a branch number in type and two objects in target and extra. then() casts those objects
 * back and runs that branch on the finished antecedent task. The branches are: a login retry on
 * certain server results, a credentials lookup, and saving login token and type under
 * carrier-scoped keys. The rest are a carrier match check, a ReconnectConfig built from network
 * status, a notification update, credential preloading, and finishing a transport start through a
 * CompletableCallback.
 */
package app.task;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.b0_2;
import com.anchorfree.sdk.j0_2;
import com.anchorfree.sdk.m0_2;
import com.anchorfree.sdk.s_2;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import bolts.Continuation;
import bolts.Task;
import callbacks.CompletableCallback;
import credentials.CredentialsPreloader;
import entity.CredentialsRequest;
import errors.ResponseException;
import exceptions.VpnServiceException;
import internal.CredentialsConverter;
import internal.CredentialsLoader;
import internal.NotificationUpdateTask;
import internal.UserTypeResolver;
import login.LoginData;
import network.NetworkStatus;
import network.ReconnectConfig;
import remote.RemoteServiceHolder;
import time.TimeProvider;
import vpn.StopCallback;

/**
 * Task continuation with an extra argument whose behaviour is selected by the constructor that created it.
 */
public final class ConnectContinuation implements Continuation {

    /**
     * Selects the branch in then(). target and extra hold the two constructor arguments, which are
     * cast back there.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Branch 0, the login retry path. target supplies login(), and extra is the request sent to it
     * again.
     */
    public ConnectContinuation(AuthController target, CredentialsRequest extra) {
        this.type = 0;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Branch 1 fetches credentials for the request through the repository's d.b() call.
     */
    public ConnectContinuation(com.anchorfree.sdk.e_2 target, CredentialsRequest extra) {
        this.type = 1;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Branch 2 writes the login data's token and type into the repository's key-value storage.
     */
    public ConnectContinuation(com.anchorfree.sdk.e_2 target, LoginData extra) {
        this.type = 2;
        this.target = target;
        this.extra = extra;
    }

    public ConnectContinuation(ClientInfo target, j0_2 extra) {
        this.type = 3;
        this.target = target;
        this.extra = extra;
    }

    public ConnectContinuation(HydraCredentialsSource target, SessionConfig extra) {
        this.type = 4;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The parameter names are swapped relative to the fields. The UserTypeResolver goes into
     * target and the SessionConfig into extra, which is the order branch 5 casts them in.
     */
    public ConnectContinuation(UserTypeResolver extra, SessionConfig target) {
        this.type = 5;
        this.target = extra;
        this.extra = target;
    }

    public ConnectContinuation(m0_2 target, com.anchorfree.vpnsdk.vpnservice.j_2 extra) {
        this.type = 6;
        this.target = target;
        this.extra = extra;
    }

    public ConnectContinuation(String target, Bundle extra) {
        this.type = 7;
        this.target = target;
        this.extra = extra;
    }

    public ConnectContinuation(com.anchorfree.vpnsdk.vpnservice.h_2 target, CompletableCallback extra) {
        this.type = 8;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Runs the branch chosen by type on the finished antecedent task, and the returned object is
     * what the chain receives. Some branches return a Task, some a plain value, and some null.
     */
    @Override
    public final Object then(Task task) {
        switch (type) {
            case 0: {
                AuthController target = (AuthController) this.target;
                CredentialsRequest credentialsRequest = (CredentialsRequest) extra;

                if (task.isFaulted()) {
                    Exception ex = task.getError();
                    // only an invalid session or an unavailable server leads to a new login
                    boolean canBeReused = ex instanceof ResponseException;
                    if (canBeReused) {
                        // result holds the server's status string. Calling equals on the literal
                        // keeps a null result from throwing.
                        String code = ((ResponseException) ex).result;
                        canBeReused = "INVALID".equals(code) || "SERVER_UNAVAILABLE".equals(code);
                    }
                    // For example, a ResponseException with result "SERVER_UNAVAILABLE" retries
                    // through target.login(credentialsRequest). A result such as "EXPIRED", a null
                    // result, or any other exception type goes back through Task.forError().
                    if (canBeReused) {
                        task = target.login(credentialsRequest);
                    } else {
                        task = Task.forError(task.getError());
                    }
                } else {
                    // A non-failing value is rewrapped with Task.forResult, so every path returns a
                    // task.
                    task = Task.forResult(task.getResult());
                }

                return task;
            }
            case 1: {
                com.anchorfree.sdk.e_2 streamDomainRepository = (com.anchorfree.sdk.e_2) this.target;
                CredentialsRequest streamDomain = (CredentialsRequest) extra;
                // Passes the key "credentials", a CredentialsLoader bound to this repository and
                // request, the current time from the repository's TimeProvider, and a converter
                // built from CredentialsConverter and field i. The task d.b() returns is this
                // branch's result.
                return streamDomainRepository.d.b(
                        "credentials",
                        new CredentialsLoader(streamDomainRepository, streamDomain),
                        ((TimeProvider) streamDomainRepository.g).currentTime(),
                        new b0_2.a_2(CredentialsConverter.INSTANCE, streamDomainRepository.i)
                );
            }
            case 2: {
                com.anchorfree.sdk.e_2 streamDomainRepository = (com.anchorfree.sdk.e_2) this.target;
                LoginData loginData = (LoginData) extra;
                // Both keys end with the carrier id, so carrier "abc" gives
                // "hydra_login_token:abc" and "hydra_login_type:abc", and each carrier keeps its
                // own login. a() is called once, after both writes.
                s_2.b_2 editor = (s_2.b_2) streamDomainRepository.c.c();
                editor.c(String.format("%s:%s", "hydra_login_token", streamDomainRepository.a.getCarrierId()), (String) loginData.token);
                editor.c(String.format("%s:%s", "hydra_login_type", streamDomainRepository.a.getCarrierId()), (String) loginData.type);
                editor.a();
                // Returns null whatever the antecedent held, so the stored values are the only
                // effect.
                return null;
            }
            case 3: {
                ClientInfo clientInfo = (ClientInfo) target;
                j0_2 realTerminationProtection = (j0_2) extra;
                // The antecedent's result is the client compared against target. Calling equals on
                // target's carrier id means target must have a non-null carrier id.
                ClientInfo info = (ClientInfo) task.getResult();
                // Only a matching carrier id runs realTerminationProtection.a(). A null value or a
                // different carrier gives Task.forResult(null).
                if (info != null && clientInfo.getCarrierId().equals(info.getCarrierId())) {
                    return realTerminationProtection.a();
                }
                return Task.forResult(null);
            }
            case 4: {
                HydraCredentialsSource credentialsSource = (HydraCredentialsSource) target;
                SessionConfig sessionConfig = (SessionConfig) extra;

                // Delegates entirely to the static HydraCredentialsSource.i with the source, the
                // session config and the antecedent task.
                return HydraCredentialsSource.i(credentialsSource, sessionConfig, task);
            }
            case 5: {
                UserTypeResolver userTypeResolver = (UserTypeResolver) target;
                SessionConfig sessionConfig = (SessionConfig) extra;
                ReconnectConfig reconnectConfig = null;
                NetworkStatus t = (NetworkStatus) task.getResult();
                // A null network status always yields null. With a config, the first
                // ReconnectConfig argument is true unless the config keeps the VPN on reconnect
                // and alwaysReconnect is false. For example, keepVpnOnReconnect true and
                // alwaysReconnect false give false. Without a config, a ReconnectConfig is built
                // only when alwaysReconnect is true.
                if (t != null && sessionConfig != null) {
                    reconnectConfig = new ReconnectConfig(!sessionConfig.isKeepVpnOnReconnect() || userTypeResolver.alwaysReconnect,
                            t, userTypeResolver.settings);
                } else if (userTypeResolver.alwaysReconnect && t != null) {
                    reconnectConfig = new ReconnectConfig(true, t, userTypeResolver.settings);
                }
                return reconnectConfig;
            }
            case 6: {
                m0_2 target = (m0_2) this.target;
                com.anchorfree.vpnsdk.vpnservice.j_2 args = (com.anchorfree.vpnsdk.vpnservice.j_2) extra;
                NotificationConfig config = (NotificationConfig) task.getResult();
                // The notification config from the previous step is handed, with target and args,
                // to a NotificationUpdateTask that runs on target's executor f. The branch returns
                // that scheduled task.
                return Task.call(new NotificationUpdateTask(target, args, config), target.f);
            }
            case 7: {
                String token = (String) target;
                Bundle options = (Bundle) extra;
                RemoteServiceHolder preloaderManager = (RemoteServiceHolder) task.getResult();

                // Preloading is skipped on failure, or when the holder or its preloader is
                // null.
                if (!task.isFaulted() && preloaderManager != null && preloaderManager.preloader != null) {
                    ((CredentialsPreloader) preloaderManager.preloader).preloadCredentials(token, options);
                }
                // Returns null in every case, so later steps receive no value from this branch.
                return null;
            }
            case 8: {
                com.anchorfree.vpnsdk.vpnservice.h_2 vpnTransport = (com.anchorfree.vpnsdk.vpnservice.h_2) target;
                CompletableCallback callback = (CompletableCallback) extra;
                // stopForeground(true) runs on each of the three paths. It comes after the error
                // or cancel handling, and before complete() on success. On failure, the callback
                // is not called here directly but is wrapped in a StopCallback passed to
                // vpnTransport.f.
                if (task.isFaulted()) {
                    vpnTransport.f(VpnServiceException.cast(task.getError()), new StopCallback(vpnTransport, callback));
                    ((AFVpnService) vpnTransport.t).stopForeground(true);
                } else if (task.isCancelled()) {
                    VpnServiceException controlError = VpnServiceException.vpnConnectCanceled();
                    callback.error(controlError);
                    ((AFVpnService) vpnTransport.t).stopForeground(true);
                    // Cancellation becomes a faulted task carrying the same exception given to the
                    // callback, so later steps see an error rather than a cancel.
                    task = Task.forError(controlError);
                } else {
                    ((AFVpnService) vpnTransport.t).stopForeground(true);
                    callback.complete();
                }
                // Returns the original task on failure or success, and the replacement error task
                // on cancel.
                return task;
            }
        }
        return null;
    }
}
