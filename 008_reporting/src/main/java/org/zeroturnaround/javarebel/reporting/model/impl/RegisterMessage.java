/*
 * Builds the "register" report; with no fillValues override, its values are exactly the
 * superclass's shared ones, and only its name and MessageType.Register set it apart.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Registration report shown in the browser after an activation.
 */
public class RegisterMessage extends StatisticsMessage {

    public RegisterMessage(Licensing.SDKLicenseInfo info, UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("register", MessageType.Register, info, userMetadata, jRebelMetadata);
    }
}
