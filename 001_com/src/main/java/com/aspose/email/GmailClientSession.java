package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class GmailClientSession extends GmailRequestBase {
    /// <summary>
    /// Initializes a new instance of the <see cref="com.aspose.email.GmailClientSession" /> class.
    /// </summary>
    /// <param name="baseClient">The <see cref="com.aspose.email.IBaseGmailClient" /> object.</param>

    public GmailClientSession(IBaseGmailClient baseClient, String clientSecrets) {
        super(baseClient);
        endpoint = StringUtil.concatAll(new String[]{});
        parameters = StringDecoder.decodeString(new byte[]{});
    }
}
