/*
 * Prepares a request to update one calendar access rule: the endpoint is formatted from the
 * calendar id and the rule's id, and the rule is stored.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class UpdateAccessRuleTask extends AccessRuleRequest {

    public UpdateAccessRuleTask(IBaseGmailClient client, String calendarId, AccessControlRule rule) {
        super(client);
        endpoint = StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{calendarId, rule.getId()});
        userAgent = StringDecoder.decodeString(new byte[]{});
        this.rule = rule;
    }
}
