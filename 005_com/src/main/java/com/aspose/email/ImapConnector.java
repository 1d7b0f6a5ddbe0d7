/*
 * Manages one IMAP client connection: it opens the socket, directly or through a proxy, and can
 * upgrade it with an SSL handshake. It then reads the server's capability list into the shared
 * ImapSettings, logs in and picks a default folder. connect either bounds the whole job with the
 * configured timeout on a background worker thread or calls connectWithRetries directly, which
 * tries one or more security modes in turn, running connectOnce, then login, then
 * loadDefaultFolder. applyFlags turns capability strings into settings flags and an
 * authentication-type bitmask that supportsAuth later reads, so capabilities must be applied
 * before login picks a mechanism.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.threading.WorkerThread;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.generic.List;

class ImapConnector extends ImapProtocolBase {

    /**
     * Set only through setFolderOpened; this class itself never changes it.
     */
    private boolean folderOpened;
    /**
     * Filled by loadDefaultFolder at the end of each successful connection attempt.
     */
    private String defaultFolder;
    // capability names, looked up by index in applyFlags
    private static final StringSwitchMap capabilityMap = new StringSwitchMap(
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{}),
        EncodedStrings.decode(new byte[]{})
    );

    /// <summary>
    /// Gets the name of the default folder.
    /// </summary>
    /// <value>The name of the default folder.</value>
    public String getDefaultFolder() {
        return defaultFolder;
    }

    /**
     * Lists folders with no reference or pattern and keeps the first folder whose raw name is
     * non-empty; if the listing fails or yields no such name, the fixed fallback below is used
     * instead.
     */
    private void loadDefaultFolder() {
        try {
            ImapListFoldersCommand folder = new ImapListFoldersCommand(this, null, null);
            folder.execute();
            for (ImapFolderInfo fi : folder.getFolders()) {
                if (!StringHelper.isNullOrEmpty(fi.getRawName())) {
                    defaultFolder = fi.getRawName();
                    return;
                }
            }
        } catch (RuntimeException e) {
        }
        // Reached both when the listing throws (the exception is dropped) and when every folder
        // has an empty raw name.
        defaultFolder = EncodedStrings.decode(new byte[]{});
    }

    /**
     * Plain holder for callers; nothing in this class reads or sets it apart from the accessors.
     */
    private ImapFolderInfo folderInfo;

    public ImapFolderInfo getFolderInfo() {
        return folderInfo;
    }

    public void setFolderInfo(ImapFolderInfo value) {
        folderInfo = value;
    }

    /// <summary>
    /// Gets a value indicating whether a folder is opened in the selected state.
    /// </summary>
    /// <value>
    /// <see langword="true"/> if a folder is opened in the selected state; otherwise, <see langword="false"/>.
    /// </value>
    boolean isFolderOpened() {
        return folderOpened;
    }

    /// <summary>
    /// Sets a value indicating whether a folder is opened in the selected state.
    /// </summary>
    /// <value>
    /// <see langword="true"/> if a folder is opened in the selected state; otherwise, <see langword="false"/>.
    /// </value>
    void setFolderOpened(boolean value) {
        folderOpened = value;
    }

    /// <summary>
    /// Gets the protocol.
    /// </summary>
    /// <value>The protocol.</value>
    @Override
    protected String getProtocol() {
        return EncodedStrings.decode(new byte[]{});
    }

    /// <summary>
    /// Applies the flags.
    /// </summary>
    /// <param name="flags">The flags.</param>
    @Override
    protected void applyFlags(String[] flags) {
        // With null input nothing changes, so the previous capabilities and settings flags stay in
        // place.
        if (flags == null)
            return;

        List<String> capabilityList = new List<String>();
        ImapSettings settings = (ImapSettings) getOptions();
        getOptions().setCapabilitiesParsed(false);
        for (String ii : flags) {
            // The case-insensitive prefix check below runs on the raw string; when it matches, the
            // prefix is cut off and the rest is upper-cased and trimmed before splitting.
            String capability = StringHelper.toUpperInvariant(ii);
            if (StringHelper.startsWith(ii, EncodedStrings.decode(new byte[]{}), true, CultureInfo.getInvariant()))
                capability = StringHelper.trim(StringHelper.toUpperInvariant(StringHelper.substring(ii,
                    EncodedStrings.decode(new byte[]{}).length())));

            // Each capability string can hold several tokens; all of them, including any key=value
            // form, are kept in capabilityList for setCapabilities.
            String[] tokens = StringHelper.split(capability, new char[]{}, (short) 1);
            capabilityList.addRange(Array.toGenericList(tokens));
            for (String i : tokens) {
                // Reassigning tokens here splits one token into key and optional value; the
                // enhanced for loop already holds the outer array, so iteration is not disturbed.
                tokens = StringHelper.split(i, new char[]{}, (short) 1);

                String key = tokens[0];
                // The trimmed, upper-cased key is matched by its index in capabilityMap; unknown
                // keys return an index no case handles and are skipped.
                switch (capabilityMap.indexOf(StringHelper.trim(key))) {
                    case 0:
                        {
                            // Each boolean capability is set only while it is still null, so a
                            // value already set to true or false in the settings is never
                            // overwritten by the server's list.
                            if (settings.getCapability0() == null)
                                settings.setCapability0(true);

                        }
                        continue;
                    case 1:
                        if (settings.getCapability1() == null)
                            settings.setCapability1(true);

                        continue;
                    case 2:
                        if (settings.getCapability2() == null)
                            settings.setCapability2(true);

                        continue;
                    case 3:
                        if (settings.getSupportsIdentification() == null)
                            settings.setSupportsIdentification(true);

                        continue;
                    case 4:
                        if (settings.getCapability4() == null)
                            settings.setCapability4(true);

                        continue;
                    case 5:
                        if (settings.getCapability5() == null)
                            settings.setCapability5(true);

                        continue;
                    case 6:
                        if (settings.getCapability6() == null)
                            settings.setCapability6(true);

                        continue;
                    case 7:
                        if (settings.getCapability7() == null)
                            settings.setCapability7(true);

                        continue;
                    case 8:
                        if (settings.getCapability8() == null)
                            settings.setCapability8(true);

                        continue;
                    case 9:
                        if (settings.getCapability9() == null)
                            settings.setCapability9(true);

                        continue;
                    case 10:
                        if (settings.getCapability10() == null)
                            settings.setCapability10(true);

                        continue;
                    case 11:
                        if (settings.getCapability11() == null)
                            settings.setCapability11(true);

                        continue;
                    case 12:
                        if (settings.getCapability12() == null)
                            settings.setCapability12(true);

                        continue;
                    case 13:
                        if (settings.getCapability13() == null)
                            settings.setCapability13(true);

                        continue;
                    case 14:
                        if (settings.getCapability14() == null) {
                            settings.setCapability14(true);
                            // Besides the flag, this capability adds bit 1 to the
                            // authentication-type mask, once, since it only runs while the flag is
                            // null.
                            settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 1);
                        }

                        continue;
                    case 15:
                        if (settings.getCapability15() == null) {
                            settings.setCapability15(true);
                            // Only a value matching map index 17 sets extension flag bit 1 and, if
                            // still unset, extension version 1; other values leave only the
                            // capability flag.
                            if (tokens.length > 1) {
                                String v = StringHelper.trim(tokens[1]);
                                switch (capabilityMap.indexOf(v)) {
                                    case 17:
                                        settings.setExtensionFlags(settings.getExtensionFlags() | 1);
                                        if (settings.getExtensionVersion() == null)
                                            settings.setExtensionVersion(1);
                                        break;
                                }
                            }
                        }
                        continue;
                    case 16:
                    {
                        // the value after the separator selects an authentication type bit
                        String v = StringHelper.trim(tokens[1]);
                        // Bits accumulate across tokens, for example values at indexes 18 and 20
                        // give 0 | 4 | 2 = 6, and supportsAuth then sees bit 2 set for
                        // ImapLoginCapability.
                        switch (capabilityMap.indexOf(v)) {
                            case 14:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 0x100);
                                break;
                            case 18:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 4);
                                break;
                            case 19:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 8);
                                break;
                            case 20:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 2);
                                break;
                            case 21:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 0x20);
                                break;
                            case 22:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 0x10);
                                break;
                            case 23:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 0x80);
                                break;
                            case 24:
                                settings.setAuthenticationTypes(settings.getAuthenticationTypes() | 0x40);
                                break;
                        }
                    }
                    continue;
                }
            } // foreach
        }

        // Replaces the stored capability list with every token seen in this call.
        setCapabilities((String[]) capabilityList.toArray(new String[]{}));
    }

    /// <summary>
    /// Gets the session.
    /// </summary>
    /// <value>The session.</value>
    public ImapConnection getSession() {
        return (ImapConnection) getProtocolSession();
    }

    /// <summary>
    /// Gets the settings.
    /// </summary>
    /// <value>The settings.</value>
    public ImapSettings getSettings() {
        return (ImapSettings) getOptions();
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="ImapConnector"/> class.
    /// </summary>
    /// <param name="settings">The settings.</param>
    /// <param name="supportedAuth">The supported authentication.</param>
    /// <param name="l">The logger.</param>
    /// <param name="timeout">The timeout.</param>
    ImapConnector(ImapClientOptions settings, ImapAuthMechanism[] supportedAuth, ProtocolLogger l, int timeout) {

        super(settings, supportedAuth, l, timeout);
        // The session is built after the base constructor so it can take this fully initialised
        // connector.
        session = new ImapConnection(this);
    }

    /// <summary>
    /// Connects specified host.
    /// </summary>
    /// <param name="host">The host.</param>
    /// <param name="port">The port.</param>
    @Override
    public void connect(String host, int port) {
        // A positive timeout bounds the whole connect, retries included; zero or less runs
        // connectWithRetries on the calling thread with its own per-step limits.
        int timeout = getOptions().getTimeout();
        if (timeout > 0) {
            final RuntimeException[] exception = {null};
            // The one-element array is handed to ConnectTask as a holder for a failure it can
            // report; a background thread does not keep the process alive if the caller gives up.
            WorkerThread task = new WorkerThread(new ConnectTask(this, host, port, exception));
            task.setBackground(true);
            task.start();

            boolean timedOut = true;
            // join returns false when the task is still running after timeout milliseconds; the
            // thread is then aborted, errors from abort are ignored, and a TimeoutException
            // carrying the formatted message is logged and thrown.
            if (timedOut = !task.join(timeout)) {
                if (timedOut) {
                    try {
                        task.abort();
                    } catch (Throwable e) {
                    }

                    String message = StringHelper.format(ExceptionMessages.operationTimedOut(""),
                        new Object[]{TypeCasts.box(timeout)});
                    log(message);
                    throw new TimeoutException(message);
                }
            }

            // A failure stored by the task is rethrown on the caller's thread, wrapped with its
            // own message.
            if (exception[0] != null) {
                throw new AsposeException(exception[0].getMessage(), exception[0]);
            }
        } else
            connectWithRetries(host, port);
    }

    /**
     * Connects specified host, trying each connection option in turn.
     */
    final void connectWithRetries(String host, int port) {
        // Builds the ordered list of security modes to try from the configured option; connectOnce
        // treats 0 as no upgrade, 1 as negotiate then upgrade, and 2 as upgrade straight away.
        int[] addressList = new int[0];
        int tryFirst = getOptions().getSecurityOptions();
        switch (getOptions().getSecurityOptions()) {
            case 0:
                addressList = new int[]{0};
                break;
            case 1:
                addressList = new int[]{1};
                break;
            case 2:
                addressList = new int[]{2};
                break;
            case 4:
                // On port 143, the standard plain IMAP port, mode 1 is tried before 2; on any
                // other port the direct upgrade comes first.
                switch (port) {
                    case 143:
                        tryFirst = 1;
                        addressList = new int[]{1, 2};
                        break;
                    default:
                        tryFirst = 2;
                        addressList = new int[]{2, 1};
                        break;
                }
                break;
            case 256:
                // The widest option tries all three modes, starting with the plain one on port 143
                // and with direct upgrade elsewhere.
                switch (port) {
                    case 143:
                        tryFirst = 0;
                        addressList = new int[]{0, 1, 2};
                        break;
                    default:
                        tryFirst = 2;
                        addressList = new int[]{2, 1, 0};
                        break;
                }
                break;
        }

        RuntimeException oex = null;
        int timeout = 300000;
        if (getOptions().getTimeout() > 0)
            timeout = getOptions().getTimeout() / addressList.length;
        if (timeout == 0)
            timeout = 1;

        for (int addressSettings : addressList) {
            try {
                connectOnce(host, port, addressSettings, timeout);
                // Login runs only when the options ask for it, and is followed by a fresh
                // capability query because servers can report more after authentication.
                if (getOptions().getLoginOnConnect()) {
                    try {
                        login(host, port, timeout);
                    } catch (RuntimeException ex) {
                        // Walks the cause chain until it finds an ImapException or runs out of
                        // causes.
                        Throwable tmp = ex;
                        while (!TypeCasts.isInstanceOf(tmp, ImapException.class) &&
                            tmp.getCause() != null) {
                            tmp = tmp.getCause();
                        }
                        if (TypeCasts.isInstanceOf(tmp, ImapException.class)) {
                            ImapException iex = TypeCasts.castTo(tmp, ImapException.class);
                            // An ImapException with error code 1 stops all further attempts and
                            // becomes the error thrown at the end.
                            if (iex.getErrorCode() == 1) {
                                oex = iex;
                                break;
                            }
                        }
                        // The first login error is kept; an SSPIException also stops further
                        // attempts, while other login errors let this attempt carry on to the
                        // capability query.
                        oex = oex == null ? ex : oex;
                        if (TypeCasts.isInstanceOf(oex, SSPIException.class))
                            break;
                    }

                    ImapCapabilityQuery command = new ImapCapabilityQuery(this);
                    command.setTimeout(timeout);
                    command.execute();
                    applyFlags(command.getCapabilities());
                }

                // The mode that worked is written back, so later reconnects go straight to it.
                getOptions().setSecurityOptions(addressSettings);
                loadDefaultFolder();
                // After success the stream timeouts return to the fixed 300000 ms, whatever
                // per-attempt limit was used during connecting.
                stream.setReadTimeout(300000);
                stream.setWriteTimeout(300000);
                stream.applyTimeouts();
                return;
            } catch (RuntimeException ex) {
                // Only the error from the preferred first mode is kept for reporting; failures of
                // fallback modes are silently dropped.
                if (addressSettings == tryFirst) {
                    oex = ex;
                }
                continue;
            }
        }

        // Reached only when no attempt returned; with no recorded error the method ends quietly.
        if (oex != null) {
            throw new AsposeException(oex.getMessage(), oex);
        }
    }

    /**
     * Connects specified host once
     */
    private void connectOnce(String host, int port, int addressSettings, int timeout) {
        // A non-positive timeout falls back to 300000 ms for the commands below.
        timeout = timeout > 0 ? timeout : 300000;
        // With a proxy set, the socket goes to the proxy and the proxy then sets the stream up
        // towards the real host and port.
        HostConnector tcc = getOptions().getProxy() != null ? new HostConnector(getOptions().getProxy().getAddress(),
            getOptions().getProxy().getPort()) : new HostConnector(host, port);
        stream = createStream(tcc, timeout);
        if (getOptions().getProxy() != null) {
            getOptions().getProxy().setUpStream(stream, host, port);
        }
        stream.setReadTimeout(300000);
        stream.setWriteTimeout(300000);
        stream.applyTimeouts();

        // Marked connected before any command runs, since the commands below go through the
        // session.
        getSession().setConnected(true);

        ImapCapabilityCommand capcmd = null;
        switch (addressSettings) {
            // The capability and ID commands run on the plain connection before the upgrade;
            // keeping capcmd set stops a second capability command later.
            case 1: {
                capcmd = new ImapCapabilityCommand(this);
                capcmd.setTimeout(timeout);
                capcmd.execute();

                ImapIdCommand idcmd = new ImapIdCommand(this);
                idcmd.setTimeout(timeout);
                idcmd.execute();
                getSession().setConnected(true);
            }
            // falls through: the stream is upgraded after the negotiation above
            case 2: {
                // The handshake uses the host of tcc, which is the proxy's address when a proxy is
                // set.
                stream.upgrade(new ImapSslHandshake(tcc.getHost(), stream.getSocket(), getOptions().getCertificateCallback(), tcc,
                    getOptions(), null, getOptions().getSslProtocols()));

                stream.setReadTimeout(300000);
                stream.setWriteTimeout(300000);
                stream.applyTimeouts();
                break;
            }
            default:
                break;
        }

        // Modes 0 and 2 have not yet sent a capability command, so it runs here, after any
        // upgrade.
        if (capcmd == null) {
            capcmd = new ImapCapabilityCommand(this);
            capcmd.setTimeout(timeout);
            capcmd.execute();
        }

        // Capabilities are always queried again at the end so applyFlags sees what the server
        // reports on the final, possibly upgraded, stream.
        ImapCapabilityQuery command = new ImapCapabilityQuery(this);
        command.setTimeout(timeout);
        command.execute();
        applyFlags(command.getCapabilities());

        ImapSettings settings = getSettings();
        // Identification is sent only when the server reported it (a null value counts as no) and
        // the settings ask for it; a failure here is ignored so the connection still succeeds.
        if (settings.getSupportsIdentification() != null && settings.getSupportsIdentification()
            && getSettings().getSendIdentification()) {
            ImapIdentificationCommand idcmd = new ImapIdentificationCommand(this, settings.getIdentificationParameters());
            try {
                idcmd.execute();
            } catch (RuntimeException ex) {
            }
        }

        // These values are set without applyTimeouts here; connectWithRetries applies them after a
        // successful attempt.
        stream.setReadTimeout(300000);
        stream.setWriteTimeout(300000);
    }

    /// <summary>
    /// Logins the specified host.
    /// </summary>
    /// <param name="host">The host.</param>
    /// <param name="port">The port.</param>
    private void login(String host, int port, int timeout) {
        // With no credentials and no use of default ones, login is skipped and the connection
        // stays unauthenticated.
        if (getOptions().getCredentials() == null && !getOptions().getUseDefaultCredentials())
            return;

        Object command = null;
        // Mechanisms are tried in order; each one must pass supportsAuth and accept the credential
        // looked up for its own authentication type.
        for (ImapAuthMechanism authmechanism : getAuthMechanisms().getValues()) {
            ImapAuthMechanism auth = authmechanism;
            // Login-type mechanisms get the host first, before supportsAuth and acceptCredential
            // are asked.
            if (auth instanceof ImapLoginCapability) {
                ImapLoginCapability capability = (ImapLoginCapability) auth;
                capability.setHost(host);
            }

            if (supportsAuth(auth)) {
                if (auth.acceptCredential(getOptions().getCredentials() == null ? null : getOptions().getCredentials().getCredential(host, port,
                    auth.getAuthenticationType()))) {
                    ImapAuthenticateCommand authcmd = new ImapAuthenticateCommand(this, auth);
                    authcmd.setTimeout(timeout);
                    authcmd.execute();
                    // Status code 0 means success; any other status moves on to the next mechanism
                    // rather than failing.
                    if (authcmd.getResponse().getStatusCode() == 0) {
                        return;
                    }

                    continue;
                }
            }
        }

        // authenticate with login/password
        NetworkCredential cred;
        // When no mechanism succeeded, a plain login with the credential stored for LOGIN is tried
        // as the last resort.
        if ((cred = getOptions().getCredentials() == null ? null : getOptions().getCredentials().getCredential(host,
            port, ImapAuthMechanisms.LOGIN)) != null) {
            ImapPlainLogin login = new ImapPlainLogin(this, cred.getUserName(), cred.getPassword());
            login.setTimeout(timeout);
            login.execute();
            ImapResponse iresp = login.getLoginResponse();
            if (iresp.getStatusCode() == 0) {
                return;
            } else {
                // A non-zero login status is raised as an ImapException carrying the server's code
                // and text.
                throw new ImapException(iresp.getStatusCode(), iresp.getStatusText());
            }
        } else {
            // Also reached when only default credentials are enabled, because no LOGIN credential
            // can be looked up then.
            throw new ImapException(StringTable.noCredentials(""));
        }
    }

    /// <summary>
    /// Supportses the authentication.
    /// </summary>
    /// <param name="auth">The authentication.</param>
    /// <returns><see langword="true"/> if supports authentication mechanism, otherwise <see langword="false"/>.</returns>
    boolean supportsAuth(ImapAuthMechanism auth) {
        // Reads the authentication-type mask built by applyFlags, so before capabilities are
        // applied every check below returns false.
        int patchFlags = getSettings().getAuthenticationTypes();

        // utf8
        if (TypeCasts.isInstanceOf(auth, ImapUtf8Capability.class)) {
            if ((patchFlags & 0x100) > 0)
                return true;
        }

        // idle
        if (TypeCasts.isInstanceOf(auth, ImapIdleCapability.class)) {
            if ((patchFlags & 8) > 0)
                return true;
        }

        // quota
        if (TypeCasts.isInstanceOf(auth, ImapQuotaCapability.class)) {
            if ((patchFlags & 0x20) > 0)
                return true;
        }

        // login
        if (TypeCasts.isInstanceOf(auth, ImapLoginCapability.class)) {
            if ((patchFlags & 2) > 0)
                return true;
        }
        // Any mechanism of another type, or one whose bit is clear, is treated as unsupported.
        return false;
    }
}
