/*
 * Prepares an extended calendar update request: stores the calendar and copies the isAllDay
 * argument into the inherited withDetails field.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class UpdateExtendedCalendarTask extends ExtendedCalendarRequest {

    public UpdateExtendedCalendarTask(IBaseGmailClient client, ExtendedCalendar extendedCalendar, boolean isAllDay) {
        super(client);
        endpoint = StringUtil.concatAll(new String[]{

        });
        userAgent = StringDecoder.decodeString(new byte[]{});
        this.calendar = extendedCalendar;
        this.withDetails = isAllDay;
    }
}
