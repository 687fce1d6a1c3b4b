/*
 * Puts eighteen single-argument follow-up steps behind the Bolts Continuation interface. Each
 * constructor records a branch number in type and its argument in target, and then() runs that
 * branch on the finished antecedent task. The branches store an access token, report request
 * outcomes to a ResponseListener, mirror outcomes into a TaskCompletionSource or callback, and
 * load remote configs. Others build server resolvers and session info, report connections, and
 * detach transport listeners. Branch 9 chains into branch 10 by wrapping the session builder it
 * received in a new ContinuationTask. Branch 15 leaves the switch and returns the antecedent task
 * itself.
 */
package app.task;

import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.c0_2;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.sdk.l0_2;
import com.anchorfree.sdk.s_2;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import auth.AccessToken;
import auth.User;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.CompletableCallback;
import config.RemoteConfigProvider;
import entity.RemoteConfig;
import errors.RequestException;
import exceptions.VpnServiceException;
import internal.ConnectionReportTask;
import internal.ResultHolder;
import internal.ServerResolver;
import internal.UserServiceRepository;
import internal.VpnTypeResolver;
import listener.ResponseListener;
import network.NetworkStatus;
import network.PingChecker;
import request.ApiRequest;
import service.ServiceHolder;
import vpn.ServerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Task continuation whose behaviour is selected by the constructor that created it.
 */
public final class ContinuationTask implements Continuation {

    /**
     * Selects the branch taken in then(). Each constructor fixes it between 0 and 17, and target
     * holds that constructor's argument, so a type value must match the cast in its branch.
     */
    public final int type;
    public final Object target;

    public ContinuationTask(AuthController target) {
        this.type = 0;
        this.target = target;
    }

    public ContinuationTask(ResponseListener target) {
        this.type = 1;
        this.target = target;
    }

    public ContinuationTask(com.anchorfree.sdk.f_2 target) {
        this.type = 2;
        this.target = target;
    }

    public ContinuationTask(com.anchorfree.sdk.h_2 target) {
        this.type = 3;
        this.target = target;
    }

    public ContinuationTask(ResultHolder target) {
        this.type = 4;
        this.target = target;
    }

    public ContinuationTask(RemoteConfigLoader target) {
        this.type = 5;
        this.target = target;
    }

    /**
     * Branch 6 copies the finished task's outcome into this completion source.
     */
    public ContinuationTask(TaskCompletionSource target) {
        this.type = 6;
        this.target = target;
    }

    public ContinuationTask(VpnTypeResolver target) {
        this.type = 7;
        this.target = target;
    }

    public ContinuationTask(e0_2 target) {
        this.type = 8;
        this.target = target;
    }

    public ContinuationTask(l0_2 target) {
        this.type = 9;
        this.target = target;
    }

    public ContinuationTask(c0_2.a_2 target) {
        this.type = 10;
        this.target = target;
    }

    public ContinuationTask(RemoteConfigProvider target) {
        this.type = 11;
        this.target = target;
    }

    public ContinuationTask(PingChecker target) {
        this.type = 12;
        this.target = target;
    }

    public ContinuationTask(ServiceHolder target) {
        this.type = 13;
        this.target = target;
    }

    public ContinuationTask(com.anchorfree.vpnsdk.vpnservice.a_2 target) {
        this.type = 14;
        this.target = target;
    }

    public ContinuationTask(com.anchorfree.vpnsdk.vpnservice.h_2 target) {
        this.type = 15;
        this.target = target;
    }

    public ContinuationTask(CompletableCallback target) {
        this.type = 16;
        this.target = target;
    }

    /**
     * Branch 17 uses target as a second task whose error serves as the fallback.
     */
    public ContinuationTask(Task target) {
        this.type = 17;
        this.target = target;
    }

    /**
     * Each branch reads the antecedent's result, error or state and returns the value the chain
     * receives. Only branch 15 breaks out instead of returning.
     */
    @Override
    public final Object then(Task task) {
        switch (type) {
            case 0: {
                AuthController authController = (AuthController) target;
                TokenStorage tokenStorage = authController.tokenStorage;
                AccessToken token = (AccessToken) task.getResult();
                // If the result is null, this throws NullPointerException before any key is written
                // or the listener is called.
                Objects.requireNonNull(token);
                String accessToken = token.getToken();
                // The token storage is cast to a_2. Its field a supplies the editor, and its field
                // b an optional key suffix.
                com.anchorfree.sdk.a_2 storage = (com.anchorfree.sdk.a_2) tokenStorage;
                com.anchorfree.sdk.r_2.a_2 editor = storage.a.c();
                String suffix = storage.b;
                // the storage key gets the suffix appended when one is set
                String key = !TextUtils.isEmpty(suffix)
                        ? String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", suffix)
                        : "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
                // TextUtils.isEmpty treats null and "" alike, so either gives the bare key, while
                // suffix "x" gives the bare key followed by ".x".
                s_2.b_2 keyValueEditor = (s_2.b_2) editor;
                keyValueEditor.c(key, accessToken);
                keyValueEditor.a();
                ((com.anchorfree.sdk.j_2) authController.tokenListener).d();
                // The AccessToken itself, not its string, is passed on to the next step.
                return task.getResult();
            }
            case 1: {
                ResponseListener callback = (ResponseListener) target;
                // The listener gets at most one call. A successful task with a null result calls
                // neither failure nor success.
                if (task.isCancelled()) {
                    callback.failure(new RequestException(new CancellationException()));
                } else {
                    if (task.getError() != null) {
                        Exception exception = task.getError();
                        // An existing RequestException is passed as it is, and any other exception
                        // is wrapped, so failure() always receives a RequestException.
                        if (exception instanceof RequestException) {
                            callback.failure((RequestException) task.getError());
                        } else {
                            callback.failure(new RequestException(task.getError()));
                        }
                    } else if (task.getResult() != null) {
                        // The result must be an ApiRequest.Result, whose response and body go to
                        // success().
                        callback.success(((ApiRequest.Result) task.getResult()).response, ((ApiRequest.Result) task.getResult()).body);
                    }
                }
                return null;
            }
            case 2: {
                com.anchorfree.sdk.f_2 idsController = (com.anchorfree.sdk.f_2) target;
                SessionConfig sessionConfig = (SessionConfig) task.getResult();
                // A null session config skips the whole user lookup.
                if (sessionConfig != null) {
                    CompletableCallback emptyCallback = CompletableCallback.EMPTY;
                    com.anchorfree.sdk.c_2.a_2<User> userCallback = new com.anchorfree.sdk.c_2.a_2<>();
                    idsController.c.partnerApi.d(userCallback);
                    Task userTask = userCallback.c();
                    SessionConfigContinuation continuation = new SessionConfigContinuation(idsController, sessionConfig);
                    // The SessionConfigContinuation runs only after the user lookup succeeded. The
                    // final step delivers the outcome to CompletableCallback.EMPTY on
                    // idsController.e.
                    userTask.onSuccessTask(continuation)
                            .continueWith(com.anchorfree.sdk.c_2.b(emptyCallback), idsController.e, null);
                }
                return null;
            }
            case 3: {
                com.anchorfree.sdk.h_2 userServiceManager = (com.anchorfree.sdk.h_2) target;
                List<ClientInfo> clientInfos = (List<ClientInfo>) task.getResult();
                // A null list gives false. Otherwise the result is true as soon as any client's
                // carrier has at least one stored entry. For example, two clients where only the
                // second has entries gives true.
                if (clientInfos == null) {
                    return false;
                }
                return clientInfos.stream()
                        .anyMatch(clientInfo -> {
                            UserServiceRepository userServiceRepository = userServiceManager.h;
                            return userServiceRepository.storage.findByCarrier(clientInfo.getCarrierId()).size() > 0;
                        });
            }
            case 4: {
                // Ignores the antecedent task and returns whatever the holder currently contains.
                return ((ResultHolder) target).result;
            }
            case 5: {
                RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) target;
                Task configTask;
                // Storage is loaded only when the previous step produced nothing. Otherwise the
                // value is wrapped with Task.forResult, so both paths return a task for chaining.
                if (task.getResult() == null) {
                    com.anchorfree.sdk.b_2 storage = remoteConfigLoader.b;
                    com.anchorfree.sdk.c_2.a_2<Boolean> loadCallback = new com.anchorfree.sdk.c_2.a_2<>();
                    storage.a.a(loadCallback);
                    // The load callback's task continues with a RemoteConfigContinuation on the
                    // loader's executor f. That continuation's task is what this branch returns.
                    configTask = loadCallback.c().continueWithTask(new RemoteConfigContinuation(remoteConfigLoader), remoteConfigLoader.f, null);
                } else {
                    configTask = Task.forResult(task.getResult());
                }
                return configTask;
            }
            case 6: {
                TaskCompletionSource resultSource = (TaskCompletionSource) target;
                // Faulted is checked before cancelled, and success passes the result through
                // unchanged, including null. The source must not already be completed, because the
                // TaskCompletionSource set methods throw on a second completion.
                if (task.isFaulted()) {
                    resultSource.setError(task.getError());
                } else if (task.isCancelled()) {
                    resultSource.setCancelled();
                } else {
                    resultSource.setResult(task.getResult());
                }
                return null;
            }
            case 7: {
                VpnTypeResolver vpnTypeResolver = (VpnTypeResolver) target;
                // The network status from the previous step is passed on unchecked, so a null
                // status reaches the ServerResolver.
                ServerResolver serverResolver = new ServerResolver(vpnTypeResolver.typeSearcher, (NetworkStatus) task.getResult(), vpnTypeResolver.options, null);
                return serverResolver;
            }
            case 8: {
                e0_2 connectivityRepository = (e0_2) target;
                c0_2 session = (c0_2) task.getResult();
                if (session != null) {
                    com.anchorfree.sdk.q_2 callback = connectivityRepository.e;
                    String virtualLocation = session.b.getVirtualLocation();
                    User endpoint = session.d;
                    ServerInfo clientServer = session.g;
                    ClientInfo clientInfo = session.h;
                    Executor executor = connectivityRepository.f;
                    // The report is scheduled with Task.call on the repository executor f, and its
                    // task is dropped. The branch returns null without waiting, and a null session
                    // reports nothing.
                    Task.call(new ConnectionReportTask(callback, clientServer, virtualLocation, endpoint, clientInfo), executor);
                }
                return null;
            }
            case 9: {
                l0_2 vpnConnectionController = (l0_2) target;
                c0_2.a_2 sessionInfoBuilder = (c0_2.a_2) task.getResult();
                Objects.requireNonNull(sessionInfoBuilder);
                // The branch waits on f.b() and continues on executor l0_2.j with a branch 10
                // ContinuationTask that fills the builder's transport. It returns that new task.
                return vpnConnectionController.f.b().continueWith(new ContinuationTask(sessionInfoBuilder), l0_2.j, null);
            }
            case 10: {
                c0_2.a_2 vpnBuilder = (c0_2.a_2) target;
                com.anchorfree.vpnsdk.vpnservice.j_2 vpnTransport = (com.anchorfree.vpnsdk.vpnservice.j_2) task.getResult();
                // A null transport leaves any earlier d in place, and the same builder object is
                // returned either way.
                if (vpnTransport != null) {
                    vpnBuilder.d = vpnTransport;
                }
                return vpnBuilder;
            }
            case 11: {
                RemoteConfigProvider clientRepository = (RemoteConfigProvider) target;
                // A null client list yields an empty list. Clients whose repository b() gives null
                // are left out, so three clients with one missing config give two entries.
                List<RemoteConfig> remoteConfigs = new ArrayList<>();
                List<ClientInfo> clients = (List<ClientInfo>) task.getResult();
                if (clients != null) {
                    for (ClientInfo clientInfo : clients) {
                        RemoteConfigRepository configRepository = new RemoteConfigRepository(
                                clientRepository.storage,
                                clientRepository.serializer,
                                clientInfo.getCarrierId()
                        );
                        RemoteConfig remoteConfigBundle = configRepository.b();
                        if (remoteConfigBundle != null) {
                            remoteConfigs.add(remoteConfigBundle);
                        }
                    }
                }
                return remoteConfigs;
            }
            case 12: {
                PingChecker vpnTransportHealthChecker = (PingChecker) target;
                // Only a failed task is logged. Otherwise this branch does nothing.
                if (task.isFaulted()) {
                    vpnTransportHealthChecker.logger.error(null, "Error by starting ping command", task.getError());
                }
                return null;
            }
            case 13: {
                // Returns whatever i() on the held AFVpnService gives, ignoring the antecedent
                // task.
                return ((AFVpnService) ((ServiceHolder) target).service).i();
            }
            case 14: {
                com.anchorfree.vpnsdk.vpnservice.a_2 vpnService = (com.anchorfree.vpnsdk.vpnservice.a_2) target;
                // Calls A0() on the service whatever the task's outcome.
                vpnService.A0();
                return null;
            }
            case 15: {
                com.anchorfree.vpnsdk.vpnservice.h_2 transport = (com.anchorfree.vpnsdk.vpnservice.h_2) target;
                transport.f.debug(null, "unsubscribeFromTransport");
                // A null v throws NullPointerException before any listener is removed. A null D
                // throws only after the first removal has already happened.
                Objects.requireNonNull(transport.v).removeListener(transport.p);
                Objects.requireNonNull(transport.D)
                        .listeners.remove(transport.q);
                // Breaks instead of returning, so the antecedent task itself is returned at the
                // end.
                break;
            }
            case 16: {
                CompletableCallback connectResult = (CompletableCallback) target;

                // Only a failed task reaches the callback. Every other outcome leaves it uncalled.
                if (task.isFaulted()) {
                    connectResult.error(VpnServiceException.cast(task.getError()));
                }
                return null;
            }
            case 17: {
                // This task's error is preferred. The target task's error is used only when this
                // task did not fail.
                return Task.forError(task.isFaulted() ? task.getError() : ((Task) target).getError());
            }
        }
        // Reached only by branch 15, since every other branch returns inside the switch.
        return task;
    }
}
