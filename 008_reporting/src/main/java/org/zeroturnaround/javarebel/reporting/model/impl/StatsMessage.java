/*
 * Builds the daily statistics report: fillValues first adds the common license and environment
 * keys from StatisticsMessage, then the day's counters, Tomcat-only timing figures, free-form
 * daily properties, preference-derived maps from three helper utilities, and optimizer versions
 * when found. getTimestamp ties the report to the end of the day held by the daily record.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import java.util.Map;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.MetricsStatistics;
import org.zeroturnaround.javarebel.MetricsStatisticsFactory;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.DebuggerUtil;
import org.zeroturnaround.javarebel.reporting.FirstReloadUtil;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.OptimizerUtil;
import org.zeroturnaround.javarebel.reporting.XRebelUtil;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

public final class StatsMessage extends StatisticsMessage {

    /**
     * Per-day counters and properties copied into the report; the constructor does not check it
     * for null and fillValues dereferences it right away.
     */
    private final MetricsStatistics.Daily daily;
    /**
     * Source for the FirstReloadUtil, XRebelUtil and DebuggerUtil lookups and for the project
     * count.
     */
    private final Preferences preferences;

    public StatsMessage(Licensing.SDKLicenseInfo info, MetricsStatistics.Daily daily,
                        UserMetadata userMetadata, JRebelMetadata jRebelMetadata, Preferences preferences) {
        super("stats", MessageType.Stats, info, userMetadata, jRebelMetadata);
        this.daily = daily;
        this.preferences = preferences;
    }

    protected void fillValues() {
        // Runs first so the shared keys are in place before the daily ones are added.
        super.fillValues();

        addValue("started", String.valueOf(Boolean.TRUE));
        addValue("dailystats", "For " + this.daily.getDate());

        addValue("reload-count-griffin", this.daily.getStat(MetricsStatistics.DailyStatType.RELOAD));
        addValue("startup-count-griffin", this.daily.getStat(MetricsStatistics.DailyStatType.STARTUP));
        addValue("reload-count-legacy", this.daily.getStat(MetricsStatistics.DailyStatType.LEGACY_RELOAD));
        addValue("startup-count-legacy", this.daily.getStat(MetricsStatistics.DailyStatType.LEGACY_STARTUP));

        MetricsStatistics stats = MetricsStatisticsFactory.getInstance();
        String[][] usedContainers = stats.getUsedContainers();
        // Timing and development-pattern keys are sent only when the first used container is named
        // TOMCAT; calling equals on the constant keeps a null name from throwing.
        if ((usedContainers.length > 0) && ("TOMCAT".equals(usedContainers[0][0]))) {
            addValue("average-time-by-deploy", this.daily.getAverageTimeByDeploy());
            addValue("average-time-by-restart", this.daily.getAverageTimeByStart());
            addValue("time-saved-by-deploy", this.daily.getAverageTimeSavedByDeploy());
            addValue("time-saved-by-restart", this.daily.getAverageTimeSavedByStart());
            addValue("development-pattern", this.daily.getDevelopmentPattern());
        }

        // We put other information here in properties
        for (Map.Entry<String, String> entry : this.daily.getProperties().entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }

        // The property maps are added in a fixed order: daily properties above, then first-reload,
        // XRebelUtil and DebuggerUtil results.
        for (Map.Entry<String, String> entry : FirstReloadUtil.createPropertiesForStatsMessage(this.preferences).entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, String> entry : XRebelUtil.getXRebelStats(this.preferences).entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, String> entry : DebuggerUtil.getDebuggerStats(this.preferences).entrySet()) {
            addValue(entry.getKey(), entry.getValue());
        }

        String eclipseOptVersion = OptimizerUtil.getEclipseOptimizerVersion();
        // Each optimizer version key is added only when its lookup returns non-null.
        if (eclipseOptVersion != null) {
            addValue("tools.optimizer-for-eclipse", eclipseOptVersion);
        }
        String intellijOptVersion = OptimizerUtil.getIntellijOptimizerVersion();
        if (intellijOptVersion != null) {
            addValue("tools.optimizer-for-intellij", intellijOptVersion);
        }

        // The project count comes from preferences with "0" passed as the default, and is skipped
        // for remoting licenses.
        if (!info.isLicenseSourceRemoting()) {
            addValue("ide.projects-with-jrebel", preferences.get("ide.projects-with-jrebel", "0"));
        }
    }

    @Override
    public String getTimestamp() {
        // Appends the fixed suffix T23:59:59.999Z to the record's date, marking the last
        // millisecond of that day in UTC whenever the message is built.
        return this.daily.getDate() + "T23:59:59.999Z";
    }
}
