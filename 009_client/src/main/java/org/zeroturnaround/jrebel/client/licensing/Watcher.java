/*
 * Tracks the current licensing status in one process-wide instance and tells registered listeners
 * when it changes. `init` creates the instance and starts a daemon thread that refreshes the
 * licensing, then waits on the instance's monitor for `delayRefreshIntervalSeconds`. Statuses
 * passed to `gotSomeLicensingStatus` are compared with the last one held, and only a differing
 * status updates it, notifies listeners and resets the refresh interval. The interval is 60
 * seconds while an activation is pending and 3600 otherwise, for at most about 25 minutes of fast
 * polling. While no license is found and trial registration looks unavailable, a shared timer
 * keeps rechecking availability. `dispose` undoes all of this.
 */
package org.zeroturnaround.jrebel.client.licensing;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.jrebel.client.config.JRebelConfiguration;
import org.zeroturnaround.jrebel.client.logger.Log;
import org.zeroturnaround.jrebel.client.spi.JRebelClientAdapter;
import org.zeroturnaround.jrebel.ide.common.utils.LicenseUtils;

/**
 * Watches for changes in JRebel licensing.
 */
public class Watcher {

    private static final Log log = JRebelClientAdapter.getInstance().getLogger(Watcher.class);

    /**
     * Read by the refresh thread on every loop; written by updateRefreshInterval and by the poller
     * reset in gotSomeLicensingStatus, hence volatile.
     */
    static volatile long delayRefreshIntervalSeconds = 3600;

    /**
     * Period in milliseconds of the trial-registration availability timer, both for its first run
     * and for its repeats; init drops it to 500 in test mode.
     */
    static volatile long delayApiAvailabilityCheck = 60000;

    /**
     * Time when fast polling began; 0 means no fast polling is running. Changed only while holding
     * the instance's monitor.
     */
    private long pollStartTime = 0;

    private static final AtomicReference<Watcher> instance = new AtomicReference<Watcher>();

    private final LicensingGetter licensingGetter;

    private volatile Thread refreshThread;

    /**
     * Volatile because getLastLicensingStatus reads it without taking the instance's monitor.
     */
    volatile LicensingStatus lastLicensingStatus;

    /**
     * Copy-on-write, so notification iterates over a snapshot and listeners may register or
     * unregister while being notified.
     */
    private final CopyOnWriteArrayList<Listener> licenseStatusChangeListeners = new CopyOnWriteArrayList<Listener>();

    /**
     * Last known availability result. It keeps its old value when the licensing getter returns
     * null, and dispose resets it to false.
     */
    private final static AtomicBoolean trialRegistrationAPIAvailable = new AtomicBoolean();

    /**
     * Non-null exactly while an availability-check timer is installed; the compare-and-set calls
     * below ensure at most one is kept.
     */
    private static final AtomicReference<Timer> licenseAvailCheckTimer = new AtomicReference<Timer>();


    /**
     * In license-server mode it starts with a placeholder loading status instead of querying.
     * Otherwise it takes the getter's current status, and lastLicensingStatus stays null if the
     * getter or its licensing is null.
     */
    private Watcher(LicensingGetter licensingGetter) {
        this.licensingGetter = licensingGetter;
        log.trace("isProbablyLicenseServer: " + isProbablyLicenseServer());
        log.trace("licensingGetter is null: " + (licensingGetter == null));
        if (isProbablyLicenseServer()) {
            lastLicensingStatus = LicensingStatus.createInitialLoadingStatus();
        } else if (licensingGetter != null) {
            JRebelLicensing licensing = licensingGetter.getLicensing2();
            if (licensing != null) {
                this.lastLicensingStatus = licensingGetter.getLicensing2().getLicensingStatus();
                log.trace("got status: " + this.lastLicensingStatus);
            } else {
                log.trace("No jrebel license from licensing getter");
            }
        }
    }

    /**
     * The null check followed by compareAndSet lets two racing callers both build a Watcher, but
     * only the winner's is kept and starts the seat reserver and refresh thread; the loser's
     * object is dropped.
     */
    static void init(final LicensingGetter licensingGetter, boolean test) {
        if (instance.get() == null) {
            final Watcher newone = new Watcher(licensingGetter);
            if (test) {
                delayApiAvailabilityCheck = 500;
            }
            if (instance.compareAndSet(null, newone)) {
                LicenseServerSeatReserver.init();
                // Background thread that periodically refreshes the licensing status.
                newone.refreshThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The loop holds the instance's monitor except while inside wait.
                        // gotSomeLicensingStatus and updateRefreshInterval therefore run only
                        // while the thread is waiting, and a notifyAll ends the wait early.
                        synchronized (newone) {
                            while (!Thread.currentThread().isInterrupted()) {
                                try {
                                    newone.refreshLicenseStatus();
                                } catch (Exception e) {
                                    log.error(e);
                                }
                                try {
                                    log.trace("waiting for " + delayRefreshIntervalSeconds + " sec");
                                    newone.wait(delayRefreshIntervalSeconds * 1000);
                                } catch (InterruptedException ie) {
                                    log.trace("Watcher shutting down");
                                    // Catching InterruptedException clears the interrupt flag;
                                    // setting it again makes the while condition fail, so the
                                    // thread ends and dispose's join returns.
                                    Thread.currentThread().interrupt(); // mirror exception state.
                                }
                            }
                        }

                    }
                }, "rebel.lwatch");
                // Daemon, so the thread never keeps the JVM alive.
                newone.refreshThread.setDaemon(true);
                newone.refreshThread.start();
            }
        } else {
            log.warn("Watcher already initialized");
        }
    }

    /**
     * Listen notification for license status changes.
     * <p>
     * Calling after being initialized is safe. Second call has no effect.
     */
    public static void init(LicensingGetter licensingGetter) {
        init(licensingGetter, false);
    }

    /**
     * Throws IllegalStateException before init and after dispose, since both leave the reference
     * null.
     */
    static LicensingGetter licensingGetter() {
        Watcher watcherInstance = instance.get();
        if (watcherInstance == null) {
            throw new IllegalStateException("Licensing accessed before it has been initialized");
        }
        return watcherInstance.licensingGetter;
    }

    /**
     * True when the configured preferred-license value is 1 or 2. Any exception, including
     * unboxing a null value, yields false.
     */
    public boolean isProbablyLicenseServer() {
        try {
            Integer prefLicense = JRebelConfiguration.getDefault().preferredLicense().getValue();
            return 1 == prefLicense || 2 == prefLicense;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Callback interface to observe license status changes.
     */
    public static interface Listener {
        /**
         * Notify listener about newly available license status.
         */
        void licenseStatusChanged(LicensingStatus newStatus);
    }

    /**
     * Listen for license status change.
     */
    public static void listenForLicenseChange(Listener listener) {
        log.debug("listenForLicenseChange " + listener);
        Watcher watcher = instance.get();
        if (watcher != null) {
            // Ignored before init. addIfAbsent means registering the same listener twice still
            // gives one notification per change.
            watcher.licenseStatusChangeListeners.addIfAbsent(listener);
        }
    }

    public static void removeLicenseChangeListener(Listener listener) {
        log.debug("removeLicenseChangeListener " + listener);
        Watcher watcher = instance.get();
        if (watcher != null) {
            // No-op before init or when the listener is not registered.
            watcher.licenseStatusChangeListeners.remove(listener);
        }
    }

    private void refreshLicenseStatus() {
        log.trace("refreshLicenseStatus");
        JRebelLicensing currentLicensing = licensingGetter.getLicensing2();

        if (currentLicensing != null) {
            currentLicensing.getLicensingStatus();
        }
    }

    /**
     * Should be called when we see some LicensingStatus that we might consider does not correspond to what we believe is the state right now.
     * <p/>
     * If this indeed is different from the one we currently hold we notify registered listeners that a new state is available.
     */
    public static void gotSomeLicensingStatus(LicensingStatus status) {
        log.trace("gotSomeLicensingStatus() " + status);

        Watcher watcher = instance.get();
        if (watcher == null) {
            return; // instance not initialized, cannot watch.
        }

        // Locking the instance serializes status comparison, listener notification and poller
        // bookkeeping with the refresh thread's loop.
        synchronized (watcher) {
            if (status == null) {
                return;
            } else if (!status.isValid()) {
                // An invalid status triggers an availability check, which may install the recheck
                // timer if no license is held.
                isTrialRegistrationAPIAvailable();
            }
            boolean notChanged = status.equals(watcher.lastLicensingStatus);
            if (!notChanged) {
                log.debug("detected change in license. notifying listeners");
                log.debug("previous: " + watcher.lastLicensingStatus);
                log.debug("new: " + status);
                watcher.licenseStatusChanged(status);
            }
            // Stops fast polling once it has run 25 minutes: for example, a status seen 26 minutes
            // after the start gives an age of 1,560,000 ms, above 1,500,000, so the interval
            // returns to 3600 seconds.
            if (watcher.pollStartTime != 0) {
                long age = System.currentTimeMillis() - watcher.pollStartTime;
                log.trace("poller age is " + (age / 1000) + " seconds");
                if (age > 25 * 60 * 1000) {
                    watcher.pollStartTime = 0;
                    delayRefreshIntervalSeconds = 3600;
                    log.trace("poller stopped");
                }
            }
        }
    }

    /**
     * Notify registered listeners.
     */
    private void licenseStatusChanged(LicensingStatus newStatus) {
        log.trace("licenseStatusChanged() " + newStatus);
        // The status is stored before listeners run, so a listener that calls
        // getLastLicensingStatus sees the new value.
        lastLicensingStatus = newStatus;
        updateRefreshInterval(newStatus);
        for (Listener listener : licenseStatusChangeListeners) {
            try {
                listener.licenseStatusChanged(newStatus);
            } catch (Exception e) {
                // Each listener's exception is logged and swallowed so the remaining listeners are
                // still notified.
                log.error(e);
            }
        }
    }

    private void updateRefreshInterval(LicensingStatus newStatus) {
        // While activation is pending, the start time is recorded and the refresh thread is woken.
        // Without the wake-up, the shorter 60-second interval would apply only after the current
        // wait of up to an hour ended.
        if (newStatus.hasActivationStatus() && newStatus.getActivationStatus().isPending()) {
            delayRefreshIntervalSeconds = 60;
            pollStartTime = System.currentTimeMillis();
            synchronized (this) {
                this.notifyAll();
            }
        } else {
            delayRefreshIntervalSeconds = 3600;
        }
        log.trace("updateRefreshInterval to {} seconds", delayRefreshIntervalSeconds);
    }

    public static LicensingStatus getLastLicensingStatus() {
        Watcher initialized = instance.get();

        // The message is built only for the trace log; the return value is null both before init
        // and when no status has been received yet.
        String message = initialized == null ? "instance is not initialized" :
            (initialized.lastLicensingStatus == null ? null : initialized.lastLicensingStatus.toString());
        log.trace("getLastLicensingStatus() " + message);

        return initialized == null ? null : initialized.lastLicensingStatus;
    }

    /**
     * Ends the refresh thread's current wait so it refreshes right away; does nothing before init.
     */
    public static void wakeup() {
        Watcher watcher = instance.get();
        if (watcher != null) {
            synchronized (watcher) {
                watcher.notifyAll();
            }
        }
    }

    /**
     * Indicates whether that time check for timer is presented in Watcher
     */
    static boolean isApiAvailabilityCheckTimerPresented() {
        return licenseAvailCheckTimer.get() != null;
    }

    /**
     * Static synchronized, so checks from callers and from the timer thread run one at a time on
     * the class monitor. The call to stopConnectionCheckTimer re-enters that monitor, which Java
     * allows.
     */
    private static synchronized boolean checkTrialRegistrationAPIAvailable() {
        log.trace("Watcher is checking trialRegistrationAPIAvailable status");
        Watcher initialized = instance.get();
        JRebelLicensing currentLicensing;
        if (initialized != null) {
            currentLicensing = initialized.licensingGetter.getLicensing2();
            if (currentLicensing != null) {
                trialRegistrationAPIAvailable.set(currentLicensing.isTrialRegistrationAvailable());
            }
        } else {
            currentLicensing = null;
        }

        LicensingStatus status = Watcher.getLastLicensingStatus();
        boolean licenseFound = status == null ? false : status.hasLicense();
        // A timer is installed only when no license is held, the API is not yet available and no
        // timer exists; once a license is found, any timer is stopped.
        if (!licenseFound) {
            if (!trialRegistrationAPIAvailable.get()) {
                if (licenseAvailCheckTimer.get() == null) {
                    log.trace("Create timer to check Registration API availability, delay is " + delayApiAvailabilityCheck + "ms");
                    final Timer timer = new Timer("JRRegAPIAvailCheckTimer", true);
                    // If another timer was installed first, this new one is cancelled at once, so
                    // no extra timer thread is left running.
                    if (licenseAvailCheckTimer.compareAndSet(null, timer)) {
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Each run repeats the whole check. On success the timer cancels
                                // itself, and the compare-and-set clears the reference only if it
                                // still points to this timer.
                                if (checkTrialRegistrationAPIAvailable()) {
                                    log.trace("LicenseAPI is available, timer is cancelling");
                                    timer.cancel();
                                    timer.purge();
                                    licenseAvailCheckTimer.compareAndSet(timer, null);
                                } else {
                                    log.trace("Timer LicenseAPI availability checking task has not detected connection");
                                }
                            }
                        }, delayApiAvailabilityCheck, delayApiAvailabilityCheck);
                    } else {
                        log.trace("Purge created timer because some process already has created one, time delay " + delayApiAvailabilityCheck +
                            "ms");
                        timer.cancel();
                        timer.purge();
                    }
                }
            }
        } else {
            log.trace("Don't create timer task because license found");
            stopConnectionCheckTimer();
        }

        return trialRegistrationAPIAvailable.get();
    }

    public static synchronized void stopConnectionCheckTimer() {
        // getAndSet takes the timer out of the reference before cancelling it, so each timer is
        // cancelled only once.
        Timer timer = licenseAvailCheckTimer.getAndSet(null);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }


    public static synchronized void dispose() {
        // The instance is cleared first so static methods stop seeing it. The refresh thread is
        // then interrupted and joined, which ends its wait and its loop. An InterruptedException
        // during the join is ignored.
        Watcher theInstance = instance.getAndSet(null);
        stopConnectionCheckTimer();
        trialRegistrationAPIAvailable.set(false);
        if (theInstance != null) {
            theInstance.lastLicensingStatus = null;
            theInstance.licenseStatusChangeListeners.clear();
            Thread refreshThread = theInstance.refreshThread;
            if (refreshThread != null) {
                refreshThread.interrupt();
                try {
                    refreshThread.join();
                } catch (InterruptedException e) {
                    // swallow...
                }
            }
            theInstance.refreshThread = null;
        }

    }

    public static boolean isTrialRegistrationAPIAvailable() {
        boolean result = checkTrialRegistrationAPIAvailable();
        log.trace("trialRegistrationAPIAvailable=" + result);
        return result;
    }

    /**
     * True only when the new status is a license-server connection failure and the previous status
     * held a valid license whose source value is 3.
     */
    public static boolean isChangeToLSConnectionFailure(LicensingStatus newStatus) {
        if (LicenseUtils.isLicenseServerConnectionFailure(newStatus)) {
            log.trace("is LS connection issue");
            LicensingStatus previousStatus = getLastLicensingStatus();
            if (previousStatus != null && previousStatus.license != null) {
                Licensing.SDKLicenseInfo license = previousStatus.license;
                if (license.getLicenseSource() == 3 && license.isValid()) {
                    log.trace("previous was a valid LS license");
                    return true;
                }
            }
        }
        return false;
    }

}
