// Stand-in for the hosting reload agent's MetricsStatistics (the reload/redeploy history it keeps),
// which no registry serves. Only the members the reporting code reads.
package org.zeroturnaround.javarebel;

import java.util.List;
import java.util.Map;

public interface MetricsStatistics {

  enum DailyStatType {
    RELOAD, STARTUP, LEGACY_RELOAD, LEGACY_STARTUP
  }

  /**
   * The counters of one day.
   */
  interface Daily {
    /** The day as yyyy-MM-dd. */
    String getDate();

    long getStat(DailyStatType type);

    long getAverageTimeByDeploy();

    long getAverageTimeByStart();

    long getAverageTimeSavedByDeploy();

    long getAverageTimeSavedByStart();

    String getDevelopmentPattern();

    Map<String, String> getProperties();
  }

  int historyLengthInDays();

  int redeployLengthInSeconds();

  int redeployCountLast30Days();

  int redeployCountLast365Days();

  /** Epoch milliseconds of the last redeploy, 0 when none. */
  long getLastRedeployTime();

  /** Rows of {name, version}. */
  String[][] getUsedContainers();

  /** Epoch milliseconds of the first saved redeploy, 0 when none. */
  long getFirstSavedRedeploy();

  /** The days after lastDate (yyyy-MM-dd; null for all), oldest first. */
  List<Daily> getDailyStatistics(String lastDate);
}
