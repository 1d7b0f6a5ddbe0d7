// Stand-in for the hosting reload agent's MetricsStatisticsFactory, which no registry serves. The
// agent registers its statistics with setInstance; until then the no-op instance, which holds no
// history, is returned.
package org.zeroturnaround.javarebel;

import java.util.Collections;
import java.util.List;

public class MetricsStatisticsFactory {

  public static final MetricsStatistics NOP_INSTANCE = new MetricsStatistics() {
    public int historyLengthInDays() { return 0; }
    public int redeployLengthInSeconds() { return 0; }
    public int redeployCountLast30Days() { return 0; }
    public int redeployCountLast365Days() { return 0; }
    public long getLastRedeployTime() { return 0; }
    public String[][] getUsedContainers() { return new String[0][]; }
    public long getFirstSavedRedeploy() { return 0; }
    public List<Daily> getDailyStatistics(String lastDate) { return Collections.emptyList(); }
  };

  private static volatile MetricsStatistics instance = NOP_INSTANCE;

  public static MetricsStatistics getInstance() {
    return instance;
  }

  public static void setInstance(MetricsStatistics statistics) {
    instance = statistics == null ? NOP_INSTANCE : statistics;
  }
}
