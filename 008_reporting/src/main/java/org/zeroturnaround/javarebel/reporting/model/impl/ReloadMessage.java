/*
 * Builds the "reload" report: the superclass's shared values, then the string entries
 * FirstReloadUtil derives from the preferences for a reload message, added once, when getValues
 * first fills the values.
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
 * Sent when classes are reloaded; the first one also carries the time to first reload.
 */
public class ReloadMessage extends StatisticsMessage {

    private final Preferences preferences;

    public ReloadMessage(Licensing.SDKLicenseInfo info, Preferences preferences,
                         UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("reload", MessageType.Reload, info, userMetadata, jRebelMetadata);
        this.preferences = preferences;
    }

    protected void fillValues() {
        super.fillValues();
        // Entries are added in the map's iteration order; a key already put by the superclass
        // keeps its place in the ordered values but takes the new value.
        for (Map.Entry<String, String> entry : FirstReloadUtil.createPropertiesForReloadMessage(preferences).entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }
    }
}
