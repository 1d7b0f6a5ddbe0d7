/*
 * Runs queued tasks one at a time on a single daemon thread, none before its own delay has passed.
 * start launches the thread, which waits an initial delay and then takes due tasks from a delay
 * queue in due-time order. A task that fails with an exception whose cause is an IOException is
 * requeued after the retry delay until its retries are used up; other failures are only logged.
 * stop clears the running flag and interrupts the thread, which is blocked in take or sleep.
 */
package org.zeroturnaround.javarebel.reporting;

import java.io.IOException;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetricsExecutor implements Runnable {

  private static final Logger log = LoggerFactory.getLogger("Metrics");

  private final DelayQueue<DelayedRunnable> queue = new DelayQueue<DelayedRunnable>();
  /**
   * Guards start and stop so each succeeds only from the opposite state; the worker loop also ends
   * once it is cleared.
   */
  private final AtomicBoolean run = new AtomicBoolean();

  private volatile Thread active;

  private final int retryCount;
  private final long retryDelay;
  private final long initialExecutorDelay;

  public MetricsExecutor(int retryCount, long retryDelay) {
    this(retryCount, retryDelay, 20*1000L);
  }

  public MetricsExecutor(int retryCount, long retryDelay, long initialExecutorDelayInMillis) {
    this.retryCount = retryCount;
    this.retryDelay = retryDelay;
    this.initialExecutorDelay = initialExecutorDelayInMillis;
  }

  public void start() {
    if (!run.compareAndSet(false, true)) {
      log.warn("Invalid state, this executor is already running!", new RuntimeException());
      return;
    }
    active = new Thread(this);
    active.setName("rebel-messaging-executor-" + active.getId());
    active.setDaemon(true);
    active.start();
  }

  public void run() {
    try {
      // An interrupt during the initial wait restores the interrupt flag, so the check at the top
      // of the loop ends the loop.
      Thread.sleep(initialExecutorDelay);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    while (run.get()) {
      try {
        if (Thread.interrupted()) {
          throw new InterruptedException();
        }
        DelayedRunnable task = queue.take();
        try {
          task.getRunnable().run();
        } catch (Exception e) {
          // Only the cause is examined because MixpanelMetrics.sendAsync wraps an IOException in a
          // RuntimeException; an IOException thrown directly would count as unexpected.
          Throwable cause = e.getCause();
          if (cause instanceof IOException) {
            log.error("Exception executing metrics task", cause);
            // With retryCount 2 the task runs with counts 0, 1 and 2, so it is tried three times
            // before being dropped; each retry waits retryDelay.
            if (task.count < retryCount) {
              task = new DelayedRunnable(task.getRunnable(), retryDelay, task.getCount() + 1);
              add(task);
            } else {
              log.error("Metrics message dropped, retry count " + retryCount + " exceeded.");
            }
          } else {
            log.error("Unexpected exception executing metrics task", e);
          }
        }
      } catch (InterruptedException e) {
        run.set(false);
        log.info("Metrics thread interrupted. breaking out of loop.");
      }
    }
  }

  public void stop() {
    if (!run.compareAndSet(true, false)) {
      log.warn("Invalid state, this executor was not running!", new RuntimeException());
      return;
    }
    active.interrupt();
  }

  public void add(Runnable runnable, long delay) {
    add(new DelayedRunnable(runnable, delay, 0));
  }

  private void add(DelayedRunnable runnable) {
    queue.put(runnable);
  }

  private static class DelayedRunnable implements Delayed {

    private final long startTime;

    private final int count;

    private final long creationTime;

    private final Runnable runnable;

    DelayedRunnable(Runnable runnable, long delayInMillis, int count) {
      // Absolute due time in epoch milliseconds; getDelay turns it back into the time remaining,
      // and take returns the task only once that is zero or less.
      this.startTime = delayInMillis + System.currentTimeMillis();
      this.creationTime = System.currentTimeMillis();
      this.runnable = runnable;
      this.count = count;
    }

    int getCount() {
      return count;
    }

    public long getDelay(TimeUnit timeUnit) {
      return timeUnit.convert(startTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    Runnable getRunnable() {
      return runnable;
    }

    public int compareTo(Delayed delayed) {
      if (this.startTime < ((DelayedRunnable) delayed).startTime) {
        return -1;
      } else if (this.startTime > ((DelayedRunnable) delayed).startTime) {
        return 1;
      } else {
        // Equal due times fall back to creation time, so the earlier-created task runs first.
        return Long.valueOf(this.creationTime).compareTo(((DelayedRunnable) delayed).creationTime);
      }
    }

  }

}
