/*
 * Holds per-connection IMAP state for a client: server capability flags, identification data,
 * counters, the search option and the folder to select first. Each capability is a nullable
 * Boolean that stays null until set, and each is read and written under its own lock or under the
 * shared extensionLock. The class registers with ConnectionManager using the shared authenticator
 * array and port 143, and creates ImapSession objects. When a session is replaced, it reselects
 * the folder the old session had open, or the initial folder when there was no old session.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.TypeCasts;

class ImapSessionState extends ConnectionManager {

    /**
     * Each capability flag below is paired with the lock declared just before it, and its getter
     * and setter synchronize on that lock alone.
     */
    private final Object idleLock = new Object();

    private Boolean idleSupported;

    private final Object compressLock = new Object();

    /**
     * Null and FALSE both count as unsupported in getServerSupportedCompression.
     */
    private Boolean compressSupported;

    private final Object uidPlusLock = new Object();

    private Boolean uidPlusSupported;

    private final Object namespaceLock = new Object();

    private Boolean namespaceSupported;

    /**
     * Guarded by namespaceLock, as are the identification fields below, so they share that lock
     * with the namespace flag.
     */
    private boolean identificationEnabled;

    /**
     * Starts from ImapIdentificationInfo.getDefaultValue(); the server's own info stays null until
     * it is set.
     */
    private ImapIdentificationInfo identificationInfo = ImapIdentificationInfo.getDefaultValue();

    private ImapIdentificationInfo serverIdentificationInfo;

    private final Object quotaLock = new Object();

    private Boolean quotaSupported;

    private final Object sortLock = new Object();

    private Boolean sortSupported;

    private final Object threadLock = new Object();

    private Boolean threadSupported;

    private final Object aclLock = new Object();

    private Boolean aclSupported;

    private final Object enableLock = new Object();

    private Boolean enableSupported;

    private final Object binaryLock = new Object();

    private Boolean binarySupported;

    private final Object literalPlusLock = new Object();

    private Boolean literalPlusSupported;

    private final Object condStoreLock = new Object();

    private Boolean condStoreSupported;

    private final Object qresyncLock = new Object();

    private Boolean qresyncSupported;

    private final Object moveLock = new Object();

    private Boolean moveSupported;

    private final Object unselectLock = new Object();

    private Boolean unselectSupported;

    private final Object esearchLock = new Object();

    private Boolean esearchSupported;

    private final Object responseCountLock = new Object();

    /**
     * Guarded by responseCountLock. literalCount and searchOption, however, are guarded by
     * unselectLock.
     */
    private int responseCount = 0;

    private int literalCount = 0;

    /**
     * The setter allows only null, 0 or 1, and the getter reports null as 0.
     */
    private Integer searchOption;

    /**
     * A single static array of four handlers is shared by every instance, so per-handler state,
     * such as the credential cache in ImapCredentialResolver, spans all connections.
     */
    private static final AuthMethod2[] commandHandlers = new AuthMethod2[] { new
            ImapCredentialResolver(), new HashedCredentialAuthenticator(), new DefaultAuthenticator(), new
            CredentialNormalizingAuthenticator() };

    public ImapSessionState(ImapClient client) {

        // 143 is the standard port for plain IMAP.
        super(client, commandHandlers, 143);
    }

    @Override
    public String getProtocolName() {

        return KeyedTextDecoder.decode(new byte[]{});
    }

    private final Object sessionNameLock = new Object();

    private String sessionName;

    /**
     * On first read, falls back to the default session's default folder name and caches it.
     * Setting null makes the next read look it up again through getDefaultSession.
     */
    public String getSessionName() {

        synchronized (sessionNameLock) {
            if (sessionName == null) {
                sessionName = TypeCasts.safeCast(getDefaultSession(), ImapSession.class).getDefaultFolderName();
            }

            return sessionName;
        }

    }

    public void setSessionName(String value) {
        synchronized (sessionNameLock) {
            this.sessionName = value;
        }
    }

    /**
     * Guards the five extension flags below and expungePending.
     */
    private final Object extensionLock = new Object();

    private Boolean extendedListSupported;

    private Boolean annotateSupported;

    private Boolean childrenSupported;

    private Boolean idSupported;

    private Boolean specialUseSupported;

    private Boolean expungePending;

    /**
     * Set when messages have been flagged deleted and are not expunged yet.
     */
    public Boolean isEnabled() {
        synchronized (extensionLock) {
            return expungePending;
        }
    }

    public void setEnabled(Boolean value) {
        synchronized (extensionLock) {
            this.expungePending = value;
        }
    }

    /**
     * Opens the default session when none is open, so that the server capabilities are known.
     */
    public void ensureLoaded() {
        getDefaultSession();
    }

    public Boolean getExtendedListSupported() {
        synchronized (extensionLock) {
            return extendedListSupported;
        }
    }

    public void setExtendedListSupported(Boolean value) {
        synchronized (extensionLock) {
            this.extendedListSupported = value;
        }
    }

    public Boolean getAnnotateSupported() {
        synchronized (extensionLock) {
            return annotateSupported;
        }
    }

    public void setAnnotateSupported(Boolean value) {
        synchronized (extensionLock) {
            this.annotateSupported = value;
        }
    }

    public Boolean getChildrenSupported() {
        synchronized (extensionLock) {
            return childrenSupported;
        }
    }

    public void setChildrenSupported(Boolean value) {
        synchronized (extensionLock) {
            this.childrenSupported = value;
        }
    }

    public Boolean getIdSupported() {
        synchronized (extensionLock) {
            return idSupported;
        }
    }

    public void setIdSupported(Boolean value) {
        synchronized (extensionLock) {
            this.idSupported = value;
        }
    }

    public Boolean getSpecialUseSupported() {
        synchronized (extensionLock) {
            return specialUseSupported;
        }
    }

    public void setSpecialUseSupported(Boolean value) {
        synchronized (extensionLock) {
            this.specialUseSupported = value;
        }
    }

    /**
     * The compression the server offers (COMPRESS=DEFLATE capability).
     */
    public int getServerSupportedCompression() {
        // For example, a null or FALSE flag gives CompressionType.None, and TRUE gives
        // CompressionType.Deflate.
        Boolean compress = getCompressSupported();
        return compress != null && compress.booleanValue() ? CompressionType.Deflate : CompressionType.None;
    }

    public Boolean getIdleSupported() {

        synchronized (idleLock) {
            return idleSupported;
        }

    }

    public void setIdleSupported(Boolean value) {
        synchronized (idleLock) {
            this.idleSupported = value;
        }
    }

    public Boolean getCompressSupported() {

        synchronized (compressLock) {
            return compressSupported;
        }

    }

    public void setCompressSupported(Boolean value) {
        synchronized (compressLock) {
            this.compressSupported = value;
        }
    }

    public Boolean getUidPlusSupported() {

        synchronized (uidPlusLock) {
            return uidPlusSupported;
        }

    }

    public void setUidPlusSupported(Boolean value) {
        synchronized (uidPlusLock) {
            this.uidPlusSupported = value;
        }
    }

    public Boolean getNamespaceSupported() {

        synchronized (namespaceLock) {
            return namespaceSupported;
        }

    }

    public void setNamespaceSupported(Boolean value) {
        synchronized (namespaceLock) {
            this.namespaceSupported = value;
        }
    }

    public Boolean getQuotaSupported() {

        synchronized (quotaLock) {
            return quotaSupported;
        }

    }

    public void setQuotaSupported(Boolean value) {
        synchronized (quotaLock) {
            this.quotaSupported = value;
        }
    }

    /**
     * Synchronizes on namespaceLock, not a lock of its own.
     */
    public boolean isIdentificationEnabled() {
        synchronized (namespaceLock) {
            return identificationEnabled;
        }
    }

    public void setIdentificationEnabled(boolean value) {
        synchronized (namespaceLock) {
            identificationEnabled = value;
        }
    }

    public ImapIdentificationInfo getIdentificationInfo() {
        synchronized (namespaceLock) {
            return identificationInfo;
        }
    }

    public void setIdentificationInfo(ImapIdentificationInfo value) {
        synchronized (namespaceLock) {
            identificationInfo = value;
        }
    }

    public ImapIdentificationInfo getServerIdentificationInfo() {
        synchronized (namespaceLock) {
            return serverIdentificationInfo;
        }
    }

    public void setServerIdentificationInfo(ImapIdentificationInfo value) {
        synchronized (namespaceLock) {
            serverIdentificationInfo = value;
        }
    }

    public Boolean getSortSupported() {

        synchronized (sortLock) {
            return sortSupported;
        }

    }

    public void setSortSupported(Boolean value) {
        synchronized (sortLock) {
            this.sortSupported = value;
        }
    }

    public Boolean getThreadSupported() {

        synchronized (threadLock) {
            return threadSupported;
        }

    }

    public void setThreadSupported(Boolean value) {
        synchronized (threadLock) {
            this.threadSupported = value;
        }
    }

    public Boolean getAclSupported() {

        synchronized (aclLock) {
            return aclSupported;
        }

    }

    public void setAclSupported(Boolean value) {
        synchronized (aclLock) {
            this.aclSupported = value;
        }
    }

    public Boolean getEnableSupported() {

        synchronized (enableLock) {
            return enableSupported;
        }

    }

    public void setEnableSupported(Boolean value) {
        synchronized (enableLock) {
            this.enableSupported = value;
        }
    }

    public Boolean getBinarySupported() {

        synchronized (binaryLock) {
            return binarySupported;
        }

    }

    public void setBinarySupported(Boolean value) {
        synchronized (binaryLock) {
            this.binarySupported = value;
        }
    }

    public Boolean getLiteralPlusSupported() {

        synchronized (literalPlusLock) {
            return literalPlusSupported;
        }

    }

    public void setLiteralPlusSupported(Boolean value) {
        synchronized (literalPlusLock) {
            this.literalPlusSupported = value;
        }
    }

    public Boolean getCondStoreSupported() {

        synchronized (condStoreLock) {
            return condStoreSupported;
        }

    }

    public void setCondStoreSupported(Boolean value) {
        synchronized (condStoreLock) {
            this.condStoreSupported = value;
        }
    }

    public Boolean getQresyncSupported() {

        synchronized (qresyncLock) {
            return qresyncSupported;
        }

    }

    public void setQresyncSupported(Boolean value) {
        synchronized (qresyncLock) {
            this.qresyncSupported = value;
        }
    }

    public Boolean getMoveSupported() {

        synchronized (moveLock) {
            return moveSupported;
        }

    }

    public void setMoveSupported(Boolean value) {
        synchronized (moveLock) {
            this.moveSupported = value;
        }
    }

    public Boolean getUnselectSupported() {

        synchronized (unselectLock) {
            return unselectSupported;
        }

    }

    public void setUnselectSupported(Boolean value) {
        synchronized (unselectLock) {
            this.unselectSupported = value;
        }
    }

    public Boolean getEsearchSupported() {

        synchronized (esearchLock) {
            return esearchSupported;
        }

    }

    public void setEsearchSupported(Boolean value) {
        synchronized (esearchLock) {
            this.esearchSupported = value;
        }
    }

    public int getResponseCount() {

        synchronized (responseCountLock) {
            return responseCount;
        }

    }

    public void setResponseCount(int value) {
        synchronized (responseCountLock) {
            this.responseCount = value;
        }
    }

    public int getLiteralCount() {

        // Synchronizes on unselectLock, the same lock as the unselect flag and the search option.
        synchronized (unselectLock) {
            return literalCount;
        }

    }

    public void setLiteralCount(int value) {
        synchronized (unselectLock) {
            this.literalCount = value;
        }
    }

    public Integer getSearchOption() {
        // For example, a stored 1 returns 1, while null or 0 returns 0.
        synchronized (unselectLock) {
            // only the lowest bit of the stored option is reported
            if (searchOption == null)
                return 0;
            else if ((searchOption & 1) != 0)
                return 1;
            else
                return 0;
        }
    }

    public void setSearchOption(Integer value) {
        synchronized (unselectLock) {
            // Null clears the option, and 0 or 1 is stored as given. Any other value throws
            // AsposeInvalidDataException with the value in the message and leaves the previous
            // option in place.
            if (value == null) {
                searchOption = value;
            } else {
                switch (value) {
                    case 0:
                    case 1:
                        searchOption = value;
                        break;
                    default:
                        throw new AsposeInvalidDataException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                                new Object[]{TypeCasts.toObject(value)}));
                }
            }
        }
    }

    /**
     * Static and shared by every instance; each new instance copies it into initialFolderName when
     * it is constructed.
     */
    private static String defaultName;

    /**
     * Can be null but never empty, because the setter turns empty input into null.
     */
    public static String getDefaultName() {

        return defaultName;
    }

    public static void setDefaultName(String value) {

        defaultName = StringUtil.isNullOrEmpty(value) ? null : value;
    }

    /**
     * Captured when the instance is constructed, so later setDefaultName calls do not change
     * existing instances.
     */
    private String initialFolderName = defaultName;

    /**
     * Returns the folder captured from defaultName; onSessionReplaced selects it when there is no
     * earlier session.
     */
    public String getName2() {

        return initialFolderName;
    }

    @Override
    protected ProtocolSession createSession(int id) {
        // Each new session receives this manager, the shared authenticators, the logger and the
        // given id.
        return new ImapSession(this, getAuthenticators(), getLogger(), id);
    }

    @Override
    protected void onSessionReplaced(ProtocolSession oldSession, ProtocolSession newSession) {
        // The casts expect an ImapClient and ImapSession objects; a null old session passes the
        // cast and is handled below.
        final ImapClient client = (ImapClient) getClient();
        final ImapSession oldImapSession = (ImapSession) oldSession;
        final ImapSession newImapSession = (ImapSession) newSession;

        // With no old session, the initial folder is selected read-write if one is set. Otherwise
        // the old session's folder is reselected only when it had one with a non-empty name; if
        // not, nothing is selected.
        if (oldImapSession == null) {
            if (!StringUtil.isNullOrEmpty(getName2())) {
                client.selectFolderReadWrite(newImapSession, getName2());
            }
        } else if (oldImapSession.getFolderInfo() != null && !StringUtil.isNullOrEmpty(oldImapSession.getFolderInfo().getName()
        )) {
            // reselect in the new session the folder the old session had selected
            client.selectFolderReadWrite(newImapSession, oldImapSession.getFolderInfo().getName());
        }
    }
}
