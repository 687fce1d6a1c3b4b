/*
 * Robolectric tests that check what the MyVPN application registers with the VPN SDK at startup
 * and that an ad configuration keeps the values it is built with. The first test reads the
 * registry and its fields only after draining the registry's executor, because registration work
 * runs there rather than on the test thread.
 */
package com.valtavo.supervpn.securevpn.fastvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.anchorfree.sdk.g0_2;
import com.anchorfree.sdk.j0_2;
import com.anchorfree.sdk.l0_2;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyVPNTest {

    @Test
    public void startRegistersTheSdkWithTheKeys() throws Exception {
        j0_2 registry = l0_2.c().h;
        // The executor runs one task at a time in submission order, so once this empty task
        // finishes, every registration queued before it has run.
        registry.b.submit(() -> { }).get();
        // The SDK instance is stored under the key [vpnAccess], and the client registered under
        // that key carries the test carrier and local url.
        assertSame(MyVPN.sdkInstance, g0_2.a.get("[vpnAccess]"));
        assertEquals("test_carrier", registry.clients.get("[vpnAccess]").getCarrierId());
        assertEquals(List.of("http://localhost:8080/"), registry.clients.get("[vpnAccess]").urls);
        assertEquals(List.of("hydra", "openvpn_tcp", "openvpn_udp"),
                registry.transports.stream().map(t -> t.name).collect(Collectors.toList()));
        assertEquals("Super VPN", registry.notificationConfig.title);
        assertEquals("vpn_channel", registry.notificationConfig.channelId);
        // The vpn_channel notification channel must exist on the device, not just in the
        // registered config.
        assertNotNull(MyVPN.getInstance().getSystemService(NotificationManager.class).getNotificationChannel("vpn_channel"));
    }

    @Test
    public void adConfigurationCarriesItsValues() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle parameters = new Bundle();
        // The context, the parameters bundle and the last string argument are expected back
        // unchanged as the context, parameters and privacy personalization state.
        MediationNativeAdConfiguration config = new MediationNativeAdConfiguration(context, "Adapter", parameters, new Bundle(), true, null, 1, 0, "G", new NativeAdOptions(), "state");
        assertSame(context, config.context);
        assertSame(parameters, config.parameters);
        assertEquals("state", config.publisherPrivacyPersonalizationState);
    }
}
