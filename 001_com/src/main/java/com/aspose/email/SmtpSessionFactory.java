/*
 * Creates SmtpConnection sessions with default port 25 and one static list of three mechanisms,
 * and supplies the domain sent in EHLO and HELO.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class SmtpSessionFactory extends ConnectionManager
{
    private String domain;
    /**
     * Chooses one of two format patterns depending on whether LocalHost has a domain name; each
     * pattern gets the host name, then the domain name.
     */
    private String defaultDomain = StringUtil.format(StringUtil.isNullOrEmpty(LocalHost.getDomainName()) ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}), new Object[]{LocalHost.getHostName(), LocalHost.getDomainName()});

    /// <summary>
    /// Mechanisms supported by SMTP client library
    /// </summary>
    private static final AuthMethod2[] supportedMechanisms = new AuthMethod2[] { new PlainAuthMechanism(), new TokenAuthMechanism(), new HostAwareAuthMechanism() };

    public SmtpSessionFactory(SmtpClient client)
    {
        super(client, supportedMechanisms, 25);
    }

    @Override
    public String getName()
    {
        return ResourceDecoder.decodeString(new byte[]{});
    }

    @Override
    protected ProtocolSession createConnection(int queueLimit)
    {
        return new SmtpConnection(this, getMechanisms(), getLogger(), queueLimit);
    }

    public String getEffectiveDomain()
	{
		// A null or empty set domain falls back to the LocalHost default.
		return StringUtil.isNullOrEmpty(domain) ? defaultDomain : domain;
	}

	public void setDomain(String value)
	{
		domain = value;
	}
}
