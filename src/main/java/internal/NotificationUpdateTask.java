package internal;

import android.app.Notification;
import android.app.NotificationManager;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.m0_2;
import com.anchorfree.vpnsdk.vpnservice.j_2;

import java.util.concurrent.Callable;

/**
 * Shows the VPN notification for a transport with the notification config.
 */
public final class NotificationUpdateTask implements Callable<Notification> {
    /**
     * A fixed id, so each post replaces the notification from the previous call instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1;
    private final m0_2 controller;
    private final j_2 transport;
    private final NotificationConfig config;

    public NotificationUpdateTask(m0_2 controller, j_2 transport, NotificationConfig config) {
        this.controller = controller;
        this.transport = transport;
        this.config = config;
    }

    /**
     * Builds the VPN notification and posts it. The title and channel come from the
     * NotificationConfig, the text is the transport's name, and the built notification is returned
     * to the caller.
     */
    @Override
    public Notification call() {
        // This two-argument Builder constructor needs API 26, and on those versions the channel
        // must exist for the notification to appear.
        Notification notification = new Notification.Builder(controller.context, config.channelId)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(config.title)
                .setContentText(transport.name)
                .build();
        controller.context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
        return notification;
    }
}
