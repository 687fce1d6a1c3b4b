/*
 * On start, this application configures the VPN SDK. It builds client info from values returned by
 * native methods and registers one shared SDK instance. It then creates the notification channel,
 * registers three transports and sets the notification config. The native getters come from the
 * "keys" library loaded in the static block. The registration, transport and notification updates
 * are submitted to the SDK registry's executor, so initSdk can return before they finish.
 */
package com.valtavo.supervpn.securevpn.fastvpn;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.f0_2;
import com.anchorfree.sdk.g0_2;
import com.anchorfree.sdk.h0_2;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.j0_2;
import com.anchorfree.sdk.l0_2;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;

import callback.DefaultCallback;

import transport.TransportUpdateCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdkinit.CallbackContinuation;
import sdkinit.IgnoreResultContinuation;
import sdkinit.NotificationUpdateCall;
import sdkinit.SdkRegistrationCall;
import sdkinit.TransportDescriptor;

import spec.ClassDescriptor;

import tasks.AsyncCall;

public class MyVPN extends Application {
    static {
        // Runs when the class is initialised, so the native getters are available before onCreate
        // calls them.
        System.loadLibrary("keys");
    }
    /**
     * Set in onCreate just before initSdk runs; it is null until the application has been created.
     */
    public static MyVPN instance;
    public static Context appContext;
    /**
     * The instance kept in the shared map under "[vpnAccess]", whether it was created here or
     * found there.
     */
    public static g0_2 sdkInstance;

    public native String getA();
    public native String getB();
    public native String getC();

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        instance = this;
        initSdk();
    }

    public static synchronized MyVPN getInstance() {
        return instance;
    }

    public void initSdk() {
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        // Native value A goes into the builder's list field and native value B into its single
        // field.
        clientInfoBuilder.b.add(getA());

        clientInfoBuilder.a = getB();

        ClientInfo clientInfo = clientInfoBuilder.build();
        i0_2 configBuilder = UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig sdkConfig = new UnifiedSDKConfig(configBuilder);
        l0_2.c();
        Map<String, g0_2> instances = g0_2.a;
        g0_2 sdk;
        // one shared SDK instance per key, registered on first use
        synchronized (instances) {
            sdk = instances.get("[vpnAccess]");
            if (sdk == null) {
                sdk = new h0_2(clientInfo, sdkConfig);
                l0_2.c();
                j0_2 registry = l0_2.c().h;
                // The registration is only queued on the registry's executor, and the instance
                // goes into the map at once, before registration completes.
                AsyncCall.call(new SdkRegistrationCall(registry, "[vpnAccess]", clientInfo, sdkConfig), registry.b);
                instances.put("[vpnAccess]", sdk);
            }
        }
        sdkInstance = sdk;

        f0_2.d();
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getC(), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN Active");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The "hydra" transport has its own factory and credentials source; the two OpenVPN
        // entries share one factory and credentials source and differ only by name.
        List<TransportDescriptor> transports = new ArrayList<>();
        transports.add(new TransportDescriptor(
                "hydra",
                ClassDescriptor.of(HydraTransportFactory.class),
                ClassDescriptor.of(HydraCredentialsSource.class)));

        transports.add(new TransportDescriptor(
                "openvpn_tcp",
                ClassDescriptor.of(CaketubeTransportFactory.class),
                ClassDescriptor.of(CaketubeCredentialsSource.class)));
        transports.add(new TransportDescriptor(
                "openvpn_udp",
                ClassDescriptor.of(CaketubeTransportFactory.class),
                ClassDescriptor.of(CaketubeCredentialsSource.class)));
        DefaultCallback credentialsSource = DefaultCallback.INSTANCE;
        j0_2 transportRegistry = l0_2.c().h;
        // The result of the transport update goes to the default callback through a continuation
        // that runs on the executor given as the second argument.
        AsyncCall.call(new TransportUpdateCall(transportRegistry, transports), transportRegistry.b)
                .continueWith(new CallbackContinuation(credentialsSource, 1), l0_2.k, null);

        NotificationConfig config = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(getC())// same id as the notification channel created above
                .build();

        j0_2 notificationRegistry = l0_2.c().h;
        AsyncCall.call(new NotificationUpdateCall(notificationRegistry, config), notificationRegistry.b)
                .continueWith(IgnoreResultContinuation.INSTANCE, AsyncCall.defaultExecutor, null);

        l0_2.c().a.c(2);
    }

}
