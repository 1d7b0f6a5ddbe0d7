/*
 * Sends report messages to two backends: registrations go straight to the browser controller, and
 * the rest go to the Segment.io backend after the configured filters. Most sends are wrapped in a
 * Runnable and queued on the executor with the configured delay, so building and sending happen on
 * its thread. Throttling state lives in static fields shared by all instances. Dates and counters
 * stored in preferences record what was already sent. Success callbacks run after a backend
 * accepts a message; error callbacks run on any exception, and an IOException is rethrown so the
 * executor can retry.
 */
package org.zeroturnaround.javarebel.reporting;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.MetricsStatistics;
import org.zeroturnaround.javarebel.MetricsStatisticsFactory;
import org.zeroturnaround.javarebel.SDKLicenceInfoProvider;
import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.backend.MessageBackend;
import org.zeroturnaround.javarebel.reporting.backend.impl.BrowserController;
import org.zeroturnaround.javarebel.reporting.backend.impl.SegmentIOBackend;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;
import org.zeroturnaround.javarebel.reporting.model.impl.ActivateMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.CloudRemoteStatsMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.ConfiguredMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.ConnectivityMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.MulticastMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.RegisterMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.ReloadMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.StartupMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.StatisticsMessage;
import org.zeroturnaround.javarebel.reporting.model.impl.StatsMessage;

public class MixpanelMetrics implements Metrics {

  private static final long MIN_RELOAD_INTERVAL         = 5 * 1000;
  /**
   * Set by the system property rebel.test.metrics; it shortens the stats and cloud-remote
   * intervals to 5 seconds and makes stats neither read nor write the last-sent date.
   */
  private static final boolean IS_TESTING_METRICS       = "true".equals(System.getProperty("rebel.test.metrics"));
  private static final long MIN_STATS_INTERVAL          = IS_TESTING_METRICS ? 5 * 1000 : 5 * 60 * 1000;
  private static final long MIN_CLOUDREMOTE_STATS_INTERVAL = IS_TESTING_METRICS ? 5 * 1000 : 60 * 60 * 1000;
  private static final String STARTUP_COUNT_KEY         = "last-startup-count";
  /**
   * Date of the last daily stats sent successfully; passed to getDailyStatistics to choose the
   * days still to send.
   */
  private static final String LAST_STATS_DATE_KEY       = "last-stats-date";
  private static final String LAST_CLOUD_REMOTE_STATS_DATE_KEY = "last-cr-stats-date";

  public static final String IDE_COUNT_PROJECTS_WITH_JREBEL_ENABLED = "ide.projects-with-jrebel";

  private final MetricsExecutor executor;

  /**
   * Static, so the once-only startup message and the throttle deadlines hold across every instance
   * of this class.
   */
  private static volatile boolean startupMessageSent = false;
  private static volatile long nextReloadEventAllowedAt = 0L;
  private static volatile long nextStatsCheckAllowedAt  = 0L;
  private static volatile long nextCloudRemoteMsgCheckAllowedAt = 0L;

  private final MessageBackend segmentIOBackend;
  private final MessageBackend browserController;

  private final Preferences preferences;
  private final UserMetadata userMetadata;
  private final JRebelMetadata jRebelMetadata;

  private final List<MetricsFilter> filters;
  private final List<MessagingErrorCallback> globalErrorCallbacks;
  private final int messageDelay;

  public MixpanelMetrics(Preferences preferences, UserMetadata userMetadata, JRebelMetadata jRebelMetadata, MetricsExecutor executor, List<MetricsFilter> filters, List<MessagingErrorCallback> globalErrorCallbacks, int messageDelay) {
    this.preferences = preferences;

    // Backend for sending reports to Segment.io
    {
      segmentIOBackend = new SegmentIOBackend(preferences);
    }
    
    // Backend for sending report metrics to the browser
    {
      browserController = new BrowserController(preferences, userMetadata);
    }

    this.userMetadata = userMetadata;
    this.jRebelMetadata = jRebelMetadata;

    this.filters = filters;
    this.globalErrorCallbacks = globalErrorCallbacks;

    this.messageDelay = messageDelay;

    this.executor = executor;
    this.executor.start();
  }

  /**
   * Runs on the caller's thread, unlike the other senders: the registration message skips the
   * filters, while the activation message goes through them. IOExceptions are swallowed here
   * because the error callbacks have already been told.
   */
  public void sendActivationMessage(final Licensing.SDKLicenseInfo info, MessagingErrorCallback registerErrorCallback, MessagingErrorCallback activateErrorCallback) {
    // send registration report to the browser
    {
      try {
        send(new RegisterMessage(info, userMetadata, jRebelMetadata), browserController, null, registerErrorCallback);
      } catch (IOException e) {
      }
    }
    
    // send report to Segment.io
    {
      try {
        filterAndSend(new ActivateMessage(info, userMetadata, jRebelMetadata, preferences), segmentIOBackend, null, activateErrorCallback);
      } catch (IOException e) {
      }
    }
  }

  public void sendReloadMessage(final SDKLicenceInfoProvider info) {
    long now = System.currentTimeMillis();
    // At most one reload message per 5 seconds: a call at t=10,000 sets the next allowed time to
    // 15,000, and earlier calls return silently. The deadline is set before queueing, so a failed
    // send does not reopen the window.
    if (now < nextReloadEventAllowedAt) return;
    nextReloadEventAllowedAt = now + MIN_RELOAD_INTERVAL;
    sendAsync(new MessageBuilder() {
      public ReportMessage build() {
        return new ReloadMessage(info.getLicenceInfo(), preferences, userMetadata, jRebelMetadata);
      }
    });
  }

  public void sendConfiguredMessage(final SDKLicenceInfoProvider info, final boolean isDirectoryMonitored) {
    sendAsync(new MessageBuilder() {
      public ReportMessage build() {
        return new ConfiguredMessage(info.getLicenceInfo(), isDirectoryMonitored, userMetadata, jRebelMetadata);
      }
    });
  }

  public void sendStartupMessage(final SDKLicenceInfoProvider info) {
    if (startupMessageSent) return;
    startupMessageSent = true;
    // The counter is read now but stored only by the success callback, so a failed send leaves the
    // stored count unchanged. A stored "4" gives a count of 5, and no stored value gives 1.
    final long count = 1L + Long.valueOf(preferences.get(STARTUP_COUNT_KEY, "0"));
    sendAsync(new MessageBuilder() {
      public ReportMessage build() {
        return new StartupMessage(info.getLicenceInfo(), count, userMetadata, jRebelMetadata);
      }
    }, new MessagingCallback() {
      public void callback(ReportMessage message) {
        preferences.put(STARTUP_COUNT_KEY, String.valueOf(count));
      }
    });
  }

  public void sendStatsMessage(final SDKLicenceInfoProvider info) {
    long now = System.currentTimeMillis();
    // The interval limits how often daily statistics are looked up, not only how often they are
    // sent.
    if (now < nextStatsCheckAllowedAt) return;
    nextStatsCheckAllowedAt = now + MIN_STATS_INTERVAL;
    String lastDate = IS_TESTING_METRICS ? null : preferences.get(LAST_STATS_DATE_KEY);
    List<MetricsStatistics.Daily> dailies = MetricsStatisticsFactory.getInstance().getDailyStatistics(lastDate);
    if (dailies.isEmpty()) return;
    // if there is no statistics sent before send just the last day's statistics
    if (lastDate == null) {
      dailies = Collections.singletonList(dailies.get(dailies.size() - 1));
    }
    // Each day gets its own queued message with the same delay, created in list order. Each
    // success stores that day's date, so the stored date advances only as sends succeed.
    for (final MetricsStatistics.Daily daily : dailies) {
      sendAsync(new MessageBuilder() {
        public ReportMessage build() {
          return new StatsMessage(info.getLicenceInfo(), daily, userMetadata, jRebelMetadata, preferences);
        }
      }, new MessagingCallback() {
        public void callback(ReportMessage message) {
          if (!IS_TESTING_METRICS) preferences.put(LAST_STATS_DATE_KEY, daily.getDate());
          DebuggerUtil.notifyStatsSentSuccessfully(preferences);
        }
      });
    }
  }

  /**
   * Builds without throttling or sending, and reads the stored last date even in test mode. With
   * no daily data it returns a plain message named "stats"; otherwise it returns a StatsMessage
   * for the last returned day.
   */
  public ReportMessage createStatsMessage(final SDKLicenceInfoProvider info) {
    String lastDate = preferences.get(LAST_STATS_DATE_KEY);
    List<MetricsStatistics.Daily> dailies = MetricsStatisticsFactory.getInstance().getDailyStatistics(lastDate);
    if (dailies.isEmpty()) {
      return new StatisticsMessage("stats", MessageType.Stats, info.getLicenceInfo(), userMetadata, jRebelMetadata) {} ;
    } else {
      return new StatsMessage(info.getLicenceInfo(), dailies.get(dailies.size() - 1), userMetadata, jRebelMetadata, preferences);
    }
  }
  
  public void sendMulticastMessage(final SDKLicenceInfoProvider info) {
    sendAsync(new MessageBuilder() {
      public ReportMessage build() {
        return new MulticastMessage(info.getLicenceInfo(), userMetadata, jRebelMetadata);
      }
    });
  }

  public void sendCloudRemoteStatsMessage(final CloudRemoteStatsMessage message, MessagingCallback... messagingCallbacks) {
    // Identify-only messages are limited by time: one per hour, or per 5 seconds in test mode. The
    // others are limited to one per UTC calendar day through a stored date.
    if (message.isIdentifyOnly()) {
      long now = System.currentTimeMillis();
      if (now < nextCloudRemoteMsgCheckAllowedAt) return;
      nextCloudRemoteMsgCheckAllowedAt = now + MIN_CLOUDREMOTE_STATS_INTERVAL;
      sendAsync(new MessageBuilder() {
        public ReportMessage build() {
          return message;
        }
      }, messagingCallbacks);
    } else {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      final String today = dateFormat.format(new Date());
      String lastDate = preferences.get(LAST_CLOUD_REMOTE_STATS_DATE_KEY);
      // yyyy-MM-dd strings sort in date order, so a stored date equal to today or later blocks the
      // send.
      if (lastDate != null && today.compareTo(lastDate) <= 0) return;
      // The date-saving callback goes first, ahead of the caller's callbacks, and it runs only
      // when the backend accepts the message.
      MessagingCallback[] allCallbacks = new MessagingCallback[messagingCallbacks.length + 1];
      allCallbacks[0] = new MessagingCallback() {
        public void callback(ReportMessage sentMessage) {
          preferences.put(LAST_CLOUD_REMOTE_STATS_DATE_KEY, today);
        }
      };
      System.arraycopy(messagingCallbacks, 0, allCallbacks, 1, messagingCallbacks.length);
      sendAsync(new MessageBuilder() {
        public ReportMessage build() {
          return message;
        }
      }, allCallbacks);
    }
  }

  /**
   * The message is built on the executor thread when the task runs, and built again on each retry.
   * Wrapping the IOException in a RuntimeException is what lets MetricsExecutor find it through
   * getCause and retry. No per-call error callbacks are passed, so only the global ones run.
   */
  private void sendAsync(final MessageBuilder messageBuilder, final MessagingCallback... callbacks) {
    executor.add(new Runnable() {
      public void run() {
        try {
          // send report to Segment.io. This is the default behaviour.
          filterAndSend(messageBuilder.build(), segmentIOBackend, callbacks, null);
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      }
    }, messageDelay);
  }

  /**
   * A filter returning true drops the message silently: no callbacks of either kind run and no
   * exception is raised.
   */
  private void filterAndSend(ReportMessage message, MessageBackend backend, MessagingCallback[] callbacks, MessagingErrorCallback ... errorCallbacks) throws IOException {
    for (MetricsFilter filter : filters) {
      if (filter.shouldDiscardMessage(message)) {
        return;
      }
    }
    send(message, backend, callbacks, errorCallbacks);
  }

  /**
   * Global error callbacks run before the per-call ones, and both see every exception, including
   * one thrown by a success callback after the backend accepted the message. Only an IOException
   * is rethrown; other exceptions end here.
   */
  private void send(ReportMessage message, MessageBackend backend, MessagingCallback[] callbacks, MessagingErrorCallback ... errorCallbacks) throws IOException {
    try {
      backend.sendMessage(message);
      if (callbacks != null) {
        for (MessagingCallback callback : callbacks) {
          callback.callback(message);
        }
      }
    } catch (Exception e) {
      for (MessagingErrorCallback errorCallback : globalErrorCallbacks) {
        errorCallback.callback(message, e);
      }
      // A literal null passed for the varargs arrives as a null array, as in sendAsync and
      // sendActivationMessage.
      if (errorCallbacks != null) {
        for (MessagingErrorCallback errorCallback : errorCallbacks) {
          errorCallback.callback(message, e);
        }
      }
      if(e instanceof IOException) {
        throw (IOException) e;
      }
    }
  }

  @Override
  public void sendConnectivityMessage(final SDKLicenceInfoProvider info, final boolean isOffline) {
    sendAsync(new MessageBuilder() {
      @Override
      public ReportMessage build() {
        return new ConnectivityMessage(info.getLicenceInfo(), isOffline, userMetadata, jRebelMetadata);
      }
    });
  }

  private interface MessageBuilder {
    ReportMessage build();
  }

}
