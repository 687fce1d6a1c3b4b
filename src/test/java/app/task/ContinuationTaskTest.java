/*
 * Robolectric tests that wrap each collaborator in a ContinuationTask, hand its then method an
 * already finished bolts Task, and check what then returns or what the collaborator holds
 * afterwards. Each test reads and writes one SharedPreferences file named test through the storage
 * wrapper, so a value written by one step, such as an access token or a carrier's login token, is
 * seen by later steps of the same test. The helpers build a ClientInfo with only a carrier id, and
 * route an outcome into a result source as either of two types.
 */
package app.task;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import auth.*;
import bolts.Task;
import bolts.TaskCompletionSource;
import com.anchorfree.partner.api.*;
import com.anchorfree.sdk.*;
import com.anchorfree.vpnsdk.vpnservice.*;
import com.google.gson.Gson;
import config.RemoteConfigProvider;
import entity.*;
import errors.RequestException;
import internal.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import listener.ResponseListener;
import network.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import request.ApiRequest;
import service.ServiceHolder;

import com.anchorfree.sdk.a_2;
import com.anchorfree.vpnsdk.vpnservice.h_2;

@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskTest {
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
    /**
     * Writes go through this wrapper while checks read prefs directly; both work on the same file.
     */
    final s_2 storage = new s_2(prefs);

    /**
     * Only the builder's carrier id field is set and the url list stays empty, which is all the
     * per-carrier lookups below need.
     */
    static ClientInfo client(String carrierId) {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        builder.a = carrierId;
        return builder.build();
    }

    @Test
    public void signingInStoresTheTokenUnderItsKeyAndTellsTheListener() {
        com.anchorfree.sdk.j_2 listener = new com.anchorfree.sdk.j_2();
        List<String> told = new ArrayList<>();
        listener.listeners.add(() -> told.add("changed"));
        // With suffix x the token is expected under the base key with .x appended; the null suffix
        // below uses the bare base key.
        AccessToken token = (AccessToken) new AuthController(new PartnerApi(), new a_2(storage, "x"), listener).login(null).getResult();
        assertEquals(token.getToken(), prefs.getString("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.x", null));
        assertEquals(1, told.size());
        token = (AccessToken) new AuthController(new PartnerApi(), new a_2(storage, null), listener).login(null).getResult();
        assertEquals(token.getToken(), prefs.getString("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", null));

        Exception refused = new Exception("refused");
        // Login fails at once with a known exception, so assertSame can check that the controller
        // passes that same object through.
        PartnerApi refusing = new PartnerApi() {
            @Override
            public Task login(CredentialsRequest request) {
                return Task.forError(refused);
            }
        };
        assertSame(refused, new AuthController(refusing, new a_2(storage, "y"), listener).login(null).getError());
        assertFalse(prefs.contains("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.y"));
        // After two successful sign-ins the count is still two, so the refused sign-in neither
        // stored a token under suffix y nor called the listener.
        assertEquals(2, told.size());
    }

    @Test
    public void outcomesReachTheResponseListenerAndTheResultSource() {
        // As a listener, a successful ApiRequest.Result is unwrapped to its body and a
        // RequestException arrives unchanged. Any other error, and a cancellation, arrive wrapped,
        // with the original or a CancellationException as the cause.
        assertEquals("body", forward(Task.forResult(new ApiRequest.Result(null, "body")), true).getResult());
        RequestException failed = new RequestException(null);
        assertSame(failed, forward(Task.forError(failed), true).getError());
        Exception other = new Exception();
        assertSame(other, forward(Task.forError(other), true).getError().getCause());
        assertTrue(forward(Task.cancelled(), true).getError().getCause() instanceof CancellationException);

        // As a TaskCompletionSource the outcome is copied as is: the raw result, the same error,
        // and a cancellation stays a cancellation.
        assertEquals(5, forward(Task.forResult(5), false).getResult());
        assertSame(other, forward(Task.forError(other), false).getError());
        assertTrue(forward(Task.cancelled(), false).isCancelled());
    }

    /**
     * The same source object is cast to either type, so the flag only picks which constructor
     * runs, and its task holds whatever was forwarded.
     */
    private static Task forward(Task task, boolean asListener) {
        c_2.a_2<Object> source = new c_2.a_2<>();
        (asListener ? new ContinuationTask((ResponseListener) source) : new ContinuationTask((TaskCompletionSource) source)).then(task);
        return source.getTask();
    }

    @Test
    public void aSessionConfigStartsASessionForTheUser() {
        // Runnable::run runs the starter's last steps on the calling thread, so the session is set
        // by the time then returns.
        f_2 starter = new f_2(new AuthController(new PartnerApi(), null, null), Runnable::run);
        // A null config must not start a session.
        new ContinuationTask(starter).then(Task.forResult(null));
        assertNull(starter.session);
        SessionConfig config = new SessionConfig("us", false);
        new ContinuationTask(starter).then(Task.forResult(config));
        assertSame(config, starter.session.b);
        assertTrue(starter.session.d instanceof User);
    }

    @Test
    public void usersAndRemoteConfigsAreFoundPerCarrier() {
        // Only carrier c1 has a login token, so the lookup is expected to give true exactly when
        // c1 is among the clients: true for c2 and c1, false for c2 alone and for a null list.
        storage.c().c("hydra_login_token:c1", "token").a();
        ContinuationTask users = new ContinuationTask(new com.anchorfree.sdk.h_2(new UserServiceRepository(storage)));
        assertEquals(true, users.then(Task.forResult(List.of(client("c2"), client("c1")))));
        assertEquals(false, users.then(Task.forResult(List.of(client("c2")))));
        assertEquals(false, users.then(Task.forResult(null)));

        // With a null input the loader is expected to load the config for the repository's carrier
        // c1; a given config comes back as the same object.
        RemoteConfigLoader loader = new RemoteConfigLoader(new b_2(new RemoteConfigRepository(storage, new Gson(), "c1")), Runnable::run);
        assertEquals("c1", ((RemoteConfig) ((Task) new ContinuationTask(loader).then(Task.forResult(null))).getResult()).carrierId);
        RemoteConfig given = new RemoteConfig("c9");
        assertSame(given, ((Task) new ContinuationTask(loader).then(Task.forResult(given))).getResult());
        // After the loader step only c1 has a stored config, so two clients yield one config; a
        // null list gives an empty list rather than null.
        List<?> configs = (List<?>) new ContinuationTask(new RemoteConfigProvider(storage, new Gson())).then(Task.forResult(List.of(client("c1"), client("c2"))));
        assertEquals(1, configs.size());
        assertEquals(0, ((List<?>) new ContinuationTask(new RemoteConfigProvider(storage, new Gson())).then(Task.forResult(null))).size());
    }

    @Test
    public void sessionStepsBuildReportAndResolve() throws Exception {
        q_2 sink = new q_2();
        List<Runnable> queued = new ArrayList<>();
        // queued::add defers every report until the queued runnables are run, so the sink stays
        // empty until then.
        ContinuationTask report = new ContinuationTask(new e0_2(sink, queued::add));
        report.then(Task.forResult(null));
        // The null session before this produced no report; this one reports its virtual location
        // de.
        report.then(Task.forResult(new c0_2(new SessionConfig("de", false), new User(), null, null)));
        assertTrue(sink.reports.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(1, sink.reports.size());
        assertEquals("de", sink.reports.get(0).location);

        c0_2.a_2 builder = new c0_2.a_2();
        Task built = (Task) new ContinuationTask(l0_2.c()).then(Task.forResult(builder));
        // Wait for the task to end before reading its result, since it may finish on another
        // thread.
        built.waitForCompletion();
        assertSame(builder, built.getResult());
        assertEquals("hydra", builder.d.name);
        // Running the builder itself as a step with a null input must leave the hydra transport in
        // place.
        new ContinuationTask(builder).then(Task.forResult(null));
        assertEquals("hydra", builder.d.name);

        NetworkStatus status = new NetworkStatus(true);
        assertSame(status, ((ServerResolver) new ContinuationTask(new VpnTypeResolver("hydra", null)).then(Task.forResult(status))).networkStatus);
    }

    @Test
    public void vpnServiceStepsAndErrors() {
        AFVpnService service = Robolectric.setupService(AFVpnService.class);
        assertEquals("IDLE", new ContinuationTask(new ServiceHolder(service)).then(Task.forResult(null)));
        com.anchorfree.vpnsdk.vpnservice.a_2 tunnel = new com.anchorfree.vpnsdk.vpnservice.a_2();
        new ContinuationTask(tunnel).then(Task.forResult(null));
        assertTrue(tunnel.released);
        // Each listener set holds the one name registered for it; the step is expected to remove
        // both and return the input task unchanged.
        h_2 transport = new h_2(service);
        transport.v = new Listeners();
        transport.D = new Listeners();
        transport.p = "p";
        transport.q = "q";
        transport.v.listeners.add("p");
        transport.D.listeners.add("q");
        Task task = Task.forResult(null);
        assertSame(task, new ContinuationTask(transport).then(task));
        assertTrue(transport.v.listeners.isEmpty() && transport.D.listeners.isEmpty());

        Exception cause = new Exception("ping");
        // A failed input is expected to be logged under the tag PingChecker with the original
        // exception attached.
        new ContinuationTask(new PingChecker()).then(Task.forError(cause));
        assertSame(cause, ShadowLog.getLogsForTag("PingChecker").get(0).throwable);
        RecordingCallback callback = new RecordingCallback();
        new ContinuationTask(callback).then(Task.forResult(1));
        assertNull(callback.error);
        new ContinuationTask(callback).then(Task.forError(cause));
        // The callback receives a VpnServiceException that wraps the input's error.
        assertSame(cause, callback.error.getCause());
        Exception other = new Exception();
        // When a Task is the step, the input's error comes back; only when the input succeeds does
        // the step task's own error appear.
        assertSame(cause, ((Task) new ContinuationTask(Task.forError(other)).then(Task.forError(cause))).getError());
        assertSame(other, ((Task) new ContinuationTask(Task.forError(other)).then(Task.forResult(1))).getError());
    }
}
