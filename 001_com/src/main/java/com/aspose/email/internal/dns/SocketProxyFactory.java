/*
 * Builds a new ProxyConnection for the given URI on every call, sharing no state.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;

class SocketProxyFactory implements ProxyFactory
{
    @Override
    public Proxy createProxy(UriComponents uri)
    {
        return new ProxyConnection(uri);
    }
}
