/*
 * Shared connection settings of a Gmail client: access token, proxy, timeout and default email,
 * plus token refresh and disposal.
 */
package com.aspose.email;

public interface IBaseGmailClient {

    String getAccessToken();

    com.aspose.email.internal.dns.ProxyProvider getProxy();

    int getTimeout();

    void dispose();

    String getDefaultEmail();

    void refreshToken();

    void setAccessToken(String arg0);

    void setProxy(com.aspose.email.internal.dns.ProxyProvider arg0);

    void setTimeout(int arg0);

}
