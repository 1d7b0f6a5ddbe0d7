/*
 * Builds the "startup" report: the superclass's shared values plus the startup count the caller
 * passes in.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Sent once per JVM at startup, with the running count of startups.
 */
public class StartupMessage extends StatisticsMessage {

    private final long count;

    public StartupMessage(Licensing.SDKLicenseInfo info, long count,
                          UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("startup", MessageType.Startup, info, userMetadata, jRebelMetadata);
        this.count = count;
    }

    protected void fillValues() {
        super.fillValues();
        // The long is boxed to a Long under "startup-count" and comes after the shared values; a
        // count of 3 gives the entry startup-count=3.
        addValue("startup-count", count);
    }
}
