/*
 * Collects configuration for a metrics sender and then creates a MixpanelMetrics from it.
 * Chainable setters add discard filters, add error callbacks applied to every send, and set the
 * per-message queue delay. Instances come only from the static getInstance methods.
 */
package org.zeroturnaround.javarebel.reporting;

import java.util.ArrayList;
import java.util.List;

import org.zeroturnaround.javarebel.preferences.Preferences;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

public class MetricsBuilder {

  private static final int RETRY_COUNT = 2;
  /**
   * Retry delay in milliseconds (15 seconds); with the retry count the default executor tries a
   * failed message three times in all.
   */
  private static final long RETRY_DELAY = 15*1000L;

  /**
   * Queue delay in milliseconds for each asynchronous message unless setMessageDelay changes it.
   */
  private static final int DEFAULT_MESSAGE_DELAY = 1000;

  private final Preferences preferences;
  private final UserMetadata userMetadata;
  private final JRebelMetadata jRebelMetadata;
  private final MetricsExecutor executor;

  private final List<MetricsFilter> filters = new ArrayList<MetricsFilter>();
  private final List<MessagingErrorCallback> errorCallbacks = new ArrayList<MessagingErrorCallback>();

  private int messageDelay = DEFAULT_MESSAGE_DELAY;

  private MetricsBuilder(Preferences preferences, MetricsExecutor executor, UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
    this.preferences = preferences;
    this.userMetadata = userMetadata;
    this.jRebelMetadata = jRebelMetadata;
    this.executor = executor;
  }

  public MetricsBuilder addFilter(MetricsFilter filter) {
    filters.add(filter);
    return this;
  }

  public MetricsBuilder addGlobalErrorCallback(MessagingErrorCallback callback) {
    errorCallbacks.add(callback);
    return this;
  }

  /**
   * The filter and callback lists are handed over as they are, so later addFilter calls still
   * change the built instance's list. The MixpanelMetrics constructor starts the executor, so
   * building twice with one executor only logs a warning the second time.
   */
  public Metrics build() {
    return new MixpanelMetrics(preferences, userMetadata, jRebelMetadata, executor, filters, errorCallbacks, messageDelay);
  }

  public MetricsBuilder setMessageDelay(int messageDelay) {
    this.messageDelay = messageDelay;
    return this;
  }

  public static MetricsBuilder getInstance(Preferences preferences, UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
    return getInstance(preferences, new MetricsExecutor(RETRY_COUNT, RETRY_DELAY), userMetadata, jRebelMetadata);
  }

  public static MetricsBuilder getInstance(Preferences preferences, MetricsExecutor executor, UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
    return new MetricsBuilder(preferences, executor, userMetadata, jRebelMetadata);
  }

}
