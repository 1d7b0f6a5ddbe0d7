/*
 * Checks an email address in up to three stages, each giving a ValidationResult whose code is 0 on
 * success: syntax by parsing into a MailAddress, domain by resolving mail exchange hosts, and mail
 * server by an SMTP exchange with those hosts. validate runs the stages in order and stops at the
 * first non-zero code or at the requested level. Before doing its own work, each stage raises its
 * event, and a handler that sets Skip supplies that stage's result. The timeout, DNS server list,
 * resolver and cached local host name are shared by all calls on one instance.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.async.AsyncResult;
import com.aspose.email.internal.dns.Dns;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.IpEndPoint;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.enums.Socket;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Event;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.FormatException;

/**
  Provides validation of email addresses in comply with valiation level.
*/
public final class EmailValidator
{
    /**
     Timeout for remote connection.
    */
    private int timeout;
    
    
    /**
     Gets or sets the timeout for remote connection.
    */
    public int getTimeout()
    {
        return this.timeout;
    }
    /**
     * A positive value is applied as a socket option to each SMTP connection and passed to every
     * MX lookup; zero or a negative value leaves the socket option unset.
     */
    public void setTimeout(int value)
    {
        this.timeout = value;
    }
    
    /**
     Default constructor.
    */
    public EmailValidator()
    {
        // One resolver is created per validator and serves every MX lookup this instance makes.
        this.resolver = new HostServerResolver();
    }
    
    private HostServerResolver resolver;
    
    /**
     The event raises when syntax of email address validates.
    */
    SyntaxValidatingEventHandler syntaxValidatingHandler;
    public final Event<SyntaxValidatingEventHandler> SyntaxValidating = new SyntaxValidatingEventSource(this);
    
    /**
     * The handler receives the same args object that validateSyntax then reads Skip and Result
     * from.
     */
    private void raiseSyntaxValidating(SyntaxValidatingEventArgs[] e)
    {
        if (syntaxValidatingHandler != null)
            syntaxValidatingHandler.invoke(this, e[0]);
    }
    
    /**
     The event raises when domain of email address validates.
    */
    DomainValidatingEventHandler domainValidatingHandler;
    public final Event<DomainValidatingEventHandler> DomainValidating = new DomainValidatingEventSource(this);
    
    private void raiseDomainValidating(DomainValidatingEventArgs[] e)
    {
        if (domainValidatingHandler != null)
            domainValidatingHandler.invoke(this, e[0]);
    }
    
    /**
     The event raises when mail server of email address validates.
    */
    MailServerValidatingEventHandler mailServerValidatingHandler;
    public final Event<MailServerValidatingEventHandler> MailServerValidating = new MailServerValidatingEventSource(this);
    
    private void raiseMailServerValidating(MailServerValidatingEventArgs[] e)
    {
        if (mailServerValidatingHandler != null)
            mailServerValidatingHandler.invoke(this, e[0]);
    }
    
    /**
     Returns hosts of servers for domain, using the given DNS servers.
     
     @param servers DNS servers
     @param host domain
     @param timeoutValue timeout for the lookup
     
     @return domain servers
    */
    private String[] getMxRecordsFromServers(String[] servers, String host, int timeoutValue)
    {
        // Used when DNS servers have been set, so the lookup of the host goes to that list.
        return resolver.resolveServersFiltered(servers, host, timeoutValue);
    }
    
    private String[] getMxRecords(String host, int timeoutValue)
    {
        // Used when no DNS servers are set, so the resolver chooses how to find the host's
        // servers.
        return resolver.createServerEndpoint(host, timeoutValue);
    }
    
    /**
     Checks the pattern of smpt reply messages.
     
     @param line reply message
     
     @return true if message pattern is valid.
    */
    /** Whether the text is a syntactically valid e-mail address (as isValidPattern). */
    static boolean isValidAddress(String line)
    {
        // The same pattern also checks each SMTP reply in checkSmtpServers, so changing it affects
        // both uses.
        return isValidPattern(line);
    }

    private static boolean isValidPattern(String line)
    {
        return AddressSplitter.matches(line, Ephemeral.decode(new byte[]{}));
    }
    
    /**
     Parses a string into IP addresses.
     
     @param mailServer Host server or ip address.
    */
    private IpAddress[] parseAddresses(String mailServer)
    {
        // A literal IP address is parsed directly, with no DNS query.
        try
        {
            return new IpAddress[] { IpAddress.parse(mailServer) };
        }
        catch (FormatException ex)
        {
            // If the text is not an IP address, it is treated as a host name and resolved through
            // DNS.
            return Dns.getHostEntry(mailServer).getAddressList();
        }
    }
    
    private boolean checkSmtpServers(String emailAddress, String[] smtpServers, RuntimeException[] exception)
    {
        exception[0] = null;
        // A single buffer is reused for every reply, so each receive reads at most 1024 bytes.
        byte[] buffer = new byte[1024];
        for (String server : smtpServers) {
            // Each server is tried on port 25 and then on 587, and any exception moves on to the
            // next port or server.
            for (int port : new int[] { 25, 587 }) {
                Socket client = new Socket(2, 1, 6);
                try {
                    if (timeout != 0 && timeout > 0)
                        client.setSocketOption(65535, 4102, timeout);
                    
                    IpAddress[] addresses = parseAddresses(server);
                    // Only the first address of a resolved host is used.
                    client.connect(new IpEndPoint(addresses[0], port));
                    // The local host name is looked up once and then kept in the field for later
                    // connections.
                    if (localHost == null)
                        localHost = Dns.getLocalHostName();
                    
                    int bytesReaded = client.receive(buffer);
                    String message = Encoding.getAscii().getString(buffer, 0, bytesReaded);
                    // A reply that fails the pattern returns false at once, so the remaining ports
                    // and servers are not tried.
                    if (!isValidPattern(message))
                        return false;
                    if (!StringUtil.startsWith(message, Ephemeral.decode(new byte[]{})))
                        return false;
                    // Introduces this machine by its local host name before the later commands.
                    client.send(Encoding.getAscii().getBytes(StringUtil.format(Ephemeral.decode(new byte[]{}), new Object[]{localHost})));
                    bytesReaded = client.receive(buffer);
                    message = Encoding.getAscii().getString(buffer, 0, bytesReaded);
                    
                    if (!isValidPattern(message))
                        return false;
                    
                    client.send(Encoding.getAscii().getBytes(StringUtil.format(Ephemeral.decode(new byte[]{}), new Object[]{})));
                    bytesReaded = client.receive(buffer);
                    message = Encoding.getAscii().getString(buffer, 0, bytesReaded);
                    
                    if (!isValidPattern(message))
                        return false;
                    
                    // This command carries the address under test, and its reply decides the
                    // mail-server stage.
                    client.send(Encoding.getAscii().getBytes(StringUtil.format(Ephemeral.decode(new byte[]{}), new Object[]{emailAddress})));
                    bytesReaded = client.receive(buffer);
                    message = Encoding.getAscii().getString(buffer, 0, bytesReaded);
                    
                    if (!isValidPattern(message))
                        return false;
                    
                    // The final command is sent without waiting for a reply, and reaching this
                    // point counts as success.
                    client.send(Encoding.getAscii().getBytes(Ephemeral.decode(new byte[]{})));
                    exception[0] = null;
                    return true;
                }
                catch (RuntimeException exrunning)
                {
                    // Only the latest exception is kept; a later success clears it again.
                    exception[0] = exrunning;
                }
                finally
                {
                    // Runs on return and on exception alike, so each socket is closed before the
                    // next attempt.
                    client.close();
                    client = null;
                }
            }
        }
        // Reached only when every attempt threw, and exception[0] then holds the last exception.
        return false;
    }
    
    /**
     The local host name.
    */
    private String localHost;
    
    private ValidationResult validateSyntax(String emailAddress, MailAddress[] mailAddress)
    {
        // Cleared first so the caller sees null when parsing fails.
        mailAddress[0] = null;
        try
        {
            SyntaxValidatingEventArgs args = new SyntaxValidatingEventArgs(emailAddress);
            // The constructor does the parse, and its FormatException becomes return code -1.
            mailAddress[0] = new MailAddress(emailAddress);
            
            // The event is raised only after the address parsed.
            raiseSyntaxValidating(new SyntaxValidatingEventArgs[]{ args });
            SyntaxValidatingEventArgs _args = args;
            
            if (_args.getSkip())
                return _args.getResult();

            return new ValidationResult(0);
        }
        catch (FormatException exr)
        {
            return new ValidationResult(-1);
        }
    }
    
    private ValidationResult validateDomain(String emailAddress, MailAddress mailAddress, String[][] mailExchangeServers)
    {
        // Stays null unless a skipping handler supplies servers or a lookup runs.
        mailExchangeServers[0] = null;
        try
        {
            DomainValidatingEventArgs args = new DomainValidatingEventArgs(emailAddress, mailAddress);
            
            raiseDomainValidating(new DomainValidatingEventArgs[]{ args });
            DomainValidatingEventArgs _args = args;
            
            // On skip, the handler's server list and result are returned without any DNS query.
            if (_args.getSkip())
            {
                mailExchangeServers[0] = _args.getMailExchangeServers();
                return _args.getResult();
            }
            
            if (mailExchangeServers[0] == null || mailExchangeServers[0].length == 0)
                if (dnsServers != null && dnsServers.length > 0)
                    mailExchangeServers[0] = getMxRecordsFromServers(dnsServers, mailAddress.getHost(), timeout);
                else
                    mailExchangeServers[0] = getMxRecords(mailAddress.getHost(), timeout);
            
            // An empty or null lookup result fails the domain stage with code -2.
            if (mailExchangeServers[0] == null || mailExchangeServers[0].length <= 0)
                return new ValidationResult(-2, new com.aspose.email.system.exceptions.Exception(Ephemeral.decode(new byte[]{})));
            return new ValidationResult(0);
        }
        catch (RuntimeException exr)
        {
            // Exceptions from the handler or the lookup are returned as code -2 instead of being
            // thrown.
            return new ValidationResult(-2, exr);
        }
    }
    
    private ValidationResult validateMailServer(String emailAddress, MailAddress mailAddress, String[] mailServers)
    {
        try
        {
            MailServerValidatingEventArgs args = new MailServerValidatingEventArgs(emailAddress, mailAddress, mailServers);
            
            raiseMailServerValidating(new MailServerValidatingEventArgs[]{ args });
            MailServerValidatingEventArgs _args = args;
            if (_args.getSkip())
                return _args.getResult();
            
            // Any servers, whether from DNS or from a domain handler, are probed; a null or empty
            // list gives code -3.
            if (mailServers != null && mailServers.length > 0)
            {
                RuntimeException[] exception = new RuntimeException[] { null };
                // The last connection exception, if any, is attached to the -3 result.
                boolean serversAreNotValid = !checkSmtpServers(emailAddress, mailServers, exception);
                RuntimeException exsmtp = exception[0];
                
                if (serversAreNotValid)
                    return new ValidationResult(-3, exsmtp);
                
                return new ValidationResult(0);
            }

            return new ValidationResult(-3, 
                new com.aspose.email.system.exceptions.Exception(Ephemeral.decode(new byte[]{})));
        }
        catch (RuntimeException exception2)
        {
            // Any runtime exception in this stage is reported as code -3.
            return new ValidationResult(-3, exception2);
        }
    }
    
    /**
     * levels 0 runs syntax only, 1 adds the domain stage, and any other value also probes the mail
     * servers; for example, levels 2 with a failed DNS lookup stops with code -2 before any SMTP
     * connection.
     */
    public void validate(String emailAddress, int levels, ValidationResult[] result)
    {
        MailAddress[] mailAddress = new MailAddress[] { null };
        result[0] = validateSyntax(emailAddress, mailAddress);
        
        MailAddress address = mailAddress[0];
        // With levels 0 the syntax result comes back even when it failed.
        if (0 == levels)
            return;

        if (result[0].getReturnCode() != 0)
            return;
        
        // Wrapper array so validateDomain can hand back the servers that the mail-server stage
        // then probes.
        String[][] mailExchangeServers = new String[][]{ null };
        result[0] = validateDomain(emailAddress, address, mailExchangeServers);
        
        String[] servers = mailExchangeServers[0];
        if (result[0].getReturnCode() != 0)
            return;
        
        // Any value other than 0 or 1, including a negative one, goes on to the SMTP check.
        if (1 == levels)
            return;
        
        result[0] = validateMailServer(emailAddress, address, servers);
    }
    
    public void validate(String emailAddress, ValidationResult[] result)
    {
        // Without an explicit level, syntax and domain are checked but no SMTP connection is made.
        validate(emailAddress, 1, result);
    }
    
    public IAsyncResult beginValidate(String emailAddress, int levels, ValidationResult[] result, AsyncCallback cb, Object state)
    {
        // The result array is filled when the async work completes, and endValidate copies the
        // final value into the array it is given.
        return new ValidationCallbackAdapter(this).beginInvoke(emailAddress, levels, result, cb, state);
    }
    
    /**
     * asyncResult must be an AsyncResult whose delegate is an EmailValidator$ValidateDelegate, or
     * the casts throw ClassCastException.
     */
    public void endValidate(ValidationResult[] result, IAsyncResult asyncResult)
    {
        ((EmailValidator$ValidateDelegate)((AsyncResult)asyncResult).getAsyncDelegate()).endInvoke(result, asyncResult);
    }
    
    /**
     The dns servers to resolve addresses.
    */
    private String[] dnsServers;
    
    /**
     Gets the dns servers to resolve addresses.
    */
    public String[] getDnsServers()
    {
        return this.dnsServers;
    }
    
    /**
     Sets the dns servers to resolve addresses.
    */
    public void setDnsServers(String[] servers)
    {
        // The array is stored as given, and a null or empty value makes lookups fall back to
        // getMxRecords.
        this.dnsServers = servers;
    }
}
