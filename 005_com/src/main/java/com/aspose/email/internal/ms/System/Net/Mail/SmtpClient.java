/*
 * Builds one shared StringSwitchMap from two StringResources strings, once, when the class first
 * loads.
 */
package com.aspose.email.internal.ms.System.Net.Mail;
import com.aspose.email.internal.runtime.StringSwitchMap;
public class SmtpClient {
    private final static StringSwitchMap stringPair;

    static {
        stringPair = new StringSwitchMap(StringResources.getString(""), StringResources.getString(""));
    }
}
