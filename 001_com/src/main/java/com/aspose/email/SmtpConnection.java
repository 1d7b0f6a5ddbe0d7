/*
 * Runs one SMTP session: it connects directly or through a proxy, reads the 220 greeting, sends
 * EHLO or falls back to HELO, turns the advertised tags into capability flags, optionally moves to
 * TLS and then authenticates. connect bounds the whole sequence by the connect timeout through a
 * ConnectTask3 task. connectWithFallback tries security modes in order, and each attempt runs
 * openSocket, handshake and authenticate on the shared channel.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.io.Stream;

class SmtpConnection extends ProtocolSession
{
    /**
     * Bits set by initialize from a capability line. supportsMechanism reads bit 1 for
     * PlainAuthMechanism, 0x80 for TokenAuthMechanism and 2 for HostAwareAuthMechanism; bits 4 and
     * 8 are not read here.
     */
    int capabilityFlags = 0;
    /**
     * Set by a tag with an eight-character prefix; security mode 1 requires it.
     */
    boolean extendedHello;
    boolean heloFallback;

    SmtpConnection(ConnectionManager manager, AuthMethod2[] methods, Logger_2 rootLogger, int tickCount)
    {
        super(manager, methods, rootLogger, tickCount);
        auxWorker = new SmtpReplyReader(this);
    }

    @Override
    protected String getProtocolName()
    {
    	return ResourceDecoder.decodeString(new byte[]{});
    } 

    boolean isHeloFallback()
    {
        return heloFallback;
    }

    @Override
    protected void initialize(String[] tags)
    {
        // A null list returns before the reset, so flags from an earlier handshake are kept.
        if (tags == null)
            return;

        capabilityFlags = 0;
        getOwner().setExtensionSupported(false);

        for (String tag : tags)
        {
        	if (tag != null && StringUtil.toLowerInvariant(tag).equals(ResourceDecoder.decodeString(new byte[]{})))
        		getOwner().setExtensionSupported(true);
            // Only the first five characters are compared, ignoring case. Each space-separated
            // token that matches a known name then ORs in its bit, so the mimeBoundary and
            // mimeHeader tokens together give 2 | 0x80 = 0x82.
            if (StringUtil.compareRangeIgnoreCase(tag, 0, ResourceDecoder.decodeString(new byte[]{}), 0, 5, true) == 0)
            {
                for (String token : StringUtil.split(tag, ' '))
                {
                    if (StringUtil.compareIgnoreCase(token, ResourceDecoder.decodeString(new byte[]{}), true) == 0)
                    	capabilityFlags |= 1;
                    else if (StringUtil.compareIgnoreCase(token, MimeConstants2.mimeBoundary, true) == 0)
                    	capabilityFlags |= 2;
                    else if (StringUtil.compareIgnoreCase(token, ResourceDecoder.decodeString(new byte[]{}), true) == 0)
                    	capabilityFlags |= 4;
                    else if (StringUtil.compareIgnoreCase(token, ResourceDecoder.decodeString(new byte[]{}), true) == 0)
                    	capabilityFlags |= 8;
                    else if (StringUtil.compareIgnoreCase(token, MimeConstants2.mimeHeader, true) == 0)
                    	capabilityFlags |= 0x80;
                }
            }
            else if (StringUtil.compareRangeIgnoreCase(tag, 0, ResourceDecoder.decodeString(new byte[]{}), 0, 3, true) == 0)
            	heloFallback = true;
            else if (StringUtil.compareRangeIgnoreCase(tag, 0, ResourceDecoder.decodeString(new byte[]{}), 0, 8, true) == 0)
            	extendedHello = true;
        }
    }

    /**
     * True only for the three known classes when their bit is set; any other mechanism is
     * unsupported.
     */
    boolean supportsMechanism(AuthMethod2 mechanism)
    {
        if (TypeCasts.isInstanceOf(mechanism, PlainAuthMechanism.class))
        {
            if ((capabilityFlags & 1) > 0)
                return true;
        }
        else if (TypeCasts.isInstanceOf(mechanism, TokenAuthMechanism.class))
        {
            if ((capabilityFlags & 0x80) > 0)
                return true;
        }
        else if (TypeCasts.isInstanceOf(mechanism, HostAwareAuthMechanism.class))
        {
            if ((capabilityFlags & 2) > 0)
                return true;
        }

        return false;
    }

    @Override
    public void connect(String hostname, int port)
    {
        // A positive connect timeout runs the work on a ConnectTask3 task and waits at most that
        // long; zero or less connects on the calling thread.
        int waitTimeout = getOwner().getConnectTimeout();
        if (waitTimeout > 0)
        {
            RuntimeException[] elog = {null};
            StateHolder2 connected = new StateHolder2();
            TaskAsyncResult tempVar = new TaskAsyncResult(new ConnectTask3(this, hostname, port, elog), connected.getView(), connected.getView().getWaitHandle(), 2);
            tempVar.reset();
            // False means the wait expired: the state holder is closed, the timeout is logged and
            // a TimeoutException is thrown.
            if (!tempVar.waitStep(waitTimeout))
            {
                try { connected.close(); } catch (Throwable e) {}

                String emsg = StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{TypeCasts.box(Integer.valueOf(waitTimeout))});
                logMessage(emsg);
                throw new TimeoutException(emsg);
            }

            // Checked only after the task finished in time; the task's failure is rethrown inside
            // AsposeException with the same message.
            if (elog[0] != null)
                throw new AsposeException(elog[0].getMessage(), elog[0]);
        }
        else
            connectWithFallback(hostname, port);
    }

    final void connectWithFallback(String hostname, int port)
    {
        // Modes are tried in array order, as openSocket handles them: 0 is plain, 1 is plain then
        // upgraded to TLS, and 2 is TLS from the start.
        int[] modes = new int[0];

        // packtype is the preferred, first-tried mode. Option 4 tries 2 then 1 on port 465, and 1
        // then 2 on any other port. Option 256 gives 0, 1, 2 on port 25, gives 2, 1, 0 on 465, and
        // gives 1, 2, 0 otherwise.
        int packtype = getOwner().getSecurityOptions();
        switch (getOwner().getSecurityOptions())
        {
            case 0:
                modes = new int[] { 0 };
                break;
            case 1:
                modes = new int[] { 1 };
                break;
            case 2:
                modes = new int[] { 2 };
                break;
            case 4:
                switch (port)
                {
                    case 465:
                        packtype = 2;
                        modes = new int[] { 2, 1 };
                        break;
                    default:
                        packtype = 1;
                        modes = new int[] { 1, 2 };
                        break;
                }
                break;
            case 256:
                switch (port)
                {
                    case 25:
                        packtype = 0;
                        modes = new int[] { 0, 1, 2 };
                        break;
                    case 465:
                        packtype = 2;
                        modes = new int[] { 2, 1, 0 };
                        break;
                    default:
                        packtype = 1;
                        modes = new int[] { 1, 2, 0 };
                        break;
                }
                break;
            default:
                break;
        }

        RuntimeException internalError = null;
        // The connect timeout is split across the modes, so 30000 over three modes gives 10000
        // each. With no timeout each mode gets 300000, and a result of 0 (for example 2 over three
        // modes) is raised to 1.
        int modeTimeout = getOwner().getConnectTimeout() > 0 ? getOwner().getConnectTimeout() / modes.length : 300000;
        if (modeTimeout == 0)
            modeTimeout = 1;

        for (int mode : modes)
        {
            try
            {
                // Closing first discards a half-open connection left by the previous mode.
                closeChannel();
                openSocket(hostname, port, mode, modeTimeout);
                // Authentication runs inside the try, so its failure also moves on to the next
                // mode.
                if (getOwner().shouldAuthenticate())
                    authenticate(hostname, port, modeTimeout);
                getOwner().setUsedSecurityMode(mode);
                // Once connected, the I/O timeout, or 300000 when it is not positive, replaces the
                // per-mode connect timeout.
                int wait = getOwner().getIoTimeout() > 0 ? getOwner().getIoTimeout() : 300000;
                channel.setReadTimeout(wait);
                channel.setWriteTimeout(wait);
                return;
            }
            catch (RuntimeException ex)
            {
                closeChannel();
                // Only the preferred mode's exception is kept and fallback failures are dropped,
                // so when every mode fails the caller sees why the first choice failed.
                if (mode == packtype)
                    internalError = ex;
                // An SSPIException from the preferred mode stops the loop without trying the
                // fallback modes.
                if (TypeCasts.isInstanceOf(internalError, SSPIException.class))
                    break;
            }
        }

        if (internalError != null)
            throw new AsposeException(internalError.getMessage(), internalError);
    }
 
    private void openSocket(String host, int port, int mode, int connectTimeout)
    {
		int wait = connectTimeout > 0 ? connectTimeout : 300000;

        SocketConnector socket = getOwner().getProxy() != null ? new SocketConnector(getOwner().getProxy().getAddress(), getOwner().getProxy().getPort()) : new SocketConnector(host, port);

        channel = openChannel(socket, wait);

        if (getOwner().getProxy() != null)
            getOwner().getProxy().setUpStream(channel, host, port);

        channel.isResolveExpired();

        channel.setReadTimeout(wait);
        channel.setWriteTimeout(wait);
        switch (mode)
        {
            case 0:
                handshake(true, channel.getStream(), wait);
                break;
            case 1:
                handshake(true, channel.getStream(), wait);
                // A server whose first EHLO lacked the eight-character tag fails here, before any
                // upgrade.
                if (!extendedHello)
                    throw new SmtpException(KeyedTextDecoder.decode(""));
                {
                    // upgrade the open connection to TLS
                    SmtpGreetingResponse greetingResponse = new SmtpGreetingResponse(this);
                    greetingResponse.setTimeout(wait);
                    greetingResponse.executeNow();

                    channel.setStream(new LazyConnectStream(socket.getHost(), channel.getStream(), getOwner().getSecurityProtocols(), socket, getOwner(), null, null));
                    channel.setReadTimeout(wait);
                    channel.setWriteTimeout(wait);

                    // No greeting follows the upgrade, so only EHLO is repeated, and its tags
                    // replace those gathered before TLS.
                    handshake(false, channel.getStream(), wait);
                }
                break;
            case 2:
                // TLS from the start of the connection
                channel.setStream(new LazyConnectStream(socket.getHost(), channel.getStream(), getOwner().getSecurityProtocols(), socket, getOwner(), null, null));
                channel.setReadTimeout(wait);
                channel.setWriteTimeout(wait);

                handshake(true, channel.getStream(), wait);
                break;
            default:
                break;
        }
    }

    /**
     * With readWelcome set, the greeting must end in 220. Otherwise all reply lines form the
     * message of an SmtpException carrying the last code, or a generic SmtpException is thrown
     * when nothing was read.
     */
    private void handshake(boolean readWelcome, Stream serviceStream, int wait)
    {
        if (readWelcome)
        {
            SmtpReply[] replies = ((SmtpReplyReader)auxWorker).readReplies();
            if (replies == null || replies.length == 0 || replies[replies.length - 1].getCode() != 220)
            {
                com.aspose.email.internal.encoding.AccessControlTarget b = new com.aspose.email.internal.encoding.AccessControlTarget();
                if (replies != null)
                    for (SmtpReply r : replies)
                        b.appendLine(r.toString());

                if (replies != null && replies.length > 0)
                    throw new SmtpException(replies[replies.length - 1].getCode(), b.toString(), true);

                throw new SmtpException(InstantMessengerList$KeyedTextDecoder.decode(""));
            } 
        }

        // The owner must be an SmtpSessionFactory; its domain names this client in EHLO and HELO.
        String home = ((SmtpSessionFactory)getOwner()).getEffectiveDomain();

        try
        {
            EhloCommand ehlo = new EhloCommand(this, home);
            ehlo.setTimeout(wait);
            ehlo.executeNow();

            setTags(ehlo.getExtensions());

            initialize(getTags());
        }
        catch (SmtpException ex)
        {
            // Codes 500 and 502 mean EHLO is not accepted, so HELO is sent instead; any other
            // failure propagates.
            if (ex.getStatusCode() == 500 || ex.getStatusCode() == 502)
            {
                EhloCommand2 helo = new EhloCommand2(this, ((SmtpSessionFactory)getOwner()).getEffectiveDomain());
                helo.setTimeout(wait);
                helo.executeNow();

                setTags(helo.getExtensions());

                initialize(getTags());
                // Overrides whatever initialize set and leaves only bit 1, so after HELO only
                // PlainAuthMechanism counts as supported.
                capabilityFlags = 1;
            }
            else
                throw ex;
        }
    }

    /**
     * Tries the handlers in order until one gets 235. A mechanism is skipped when it is
     * unsupported, has no credential, returns a null first response or name, or is answered with
     * 504. After a code other than 334 or 235 the next mechanism is tried, and if none succeeds
     * the method returns without error.
     */
    private void authenticate(String host, int port, int connectTimeout)
    {
        if (getOwner().getCredentials() != null || getOwner().isDefaultCredentialsEnabled())
        {
            for (AuthMethod2 mechanism : getHandlers().getValues())
            {
                if (!supportsMechanism(mechanism))
                    continue;

                NetworkCredential credential = getOwner().getCredentials() == null ? null : getOwner().getCredentials().getCredential(host, port, mechanism.getMechanism());
                if (credential == null)
                {
                    // Without a stored credential, only the mechanism named by SmtpAuthType value
                    // 2 may use the default credential cache, keyed by a URI built from host and
                    // port.
                    if (StringUtil.equals(mechanism.getMechanism(), EnumExtensions.toString(SmtpAuthType.class, 2L)) && getOwner().isDefaultCredentialsEnabled())
                    {
                        com.aspose.email.internal.arrays.UriComponents uriBuilder = new com.aspose.email.internal.arrays.UriComponents(StringUtil.concatAll(new String[] {host, ResourceDecoder.decodeString(new byte[]{}), Int32Parser.toString(port)}), 0);
                        credential = com.aspose.email.internal.dns.CredentialCache.getDefault().getCredential(uriBuilder, mechanism.getMechanism());
                    }
                    else
                        continue;
                }

                if (mechanism instanceof HostAwareAuthMechanism)
                    ((HostAwareAuthMechanism)mechanism).setTargetHost(host);

                // The first response takes no prompt. This connection is passed as owner here and
                // in the loop below, so PlainAuthMechanism finds the credential it stored on the
                // first call. It then sends the user name, and afterwards either the user name
                // again or the password, depending on the prompt.
                NamedValue init = startAuthentication(mechanism, credential);
                if (init == null || init.getName() == null)
                    continue;

                CommandWriter authCommand = new CommandWriter(this, mechanism.getMechanism(), init.getName());
                authCommand.setTimeout(connectTimeout);
                authCommand.execute();
                if (authCommand.getLastSequence() == 504)
                    continue;

                // The text of each 334 reply becomes the prompt and the credential is null, so the
                // mechanism relies on state kept from its first call.
                while (authCommand.getLastSequence() == 334)
                {
                    if (mechanism instanceof HostAwareAuthMechanism)
                        ((HostAwareAuthMechanism)mechanism).setTargetHost(host);

                    init = mechanism.getResponse(authCommand.getReplies()[authCommand.getReplies().length - 1].getText(), null, this);
                    if (init == null)
                        throw new SmtpException(KeyedTextDecoder.decode(""));

                    authCommand = new CommandWriter(this, init.getName());
                    authCommand.setTimeout(connectTimeout);
                    authCommand.execute();
                    if (authCommand.getLastSequence() == 235)
                    {
                        mechanism.onAuthenticated(this);
                        return;
                    }
                }
            }
        }
    }

    NamedValue startAuthentication(AuthMethod2 mechanism, NetworkCredential credential)
    {
        return mechanism.getResponse(null, credential, this);
    }

    /// Sends a command line (text) to the server.
    void send(String line)
    {
        // The line is sent as UTF-8 bytes with no terminator appended, so callers must include any
        // line ending.
        write(line.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
