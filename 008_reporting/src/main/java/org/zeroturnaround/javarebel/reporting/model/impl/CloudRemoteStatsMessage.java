/*
 * Report message built from a ready-made JSON metrics object: the constructor requires a String
 * guid entry and keeps it as the message id, and fillValues copies every JSON entry into the
 * report unchanged. The superclass receives null license info, and the identify-only flag is only
 * stored for callers to read.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import java.util.Map;
import java.util.Set;

import org.json.simple.JSONObject;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

public class CloudRemoteStatsMessage extends ReportMessage {

    private final JSONObject jsonMetrics;
    private final boolean isIdentifyOnly;
    private final String guid;

    public CloudRemoteStatsMessage(JSONObject jsonMetrics, boolean isIdentifyOnly,
                                   UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super("stats", MessageType.Stats, null, userMetadata, jRebelMetadata);
        // A missing key yields null, which also fails the instanceof test, so both an absent and a
        // non-String guid raise IllegalArgumentException.
        Object guid = jsonMetrics.get("guid");
        if (!(guid instanceof String)) {
            throw new IllegalArgumentException("guid must be present in jsonMetrics");
        }
        this.guid = (String) guid;
        this.jsonMetrics = jsonMetrics;
        this.isIdentifyOnly = isIdentifyOnly;
    }

    @Override
    public String getId() {
        return guid;
    }

    @Override
    protected void fillValues() {
        // JSONObject is a raw map, hence the raw entries; each key is cast to String, so a
        // non-String key throws ClassCastException.
        Set<Map.Entry> entrySet = jsonMetrics.entrySet();
        for (Map.Entry e : entrySet) {
            addValue((String) e.getKey(), e.getValue());
        }
    }

    public boolean isIdentifyOnly() {
        return isIdentifyOnly;
    }
}
