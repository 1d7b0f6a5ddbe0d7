/*
 * Collects license, user, runtime and usage-metric fields into a report through the inherited
 * addValue, for subclasses to extend. fillValues reads the inherited info, userMetadata and
 * jRebelMetadata, picks between remoting and local IDE fields and between license-source branches,
 * then appends metrics only when the factory supplies a real statistics instance. toUtcTimeString
 * is a public formatter also used for the last reload time.
 */
package org.zeroturnaround.javarebel.reporting.model.impl;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.zeroturnaround.javarebel.Licensing;
import org.zeroturnaround.javarebel.MetricsStatistics;
import org.zeroturnaround.javarebel.MetricsStatisticsFactory;
import org.zeroturnaround.javarebel.reporting.MessageType;
import org.zeroturnaround.javarebel.reporting.StatisticsNormalizationUtil;
import org.zeroturnaround.javarebel.reporting.VMUtil;
import org.zeroturnaround.javarebel.reporting.model.JRebelMetadata;
import org.zeroturnaround.javarebel.reporting.model.ReportMessage;
import org.zeroturnaround.javarebel.reporting.model.UserMetadata;

public abstract class StatisticsMessage extends ReportMessage {
    public StatisticsMessage(String name, MessageType type, Licensing.SDKLicenseInfo info,
                             UserMetadata userMetadata, JRebelMetadata jRebelMetadata) {
        super(name, type, info, userMetadata, jRebelMetadata);
    }

    /**
     * StatsMessage calls this before adding its daily keys, so an override that skips the super
     * call loses every license and environment field below.
     */
    protected void fillValues() {
        addValue("guid", info.getGuid());
        // order-id and seat-count are only reported alongside an email; seat-count is the string
        // "unlimited" or else the raw seat number.
        if (info.getEMail() != null) {
            addValue("email", info.getEMail());
            if (info.getOrderId() != null) {
                addValue("order-id", info.getOrderId());
            }
            addValue("seat-count", info.areSeatsUnlimited() ? "unlimited" : info.getNumberOfSeats());
        }
        // Names are sent only as a pair: if either is blank, neither key is added.
        if (!isBlank(info.getFirstName()) && !isBlank(info.getLastName())) {
            addValue("$first_name", info.getFirstName());
            addValue("$last_name", info.getLastName());
        }
        addValue("license-source", info.getSourceAsString());
        // The activation time is reported only when isEval holds and a timestamp exists.
        if (isEval() && info.getActivationTimestamp() != null) {
            addValue("activated", info.getActivationTimestamp());
        }
        if (!isBlank(info.getZeroIds())) {
            addValue("zero-ids", info.getZeroIds());
        }
        addValue("jrebel-core", jRebelMetadata.core);
        addValue("jrebel-version", jRebelMetadata.version);
        addValue("jvm-version", System.getProperty("java.version"));
        addValue("jvm-vendor", System.getProperty("java.vendor"));
        addValue("os-name", System.getProperty("os.name"));
        addValue("user-name", userMetadata.rebelUser);
        addValue("license-remoting", info.isLicenseSourceRemoting());
        // Remoting takes the IDE name from the license info rather than userMetadata and adds
        // cloud and container flags; otherwise the IDE fields come from userMetadata, and
        // startup-mode is standalone when no IDE name was given and ide otherwise.
        if (info.isLicenseSourceRemoting()) {
            addValue("ide", StatisticsNormalizationUtil.normalizeIdeName(info.getIde()));
            addValue("startup-mode", "remoting");
            // Report PaaS related properties
            addPaasProviderValues();
            // Report if we are running in docker / vagrant
            addValue("remote.docker", VMUtil.runsInDocker());
            addValue("remote.vagrant", VMUtil.isVagrantDetected());
        } else {
            addValue("ide", StatisticsNormalizationUtil.normalizeIdeName(userMetadata.ide));
            addValue("ide-product", userMetadata.ideProduct);
            addValue("ide-version", userMetadata.ideVersion);
            addValue("ide-plugin-version", userMetadata.idePluginVersion);
            if (isBlank(userMetadata.ide)) {
                addValue("startup-mode", "standalone");
            } else {
                addValue("startup-mode", "ide");
            }
        }
        // Source 1 reports an authentication code and full name instead of expiry and
        // organization; any other source gets valid-until, which is "perpetual" with no expiry
        // date and is otherwise formatted in the JVM default time zone, unlike toUtcTimeString.
        if (info.getLicenseSource() == 1) {
            addValue("myjrebel-authentication-code", info.getMyJRebelAuthenticationCode());
            addValue("myjrebel-full-name", info.getLicenseeName());
        } else {
            addValue("valid-until", info.getValidUntil() == null ? "perpetual" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(info.getValidUntil().getTime()));
            addValue("organization", info.getLicenseeOrganization());
        }
        // For source 3, token types 0 and 1 map to fixed labels and any other falls back to
        // getTypeAsString, while server version and guid are added only when non-blank; other
        // sources report the type string and uid, with "UNKNOWN" for a null uid.
        if (info.getLicenseSource() == 3) {
            if (info.getLsTokenType() == 0) {
                addValue("license-type", "FLOATING");
            } else if (info.getLsTokenType() == 1) {
                addValue("license-type", "MANAGED");
            } else {
                addValue("license-type", info.getTypeAsString());
            }
            if (!isBlank(info.getLicenseServerVersion())) {
                addValue("license-server-version", info.getLicenseServerVersion());
            }
            if (!isBlank(info.getLicenseServerGuid())) {
                addValue("license-server-guid", info.getLicenseServerGuid());
            }
            addValue("license-server.offline-seat", info.isOfflineLease());
        } else {
            addValue("license-type", info.getTypeAsString());
            addValue("uid", info.getUid() != null ? info.getUid() : "UNKNOWN");
        }

        MetricsStatistics stats = MetricsStatisticsFactory.getInstance();
        // Identity check: all metric fields are skipped when the factory hands back its no-op
        // instance.
        if (stats != MetricsStatisticsFactory.NOP_INSTANCE) {
            addStatisticsValues(stats);
        }
    }

    private void addStatisticsValues(MetricsStatistics stats) {
        addValue("history-length-in-days", String.valueOf(stats.historyLengthInDays()));

        addValue("redeploy-duration-seconds", String.valueOf(stats.redeployLengthInSeconds()));
        // Hours saved are the redeploy count times seconds per redeploy over 3600, e.g. 120
        // redeploys at 45 seconds gives 5400 / 3600f = 1.5.
        addValue("hoursSavedLast30Days", String.valueOf(stats.redeployCountLast30Days() * stats.redeployLengthInSeconds() / 3600f));
        addValue("hoursSavedLast365Days", String.valueOf(stats.redeployCountLast365Days() * stats.redeployLengthInSeconds() / 3600f));
        addValue("redeploy-count-last-30-days", String.valueOf(stats.redeployCountLast30Days()));
        addValue("redeploy-count-last-365-days", String.valueOf(stats.redeployCountLast365Days()));

        long lastRedeployTime = stats.getLastRedeployTime();
        // A zero or negative time leaves last-reload-time out.
        if (lastRedeployTime > 0) {
            addValue("last-reload-time", toUtcTimeString(lastRedeployTime));
        }

        String[][] usedContainers = stats.getUsedContainers();
        // Only the first container row is reported, element 0 as name and element 1 as version, so
        // each row needs at least two entries.
        if (usedContainers.length > 0) {
            addValue("app-server", usedContainers[0][0]);
            addValue("app-server-version", usedContainers[0][1]);
        }
    }

    /**
     * Formats epoch milliseconds as a UTC string without a zone suffix, e.g. 0 gives midnight at
     * the epoch; DateFormat.format accepts the boxed long as a millisecond count. A new formatter
     * per call means no SimpleDateFormat, which is not thread-safe, is shared between threads.
     */
    public static String toUtcTimeString(long timeIntMsec) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(timeIntMsec);
    }

    private void addPaasProviderValues() {
        String platformName = null;

        // Reading a system property can throw SecurityException under a security manager; the
        // method then returns without adding any key.
        try {
            platformName = System.getProperty("rebel.cloud.platform");
        } catch (SecurityException e) {
            return;
        }

        // With the property unset nothing is added; otherwise the name is matched by prefix in
        // order, so "openshift-online" sets paas.openshift and an unrecognized name adds nothing.
        if (platformName == null) {
            return;
        }

        // We're in a third party PaaS
        if (platformName.startsWith("cloudfoundry")) {
            addValue("paas.cloud-foundry", Boolean.TRUE);
        } else if (platformName.startsWith("openshift")) {
            addValue("paas.openshift", Boolean.TRUE);
        } else if (platformName.startsWith("hana")) {
            addValue("paas.hana-cloud", Boolean.TRUE);
        }
    }

}
