package app.task;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import async.TaskResultSource;
import auth.*;
import bolts.Task;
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
import z0.j_2;

@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskTest {
    static final j_2 CANCELLED = new j_2(Task.cancelled());
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
    final s_2 storage = new s_2(prefs);

    static j_2 ok(Object value) {
        return j_2.j(value);
    }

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
        AccessToken token = (AccessToken) new AuthController(new PartnerApi(), new a_2(storage, "x"), listener).login(null).l();
        assertEquals(token.getToken(), prefs.getString("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.x", null));
        assertEquals(1, told.size());
        token = (AccessToken) new AuthController(new PartnerApi(), new a_2(storage, null), listener).login(null).l();
        assertEquals(token.getToken(), prefs.getString("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", null));

        Exception refused = new Exception("refused");
        PartnerApi refusing = new PartnerApi() {
            @Override
            public j_2 login(CredentialsRequest request) {
                return j_2.i(refused);
            }
        };
        assertSame(refused, new AuthController(refusing, new a_2(storage, "y"), listener).login(null).k());
        assertFalse(prefs.contains("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.y"));
        assertEquals(2, told.size());
    }

    @Test
    public void outcomesReachTheResponseListenerAndTheResultSource() {
        assertEquals("body", forward(ok(new ApiRequest.Result(null, "body")), true).l());
        RequestException failed = new RequestException(null);
        assertSame(failed, forward(j_2.i(failed), true).k());
        Exception other = new Exception();
        assertSame(other, forward(j_2.i(other), true).k().getCause());
        assertTrue(forward(CANCELLED, true).k().getCause() instanceof CancellationException);

        assertEquals(5, forward(ok(5), false).l());
        assertSame(other, forward(j_2.i(other), false).k());
        assertTrue(forward(CANCELLED, false).m());
    }

    private static j_2 forward(j_2 task, boolean asListener) {
        TaskResultSource source = new TaskResultSource();
        (asListener ? new ContinuationTask((ResponseListener) source) : new ContinuationTask(source)).a(task);
        return source.getTask();
    }

    @Test
    public void aSessionConfigStartsASessionForTheUser() {
        f_2 starter = new f_2(new AuthController(new PartnerApi(), null, null), Runnable::run);
        new ContinuationTask(starter).a(ok(null));
        assertNull(starter.session);
        SessionConfig config = new SessionConfig("us", false);
        new ContinuationTask(starter).a(ok(config));
        assertSame(config, starter.session.b);
        assertTrue(starter.session.d instanceof User);
    }

    @Test
    public void usersAndRemoteConfigsAreFoundPerCarrier() {
        storage.c().c("hydra_login_token:c1", "token").a();
        ContinuationTask users = new ContinuationTask(new com.anchorfree.sdk.h_2(new UserServiceRepository(storage)));
        assertEquals(true, users.a(ok(List.of(client("c2"), client("c1")))));
        assertEquals(false, users.a(ok(List.of(client("c2")))));
        assertEquals(false, users.a(ok(null)));

        RemoteConfigLoader loader = new RemoteConfigLoader(new b_2(new RemoteConfigRepository(storage, new Gson(), "c1")), Runnable::run);
        assertEquals("c1", ((RemoteConfig) ((j_2) new ContinuationTask(loader).a(ok(null))).l()).carrierId);
        RemoteConfig given = new RemoteConfig("c9");
        assertSame(given, ((j_2) new ContinuationTask(loader).a(ok(given))).l());
        List<?> configs = (List<?>) new ContinuationTask(new RemoteConfigProvider(storage, new Gson())).a(ok(List.of(client("c1"), client("c2"))));
        assertEquals(1, configs.size());
        assertEquals(0, ((List<?>) new ContinuationTask(new RemoteConfigProvider(storage, new Gson())).a(ok(null))).size());
    }

    @Test
    public void sessionStepsBuildReportAndResolve() throws Exception {
        q_2 sink = new q_2();
        List<Runnable> queued = new ArrayList<>();
        ContinuationTask report = new ContinuationTask(new e0_2(sink, queued::add));
        report.a(ok(null));
        report.a(ok(new c0_2(new SessionConfig("de", false), new User(), null, null)));
        assertTrue(sink.reports.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(1, sink.reports.size());
        assertEquals("de", sink.reports.get(0).location);

        c0_2.a_2 builder = new c0_2.a_2();
        j_2 built = (j_2) new ContinuationTask(l0_2.c()).a(ok(builder));
        built.task.waitForCompletion();
        assertSame(builder, built.l());
        assertEquals("hydra", builder.d.name);
        new ContinuationTask(builder).a(ok(null));
        assertEquals("hydra", builder.d.name);

        NetworkStatus status = new NetworkStatus(true);
        assertSame(status, ((ServerResolver) new ContinuationTask(new VpnTypeResolver("hydra", null)).a(ok(status))).networkStatus);
    }

    @Test
    public void vpnServiceStepsAndErrors() {
        AFVpnService service = Robolectric.setupService(AFVpnService.class);
        assertEquals("IDLE", new ContinuationTask(new ServiceHolder(service)).a(ok(null)));
        com.anchorfree.vpnsdk.vpnservice.a_2 tunnel = new com.anchorfree.vpnsdk.vpnservice.a_2();
        new ContinuationTask(tunnel).a(ok(null));
        assertTrue(tunnel.released);
        h_2 transport = new h_2(service);
        transport.v = new Listeners();
        transport.D = new Listeners();
        transport.p = "p";
        transport.q = "q";
        transport.v.listeners.add("p");
        transport.D.listeners.add("q");
        j_2 task = ok(null);
        assertSame(task, new ContinuationTask(transport).a(task));
        assertTrue(transport.v.listeners.isEmpty() && transport.D.listeners.isEmpty());

        Exception cause = new Exception("ping");
        new ContinuationTask(new PingChecker()).a(j_2.i(cause));
        assertSame(cause, ShadowLog.getLogsForTag("PingChecker").get(0).throwable);
        RecordingCallback callback = new RecordingCallback();
        new ContinuationTask(callback).a(ok(1));
        assertNull(callback.error);
        new ContinuationTask(callback).a(j_2.i(cause));
        assertSame(cause, callback.error.getCause());
        Exception other = new Exception();
        assertSame(cause, ((j_2) new ContinuationTask(j_2.i(other)).a(j_2.i(cause))).k());
        assertSame(other, ((j_2) new ContinuationTask(j_2.i(other)).a(ok(1))).k());
    }
}
