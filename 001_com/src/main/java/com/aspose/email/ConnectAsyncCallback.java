/*
 * Hands each finished asynchronous socket connect to SocketConnector.onConnectCompleted, which
 * resumes the address loop.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class ConnectAsyncCallback extends AsyncCallback {
    @Override
    public void invoke(IAsyncResult r)
    {
        SocketConnector.onConnectCompleted(r);
    }
}
