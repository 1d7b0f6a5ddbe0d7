/*
 * Finds a time zone whose rules match the JVM default.
 */
package com.aspose.email;

import java.util.TimeZone;

class TimeZoneHelper {
    public static TimeZone findEquivalentTimeZone() {

        TimeZone tz1 = TimeZone.getDefault();
        String[] timeZonesList = TimeZone.getAvailableIDs();
        // Returns the first ID in getAvailableIDs order whose rules match, which may be the
        // default zone's own ID or another ID with the same rules.
        for (String timeZone : timeZonesList) {

            TimeZone tz2 = TimeZone.getTimeZone(timeZone);

            if (tz2.hasSameRules(tz1)) {
                return tz2;
            }
        }

        // If nothing matches, the default zone itself is returned.
        return tz1;
    }

    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

}
