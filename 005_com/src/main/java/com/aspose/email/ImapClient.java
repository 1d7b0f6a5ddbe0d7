package com.aspose.email;
import com.aspose.email.internal.security.SslContext;
import com.aspose.email.internal.strings.StringPair;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.ArrayList;
import java.util.List;

/** 
 <p>Represents ImapClient that is used for working with IMAP protocol. Provides main commands to manage collection of messages.</p> 
*/
public final class ImapClient extends CredentialsByHostClient {
    static String loggerName = ByteArrayStrings.decodeString(new byte[]{});
    static final Logger_2 LOGGER = LoggerManager.createLogger(loggerName);
    private boolean autoCommit = true;
    private static final StringPair keywordIndex = new StringPair(ByteArrayStrings.decodeString(new byte[]{}), FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
    
    /** 
     <p>Returns a delimiter that is used to define a hierarchy level of folders on the server.</p> 
    
    */
    public String getDelimiter() {
        return ((ImapSettings)getSession()).getCurrentFolder();
    }

    /** 
     <p>Sets a delimiter that is used to define a hierarchy level of folders on the server.</p> 
    
     @param value A delimiter that is used to define a hierarchy level of folders on the server.
    */
    public void setDelimiter(String value) {
        ((ImapSettings)getSession()).registerInstance(value);
    }

    /** 
     <p>Determines whether folder should be unselected when client switch to other folder and any changes applied to messages in folder implicitly.</p> 
    
    */
    public boolean getAutoCommit() {
        return this.autoCommit;
    }

    /** 
     <p>Determines whether folder should be unselected when client switch to other folder and any changes applied to messages in folder implicitly.</p> 
    
     @param value Determines whether folder should be unselected when client switch to other folder and any changes applied to messages in folder implicitly.
    */
    public void setAutoCommit(boolean value) {
        this.autoCommit = value;
    }

    /** 
     <p>Indicates whether "QUOTA" capability is supported by server or not.</p> 
    
    */
    public boolean getQuotaSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getIdle() == null ? false : settings.getIdle().booleanValue();
    }

    /** 
     <p>Indicates whether "QUOTA" capability is supported by server or not.</p> 
    
     @param value Indicates whether "QUOTA" capability is supported by server or not.
    */
    public void setQuotaSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setIdle(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "LIST-EXTENDED" capability is supported by server or not.</p> 
    
    */
    public boolean getExtendedListSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getNamespace() == null ? false : settings.getNamespace().booleanValue();
    }

    /** 
     <p>Indicates whether "LIST-EXTENDED" capability is supported by server or not.</p> 
    
     @param value Indicates whether "LIST-EXTENDED" capability is supported by server or not.
    */
    public void setExtendedListSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setNamespace(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "SPECIAL-USE" capability is supported by server or not.</p> 
    
    */
    public boolean getSpecialUseSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getQuota() == null ? false : settings.getQuota().booleanValue();
    }

    /** 
     <p>Indicates whether "SPECIAL-USE" capability is supported by server or not.</p> 
    
     @param value Indicates whether "SPECIAL-USE" capability is supported by server or not.
    */
    public void setSpecialUseSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setQuota(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "ID" capability is supported by server or not.</p> 
    
    */
    public boolean getIdSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getCompress() == null ? false : settings.getCompress().booleanValue();
    }

    /** 
     <p>Indicates whether "ID" capability is supported by server or not.</p> 
    
     @param value Indicates whether "ID" capability is supported by server or not.
    */
    public void setIdSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setCompress(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "NAMESPACE" capability is supported by server or not.</p> 
    
    */
    public boolean getNamespaceSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getEnable() == null ? false : settings.getEnable().booleanValue();
    }

    /** 
     <p>Indicates whether "NAMESPACE" capability is supported by server or not.</p> 
    
     @param value Indicates whether "NAMESPACE" capability is supported by server or not.
    */
    public void setNamespaceSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setEnable(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "UNSELECT" capability is supported by server or not.</p> 
    
    */
    public boolean getUnselectSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getUidplus() == null ? false : settings.getUidplus().booleanValue();
    }

    /** 
     <p>Indicates whether "UNSELECT" capability is supported by server or not.</p> 
    
     @param value Indicates whether "UNSELECT" capability is supported by server or not.
    */
    public void setUnselectSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setUidplus(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "MOVE" capability is supported by server or not.</p> 
    
    */
    public boolean getMoveSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getLiteral() == null ? false : settings.getLiteral().booleanValue();
    }

    /** 
     <p>Indicates whether "MOVE" capability is supported by server or not.</p> 
    
     @param value Indicates whether "MOVE" capability is supported by server or not.
    */
    public void setMoveSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setLiteral(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "CONDSTORE" capability is supported by server or not.</p> 
    
    */
    public boolean getCondstoreSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getCondstore() == null ? false : settings.getCondstore().booleanValue();
    }

    /** 
     <p>Indicates whether "CONDSTORE" capability is supported by server or not.</p> 
    
     @param value Indicates whether "CONDSTORE" capability is supported by server or not.
    */
    public void setCondstoreSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setCondstore(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "QRESYNC" capability is supported by server or not.</p> 
    
    */
    public boolean getQresyncSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getQresync() == null ? false : settings.getQresync().booleanValue();
    }

    /** 
     <p>Indicates whether "QRESYNC" capability is supported by server or not.</p> 
    
     @param value Indicates whether "QRESYNC" capability is supported by server or not.
    */
    public void setQresyncSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setQresync(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "ANNOTATE-EXPERIMENT-1" capability is supported by server or not.</p> 
    
    */
    public boolean getAnnotateSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getSasl() == null ? false : settings.getSasl().booleanValue();
    }

    /** 
     <p>Indicates whether "ANNOTATE-EXPERIMENT-1" capability is supported by server or not.</p> 
    
     @param value Indicates whether "ANNOTATE-EXPERIMENT-1" capability is supported by server or not.
    */
    public void setAnnotateSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setSasl(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "UIDPLUS" capability is supported by server or not.</p> 
    
    */
    public boolean getUidPlusSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getUnselect() == null ? false : settings.getUnselect().booleanValue();
    }

    /** 
     <p>Indicates whether "UIDPLUS" capability is supported by server or not.</p> 
    
     @param value Indicates whether "UIDPLUS" capability is supported by server or not.
    */
    public void setUidPlusSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setUnselect(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "ENABLE" capability is supported by server or not.</p> 
    
    */
    public boolean getEnableSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getMove() == null ? false : settings.getMove().booleanValue();
    }

    /** 
     <p>Indicates whether "ENABLE" capability is supported by server or not.</p> 
    
     @param value Indicates whether "ENABLE" capability is supported by server or not.
    */
    public void setEnableSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setMove(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "CHILDREN" capability is supported by server or not.</p> 
    
    */
    public boolean getChildrenSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getMetadata() == null ? false : settings.getMetadata().booleanValue();
    }

    /** 
     <p>Indicates whether "CHILDREN" capability is supported by server or not.</p> 
    
     @param value Indicates whether "CHILDREN" capability is supported by server or not.
    */
    public void setChildrenSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setMetadata(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "ESEARCH" capability is supported by server or not.</p> 
    
    */
    public boolean getESearchSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getId() == null ? false : settings.getId().booleanValue();
    }

    /** 
     <p>Indicates whether "ESEARCH" capability is supported by server or not.</p> 
    
     @param value Indicates whether "ESEARCH" capability is supported by server or not.
    */
    public void setESearchSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setId(Boolean.valueOf(value));
    }

    /** 
     <p>Indicates whether "COMPRESS" capability is supported by server or not.</p> 
    
    */
    public boolean getCompressSupported() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getSort() == null ? false : settings.getSort().booleanValue();
    }

    /** 
     <p>Indicates whether "COMPRESS" capability is supported by server or not.</p> 
    
     @param value Indicates whether "COMPRESS" capability is supported by server or not.
    */
    public void setCompressSupported(boolean value) {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        settings.setSort(Boolean.valueOf(value));
    }

    /** 
     <p>Servers supported compression type</p> 
    
    */
    public int getServerSupportedCompression() {
        ImapSettings settings = (ImapSettings)getSession();
        settings.getCurrentConnection();
        return settings.getPollInterval();
    }

    /** 
     <p>Indicates whether client identification should automatically be exchanged with server.</p> 
    
    */
    public boolean getExchangeIdAutomatically() {
        return ((ImapSettings)getSession()).isUtf8();
    }

    /** 
     <p>Indicates whether client identification should automatically be exchanged with server.</p> 
    
     @param value Indicates whether client identification should automatically be exchanged with server.
    */
    public void setExchangeIdAutomatically(boolean value) {
        ((ImapSettings)getSession()).setUtf8(value);
    }

    /** 
     <p>Client identification information exchanged with server.</p> 
    
    */
    public ImapIdentificationInfo getClientIdentificationInfo() {
        return ((ImapSettings)getSession()).getIdentificationInfo();
    }

    /** 
     <p>Client identification information exchanged with server.</p> 
    
     @param value Client identification information exchanged with server.
    */
    public void setClientIdentificationInfo(ImapIdentificationInfo value) {
        ((ImapSettings)getSession()).setIdentificationInfo(value);
    }

    /** 
     <p>Server identification information exchanged with server.</p> 
    
    */
    public ImapIdentificationInfo getServerIdentificationInfo() {
        return ((ImapSettings)getSession()).getServerIdentificationInfo();
    }

    public ImapClient() {
        initialize();
    }

    public ImapClient(String host) {
        super(host, 143);
    }

    public ImapClient(String host, short options) {
        super(host, 143, options);
    }

    public ImapClient(String host, int port) {
        super(host, port);
    }

    public ImapClient(String host, int port, int connectionTimeout) {
        super(host, port, connectionTimeout);
    }

    public ImapClient(String host, String username, String password) {
        super(host, 143, username, password);
    }

    public ImapClient(String host, String username, String password, int readTimeout) {
        super(host, 143, username, password, readTimeout);
    }

    public ImapClient(String host, int port, String username, String password) {
        super(host, port, username, password);
    }

    public ImapClient(String host, int port, String username, String password, int readTimeout) {
        super(host, port, username, password, readTimeout);
    }

    public ImapClient(String host, int port, String username, String password, SslContext sslContext) {
        super(host, port, username, password);
        getSession().setSslContext(sslContext);
    }

    public ImapClient(String host, int port, String username, String password, SslContext sslContext, int readTimeout) {
        super(host, port, username, password, readTimeout);
        getSession().setSslContext(sslContext);
    }

    public ImapClient(String host, String username, String password, boolean useSsl) {
        super(host, 143, username, password, useSsl);
    }

    public ImapClient(String host, String username, String password, boolean useSsl, int readTimeout) {
        super(host, 143, username, password, useSsl, readTimeout);
    }

    public ImapClient(String host, int port, String username, String password, boolean useSsl) {
        super(host, port, username, password, useSsl);
    }

    public ImapClient(String host, int port, String username, String password, boolean useSsl, int readTimeout) {
        super(host, port, username, password, useSsl, readTimeout);
    }

    public ImapClient(String host, String username, ITokenProvider tokenProvider) {
        super(host, 143, username, tokenProvider);
    }

    public ImapClient(String host, String username, ITokenProvider tokenProvider, int readTimeout) {
        super(host, 143, username, tokenProvider, readTimeout);
    }

    public ImapClient(String host, int port, String username, ITokenProvider tokenProvider) {
        super(host, port, username, tokenProvider);
    }

    public ImapClient(String host, int port, String username, ITokenProvider tokenProvider, int readTimeout) {
        super(host, port, username, tokenProvider, readTimeout);
    }

    /** 
     <p>Returns Logger.</p> 
    
    */
    @Override
    Logger_2 createLogger() {
        return LOGGER;
    }

    /** 
     <p>Gets the default port used by IMAP protocol.</p> 
    
    */
    @Override
    public int getDefaultPort() {
        return 143;
    }

    /** 
     <p>Returns name of default folder.</p> 
    
    */
    public static String getDefaultFolder() {
        return ImapSettings.getDefaultClientId();
    }

    /** 
     <p>Sets name of default folder.</p> 
    
     @param value Name of default folder.
    */
    public static void setDefaultFolder(String value) {
        ImapSettings.setDefaultClientId(value);
    }

    /** 
     <p>Gets the currently selected folder.</p> 
    
    */
    public ImapFolderInfo getCurrentFolder() {
        return ((ImapSession)getSession().getCurrentConnection()).getFolderInfo();
    }

    /** 
     <p>Sets the currently selected folder.</p> 
    
     @param value The folder to set as current.
    */
    public void setCurrentFolder(ImapFolderInfo value) {
        ((ImapSession)getSession().getCurrentConnection()).setFolderInfo(value);
    }

    /** 
     <p>Initializes the session with IMAP settings.</p> 
    
    */
    @Override
    void initialize() {
        setSession(new ImapSettings(this));
        super.initialize();
    }

    /** 
     <p>Unselects the folder of the changed session when auto-commit is enabled and a folder is selected.</p> 
    
     @param sender The event sender.
     @param args The event data holding the session.
    */
    @Override
    void onStateChanged(Object sender, SessionContext args) {
        ImapSession settings = (ImapSession)args.getConnection();
        if (!this.getAutoCommit() || settings.getFolderInfo() == null)
            return;

        IAsyncResult result = startUnselectFolder(settings, false, null, null);
        endUnselectFolder(result);
    }

    Dictionary<String, ImapIdleCommand> folders = new Dictionary<String, ImapIdleCommand>();
    Object monitorLock = new Object();

    @Override
    public void dispose() {
        stopMonitoring();
        super.dispose();
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlags(connection, messages, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlags(connection, messages, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        List<String> uids = new ArrayList<String>();
        for (ImapMessageInfo info: messages)
        {
            uids.add(info.getUniqueId());
        }

        ImapSession session = (ImapSession)getSession().getConnectionFor(connection);
        return startChangeMessageFlagsByUids(session, uids, flags, 0, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlags((IConnection) null, messages, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlags((IConnection) null, messages, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return beginAddMessageFlags((IConnection) null, messages, flags, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        return beginAddMessageFlags(connection, messages, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlags(connection, messages, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlags(connection, messages, flags, 0L, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        return beginAddMessageFlags((IConnection) null, messages, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlags((IConnection) null, messages, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messages Sequence of message infos to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlags((IConnection) null, messages, flags, 0L, callBack, state);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlagsByUids(connection, messageUids, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlagsByUids(connection, messageUids, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return startChangeMessageFlagsByUids((ImapSession)getSession().getConnectionFor(connection), messageUids, flags, 0, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlagsBySequences(connection, messageIndexes, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlagsBySequences(connection, messageIndexes, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return startChangeMessageFlagsBySequences((ImapSession)getSession().getConnectionFor(connection), messageIndexes, flags, 0, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags) {
        return beginAddMessageFlagsByUids(connection, messageUids, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlagsByUids(connection, messageUids, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable<String> messageUids, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsByUids(connection, messageUids, flags, 0L, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags) {
        return beginAddMessageFlagsBySequences(connection, messageIndexes, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlagsBySequences(connection, messageIndexes, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageIndexes, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsBySequences(connection, messageIndexes, flags, 0L, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageUids Sequence of message uids to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> messageUids, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsByUids((IConnection) null, messageUids, flags, 0L, callBack, state);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, 0L, null, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags, AsyncCallback callBack) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, 0L, callBack, null);
    }

    /** 
     <p>Applies custom flags to messages.</p> 
    
     @param messageIndexes Sequence of message sequence numbers to apply custom flags for.
     @param flags Custom flags to apply to messages.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> messageIndexes, ImapMessageFlags flags, AsyncCallback callBack, Object state) {
        return beginAddMessageFlagsBySequences(null, messageIndexes, flags, 0L, callBack, state);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param startMessageUid The starting message Uid for which the flags will be added.
     @param endMessageUid The ending message Uid for which the flags will be added.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startMessageUid, String endMessageUid, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlags(connection, startMessageUid, endMessageUid, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param startMessageUid The starting message Uid for which the flags will be added.
     @param endMessageUid The ending message Uid for which the flags will be added.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startMessageUid, String endMessageUid, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlags(connection, startMessageUid, endMessageUid, flags, unchangedSinceModSeq, callBack, null);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param startMessageUid The starting message Uid for which the flags will be added.
     @param endMessageUid The ending message Uid for which the flags will be added.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
     @param state The user state.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startMessageUid, String endMessageUid, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack, Object state) {
        return startChangeMessageFlagsByUidRange((ImapSession)getSession().getConnectionFor(connection), startMessageUid, endMessageUid, flags, 0, unchangedSinceModSeq, callBack, state);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param startMessageIndex The starting message sequence number for which the flags will be added.
     @param endMessageIndex The ending message sequence number for which the flags will be added.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startMessageIndex, int endMessageIndex, ImapMessageFlags flags, long unchangedSinceModSeq) {
        return beginAddMessageFlags(connection, startMessageIndex, endMessageIndex, flags, unchangedSinceModSeq, null, null);
    }

    /** 
     <p> Applies custom flags to messages.</p> 
    
     @param connection Connection to use for executing the command or null to use the current channel.
     @param startMessageIndex The starting message sequence number for which the flags will be added.
     @param endMessageIndex The ending message sequence number for which the flags will be added.
     @param flags Custom flags to apply to messages.
     @param unchangedSinceModSeq Modifies behaviour of operation to work only with messages that has specified ModSeq.
     @param callBack The delegate to receive notification when operation is completed.
    */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startMessageIndex, int endMessageIndex, ImapMessageFlags flags, long unchangedSinceModSeq, AsyncCallback callBack) {
        return beginAddMessageFlags(connection, startMessageIndex, endMessageIndex, flags, unchangedSinceModSeq, callBack, null);
    }
}
