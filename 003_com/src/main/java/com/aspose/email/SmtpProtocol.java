/*
 * SMTP client protocol object: it supplies the shared mechanism list and creates an SmtpConnection
 * for each session, which asks it for the hello host when sending EHLO or HELO.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class SmtpProtocol extends ProtocolClient {
    private String helloHost;
    /**
     * Built once per instance from the product name and version in SettingsCache, with one format
     * string when the version is empty and another otherwise.
     */
    private String defaultHelloHost = StringUtil.format(
            StringUtil.isNullOrEmpty(SettingsCache.getProductVersion())
                    ? StringDecoder.decodeString(
                    new byte[]{})
                    : StringDecoder.decodeString(new byte[]{}),
            new Object[]{SettingsCache.getProductName(),
                    SettingsCache.getProductVersion()});

    /**
     * Static, so every SmtpProtocol shares these instances; this is why PlainAuthMechanism keys
     * its state by connection.
     */
    private static final AuthMechanism[] authMechanisms =
            new AuthMechanism[]{new PlainAuthMechanism(),
                    new OAuth2AuthMechanism(),
                    new LoginAuthMechanism(),
            };

    public SmtpProtocol(SmtpClient client) {
        super(client, authMechanisms, 25);
    }

    @Override
    public String getProtocolName() {
        return StringDecoder.decodeString(new byte[]{});
    }

    @Override
    protected ProtocolSession createSession(int timeout) {
        return new SmtpConnection(this, getAuthMechanisms(), getLogger(), timeout);
    }

    public String getHelloHost() {
        return StringUtil.isNullOrEmpty(helloHost) ? defaultHelloHost : helloHost;
    }

    public void setHelloHost(String value) {
        helloHost = value;
    }
}
