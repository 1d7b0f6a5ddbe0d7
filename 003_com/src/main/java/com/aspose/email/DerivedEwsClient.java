/*
 * Exposes the MarkingEwsClient behaviour under another class name, passing every constructor
 * argument unchanged to MarkingEwsClient and adding no members of its own.
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;

class DerivedEwsClient extends MarkingEwsClient implements IEWSClient {

    public DerivedEwsClient(String serviceUrl, ICredentials credentials, WebProxy proxy, boolean parseResponseStream,
                            String md5Key, ServerVersionInfo versionInfo, ContextHolder settings) {
        super(serviceUrl, credentials, proxy, parseResponseStream, md5Key, versionInfo, settings);
    }
}
