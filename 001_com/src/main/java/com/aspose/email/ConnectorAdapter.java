/*
 * Certificate validation callback bound to one SocketConnector; each check goes through that
 * connector's invokeCallback, which records the certificate's context before the globally
 * registered callback makes the decision.
 */
package com.aspose.email;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;
import com.aspose.email.internal.x509.Certificate;
import com.aspose.email.internal.x509.CertificateChain;

class ConnectorAdapter extends CertificateValidationCallback {
    final SocketConnector owner;
    ConnectorAdapter(SocketConnector connector)
    {
        super();
        this.owner = connector;
    }

    @Override
    public boolean delegateAccept(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors)
    {
        return owner.invokeCallback(sender, certificate, chain, sslPolicyErrors);
    }
}
