/*
 * Prepares a calendar update request by setting the endpoint and user agent and storing the given
 * calendar in an inherited field.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class UpdateCalendarTask extends CalendarRequest {

    public UpdateCalendarTask(IBaseGmailClient client, Calendar calendar) {
        super(client);
        endpoint = StringUtil.concatAll(new String[]{

        });
        userAgent = StringDecoder.decodeString(new byte[]{});
        this.calendar = calendar;
    }
}
