/*
 * Builds the "activate" report: its values are the superclass's shared values followed by the
 * string entries FirstReloadUtil derives from the preferences for an identity message, all added
 * when getValues first runs.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import java.util.Map;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.FirstReloadUtil;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

/**
 * Sent when a licence is activated; it identifies the user, so it carries the time to first reload.
 */
public class ActivateMessage extends StatisticsMessage {

    /**
     * Read only inside fillValues, so the preferences are consulted at the first getValues call,
     * not at construction.
     */
    private final Preferences preferences;

    public ActivateMessage(Licensing.SDKLicenseInfo info, UserMetadata userMetadata,
                           JRebelMetadata jRebelMetadata, Preferences preferences) {
        super("activate", MessageType.Activate, info, userMetadata, jRebelMetadata);
        this.preferences = preferences;
    }

    protected void fillValues() {
        super.fillValues();
        for (Map.Entry<String, String> entry : FirstReloadUtil.createPropertiesForIdentityMessage(preferences).entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }
    }
}
