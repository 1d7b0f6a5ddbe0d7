/*
 * Builds the "configured" report, whose values are the superclass's shared values plus one boolean
 * telling whether a directory is monitored.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Sent when a project is configured; it tells whether a directory is monitored.
 */
public class ConfiguredMessage extends StatisticsMessage {

    private final boolean isDirectoryMonitored;

    public ConfiguredMessage(Licensing.SDKLicenseInfo info, boolean isDirectoryMonitored,
                             UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("configured", MessageType.Configured, info, userMetadata, jRebelMetadata);
        this.isDirectoryMonitored = isDirectoryMonitored;
    }

    protected void fillValues() {
        super.fillValues();
        // Added after super.fillValues, so the flag comes last in the ordered values; it is boxed
        // and kept as a Boolean, not as text.
        addValue("directory-monitored", isDirectoryMonitored);
    }
}
