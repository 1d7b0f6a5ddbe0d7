/*
 * Proxy factory for an unsupported proxy kind: createProxy always throws NotImplementedException,
 * so no proxy is returned.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.exceptions.NotImplementedException;

class UnsupportedProxyFactory implements ProxyFactory
{
    @Override
    public Proxy createProxy(UriComponents uri)
    {
        throw new NotImplementedException();
    }
}
