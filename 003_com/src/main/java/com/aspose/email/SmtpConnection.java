/*
 * Opens and authenticates an SMTP session, trying security modes in turn. connect may run
 * connectWithFallback on a worker thread that is bounded by the client timeout.
 * connectWithFallback orders the modes by security option and port, and calls connectSocket for
 * each one. connectSocket opens the socket or proxy tunnel, reads the 220 greeting, starts TLS as
 * the mode needs, and sends EHLO or HELO. parseCapabilities turns those replies into responseFlags
 * and two booleans, which connectSocket and authenticate then read, so the steps must run in this
 * order on one connection.
 */
package com.aspose.email;

import com.aspose.email.internal.common.IntConverter;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.common.Uri;
import com.aspose.email.internal.lang.ObjectExtensions;
import com.aspose.email.internal.net.CredentialCache;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.threading.ManagedThread;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.io.Stream;

class SmtpConnection extends ProtocolSession {
    /**
     * Bit set built from the EHLO lines; supportsAuthMechanism reads 0x01 for PlainAuthMechanism,
     * 0x02 for LoginAuthMechanism and 0x80 for OAuth2AuthMechanism.
     */
    int responseFlags = 0;
    /**
     * Set by parseCapabilities; connectSocket refuses mode 1 unless it is true after the
     * plain-text EHLO.
     */
    boolean startTlsSupported;
    boolean extensionsSupported;

    SmtpConnection(ProtocolClient protocolClient, AuthMechanism[] authMechanisms, ProtocolLogger logger,
                   int timeout) {
        super(protocolClient, authMechanisms, logger, timeout);
        // Replaces the base reader so that readGreeting can cast it to SmtpResponseReader and read
        // whole multi-line replies.
        responseReader = new SmtpResponseReader(this);
    }

    @Override
    protected String getDelimiter() {
        return StringDecoder.decode(new byte[]{});
    }

    boolean isExtensionsSupported() {
        return extensionsSupported;
    }

    // Records the extensions announced in the server's EHLO reply lines
    @Override
    protected void parseCapabilities(String[] serverReplies) {
        if (null == serverReplies) {
            return;
        }

        // Flags are rebuilt on each call, so the EHLO sent after TLS replaces what the first EHLO
        // set; the two booleans are only ever set to true in this method.
        responseFlags = 0;
        getClient().setVendorSpecificReplies(false);
        for (String ehloResponse : serverReplies) {
            // A line equal, ignoring case, to one StringDecoder token switches the client into
            // vendor-specific reply handling.
            if ((null != ehloResponse) &&
                    StringFormatter.toLowerInvariant(ehloResponse).equals(StringDecoder.decode(new byte[]{}))) {
                getClient().setVendorSpecificReplies(true);
            }

            // A line whose first five characters match a prefix, ignoring case, is split on spaces
            // and each word is compared with the mechanism names; for example, a line holding the
            // login and OAuth2 names gives 0x02|0x80 = 0x82.
            if (StringFormatter.compare(ehloResponse, 0, StringDecoder.decode(new byte[]{}), 0, 5,
                    true) == 0) {
                String[] parts = StringFormatter.split(ehloResponse, ' ');
                for (String part : parts) {
                    if (StringFormatter.compare(part, StringDecoder.decode(new byte[]{}),
                            true) == 0) {
                        responseFlags |= 0x01;
                    } else if (StringFormatter.compare(part, CommandNameConstants.loginMechanismName, true) == 0) {
                        responseFlags |= 0x02;
                    } else if (StringFormatter.compare(part, StringDecoder.decode(new byte[]{}), true) == 0) {
                        responseFlags |= 0x04;
                    } else if (StringFormatter.compare(part, StringDecoder.decode(new byte[]{}),
                            true) == 0) {
                        responseFlags |= 0x08;
                    } else if (StringFormatter.compare(part, CommandNameConstants.oauth2MechanismName, true) == 0) {
                        responseFlags |= 0x80;
                    }
                }
            } else {
                // Other lines are tested against a three-character prefix, then an eight-character
                // one, each ignoring case.
                if (StringFormatter.compare(ehloResponse, 0, StringDecoder.decode(new byte[]{}), 0, 3,
                        true) == 0) {
                    extensionsSupported = true;
                } else {
                    if (StringFormatter.compare(ehloResponse, 0, StringDecoder.decode(new byte[]{}), 0, 8, true) ==
                            0) {
                        startTlsSupported = true;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the bit tied to the mechanism's class is set, and false for any other
     * mechanism type. After the HELO fallback only 0x01 is set, so only PlainAuthMechanism passes.
     */
    boolean supportsAuthMechanism(AuthMechanism authMechanism) {
        boolean mechanismSupported = false;
        if (ObjectExtensions.isInstanceOf(authMechanism, PlainAuthMechanism.class)) {
            if ((responseFlags & 0x01) > 0) {
                mechanismSupported = true;
            }
        } else if (ObjectExtensions.isInstanceOf(authMechanism, OAuth2AuthMechanism.class)) {
            if ((responseFlags & 0x80) > 0) {
                mechanismSupported = true;
            }
        } else if (ObjectExtensions.isInstanceOf(authMechanism, LoginAuthMechanism.class)) {
            if ((responseFlags & 0x02) > 0) {
                mechanismSupported = true;
            }
        }

        return mechanismSupported;
    }


    @Override
    public void connect(String hostName, int port) {
        int timeout = getClient().getTimeout();
        // If timeout not defined use simple scenario
        if (timeout > 0) {
            // One-element array shared with ConnectTask so that the worker can hand back its
            // exception once join returns.
            RuntimeException[] errorHolder1 = {null};
            ManagedThread connectTask =
                    new ManagedThread(new ConnectTask(this, hostName, port, errorHolder1));
            connectTask.setBackground(true);
            connectTask.start();
            // join returns false if the worker is still running after the timeout in milliseconds;
            // the abort is best effort and its errors are ignored before the TimeoutException is
            // logged and thrown.
            boolean success = connectTask.join(timeout);
            if (!success) {
                try {
                    connectTask.abort();
                } catch (Throwable th) {

                }
                String exMsg = StringFormatter.format(
                        ResourceStringLookup.getString(""),
                        new Object[]{ObjectExtensions.box(Integer.valueOf(timeout))});
                log(exMsg);
                throw new TimeoutException(exMsg);
            }

            // The worker finished but failed, so its exception is rethrown wrapped, keeping the
            // original message and cause.
            if (errorHolder1[0] != null) {
                throw new AsposeException(errorHolder1[0].getMessage(), errorHolder1[0]);
            }
        } else {
            // if timeout is not defined then just use simple call that might last a very long time
            connectWithFallback(hostName, port);
        }
    }

    /**
     * Tries each listed security mode until one connects and, when enabled, authenticates, then
     * records that mode and sets the stream timeouts. Only the priority mode's failure is kept; if
     * every attempt fails, that failure is thrown wrapped, and a later success discards it.
     */
    final void connectWithFallback(String hostName, int port) {
        int[] protocolMode = new int[0];

        // the configured mode decides which modes are tried and in which order;
        // the error of the preferred mode is the one reported
        int priorityMode = getClient().getSecurityOptions();
        // Mode 0 reads the greeting in plain text, 1 upgrades with STARTTLS after the greeting,
        // and 2 wraps the socket in TLS before reading it. Options 0, 1 and 2 try only that mode
        // and keep it as the priority; options 256 and 4 order the modes by port.
        switch (getClient().getSecurityOptions()) {
            case 0:
                protocolMode = new int[]{0};
                break;
            // Example: option 256 on port 587 falls to the default branch and tries 1, then 2,
            // then 0, reporting mode 1's error.
            case 256:
                switch (port) {
                    case 465:
                        priorityMode = 2;
                        // give this one greatest probability (implicit TLS first)
                        protocolMode = new int[]{2, 1, 0};
                        break;
                    case 25:
                        priorityMode = 0;
                        // give this one greatest probability (none)
                        protocolMode = new int[]{0, 1, 2};
                        break;
                    default:
                        priorityMode = 1;
                        // give this one greatest probability (explicit)
                        protocolMode = new int[]{1, 2, 0};
                        break;
                }
                break;
            case 1:
                protocolMode = new int[]{1};
                break;
            case 2:
                protocolMode = new int[]{2};
                break;
            // Option 4 never tries plain mode 0; port 465 starts with mode 2 and every other port
            // with mode 1.
            case 4:
                switch (port) {
                    case 465:
                        priorityMode = 2;
                        protocolMode = new int[]{2, 1};
                        break;
                    default:
                        priorityMode = 1;
                        protocolMode = new int[]{1, 2};
                        break;
                }
                break;
        }

        // an unknown mode leaves the list empty, so nothing is tried
        RuntimeException originalEx = null;
        int timeout = 0;

        // The client timeout is split between attempts: 30000 ms over three modes gives 10000 ms
        // each, while 2 ms over three gives 0, which is raised to 1. Without a client timeout,
        // each attempt gets 300000 ms.
        if (getClient().getTimeout() > 0) {
            timeout = getClient().getTimeout() / protocolMode.length;
            if (timeout == 0)
                timeout = 1;
        } else {
            timeout = 300 * 1000; // 5 minutes
        }

        for (int mode : protocolMode) {
            try {
                connectSocket(hostName, port, mode, timeout);
                // Authentication runs inside the attempt, so an authentication failure also moves
                // on to the next mode.
                if (getClient().isAuthenticationEnabled()) {
                    authenticate(hostName, port, timeout);
                }
                getClient().setActiveSecurityMode(mode);
                // apply the read / write timeout to the connected stream
                timeout = getClient().getReadWriteTimeout() > 0 ? getClient().getReadWriteTimeout() : 300 * 1000; // 5 minutes
                // The per-attempt connect timeout is replaced by the client's read/write timeout,
                // or by 300000 ms when that is not positive.
                socketStream.setReadTimeout(timeout);
                socketStream.setWriteTimeout(timeout);
                return;
            } catch (RuntimeException e) {
                // Errors from modes other than the priority mode are dropped.
                if (mode == priorityMode) {
                    originalEx = e;
                }
                // no point trying other protocols if failed at SSPI / NTLM
                if (ObjectExtensions.isInstanceOf(originalEx, SSPIException.class)) {
                    break;
                }
            }
        }

        if (originalEx != null) {
            throw new AsposeException(originalEx.getMessage(), originalEx);
        }
    }

    /**
     * Makes one connection attempt in the given mode. With a proxy, the socket goes to the proxy
     * address and the proxy sets up the tunnel to hostName:port before open; otherwise it goes
     * straight to the host. A timeout of zero or less becomes 300000 ms.
     */
    private void connectSocket(String hostName, int port, int securityMode, int timeout) {
        final int defaultTimeout = 300 * 1000; // 5 minutes
        int effectiveTimeout = timeout > 0 ? timeout : defaultTimeout;
        HostEndPoint ipEndPoint = null;
        if (getClient().getProxy() != null) {
            ipEndPoint =
                    new HostEndPoint(getClient().getProxy().getAddress(), getClient().getProxy().getPort());
        } else {
            ipEndPoint = new HostEndPoint(hostName, port);
        }

        socketStream = createStream(ipEndPoint, effectiveTimeout);
        if (getClient().getProxy() != null) {
            getClient().getProxy().setUpStream(socketStream, hostName, port);
        }
        socketStream.open();
        // set the read / write timeouts
        socketStream.setReadTimeout(effectiveTimeout);
        socketStream.setWriteTimeout(effectiveTimeout);

        switch (securityMode) {
            case 0:
                // we need to connect to SMTP server and read greeting
                readGreeting(true, socketStream.getStream(), effectiveTimeout);
                break;
            case 1:
                // we need to connect to SMTP server and read greeting
                readGreeting(true, socketStream.getStream(), effectiveTimeout);
                // explicit mode requires the server to support the
                // STARTTLS SMTP command
                if (!startTlsSupported) {
                    // This throw lands in connectWithFallback's catch, so the next listed mode is
                    // tried.
                    throw new SmtpException(CategoryMessages.getString(""));
                }
                {
                    StartTlsCommand startTlsCommand = new StartTlsCommand(this);
                    startTlsCommand.setTimeout(effectiveTimeout);
                    startTlsCommand.execute();
                    // The TLS stream wraps the existing plain stream and uses the endpoint host,
                    // which is the proxy host when a proxy is set.
                    socketStream.setStream(new SslSocketStream(ipEndPoint.getHost(), socketStream.getStream(),
                            getClient().getSslProtocols(), ipEndPoint, getClient(), null, null));
                    // Reset the read / write timeouts
                    socketStream.setReadTimeout(effectiveTimeout);
                    socketStream.setWriteTimeout(effectiveTimeout);
                    // Re-issue EHLO after switching over to TLS
                    readGreeting(false, socketStream.getStream(), effectiveTimeout);
                }
                break;
            case 2:
                // TLS starts before any SMTP traffic here, so the greeting is read only through
                // the wrapped stream.
                socketStream.setStream(new SslSocketStream(ipEndPoint.getHost(), socketStream.getStream(),
                        getClient().getSslProtocols(), ipEndPoint, getClient(), null, null));
                // Reset the read / write timeouts
                socketStream.setReadTimeout(effectiveTimeout);
                socketStream.setWriteTimeout(effectiveTimeout);
                // Read greeting from the server over SSL
                readGreeting(true, socketStream.getStream(), effectiveTimeout);
                break;
            default:
                break;
        }
    }

    // throws SmtpException if the greeting is missing or its code is not 220
    private void readGreeting(boolean readGreeting, Stream stream, int timeout) {
        // When the flag is false, the greeting read is skipped and only EHLO is sent, as in mode 1
        // after STARTTLS.
        if (readGreeting) {
            // read the response code. It should be 220
            ResponseLine[] ehloResponse = ((SmtpResponseReader) responseReader).readResponseLines();
            // Only the last line's code is checked, so a multi-line greeting passes when it ends
            // with 220.
            if (null == ehloResponse || ehloResponse.length == 0 ||
                    ehloResponse[ehloResponse.length - 1].getCode() != 220) {
                TextBuilder builder = new TextBuilder();
                if (ehloResponse != null) {
                    for (ResponseLine response : ehloResponse) {
                        builder.appendLine(response.toString());
                    }
                }
                if (ehloResponse != null && ehloResponse.length > 0) {
                    throw new SmtpException(ehloResponse[ehloResponse.length - 1].getCode(),
                            builder.toString(), true);
                }
                throw new SmtpException(CategoryMessages.getString(""));
            }
        }
        // Issue the EHLO command
        String domain = ((SmtpProtocol) getClient()).getHelloHost();
        try {
            EhloCommand ehloCommand = new EhloCommand(this, domain);
            ehloCommand.setTimeout(timeout);
            ehloCommand.execute();

            // The stored replies are parsed at once, so responseFlags and the two booleans reflect
            // this EHLO.
            setServerReplies(ehloCommand.getReplyLines());
            parseCapabilities(getServerReplies());

        } catch (SmtpException ex) {
            // Only 500 or 502 lead to the HELO fallback; any other SmtpException propagates to the
            // mode loop.
            if (ex.getStatusCode() == 500 || ex.getStatusCode() == 502) {
                // Fall back to the HELO command
                HeloCommand heloCommand = new HeloCommand(this, ((SmtpProtocol) getClient()).getHelloHost());
                heloCommand.setTimeout(timeout);
                heloCommand.execute();
                setServerReplies(heloCommand.getReplyLines());
                parseCapabilities(getServerReplies());
                // reset SMTP functionalities
                responseFlags = 0x01;
            } else {
                // Something else was wrong, throw an exception
                throw ex;
            }
        }
    }

    /**
     * Walks the configured mechanisms, skips those the server did not announce, and runs an AUTH
     * exchange with each mechanism that yields a response. A 235 inside the challenge loop calls
     * onAuthenticated and ends the method. A 504, or a reply that is neither 334 nor 235, moves on
     * to the next mechanism.
     */
    private void authenticate(String hostName, int port, int timeout) {
        NetworkCredential credential = null;

        // if there's credentials or valid default credentials
        if (getClient().getCredentials() != null || getClient().useDefaultCredentials()) {
            for (AuthMechanism authenticator : getAuthMechanisms().getValues()) {
                // Check if the authentication mechanism is supported by the server
                if (!supportsAuthMechanism(authenticator)) {
                    continue;
                }

                // An explicit credential store is queried by host, port and mechanism name; with
                // no store set, the credential starts as null.
                credential = getClient().getCredentials() == null ? null : getClient().getCredentials()
                        .getCredential(hostName, port, authenticator.getName());

                // Searching cached credentials in case of valid default credentials
                if (credential == null) {
                    // System default credentials are used only for the mechanism named by
                    // SmtpStatusCode2 value 2, and only when default credentials are enabled; any
                    // other mechanism without a credential is skipped.
                    if (!StringFormatter.areEqual(authenticator.getName(),
                            EnumExtensions.toString(SmtpStatusCode2.class, 2L)) || !getClient().useDefaultCredentials()) {
                        continue;
                    }
                    // The lookup key is a Uri built from the host, a StringDecoder separator and
                    // the port.
                    Uri uri = new Uri(StringFormatter.concat(
                            new String[]{hostName, StringDecoder.decode(
                                    new byte[]{}), IntConverter.toString(port)}), 0);
                    credential = CredentialCache.getDefaultCredentials().getCredential(uri, authenticator.getName());
                }

                // LoginAuthMechanism is given the host before its opening response and again
                // before each challenge response.
                if (authenticator instanceof LoginAuthMechanism) {
                    ((LoginAuthMechanism) authenticator).setHost(hostName);
                }

                // Get authentication response from corresponding authenticator
                NamedValue2 authResponse =
                        createAuthResult(authenticator, credential);

                // A null result, as PlainAuthMechanism returns for a null credential, skips this
                // mechanism without sending anything.
                if (authResponse != null && authResponse.getValue() != null) {
                    // Execute the AUTH command and check if the user
                    // has been authenticated successfully
                    CommandWriter authCommand =
                            new CommandWriter(this, authenticator.getName(),
                                    authResponse.getValue());

                    authCommand.setTimeout(timeout);
                    authCommand.execute();

                    if (authCommand.getStatusCode() == 504) {
                        continue;
                    }

                    // Each 334 carries a challenge in the last reply line's text, which goes to
                    // the mechanism with a null credential so it continues from the state it keyed
                    // by this connection.
                    while (authCommand.getStatusCode() == 334) {
                        if (authenticator instanceof LoginAuthMechanism) {
                            ((LoginAuthMechanism) authenticator).setHost(hostName);
                        }

                        // Get the next response for the authentication
                        authResponse = authenticator.getResponse(
                                authCommand.getResponses()[authCommand.getResponses().length - 1].getText(),
                                null, this);
                        if (authResponse == null) {
                            // A mechanism that cannot answer a challenge ends the whole
                            // authentication with an SmtpException.
                            throw new SmtpException(CategoryMessages.getString(""));
                        }
                        authCommand = new CommandWriter(this, authResponse.getValue());

                        authCommand.setTimeout(timeout);
                        authCommand.execute();
                        if (authCommand.getStatusCode() == 235) {
                            authenticator.onAuthenticated(this);
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * Opening step of the exchange: no server text yet, only the credential, with this connection
     * as the key.
     */
    NamedValue2 createAuthResult(AuthMechanism authenticator,
                                 NetworkCredential credential) {
        return authenticator.getResponse(null, credential, this);
    }
}
