/*
 * Builds the "multicast" report; it adds no values of its own, so getValues yields only what
 * StatisticsMessage.fillValues puts in for the given license and metadata.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Sent when multicast is used; it carries only the shared values.
 */
public class MulticastMessage extends StatisticsMessage {

    public MulticastMessage(Licensing.SDKLicenseInfo info, UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("multicast", MessageType.Multicast, info, userMetadata, jRebelMetadata);
    }
}
