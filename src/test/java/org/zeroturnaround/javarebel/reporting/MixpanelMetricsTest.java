/*
 * Tests the metrics pipeline against AnalyticsServiceStandIn. setUp starts the service and writes
 * its URL into preferences kept in a temporary folder. Each test builds Metrics with metrics(),
 * sends a message for a licence made by licence(), and parses the JSON bodies the service
 * received. metrics() sets the executor field that tearDown stops, so each test must call it
 * before tearDown runs. errors gathers the exceptions passed to the global error callback.
 */
package org.zeroturnaround.javarebel.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.MetricsStatistics;
import org.zeroturnaround.javarebel.MetricsStatisticsFactory;
import org.zeroturnaround.javarebel.SDKLicenceInfoProvider;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.preferences.PreferencesFactory;
import org.zeroturnaround.javarebel.reporting.backend.impl.SegmentIOBackend;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadataBuilder;
import org.zeroturnaround.javarebel.reporting.standin.AnalyticsServiceStandIn;

public class MixpanelMetricsTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private AnalyticsServiceStandIn service;
  private Preferences preferences;
  private MetricsExecutor executor;
  /**
   * Synchronized because the error callback can add to it from the executor while the test thread
   * is polling its size.
   */
  private final List<Exception> errors = Collections.synchronizedList(new ArrayList<Exception>());

  @Before
  public void setUp() throws IOException {
    service = AnalyticsServiceStandIn.start(0);
    preferences = PreferencesFactory.getInstance(folder.getRoot());
    // Points the backend at the running service, so every message sent in the test reaches it.
    preferences.put(SegmentIOBackend.URL_SETTING, service.getUrl());
  }

  @After
  public void tearDown() {
    executor.stop();
    service.stop();
    // Clears the statistics instance that the daily stats test installs, so it does not carry over
    // into later tests.
    MetricsStatisticsFactory.setInstance(null);
  }

  /**
   * retryCount goes to the new executor, which replaces the field that tearDown stops. Every
   * filter passed in is added to the builder in order.
   */
  private Metrics metrics(int retryCount, MetricsFilter... filters) {
    executor = new MetricsExecutor(retryCount, 10L, 0L);
    MetricsBuilder builder = MetricsBuilder.getInstance(preferences, executor,
        new UserMetadataBuilder().setRebelUser("tester").setIde("IntelliJ IDEA").build(), new JRebelMetadata("core", "1.0", null))
        .setMessageDelay(0)
        .addGlobalErrorCallback(new MessagingErrorCallback() {
          public void callback(ReportMessage message, Exception e) {
            errors.add(e);
          }
        });
    for (MetricsFilter filter : filters) {
      builder.addFilter(filter);
    }
    return builder.build();
  }

  private static SDKLicenceInfoProvider licence(final String guid, final boolean remoting) {
    // Only the GUID, e-mail, seat count and remoting flag are overridden. They feed userId, email,
    // seat-count and the remote filter in the tests.
    final Licensing.SDKLicenseInfo info = new Licensing.NoLicense() {
      public String getGuid() { return guid; }
      public String getEMail() { return "user@example.com"; }
      public int getNumberOfSeats() { return 3; }
      public boolean isLicenseSourceRemoting() { return remoting; }
    };
    return new SDKLicenceInfoProvider() {
      public Licensing.SDKLicenseInfo getLicenceInfo() {
        return info;
      }
    };
  }

  private static JSONObject json(AnalyticsServiceStandIn.Received request) throws Exception {
    return (JSONObject) new JSONParser().parse(request.body);
  }

  @Test(timeout = 10000)
  public void eventReachesBackendWithItsFields() throws Exception {
    metrics(2).sendConnectivityMessage(licence("g-1", false), true);

    AnalyticsServiceStandIn.Received request = service.await(1, 5000).get(0);
    assertEquals("/v1/track", request.path);
    JSONObject body = json(request);
    assertEquals("connectivity", body.get("event"));
    assertEquals("g-1", body.get("userId"));
    Map<?, ?> properties = (Map<?, ?>) body.get("properties");
    assertEquals("user@example.com", properties.get("email"));
    // json-simple parses JSON integers as Long, so the seat count of 3 is compared as 3L. The IDE
    // name IntelliJ IDEA given in metrics() is sent as intellij.
    assertEquals(3L, properties.get("seat-count"));
    assertEquals("intellij", properties.get("ide"));
    assertEquals("ide", properties.get("startup-mode"));
    assertEquals("tester", properties.get("user-name"));
    assertEquals(Boolean.TRUE, properties.get("offline"));
  }

  @Test(timeout = 10000)
  public void reloadsWithinFiveSecondsAreDropped() throws Exception {
    Metrics metrics = metrics(2);
    metrics.sendReloadMessage(licence("g-1", false));
    metrics.sendReloadMessage(licence("g-1", false));
    metrics.sendReloadMessage(licence("g-1", false));

    // Waits for the first reload to arrive. The second await then allows half a second more and
    // still sees only that one, so the other two were dropped.
    service.await(1, 5000);
    assertEquals(1, service.await(2, 500).size());
  }

  @Test(timeout = 10000)
  public void filterRemoteDropsRemotingMessages() throws Exception {
    Metrics metrics = metrics(2, MetricsFilter.FILTER_REMOTE);
    metrics.sendMulticastMessage(licence("remote", true));
    metrics.sendMulticastMessage(licence("local", false));

    // Asks for two messages within one second, but FILTER_REMOTE has dropped the licence whose
    // remoting flag is true.
    List<AnalyticsServiceStandIn.Received> received = service.await(2, 1000);
    assertEquals(1, received.size());
    assertEquals("local", json(received.get(0)).get("userId"));
  }

  @Test(timeout = 10000)
  public void ioExceptionIsRetriedThenReportedToErrorCallback() throws Exception {
    // The service is stopped before anything is sent, so every send fails with an IOException.
    service.stop();
    Metrics metrics = metrics(1);
    metrics.sendMulticastMessage(licence("g-1", false));

    // Polls for up to 5 seconds until two errors arrive, with retryCount 1 giving one try plus one
    // retry.
    long end = System.currentTimeMillis() + 5000;
    while (errors.size() < 2 && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    // The extra pause gives a third, unexpected error time to appear before the count is checked.
    Thread.sleep(200);
    // One try and one retry, each reported; then the message is dropped.
    assertEquals(2, errors.size());
    assertTrue(errors.get(0) instanceof IOException);
    assertTrue(errors.get(1) instanceof IOException);
  }

  @Test(timeout = 10000)
  public void dailyStatsSendOnlyTheNewestDayFirstAndSaveItsDate() throws Exception {
    final long firstRedeploy = 1000000000000L;
    // The install time is 150000 ms, or 2.5 minutes, before the first redeploy, and the expected
    // time to reload further down is 2 minutes.
    preferences.put(FirstReloadUtil.JREBEL_INSTALL_TIMESTAMP, String.valueOf(firstRedeploy - 150000));
    MetricsStatisticsFactory.setInstance(new Statistics(firstRedeploy, Arrays.asList(new Day("2026-01-01"), new Day("2026-01-02"))));

    // Two days are offered, but only one message must go out, for the later day, stamped with that
    // day's last millisecond in UTC.
    metrics(2).sendStatsMessage(licence("g-1", false));

    List<AnalyticsServiceStandIn.Received> received = service.await(2, 1000);
    assertEquals(1, received.size());
    JSONObject body = json(received.get(0));
    assertEquals("stats", body.get("event"));
    assertEquals("2026-01-02T23:59:59.999Z", body.get("timestamp"));
    Map<?, ?> properties = (Map<?, ?>) body.get("properties");
    assertEquals("For 2026-01-02", properties.get("dailystats"));
    // 7 is what Day.getStat returns for RELOAD, 40 is Day's average time by deploy, and TOMCAT is
    // the first container that Statistics reports.
    assertEquals(7L, properties.get("reload-count-griffin"));
    assertEquals(40L, properties.get("average-time-by-deploy"));
    assertEquals("TOMCAT", properties.get("app-server"));
    assertEquals("2", properties.get(FirstReloadUtil.TIME_TO_RELOAD_MINUTES));

    long end = System.currentTimeMillis() + 2000;
    // The date of the sent day is stored after the message goes out, so this loop polls for up to
    // 2 seconds.
    while (preferences.get("last-stats-date") == null && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    assertEquals("2026-01-02", preferences.get("last-stats-date"));
    assertEquals("true", preferences.get(FirstReloadUtil.STATS_MESSAGE_HAS_SENT_TIME_TO_RELOAD));
  }

  /**
   * Fixed figures for one day: getStat returns 7 for RELOAD and 1 for every other type.
   */
  private static class Day implements MetricsStatistics.Daily {
    private final String date;

    Day(String date) { this.date = date; }

    public String getDate() { return date; }
    public long getStat(MetricsStatistics.DailyStatType type) { return type == MetricsStatistics.DailyStatType.RELOAD ? 7 : 1; }
    public long getAverageTimeByDeploy() { return 40; }
    public long getAverageTimeByStart() { return 60; }
    public long getAverageTimeSavedByDeploy() { return 30; }
    public long getAverageTimeSavedByStart() { return 50; }
    public String getDevelopmentPattern() { return "reload"; }
    public Map<String, String> getProperties() { return Collections.emptyMap(); }
  }

  /**
   * Returns the same list of days whatever lastDate is asked for, so choosing which day to send is
   * left entirely to the metrics code. The last redeploy and the first saved redeploy are both
   * firstRedeploy.
   */
  private static class Statistics implements MetricsStatistics {
    private final long firstRedeploy;
    private final List<Daily> dailies;

    Statistics(long firstRedeploy, List<? extends Daily> dailies) {
      this.firstRedeploy = firstRedeploy;
      this.dailies = new ArrayList<Daily>(dailies);
    }

    public int historyLengthInDays() { return 2; }
    public int redeployLengthInSeconds() { return 90; }
    public int redeployCountLast30Days() { return 120; }
    public int redeployCountLast365Days() { return 120; }
    public long getLastRedeployTime() { return firstRedeploy; }
    public String[][] getUsedContainers() { return new String[][] {{"TOMCAT", "9"}}; }
    public long getFirstSavedRedeploy() { return firstRedeploy; }
    public List<Daily> getDailyStatistics(String lastDate) { return dailies; }
  }
}
