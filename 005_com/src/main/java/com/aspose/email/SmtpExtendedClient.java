/*
 * Opens an SMTP connection, trying one or more transport modes in turn, and prepares it for use.
 * Each try opens a socket, directly or through the parent's proxy, and may wrap the stream for
 * SSL. It then reads the 220 greeting and sends an EHLO command, or a simpler one if that is
 * rejected. applyNames turns the advertised extension names into extensionFlags, authOnly and
 * useChunking. supportsMechanism reads these flags when authenticate chooses mechanisms. setOption
 * runs the whole connect on a background thread when a receive timeout is set, so the caller can
 * give up after that time.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.io.Stream;

/** 
 Implements the client part of the Extended Simple Mail Transfer Protocol (ESMTP). 
 Extensions advertised by the server are read when connecting, and authentication is performed when required. 
*/
class SmtpExtendedClient extends ImapProtocolBase
{
    /** 
     Authentication mechanism flags advertised by the server.
    */
    int extensionFlags = 0;
    
    /** 
     Indicates whether the connection may be upgraded to SSL after the greeting.
    */
    boolean useChunking;
    
    /** 
     Indicates whether the connection is pipelined.
    */
    boolean authOnly;

    /** 
     Construct the SmtpExtendedClient
     
     @param options Connection options.
     @param supportedAuth Authentication mechanisms.
     @param logger Log registrar.
     @param resource Resource information.
    */
    SmtpExtendedClient(ImapClientOptions options, ImapAuthMechanism[] supportedAuth, Logger logger, int resource)
    {
        super(options, supportedAuth, logger, resource);
        // readServerResponse casts cacheHandler to SmtpWorker to read replies, so it must stay a
        // worker of that type.
        this.cacheHandler = new SmtpWorker(this);
    }

    @Override
    protected String getLabel()
    {
        return EncodedStrings.decode(new byte[]{});
    }

    /** 
     Gets a value indicating whether the connection is pipelined.
    */
    boolean isPipelined()
    {
        // Returns authOnly, which applyNames sets when an advertised name matches a
        // three-character prefix.
        return this.authOnly;
    }

    /** 
     Assigns extracted names to the client.
     
     @param names Names.
    */
    @Override
    protected void applyNames(String[] names)
    {
        // A null list leaves all state as it was. Otherwise the mechanism bits and the pipelining
        // flag are reset first, so they show only the latest list; authOnly and useChunking are
        // only ever set to true here.
        if (names == null)
            return;

        this.extensionFlags = 0;
        this.getParent().setPipeliningSupported(false);

        for (String item : names)
        {
            // Pipelining is turned on by an exact, case-insensitive match against the whole item,
            // not a prefix.
            if (item != null && com.aspose.email.internal.util.StringHelper.toLowerInvariant(item).equals(EncodedStrings.decode(new byte[]{})))
                this.getParent().setPipeliningSupported(true);

            //have to do prefix search
            if (com.aspose.email.internal.util.StringHelper.compare(item, 0, EncodedStrings.decode(new byte[]{}), 0, 5, true) == 0)
            {

                // For items whose first five characters match, each space-separated token is
                // compared without case and ORs in one bit. For example, tokens for the first
                // mechanism and the extended one give 0x1 | 0x80 = 0x81.
                for (String mech : com.aspose.email.internal.util.StringHelper.split(item, ' '))
                {
                    if (com.aspose.email.internal.util.StringHelper.compare(mech, EncodedStrings.decode(new byte[]{}), true) == 0)
                        this.extensionFlags |= 0x1;
                    else if (com.aspose.email.internal.util.StringHelper.compare(mech, AuthMechanismNames.HOST_MECHANISM, true) == 0)
                        this.extensionFlags |= 0x2;
                    else if (com.aspose.email.internal.util.StringHelper.compare(mech, EncodedStrings.decode(new byte[]{}), true) == 0)
                        this.extensionFlags |= 0x4;
                    else if (com.aspose.email.internal.util.StringHelper.compare(mech, EncodedStrings.decode(new byte[]{}), true) == 0)
                        this.extensionFlags |= 0x8;
                    else if (com.aspose.email.internal.util.StringHelper.compare(mech, AuthMechanismNames.EXTENDED_MECHANISM, true) == 0)
                        this.extensionFlags |= 0x80;
                }
            }
            else if (com.aspose.email.internal.util.StringHelper.compare(item, 0, EncodedStrings.decode(new byte[]{}), 0, 3, true) == 0)
            {
                // Reached only when the five-character test fails, so an item that matches both
                // prefixes counts only as a mechanism list.
                this.authOnly = true;
            }
            else if (com.aspose.email.internal.util.StringHelper.compare(item, 0, EncodedStrings.decode(new byte[]{}), 0, 8, true) == 0)
            {
                // useChunking controls whether openSocket's mode 1 upgrades the plain connection
                // to SSL.
                this.useChunking = true;
            }
        }
    }

    /** 
     Checks if the specified SMTP server authentication mechanism is supported.
     
     @param mechanism The mechanism to check.
     @return true if the server advertised the mechanism.
    */
    boolean supportsMechanism(ImapAuthMechanism mechanism)
    {
        // Each mechanism class maps to one bit: basic to 0x1, extended to 0x80 and host to 0x2.
        // Any other class, or a bit that is clear, returns false.
        if (TypeCasts.isInstance(mechanism, BasicAuthMechanism.class))
        {
            if ((this.extensionFlags & 0x1) > 0)
                return true;
        }
        else if (TypeCasts.isInstance(mechanism, ExtendedAuthMechanism.class))
        {
            if ((this.extensionFlags & 0x80) > 0)
                return true;
        }
        else if (TypeCasts.isInstance(mechanism, HostAuthMechanism.class))
        {
            if ((this.extensionFlags & 0x2) > 0)
                return true;
        }

        return false;
    }
    
    @Override
    public void setOption(final String host, final int port)
    {
        // The parent's receive timeout is the total time allowed for the whole connect when it is
        // positive.
        int timeout = this.getParent().getReceiveTimeout();

        if (timeout > 0)
        {
            //synchronize non-sync command to timeout the connection
            final RuntimeException[] ex = new RuntimeException[] { null };
            // The one-element array lets the background task hand its exception back to this
            // thread, since an exception cannot cross the thread boundary.
            com.aspose.email.internal.threading.ThreadContext th = new com.aspose.email.internal.threading.ThreadContext(
		        new ConnectTask(this,host,port,ex));
            th.setBackground(true);
            th.start();
                
            // If join returns false, the task did not finish in time. The thread is aborted, with
            // any abort failure ignored, and the message is logged before TimeoutException is
            // thrown.
            boolean result = th.join(timeout);
                
            if (!result)
            {
                try { th.abort(); } catch (Throwable t) { }
                String errorMessage = com.aspose.email.internal.util.StringHelper.format(
                		        StringTable.get(""), new Object[] { TypeCasts.box(timeout) });
                this.logMessage(errorMessage);
                throw new TimeoutException(errorMessage);
            }

            // An exception the task recorded is rethrown as AsposeException with the original as
            // its cause.
            if (ex[0] != null)
                throw new AsposeException(ex[0].getMessage(), ex[0]);
        }
        else
            connectWithRetries(host, port);
    }

    /**
     * The parent's buffer size picks the list of modes to try. Values 0, 1 and 2 try only that
     * mode. Value 4 tries two modes and value 256 tries three, in an order that depends on the
     * port. primary is the mode whose failure is reported.
     */
    final void connectWithRetries(String host, int port)
    {
        //try different transport modes depending on port
        //if error occurs on early attempts, try a different mode

        int[] tryOrder = new int[0];
        int primary = this.getParent().getBufferSize();

        switch (this.getParent().getBufferSize())
        {
            case 0:
                tryOrder = new int[] { 0 };
                break;
            case 1:
                tryOrder = new int[] { 1 };
                break;
            case 2:
                tryOrder = new int[] { 2 };
                break;
            // For example, port 465 tries mode 2 first and then mode 1; any other port tries 1 and
            // then 2.
            case 4:
                switch (port)
                {
                    case 465:
                        primary = 2;
                        tryOrder = new int[] { 2, 1 };
                        break;
                    default:
                        primary = 1;
                        tryOrder = new int[] { 1, 2 };
                        break;
                }
                break;

            // Port 25 tries 0, 1, 2; port 465 tries 2, 1, 0; any other port tries 1, 2, 0.
            case 256:
                switch (port)
                {
                    case 25:
                        primary = 0;
                        tryOrder = new int[] { 0, 1, 2 };
                        break;
                    case 465:
                        primary = 2;
                        tryOrder = new int[] { 2, 1, 0 };
                        break;
                    default:
                        primary = 1;
                        tryOrder = new int[] { 1, 2, 0 };
                        break;
                }
                break;

            default:
                break;
        }

        RuntimeException lastException = null;

        //calcualte timeout for secondary attempts
        int timeout;

        // The total receive timeout is split evenly across the tries, with at least 1 each. For
        // example, 30000 over three modes gives 10000 per try. With no positive timeout, each try
        // gets 300000.
        if (this.getParent().getReceiveTimeout() > 0)
        {
            timeout = this.getParent().getReceiveTimeout() / tryOrder.length;

            if (timeout == 0)
                timeout = 1;
        }
        else
            timeout = 300000; //300 seconds / 5 minutes

        for (int bufferType : tryOrder)
        {
            try
            {
                // A try succeeds only if the socket, greeting and EHLO work, and also
                // authentication when keep-alive is on. Any RuntimeException moves on to the next
                // mode.
                this.openSocket(host, port, bufferType, timeout);
                //if we get here then we are connected and ready, so break out of retry loop
                //if keepalive we're going to need to authenticate.
                if (this.getParent().isKeepAlive())
                {
                    this.authenticate(host, port, timeout);
                }

                // The mode that worked is stored back as the buffer size. A later connect then
                // takes the single-mode branch and tries only this mode.
                this.getParent().setBufferSize(bufferType);

                int connectTimeout = 300000; //5mins

                if (this.getParent().getConnectTimeout() > 0)
                    connectTimeout = this.getParent().getConnectTimeout();

                // Once connected, the per-try timeout is replaced by the connect timeout, or
                // 300000 when that is not positive.
                this.buffer.setReadTimeout(connectTimeout);
                this.buffer.setWriteTimeout(connectTimeout);
                return;
            }
            catch (RuntimeException ex)
            {
                //save exceptions starting from primary mode.
                if (bufferType == primary)
                    lastException = ex;

                // primary is the first mode in every non-empty list, so after the first failure
                // lastException holds primary's error. If that error is an SSPIException, no other
                // mode is tried.
                if (TypeCasts.isInstance(lastException, SSPIException.class))
                {
                    //authentication errors end the retries
                    break;
                }
            }
        }

        // Failures of later modes are dropped, so the error reported is always the one from the
        // primary mode.
        if (lastException != null)
            throw new AsposeException(lastException.getMessage(), lastException);
    }

    /**
     * With a proxy, the connector points at the proxy, and setUpStream gets the real host and port
     * so it can reach the server through it.
     */
    private void openSocket(String host, int port, int bufferType, int timeout)
    {
        // A timeout that is not positive falls back to 300000 for the socket and the greeting
        // exchange.
        int socketTimeout = timeout > 0 ? timeout : 300000;

        HostConnector hostConnector;
        if (this.getParent().getProxy() != null)
        {
            hostConnector = new HostConnector(this.getParent().getProxy().getAddress(), this.getParent().getProxy().getPort());
        }
        else
        {
            hostConnector = new HostConnector(host, port);
        }
            
        this.buffer = this.createBuffer(hostConnector, socketTimeout);

        if (this.getParent().getProxy() != null)
            this.getParent().getProxy().setUpStream(this.buffer, host, port);

        this.buffer.open();

        //apply the timeout to the opened connection
        this.buffer.setReadTimeout(socketTimeout);
        this.buffer.setWriteTimeout(socketTimeout);

        // Mode 0 stays plain. Mode 1 starts plain and switches to SSL only if the EHLO reply
        // advertised it. Mode 2 wraps the stream in SSL before reading anything.
        switch (bufferType)
        {
            case 0:
                //read the greeting
                this.readServerResponse(true, this.buffer.getStream(), socketTimeout);
                break;
            case 1:
                //read the greeting
                this.readServerResponse(true, this.buffer.getStream(), socketTimeout);

                //switch to ssl when the server allows it
                if (this.useChunking)
                {
                    // This must come after readServerResponse, because useChunking is set only by
                    // the EHLO reply read there. The command must succeed before the stream is
                    // replaced with the SSL handshake stream.
                    SmtpGreetingReader greetingReader = new SmtpGreetingReader(this);
                    greetingReader.setTimeout(socketTimeout);
                    greetingReader.execute();
                    this.buffer.setStream(new ImapSslHandshake(
                            hostConnector.getHost(),
                            this.buffer.getStream(),
                            this.getParent().getOutputBuffer(),
                            hostConnector, this.getParent(),
                            null, null)); 
                    
                    // The timeouts are set again on the buffer after its stream is replaced.
                    this.buffer.setReadTimeout(
                            socketTimeout);
                    this.buffer.setWriteTimeout(
                            socketTimeout);

                    // false skips the greeting check, since only EHLO is sent again. applyNames
                    // then resets the flags, so they reflect the list advertised over the secure
                    // stream.
                    this.readServerResponse(false, this.buffer.getStream(), socketTimeout);
                }
                break;
            case 2:
                this.buffer.setStream(new ImapSslHandshake(
                        hostConnector.getHost(),
                        this.buffer.getStream(),
                        this.getParent().getOutputBuffer(),
                        hostConnector, this.getParent(),
                        null, null));
                
                this.buffer.setReadTimeout(
                        socketTimeout);
                this.buffer.setWriteTimeout(
                        socketTimeout);
                // For direct SSL, the greeting is read only after the handshake stream is in
                // place.
                this.readServerResponse(true, this.buffer.getStream(), socketTimeout);
                break;
            default:
                break;
        }
    }

    /**
     * When readMustReply is true, the last greeting reply must have code 220. For example, replies
     * ending in 421 throw an SmtpException with code 421 and every reply line; a null or empty
     * reply set throws a message-only SmtpException.
     */
    private void readServerResponse(boolean readMustReply, Stream stream, int timeout)
    {
        //read out the mustReply
        if (readMustReply)
        {
            SmtpReply[] mustReply = ((SmtpWorker)this.cacheHandler).readReplies();

            if (mustReply == null || 
                mustReply.length == 0 || 
                mustReply[mustReply.length - 1].getCode() != 220)
            {

                com.aspose.email.internal.encoding.TextBuilder sb = new com.aspose.email.internal.encoding.TextBuilder();

                if (mustReply != null)
                {
                    for (SmtpReply reply : mustReply)
                    {
                        sb.appendLine(reply.toString());
                    }
                }

                if (mustReply != null && mustReply.length > 0)
                {
                    throw new SmtpException(mustReply[mustReply.length - 1].getCode(), sb
                        .toString(), true);
                }
                else
                    throw new SmtpException(ExceptionMessages.get(""));
            }
        }


        String hostname = ((SmtpConnectionOptions)getParent()).getLocalHostName();

        try
        {
            // The extension names from EHLO are stored first and then parsed by applyNames into
            // the flags used by supportsMechanism.
            SmtpEhloCommand ehloCommand = new SmtpEhloCommand(this, hostname);
            ehloCommand.setTimeout(timeout);
            ehloCommand.execute();
            this.setNames(ehloCommand.getExtensions());
            this.applyNames(this.getNames());
        }
        catch (SmtpException ex)
        {
            //if the command is rejected, fall back to the simpler one
            switch (ex.getStatusCode())
            {
                // Only codes 500 and 502 trigger the simpler command; any other code is rethrown.
                // After the fallback, extensionFlags is forced to 1, which overrides the parsed
                // bits, so only BasicAuthMechanism passes supportsMechanism.
                case 500:
                case 502:

                    SmtpEhloCommand2 ehloCommand2 = new SmtpEhloCommand2(this, ((SmtpConnectionOptions)getParent()).getLocalHostName());
                    ehloCommand2.setTimeout(timeout);
                    ehloCommand2.execute();
                    this.setNames(ehloCommand2.getExtensions());
                    this.applyNames(this.getNames());
                    this.extensionFlags = 1;
                    break;
                default:
                    throw ex;
            }
        }
    }

    private void authenticate(String host, int port, int timeout)
    {
        // Returns at once when there is no transport and SSL is off.
        if (this.getParent().getTransport() == null && !this.getParent().isSslEnabled())
            return;

        // Handlers are tried in order, and mechanisms the server did not advertise are skipped.
        for (ImapAuthMechanism mechanism : this.getHandlers().getValues())
        {
            //skip if not supported

            if (!this.supportsMechanism(mechanism))
                continue;

            NetworkCredential credential = this.getParent().getTransport() == null ? null : this.getParent().getTransport().getCredential(host, port,
                mechanism.getName());

            // Without a transport credential, only the mechanism named by AuthMechanismType value
            // 2, with SSL on, falls back to the default credential cache. It is looked up by a Uri
            // built from the host, a separator and the port; every other mechanism is skipped.
            if (credential == null)
            {
                if (com.aspose.email.internal.util.StringHelper.equalsNullSafe(mechanism.getName(), 
                        EnumExtensions.toString(AuthMechanismType.class, 
                        2L)) && this.getParent().isSslEnabled())
                {

                    //fall back to the default credentials
                    com.aspose.email.internal.util.Uri factoryKey = new com.aspose.email.internal.util.Uri(
                        com.aspose.email.internal.util.StringHelper.concat(new String[] {
                            host, EncodedStrings.decode(new byte[]{}), Int32Parser.toInvariantString(port) }), 0);

                    credential = com.aspose.email.internal.reply.CredentialCache.getDefaultCredentials().
                        getCredential(factoryKey, mechanism.getName());
                }
                else
                {
                    continue;
                }
            }

            if (mechanism instanceof HostAuthMechanism)
            {
                ((HostAuthMechanism)mechanism).setHost(host);
            }

            // A null initial token, or one with a null value, moves on to the next mechanism.
            AuthToken authRequest = this.beginAuthentication(mechanism, credential);

            if (authRequest == null || authRequest.getValue() == null)
                continue;

            SmtpAuthCommand authReply = new SmtpAuthCommand(this, mechanism.getName(), authRequest.getValue());
            authReply.setTimeout(timeout);
            authReply.execute();

            // Reply 504 moves on to the next mechanism.
            if (authReply.getReplyCode() == 504) 
                continue;

            // Each 334 challenge is answered with a token built from the text of the last reply
            // line; a null token throws. Reply 235 reports success and ends the method. Any other
            // code leaves the loop and goes on to the next mechanism, and if the list runs out the
            // method returns without throwing.
            while (authReply.getReplyCode() == 334)
            {
                if (mechanism instanceof HostAuthMechanism)
                {
                    ((HostAuthMechanism)mechanism).setHost(host);
                }

                authRequest = mechanism.getToken(authReply.getReplies()[authReply.getReplies().length - 1].getText(), null, this);

                if (authRequest == null)
                {
                    throw new SmtpException(ResourceStrings.get(""));
                }

                authReply = new SmtpAuthCommand(this, authRequest.getValue());
                authReply.setTimeout(timeout);
                authReply.execute();


                if (authReply.getReplyCode() == 235)
                {
                    //report authentication was successful
                    mechanism.notifyAuthenticated(this);
                    return;
                }
            }
        }
    }

    /**
     * Asks the mechanism for its first token, with no challenge text and with the credential that
     * was found.
     */
    AuthToken beginAuthentication(ImapAuthMechanism mechanism, NetworkCredential credential)
    {
        return mechanism.getToken(null, credential, this);
    }
}
