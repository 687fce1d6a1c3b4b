/*
 * Captures a server, location, user and client info at construction. When called, it hands the
 * whole task object to sink.a, which reads these public fields itself.
 */
package internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.q_2;

import java.util.concurrent.Callable;

import auth.User;
import vpn.ServerInfo;

/**
 * A report of a connection, handed to the reporting sink when it runs.
 */
public final class ConnectionReportTask implements Callable<Void> {
    public final q_2 sink;
    public final ServerInfo server;
    public final String location;
    public final User user;
    public final ClientInfo clientInfo;

    public ConnectionReportTask(q_2 sink, ServerInfo server, String location, User user, ClientInfo clientInfo) {
        this.sink = sink;
        this.server = server;
        this.location = location;
        this.user = user;
        this.clientInfo = clientInfo;
    }

    @Override
    public Void call() {
        // The fields are final, so the sink sees the constructor's values on whichever thread runs
        // call.
        sink.a(this);
        return null;
    }
}
