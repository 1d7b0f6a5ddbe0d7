package com.aspose.email.internal.ms.System.Net.Mail;

import com.aspose.email.internal.common.StringPair;

public class SmtpClient {
    private final static StringPair stringPair;

    static {
        stringPair = new StringPair(StringResources.getString(""), StringResources.getString(""));
    }
}
