// Stand-in for the VPN SDK's connection reporting service: it keeps the reports it is handed.
package com.anchorfree.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import internal.ConnectionReportTask;

public final class q_2 {
    public final List<ConnectionReportTask> reports = new CopyOnWriteArrayList<>();

    public void a(ConnectionReportTask report) {
        reports.add(report);
    }
}
