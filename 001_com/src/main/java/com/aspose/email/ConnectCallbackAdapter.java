/*
 * Certificate validation callback that defers to SocketConnector.acceptCallback, so a certificate
 * is accepted only when no SSL policy errors were reported; SocketConnector's static initializer
 * registers it as the global callback.
 */
package com.aspose.email;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;
import com.aspose.email.internal.x509.Certificate;
import com.aspose.email.internal.x509.CertificateChain;

final class ConnectCallbackAdapter extends CertificateValidationCallback {
    @Override
    public boolean delegateAccept(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors)
    {
        return SocketConnector.acceptCallback(sender, certificate, chain, sslPolicyErrors);
    }
}
