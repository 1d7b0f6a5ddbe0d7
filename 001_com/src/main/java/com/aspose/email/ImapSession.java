/*
 * Opens and maintains an IMAP session with a server. connect either runs connectWithRetry directly
 * or, when the owner has a positive timeout, runs it as a ConnectTask bounded by that timeout.
 * connectWithRetry tries one or more security modes in order. Each attempt uses openConnection,
 * which opens the socket with an optional proxy and secure stream, executes the first request and
 * parses the capabilities; it then optionally authenticates, refreshes the capabilities and finds
 * the default folder. initialize turns capability lines into support flags and bit masks on the
 * owner ImapSessionState, and isAuthMethodAllowed reads those bits to decide which authentication
 * handlers may run.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

//
// Session of the IMAP protocol with a server
//
class ImapSession extends ProtocolSession {
    private ImapFolderInfo folderInfo;
    private boolean loaded;
    /**
     * Assigned only by findDefaultFolder, which runs after each successful connect; it is null
     * before the first one.
     */
    private String defaultFolderName;

    /**
     * The switch indexes in initialize come from this table: 0 to 15 select support flags, 16
     * marks a keyword whose second token is looked up again, and 14 and 17 to 24 are reused for
     * those second tokens.
     */
    private static final StringSwitchMap commandTable;


    /**
     * The response reader is created here bound to this session; getStateData later reads the aux
     * stream back with a cast.
     */
    ImapSession(ConnectionManager owner, AuthMethod2[] authHandlers, Logger_2 logger, int timeout) {
        super(owner, authHandlers, logger, timeout);
        auxWorker = new ImapResponseReader(this);
    }


    @Override
    protected String getProtocolName() {
        return ResourceDecoder.decodeString(new byte[] {});
    }

    /**
     * Throws ClassCastException if the aux stream is not an ImapResponseReader.
     */
    public ImapResponseReader getStateData() {
        return (ImapResponseReader) getAuxStream();
    }

    /// The connection settings of the session's client.
    public ImapSessionState getConnectionInfo() {
        return getSettings();
    }

    /**
     * The session owner must also be an ImapSessionState, otherwise this cast fails.
     */
    public ImapSessionState getSettings() {
        return (ImapSessionState) getOwner();
    }


    public String getDefaultFolderName() {
        return defaultFolderName;
    }

    /**
     * Lists folders with null reference and pattern and takes the parent folder of the first entry
     * whose parent is non-empty. Any RuntimeException from the listing is swallowed so connecting
     * still succeeds; in that case, or when no entry has a parent, the fallback name below is
     * stored.
     */
    private void findDefaultFolder() 
    {
        try{

            ImapListCommand cmd = new ImapListCommand(this, null, null);
            cmd.executeNow();

            Iterator iterator = cmd.getItems().iterator();
            while (iterator.hasNext())
            {
                ImapFolderInfo fi = (ImapFolderInfo) iterator.next();
                if (!StringUtil.isNullOrEmpty(fi.getParentFolder()))
                {
                    defaultFolderName = fi.getParentFolder();
                    return;
                }
            }
        }
        catch(RuntimeException e) {}
        

        defaultFolderName = ResourceDecoder.decodeString(new byte[] {});
    }

    //
    // The current folder
    //
    public ImapFolderInfo getFolderInfo()
    {
        return folderInfo;
    }

    public void setFolderInfo(ImapFolderInfo value)
    {
        folderInfo = value;
    }

    /**
     * The loaded flag is only stored and returned here; nothing else in this class reads or sets
     * it.
     */
    boolean isLoaded()
    {
        return loaded;
    }

    void setLoaded(boolean value)
    {
        loaded = value;
    }

    // Parses the capability lines sent by the server and records the supported extensions.
    @Override
    protected void initialize(String[] lines) 
    {
        // Null input leaves the flags and the stored tags unchanged.
        if (lines == null)
        {
            return;
        }

        List<String> result = new List<String>();

        ImapSessionState info = (ImapSessionState) getOwner();
        // Ready is cleared before parsing, and nothing in this method sets it back.
        getOwner().setReady(false);
        for (String ln : lines)
        {
            // A line without the prefix is only trimmed; keys are upper-cased at lookup, so
            // matching ignores case either way.
            String s=StringUtil.trim(ln);
            // The prefix test ignores case. When it matches, the prefix is cut off and the rest is
            // trimmed and upper-cased.
            if (StringUtil.startsWith(ln,ResourceDecoder.decodeString(new byte[] {}),true,com.aspose.email.internal.culture.CultureInfo.getInvariant()))
                s=StringUtil.toUpperInvariant(StringUtil.trim(StringUtil.substring(ln,ResourceDecoder.decodeString(new byte[] {}).length())));
            String[] capa=StringUtil.splitCharsFlags(s,new char[]{}, (short) 1);		
            // Every capability string, recognised or not, goes into the tag list stored at the
            // end.
            result.addRange(Array.toGenericList(capa));

            for (String capability : capa)
            {
                // A capability may carry a second token; tokens[0] is the keyword looked up in
                // commandTable.
                String[] tokens=StringUtil.splitCharsFlags(capability,new char[]{}, (short) 1);
                String key = tokens[0];
                // Each support flag is set only while it is still null, so a value already placed
                // on the state, true or false, is kept.
                switch (commandTable.indexOf(StringUtil.toUpperInvariant(key)))
                {
                    case 0:
                        if (info.getIdleSupported()==null)
                            info.setIdleSupported(true);
                        break;
                    case 1:
                        if (info.getCompressSupported()==null)
                            info.setCompressSupported(true);
                        break;
                    case 2:
                        if (info.getUidPlusSupported()==null)
                            info.setUidPlusSupported(true);
                        break;
                    case 3:
                        if (info.getNamespaceSupported()==null)
                            info.setNamespaceSupported(true);
                        break;
                    case 4:
                        if (info.getQuotaSupported()==null)
                            info.setQuotaSupported(true);
                        break;
                    case 5:
                        if (info.getSortSupported()==null)
                            info.setSortSupported(true);
                        break;
                    case 6:
                        if (info.getThreadSupported()==null)
                            info.setThreadSupported(true);
                        break;
                    case 7:
                        if (info.getAclSupported()==null)
                            info.setAclSupported(true);
                        break;
                    case 8:
                        if (info.getEnableSupported()==null)
                            info.setEnableSupported(true);
                        break;
                    case 9:
                        if (info.getBinarySupported()==null)
                            info.setBinarySupported(true);
                        break;
                    case 10:
                        if (info.getLiteralPlusSupported()==null)
                            info.setLiteralPlusSupported(true);
                        break;
                    case 11:
                        if (info.getExtendedListSupported()==null)
                            info.setExtendedListSupported(true);
                        break;
                    case 12:
                        if (info.getQresyncSupported()==null)
                            info.setQresyncSupported(true);
                        break;
                    case 13:
                        if (info.getMoveSupported()==null)
                            info.setMoveSupported(true);
                        break;
                    case 14:
                        if (info.getEsearchSupported()==null)
                        {
                            info.setEsearchSupported(true);
                            // Besides the flag, bit 1 of the response mask is set, and only on
                            // this first sighting.
                            info.setResponseCount(info.getResponseCount()|1);
                        }
                        break;
                    case 15:
                        if (info.getUnselectSupported()==null)
                        {
                            info.setUnselectSupported(true);
                            // The option token is examined only while the flag is still null, so a
                            // repeated keyword cannot add the option later.
                            if (tokens.length>1)
                            {
                                String optionstr=StringUtil.toUpperInvariant(tokens[1]);
                                switch (commandTable.indexOf(optionstr))
                                {
                                // Index 17 sets bit 1 of the literal count and defaults the search
                                // option to 1 when it is unset.
                                case 17:
                                    info.setLiteralCount(info.getLiteralCount()|1);
                                    if (info.getSearchOption()==null)
                                        info.setSearchOption(1);
                                    break;
                                }
                            }
                        }
                        break;
                    // Index 16 keywords carry their value in the second token, which is looked up
                    // in the same table to choose a bit of the response mask. For example, with
                    // the mask at 0, a second token at index 19 gives 0|8 = 8, which lets
                    // isAuthMethodAllowed accept a HashedCredentialAuthenticator.
                    case 16:
                        String extension=StringUtil.toUpperInvariant(tokens[1]);
                        switch (commandTable.indexOf(extension))
                        {
                            case 14:
                                info.setResponseCount(info.getResponseCount()|256);
                                break;
                            case 18:
                                info.setResponseCount(info.getResponseCount()|4);
                                break;
                            case 19:
                                info.setResponseCount(info.getResponseCount()|8);
                                break;
                            case 20:
                                info.setResponseCount(info.getResponseCount()|2);
                                break;
                            case 21:
                                info.setResponseCount(info.getResponseCount()|32);
                                break;
                            case 22:
                                info.setResponseCount(info.getResponseCount()|16);
                                break;
                            case 23:
                                info.setResponseCount(info.getResponseCount()|128);
                                break;
                            case 24:
                                info.setResponseCount(info.getResponseCount()|64);
                                break;
                            // Unknown values leave the mask unchanged.
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }		
        // Store the tags
        setTags(result.toArray (new String[0]));
    }

    /**
     * With a positive owner timeout, the attempt runs as a ConnectTask handed to a TaskAsyncResult
     * and is waited on for at most that timeout. Otherwise connectWithRetry runs directly, with no
     * overall limit.
     */
    @Override
    public void connect(String host, int port) 
    {
        int timeout = getOwner().getTimeout();

        if (timeout > 0)
        {
            {
                // A one-slot array shared with the ConnectTask so its exception can be read here
                // after the wait.
                final RuntimeException[] errors = new RuntimeException[] { null };
                
                StateHolder2 h;
                {
                    h=new StateHolder2();
                    ConnectTask ap = new ConnectTask(this, host, port, errors);
                    TaskAsyncResult ar = new TaskAsyncResult(ap, h.getView(), h.getView().getToken(), 2);
                    ar.reset();
                    // When waitStep returns false, the task did not finish in time. The holder is
                    // closed with any error ignored, and the formatted timeout message is logged
                    // and thrown as TimeoutException.
                    if ((!ar.waitStep(timeout)?1:0) != 0)
                    {
                        try {h.close();} catch (Throwable e) {}
                        String msg = StringUtil.format(ErrorTextDecoder.getText(""), new Object[] { Operators.box(Integer.valueOf(timeout)) });
                        logMessage(msg);
                        throw new TimeoutException(msg);
                    }
                }
                // A failure recorded by the task is rethrown as AsposeException, keeping the
                // original message and cause.
                if (errors[0] != null)
                {
                    {
                        throw new AsposeException(errors[0].getMessage(), errors[0]);
                    }
                
                }
            
            }
        }
        else
        {
            connectWithRetry(host, port);
        }
    }

    /**
     * Builds an ordered list of security modes from the owner's security options and tries them
     * until one fully connects. Options 0, 1 and 2 give a single mode, which is also the preferred
     * one. Options 4 and 256 give several modes ordered by port: on 143 the list starts with the
     * lower modes, and on any other port it starts with mode 2.
     */
    final void connectWithRetry(String host, int port) {
        int[] cands = new int[] {};
        int prefer = getOwner().getSecurityOptions();
        switch (getOwner().getSecurityOptions())
        {
            case 0:
                cands = new int[] { 0 };
                break;
            case 1:
                cands = new int[] { 1 };
                break;
            case 2:
                cands = new int[] { 2 };
                break;
            case 4:
                switch (port)
                {
                    case 143:
                        prefer = 1;
                        cands = new int[] { 1, 2 };
                        break;
                    default:
                        prefer = 2;
                        cands = new int[] { 2, 1 };
                        break;
                }
                break;
            case 256:
                switch (port)
                {
                    case 143:
                        prefer = 0;
                        cands = new int[] { 0, 1, 2 };
                        break;
                    default:
                        prefer = 2;
                        cands = new int[] { 2, 1, 0 };
                        break;
                }
                break;
        }

        RuntimeException perm = null;
        // The per-attempt timeout is the owner timeout split evenly over the candidates; for
        // example, 90000 over 3 gives 30000 each. A result of 0, as with 2 over 3, is raised to 1,
        // and with no positive owner timeout each attempt gets 300000.
        int each = 300000;
        if (getOwner().getTimeout() > 0)
        {
            each = getOwner().getTimeout() / cands.length;
            if (each == 0)
            {
                each = 1;
            }

        }

        for (int sec : cands)
        {
            try
            {
                // Any channel left by a previous attempt is closed before reconnecting.
                closeChannel();
                openConnection(host, port, sec, each);
                if (getOwner().isLoginOnConnect())
                {
                    try
                    {
                        authenticate(host, port, each);
                    }
                    catch (RuntimeException ex)
                    {
                        // Walks the cause chain to the first ImapException, if there is one.
                        Throwable cur = ex;
                        while (!Operators.is(cur, ImapException.class)&&cur.getCause() != null)
                        {
                            cur= cur.getCause();
                        
                        }
                        if (Operators.is(cur,ImapException.class))
                        {
                            ImapException ir = Operators.as(cur, ImapException.class);
                            // Code 1 is kept as the final error and leaves the loop at once, so
                            // the remaining security modes are not tried.
                            if (ir.getCode() == 1)
                            {
                                perm = ir;
                                break;
                            }

                        }

                        // perm is filled only if still empty, and the SSPIException test is made
                        // on perm, so it checks whichever error is recorded; that case also ends
                        // the loop.
                        if (perm == null)
                        {
                            perm = ex;
                        }

                        if (Operators.is(perm, SSPIException.class))
                        {
                            break;
                        }
                    }
                    
                    
                    // Restore tags
                    ImapCapabilityRequest capabilities = new ImapCapabilityRequest(this);
                    // Capabilities are fetched again with the per-attempt timeout and re-parsed,
                    // which replaces the tags stored by openConnection.
                    capabilities.setTimeout(each);
                    capabilities.executeNow();
                    initialize(capabilities.getResult());
                }

                // -- All was done succesfully: 
                getOwner().setUsedSecurityOptions(sec);
                // On success, the used security mode is recorded and the default folder looked up.
                // The channel timeouts are then reset to a fixed 300000 rather than the
                // per-attempt value.
                findDefaultFolder();
                int timeout = 300000;
                channel.setReadTimeout(timeout);
                channel.setWriteTimeout(timeout);
                channel.applyTimeouts();

                return;
            }
            catch (RuntimeException ex)
            {
                // A failed attempt closes its channel, and its exception is kept only when this
                // mode is the preferred one.
                closeChannel();

                if (sec ==prefer)
                {
                    perm = ex;
                }
            }
        }

        // When no mode succeeds, the preferred mode's error, or the error that ended the loop, is
        // rethrown as AsposeException.
        if (perm != null)
        {
            throw new AsposeException(perm.getMessage(), perm);
        }
    }

    /**
     * Connects the socket, applies the security mode, executes the first ConnectionRequest, then
     * requests and parses capabilities and may send identification. Mode 0 keeps the plain stream.
     * Mode 1 runs a ConnectionRequest and an ImapCommandHandler on the plain stream before
     * wrapping it. Mode 2 wraps the stream in LazyConnectStream immediately.
     */
    private void openConnection(String host, int port, int security, int timeout) 
    {
        // A non-positive timeout falls back to 300000.
        if (timeout <= 0)
        {
            timeout = 300000;
        }

        // With a proxy, the socket goes to the proxy address and setUpStream then links it to the
        // real host and port.
        SocketConnector t = getOwner().getProxy() != null ? new SocketConnector(
                getOwner().getProxy().getAddress(), getOwner().getProxy().getPort()) : new SocketConnector(host, port);
        channel = openChannel(t, timeout);

        if (getOwner().getProxy() != null)
        {
            getOwner().getProxy().setUpStream(channel, host, port);
        }

        int conn = 300000;
        channel.setReadTimeout(conn);
        channel.setWriteTimeout(conn);
        channel.applyTimeouts();
        // Read and write timeouts are fixed at 300000; the timeout argument only bounds opening
        // the channel and the requests below.
        getStateData().setKeepReading(true);

        ConnectionRequest initEvent = null;
        switch (security)
        {
            // Mode 1 has no break: after its two requests, control falls into case 2, so the
            // stream is then wrapped as well.
            case 1:
                initEvent = new ConnectionRequest(this);
                initEvent.setTimeout(timeout);
                initEvent.execute();

                ImapCommandHandler ch = new ImapCommandHandler(this);
                ch.setTimeout(timeout);
                ch.executeNow();

                getStateData().setKeepReading(true);
            case 2:
                // The wrapper receives the owner's SSL protocols and certificate validation
                // settings.
                LazyConnectStream s =  new LazyConnectStream(t.getHost(), channel.getStream(), getOwner().getSslProtocols(), t, getOwner(), null, getOwner().getCertificateValidation());
                channel.setStream(s);
                int timeout1 = 300000;
                channel.setReadTimeout(timeout1);
                channel.setWriteTimeout(timeout1);
                channel.applyTimeouts();

                break;
        }
        
        // FIRST MESSAGE
        if (initEvent == null)
        {
            // Modes 0 and 2 run the first ConnectionRequest here, mode 2 already over the wrapped
            // stream; mode 1 ran it earlier.
            initEvent = new ConnectionRequest(this);
            initEvent.setTimeout(timeout);
            initEvent.execute();
        
     
        }

        // Request list of capabilities
        ImapCapabilityRequest cap = new ImapCapabilityRequest(this);
        // The reply is parsed at once so the support flags are in place for the identification
        // check below.
        cap.setTimeout(timeout);;
        cap.executeNow();

        initialize(cap.getResult());

        ImapSessionState info = getSettings();

        //-- If its possible and allowed - send identification data to server
        if (info.getNamespaceSupported()!=null&&info.getNamespaceSupported() && info.isIdentificationEnabled())
        {
            // Sent only when the namespace flag is true and identification is enabled; any failure
            // is ignored so it never aborts the connection.
            IdentificationCommand id = new IdentificationCommand(this, info.getIdentificationInfo());

            try
            {
                id.executeNow();
            }
            catch (RuntimeException ex)
            {

            }
        }

        int timeout2 = 300000;
        channel.setReadTimeout(timeout2);
        channel.setWriteTimeout(timeout2);
    }

    /**
     * Returns silently when the owner has no credentials and default credentials are not enabled.
     * Otherwise it tries each handler that isAuthMethodAllowed accepts and that can use the
     * credential for this host, port and mechanism, returning on the first result of kind 0. If
     * none succeeds, a LOGIN credential is sent with ImapNamedCommand when one exists; a non-zero
     * reply kind becomes an ImapException, and a missing credential raises ImapException too.
     */
    private void authenticate(String host, int port, int timeout) {
        if (getOwner().getCredentials() == null && !getOwner().isUseDefaultCredentials())
        {
            return;
        }

        Object chal = null;

        for (AuthMethod2 meth : getHandlers().getValues())
        {
            // These handlers receive the host before they are checked, on every pass through the
            // loop.
            if (meth instanceof CredentialNormalizingAuthenticator)
            {
                ((CredentialNormalizingAuthenticator) meth).setHost(host);
            }

            // canAuthenticate receives null when the owner has no credentials.
            if (isAuthMethodAllowed(meth)
                    && meth.canAuthenticate(getOwner().getCredentials() == null ? null : (getOwner().getCredentials().getCredential(host, port,
                    meth.getMechanism()))))
            {
                AuthenticateCommand request = new AuthenticateCommand(this, meth);
                request.setTimeout(timeout);
                request.executeNow();

                // A failed handler does not stop the loop; the next one is tried.
                if (request.getResult().getKind() == 0)
                {
                    return;
                }
            }

        }

        NetworkCredential creds = getOwner().getCredentials() == null ? null : getOwner().getCredentials().getCredential(host, port, AuthMechanisms.LOGIN);
        if (creds != null)
        {
            ImapNamedCommand cmd = new ImapNamedCommand(this, creds.getUserName(), creds.getPassword());
            cmd.setTimeout(timeout);
            cmd.executeNow();

            ImapCommandArgument response = cmd.getLastResponse();
            if (response.getKind() == 0)
            {
                return; // Login was successful
            }


            // connectWithRetry stops trying further security modes when the ImapException it finds
            // in the cause chain has code 1.
            throw new ImapException(response.getKind(), response.getEncoded());

        }
        throw new ImapException(KeyedTextDecoder.getText(""));
    }

    /**
     * A handler is allowed only when the response mask built in initialize has its bit:
     * ImapCredentialResolver needs 256, HashedCredentialAuthenticator 8, DefaultAuthenticator 32
     * and CredentialNormalizingAuthenticator 2. Any other handler type is refused. These bits come
     * from the second tokens of index-16 keywords, at table indexes 14, 19, 21 and 20.
     */
    boolean isAuthMethodAllowed(AuthMethod2 method)
    {
        int responseCount = ((ImapSessionState) getOwner()).getResponseCount();

        if (Operators.is(method, ImapCredentialResolver.class) && ((responseCount & 256) > 0))
        {
            return true;
        }

        if (Operators.is(method, HashedCredentialAuthenticator.class) && ((responseCount & 8) > 0))
        {
            return true;
        }

        if (Operators.is(method, DefaultAuthenticator.class) && ((responseCount & 32) > 0))
        {
            return true;
        }

        if (Operators.is(method, CredentialNormalizingAuthenticator.class) && ((responseCount & 2) > 0))
        {
            return true;
        }

        return false;
    }

    /**
     * Built once when the class loads; the case numbers in initialize depend on the order of these
     * entries.
     */
    static 
    {
        commandTable = new StringSwitchMap(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

        //constructed hash table for Imap session
        
    }

    /// Sends a command line.
    void send(byte[] line)
    {
        // The bytes are written unchanged through the inherited write.
        write(line);
    }

    /// Sends a command line, writing the given text to the log in its place.
    void sendWithLogText(byte[] line, String logText)
    {
        writeLabeled(line, logText);
    }
}
