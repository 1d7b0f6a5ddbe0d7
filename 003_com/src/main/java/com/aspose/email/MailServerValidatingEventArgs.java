package com.aspose.email;

public class MailServerValidatingEventArgs extends DomainValidatingEventArgs
{
    private String[] mailExchangeServers;

    /// <summary>
    /// Initializes a new instance of MailServerValidatingEventArgs
    /// </summary>
    /// <param name="domain">Mail server validating event arguments domain name</param>
    /// <param name="senderData">Mail server validating event arguments sender mail address</param>
    /// <param name="mailExchangeServers">Mail server validating event arguments mail exchange servers</param>
    public MailServerValidatingEventArgs(String domain, MailAddress senderData, String[] mailExchangeServers)
    {
        super(domain, senderData);
        this.mailExchangeServers = mailExchangeServers;

    }

    public String[] getMailExchangeServers_MailServerValidatingEventArgs_New()
    {
        return mailExchangeServers;
    }
}
