/*
 * Implements the proxy contract as a pass-through: each URI maps to itself and every URI reports
 * as bypassed. Credentials are just stored, starting null until set.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.ICredentials;

class CredentialsProxy implements ProxyProvider
{
    private ICredentials credentials = null;

    @Override
    public ICredentials getCredentials()
    {
        return this.credentials;
    }

    @Override
    public void setCredentials(ICredentials value)
    {
        this.credentials = value;
    }

    @Override
    public UriComponents getProxy(UriComponents uri)
    {
        return uri;
    }

    @Override
    public boolean isBypassed(UriComponents uri)
    {
        return true;
    }
}
