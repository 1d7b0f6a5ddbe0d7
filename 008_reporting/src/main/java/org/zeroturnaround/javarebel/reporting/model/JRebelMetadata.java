/*
 * Immutable holder for three build strings; the no-argument constructor leaves all three null, so
 * readers such as StatisticsMessage must tolerate null core and version.
 */
package org.zeroturnaround.javarebel.reporting.model;

public class JRebelMetadata {
    public final String core;
    public final String version;
    public final String buildCommitId;

    public JRebelMetadata() {
        this(null, null, null);
    }

    public JRebelMetadata(String core, String version, String buildCommitId) {
        this.core = core;
        this.version = version;
        this.buildCommitId = buildCommitId;
    }
}
