package com.aspose.email.internal.dns;

/**
 * A cookie store for HTTP requests (the requests' shared connection context).
 */
public class CookieContainer extends com.aspose.email.internal.net.ConnectionContext
{
}
