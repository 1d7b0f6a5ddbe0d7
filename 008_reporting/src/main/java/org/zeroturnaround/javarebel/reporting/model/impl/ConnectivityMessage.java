/*
 * Builds the "connectivity" report: the superclass's shared values followed by one boolean telling
 * whether the activation happened offline.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Sent when a trial licence is activated; it tells whether that happened offline.
 */
public class ConnectivityMessage extends StatisticsMessage {

    private final boolean isOffline;

    public ConnectivityMessage(Licensing.SDKLicenseInfo info, boolean isOffline,
                               UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("connectivity", MessageType.Connectivity, info, userMetadata, jRebelMetadata);
        this.isOffline = isOffline;
    }

    protected void fillValues() {
        super.fillValues();
        // Stored as a boxed Boolean under "offline", after the shared values; the flag is fixed
        // when the message is built, not read when the values are filled.
        addValue("offline", isOffline);
    }
}
