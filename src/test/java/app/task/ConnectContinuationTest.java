/*
 * Exercises ConnectContinuation under Robolectric; each constructor overload builds a different
 * step. The tests cover signing in again on some errors, credential caching with a controlled
 * clock, preloading, per-carrier login storage, termination protection, reconnect configs, posting
 * the notification and stopping the VPN. They share one preferences file through an s_2 storage,
 * and take client and RecordingCallback from ContinuationTaskTest.
 */
package app.task;

import static app.task.ContinuationTaskTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import auth.AccessToken;
import bolts.Task;
import com.anchorfree.partner.api.PartnerApi;
import com.anchorfree.sdk.*;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.google.gson.JsonObject;
import credentials.CredentialsPreloader;
import entity.CredentialsRequest;
import errors.ResponseException;
import internal.UserTypeResolver;
import java.util.*;
import login.LoginData;
import network.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import remote.RemoteServiceHolder;
import time.TimeProvider;

import com.anchorfree.sdk.a_2;
import com.anchorfree.vpnsdk.vpnservice.h_2;

@RunWith(RobolectricTestRunner.class)
public class ConnectContinuationTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("test", 0);
    /**
     * Storage over the test preferences, so whatever it writes can be read back directly through
     * prefs.
     */
    final s_2 storage = new s_2(prefs);

    @Test
    public void anInvalidSessionOrUnavailableServerSignsInAgain() {
        ConnectContinuation step = new ConnectContinuation(new AuthController(new PartnerApi(), new a_2(storage, null), new com.anchorfree.sdk.j_2()), null);
        // INVALID and SERVER_UNAVAILABLE errors lead to a fresh sign-in whose result is an
        // AccessToken.
        assertTrue(((Task) step.then(Task.forError(new ResponseException("INVALID")))).getResult() instanceof AccessToken);
        assertTrue(((Task) step.then(Task.forError(new ResponseException("SERVER_UNAVAILABLE")))).getResult() instanceof AccessToken);
        Exception expired = new ResponseException("EXPIRED");
        // Other errors, such as EXPIRED, come back as the same exception object, and plain results
        // pass through unchanged.
        assertSame(expired, ((Task) step.then(Task.forError(expired))).getError());
        assertEquals("value", ((Task) step.then(Task.forResult("value"))).getResult());
    }

    @Test
    public void credentialsAreCachedWhileFreshPreloadedAndLoginKeptPerCarrier() {
        // A mutable time read by the overridden TimeProvider, so the test can move the clock
        // forward.
        long[] now = {1000};
        List<CredentialsRequest> loaded = new ArrayList<>();
        PartnerApi api = new PartnerApi() {
            @Override
            public JsonObject credentials(CredentialsRequest request) {
                loaded.add(request);
                return super.credentials(request);
            }
        };
        TimeProvider clock = new TimeProvider() {
            @Override
            public long currentTime() {
                return now[0];
            }
        };
        // The test expects a load at time 1000, the cached copy on the second call, and a new load
        // at 1500, once 500 has passed.
        e_2 repository = new e_2(storage, api, clock, 500, client("c1"));
        ConnectContinuation load = new ConnectContinuation(repository, new CredentialsRequest("t1", null));
        assertEquals("t1", ((JsonObject) ((Task) load.then(null)).getResult()).get("token").getAsString());
        assertEquals("t1", ((JsonObject) ((Task) load.then(null)).getResult()).get("token").getAsString());
        // The second call was served from storage, so the API saw only one request.
        assertEquals(1, loaded.size());
        now[0] = 1500;
        load.then(null);
        // At 1500, exactly 500 after the first load, a new request reaches the API.
        assertEquals(2, loaded.size());

        new ConnectContinuation("t2", null).then(Task.forError(new Exception()));
        new ConnectContinuation("t2", null).then(Task.forResult(new RemoteServiceHolder(null)));
        // A failed previous task, or a holder without a preloader, loads nothing.
        assertEquals(2, loaded.size());
        now[0] = 3000;
        new ConnectContinuation("t2", null).then(Task.forResult(new RemoteServiceHolder(new CredentialsPreloader(repository))));
        // With a preloader present, credentials are loaded for the continuation's own token, t2.
        assertEquals("t2", loaded.get(2).token);

        new ConnectContinuation(repository, new LoginData("token", "anonymous")).then(null);
        // Login data is stored under keys suffixed with the carrier id, c1 here.
        assertEquals("token", prefs.getString("hydra_login_token:c1", null));
        assertEquals("anonymous", prefs.getString("hydra_login_type:c1", null));
    }

    @Test
    public void terminationProtectionRunsOnlyForTheSameCarrier() throws Exception {
        j0_2 registry = new j0_2();
        ConnectContinuation protect = new ConnectContinuation(client("c1"), registry);
        // A different carrier gives a null result.
        assertNull(((Task) protect.then(Task.forResult(client("c2")))).getResult());
        protect.then(Task.forResult(null));
        // Waits on an empty task through registry.b before checking that the flag has stayed
        // false.
        registry.b.submit(() -> { }).get();
        assertFalse(registry.terminationProtection);
        ((Task) protect.then(Task.forResult(client("c1")))).waitForCompletion();
        // Only the matching carrier, c1, turns protection on.
        assertTrue(registry.terminationProtection);
    }

    @Test
    public void reconnectConfigFollowsKeepVpnAndAlwaysReconnect() {
        NetworkStatus status = new NetworkStatus(true);
        // stopVpn is false only when alwaysReconnect is false and the SessionConfig flag is true.
        // A null config gives null unless alwaysReconnect is set, and a null status gives null.
        assertFalse(reconnect(false, new SessionConfig("", true), status).stopVpn);
        assertTrue(reconnect(true, new SessionConfig("", true), status).stopVpn);
        assertTrue(reconnect(false, new SessionConfig("", false), status).stopVpn);
        assertNull(reconnect(false, null, status));
        assertTrue(reconnect(true, null, status).stopVpn);
        assertNull(reconnect(true, new SessionConfig("", true), null));
    }

    private static ReconnectConfig reconnect(boolean alwaysReconnect, SessionConfig config, NetworkStatus status) {
        return (ReconnectConfig) new ConnectContinuation(new UserTypeResolver(alwaysReconnect, null), config).then(Task.forResult(status));
    }

    @Test
    public void theVpnNotificationIsShownWithItsConfig() {
        NotificationConfig config = NotificationConfig.newBuilder().title("VPN on").channelId("vpn_channel").build();
        // Runnable::run executes the work inline, so the notification is posted before the asserts
        // run.
        new ConnectContinuation(new m0_2(app, Runnable::run), new com.anchorfree.vpnsdk.vpnservice.j_2("hydra")).then(Task.forResult(config));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("VPN on", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("vpn_channel", shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }

    @Test
    public void theVpnStopsOnFailureCancellationAndSuccess() {
        AFVpnService service = Robolectric.setupService(AFVpnService.class);
        RecordingCallback callback = new RecordingCallback();
        ConnectContinuation stop = new ConnectContinuation(new h_2(service), callback);
        Exception failure = new Exception("down");
        stop.then(Task.forError(failure));
        // A failure reaches the callback wrapped, with the original as its cause, and the service
        // stops itself and leaves the foreground.
        assertSame(failure, callback.error.getCause());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        callback.error = null;
        // Cancellation also reports an error to the callback, the same one the returned task
        // carries, and does not count as completion.
        assertSame(((Task) stop.then(Task.cancelled())).getError(), callback.error);
        assertFalse(callback.completed);
        stop.then(Task.forResult(null));
        // Only a successful task completes the callback.
        assertTrue(callback.completed);
    }
}
