/*
 * Sends MailMessage objects over a configured protocol session, with initialization, keep-alive
 * noop and default port.
 */
package com.aspose.email;

public interface IMailTransferAgent {

    void configureConnection(ProtocolSession arg0);

    int getDefaultPort();

    boolean getUseDefaultCredentials();

    void initialize();

    void noop();

    void send(MailMessage arg0);

    void setUseDefaultCredentials(boolean arg0);

}
