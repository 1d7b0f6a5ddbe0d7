/*
 * Holds per-client IMAP state for an ImapClient: capability flags, identification info, the cached
 * current folder, retry and poll settings, and a client id. It also builds the ImapSession
 * connections that the base options class manages. Each capability is a Boolean that stays null
 * until a setter stores a value. Most capabilities have their own lock object, so readers and
 * writers of different fields do not block one another. createConnection supplies new sessions,
 * and onConnectionChanged then selects a folder on each new session.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.StringHelper;

class ImapSettings extends ImapClientOptions
{
    private final Object idleLock = new Object();
    private Boolean idle;

    private final Object namespaceLock = new Object();
    private Boolean namespace;

    private final Object quotaLock = new Object();
    private Boolean quota;

    /**
     * Shared by compress, utf8 and both identification-info fields, so these four are read and
     * written under one monitor rather than each having its own.
     */
    private final Object settingsLock = new Object();
    private Boolean compress;
    private boolean utf8;

    /**
     * Starts from the library default, so getIdentificationInfo returns a value before any setter
     * runs; serverIdentificationInfo has no such default and stays null until set.
     */
    private ImapIdentificationInfo identificationInfo = ImapIdentificationInfo.getDefaultValue();
    private ImapIdentificationInfo serverIdentificationInfo;

    private final Object enableLock = new Object();
    private Boolean enable;

    private final Object condstoreLock = new Object();
    private Boolean condstore;

    private final Object qresyncLock = new Object();
    private Boolean qresync;

    private final Object saslLock = new Object();
    private Boolean sasl;

    private final Object unselectLock = new Object();
    private Boolean unselect;

    private final Object moveLock = new Object();
    private Boolean move;

    private final Object uidplusLock = new Object();
    private Boolean uidplus;

    private final Object literalLock = new Object();
    private Boolean literal;

    private final Object metadataLock = new Object();
    private Boolean metadata;

    private final Object idLock = new Object();
    private Boolean id;

    private final Object sortLock = new Object();
    private Boolean sort;

    private final Object threadLock = new Object();
    private Boolean thread;

    private final Object retryLock = new Object();
    private int retryCount;

    /**
     * pollInterval and flags have no lock of their own; their accessors synchronize on sortLock,
     * so they contend with getSort and setSort.
     */
    private int pollInterval;

    private Integer flags;

    private final Object currentFolderLock = new Object();
    private String currentFolder;

    /**
     * Static, so every ImapSettings instance hands the same four handler objects to the base
     * class.
     */
    private static final ImapAuthMechanism[] commandHandlers = new ImapAuthMechanism[]{
            new ImapUtf8Capability(),
            new ImapIdleCapability(),
            new ImapQuotaCapability(),
            new ImapLoginCapability()
    };

    /**
     * Process-wide default that the constructor copies into each new instance's clientId; changing
     * it later leaves existing instances unchanged.
     */
    private static String defaultClientId = null;
    private String clientId;

    public ImapSettings(ImapClient client)
    {
        // Passes the shared handler array and the fixed value 143 to the base class before any
        // field of this class is set.
        super(client, commandHandlers, 143);

        this.retryCount = 0;
        this.pollInterval = 0;
        // Snapshot of the static default at construction time; clientId is private and no instance
        // setter exists, so it stays fixed for the object's life.
        this.clientId = getDefaultClientId();
    }

    @Override
    public String getPoolKey()
    {
        return ByteArrayStrings.decodeString(new byte[]{});
    }

    /**
     * Fills the cached folder from the current connection's default folder the first time it is
     * read, or after registerInstance stored null. The lock makes the check and the fill one step,
     * so two threads cannot both query the connection.
     */
    public String getCurrentFolder()
    {
        synchronized (this.currentFolderLock)
        {
            if (this.currentFolder == null)
            {
                this.currentFolder = TypeCasts.<ImapSession>as(this.getCurrentConnection(), ImapSession.class).getDefaultFolder();
            }

            return this.currentFolder;
        }
    }

    /**
     * Replaces the cached folder under the same lock as getCurrentFolder; passing null makes the
     * next getCurrentFolder reload the default from the connection.
     */
    public void registerInstance(String path)
    {
        synchronized (this.currentFolderLock)
        {
            this.currentFolder = path;
        }
    }

    /**
     * Returns null when no value has been stored, so callers must handle three states rather than
     * unboxing directly.
     */
    public Boolean getIdle()
    {
        synchronized (this.idleLock)
        {
            return this.idle;
        }
    }

    public void setIdle(Boolean value)
    {
        synchronized (this.idleLock)
        {
            this.idle = value;
        }
    }

    public Boolean getNamespace()
    {
        synchronized (this.namespaceLock)
        {
            return this.namespace;
        }
    }

    public void setNamespace(Boolean value)
    {
        synchronized (this.namespaceLock)
        {
            this.namespace = value;
        }
    }

    public Boolean getQuota()
    {
        synchronized (this.quotaLock)
        {
            return this.quota;
        }
    }

    public void setQuota(Boolean value)
    {
        synchronized (this.quotaLock)
        {
            this.quota = value;
        }
    }

    public Boolean getCompress()
    {
        synchronized (this.settingsLock)
        {
            return this.compress;
        }
    }

    public void setCompress(Boolean value)
    {
        synchronized (this.settingsLock)
        {
            this.compress = value;
        }
    }

    public Boolean getEnable()
    {
        synchronized (this.enableLock)
        {
            return this.enable;
        }
    }

    public void setEnable(Boolean value)
    {
        synchronized (this.enableLock)
        {
            this.enable = value;
        }
    }

    public boolean isUtf8()
    {
        synchronized (this.settingsLock)
        {
            return this.utf8;
        }
    }

    public void setUtf8(boolean value)
    {
        synchronized (this.settingsLock)
        {
            this.utf8 = value;
        }
    }

    public ImapIdentificationInfo getIdentificationInfo()
    {
        synchronized (this.settingsLock)
        {
            return this.identificationInfo;
        }
    }

    public void setIdentificationInfo(ImapIdentificationInfo value)
    {
        synchronized (this.settingsLock)
        {
            this.identificationInfo = value;
        }
    }

    public ImapIdentificationInfo getServerIdentificationInfo()
    {
        synchronized (this.settingsLock)
        {
            return this.serverIdentificationInfo;
        }
    }

    public void setServerIdentificationInfo(ImapIdentificationInfo value)
    {
        synchronized (this.settingsLock)
        {
            this.serverIdentificationInfo = value;
        }
    }

    public Boolean getCondstore()
    {
        synchronized (this.condstoreLock)
        {
            return this.condstore;
        }
    }

    public void setCondstore(Boolean value)
    {
        synchronized (this.condstoreLock)
        {
            this.condstore = value;
        }
    }

    public Boolean getQresync()
    {
        synchronized (this.qresyncLock)
        {
            return this.qresync;
        }
    }

    public void setQresync(Boolean value)
    {
        synchronized (this.qresyncLock)
        {
            this.qresync = value;
        }
    }

    public Boolean getSasl()
    {
        synchronized (this.saslLock)
        {
            return this.sasl;
        }
    }

    public void setSasl(Boolean value)
    {
        synchronized (this.saslLock)
        {
            this.sasl = value;
        }
    }

    public Boolean getUnselect()
    {
        synchronized (this.unselectLock)
        {
            return this.unselect;
        }
    }

    public void setUnselect(Boolean value)
    {
        synchronized (this.unselectLock)
        {
            this.unselect = value;
        }
    }

    public Boolean getMove()
    {
        synchronized (this.moveLock)
        {
            return this.move;
        }
    }

    public void setMove(Boolean value)
    {
        synchronized (this.moveLock)
        {
            this.move = value;
        }
    }

    public Boolean getUidplus()
    {
        synchronized (this.uidplusLock)
        {
            return this.uidplus;
        }
    }

    public void setUidplus(Boolean value)
    {
        synchronized (this.uidplusLock)
        {
            this.uidplus = value;
        }
    }

    public Boolean getLiteral()
    {
        synchronized (this.literalLock)
        {
            return this.literal;
        }
    }

    public void setLiteral(Boolean value)
    {
        synchronized (this.literalLock)
        {
            this.literal = value;
        }
    }

    public Boolean getMetadata()
    {
        synchronized (this.metadataLock)
        {
            return this.metadata;
        }
    }

    public void setMetadata(Boolean value)
    {
        synchronized (this.metadataLock)
        {
            this.metadata = value;
        }
    }

    public Boolean getId()
    {
        synchronized (this.idLock)
        {
            return this.id;
        }
    }

    public void setId(Boolean value)
    {
        synchronized (this.idLock)
        {
            this.id = value;
        }
    }

    public Boolean getSort()
    {
        synchronized (this.sortLock)
        {
            return this.sort;
        }
    }

    public void setSort(Boolean value)
    {
        synchronized (this.sortLock)
        {
            this.sort = value;
        }
    }

    public Boolean getThread()
    {
        synchronized (this.threadLock)
        {
            return this.thread;
        }
    }

    public void setThread(Boolean value)
    {
        synchronized (this.threadLock)
        {
            this.thread = value;
        }
    }

    public int getRetryCount()
    {
        synchronized (this.retryLock)
        {
            return this.retryCount;
        }
    }

    /**
     * Stores value as the retry count under retryLock, the same value getRetryCount returns; no
     * connection is opened here.
     */
    public void getOrCreateConnection(int value)
    {
        synchronized (this.retryLock)
        {
            this.retryCount = value;
        }
    }

    public int getPollInterval()
    {
        synchronized (this.sortLock)
        {
            return this.pollInterval;
        }
    }

    public void setPollInterval(int value)
    {
        synchronized (this.sortLock)
        {
            this.pollInterval = value;
        }
    }

    // Only bit 1 of the stored flags is reported; anything else reads as 0.
    public Integer getFlags()
    {
        synchronized (this.sortLock)
        {
            if (this.flags != null)
            {
                if ((flags & 1) != 0)
                {
                    return 1;
                }
                else
                {
                    return 0;
                }
            }
            else
            {
                return 0;
            }
        }
    }

    /**
     * Accepts only null, 0 or 1. Any other value throws AsposeInvalidDataException, with the value
     * formatted into the message, and leaves the stored flags unchanged. A stored null later reads
     * as 0 through getFlags.
     */
    public void setFlags(Integer value)
    {
        synchronized (this.sortLock)
        {
            if (value != null)
            {
                switch (value)
                {
                    case 0:
                    case 1:
                        break;
                    default:
                        throw new AsposeInvalidDataException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{TypeCasts.box(value)}));
                }
            }

            this.flags = value;
        }
    }

    public static String getDefaultClientId()
    {
        return defaultClientId;
    }

    /**
     * Empty strings are normalized to null, so getDefaultClientId never returns an empty string
     * and instances built afterwards get a null client id.
     */
    public static void setDefaultClientId(String value)
    {
        defaultClientId = StringHelper.isNullOrEmpty(value) ? null : value;
    }

    public String getClientId()
    {
        return this.clientId;
    }

    /**
     * Each new session receives this settings object, the configured endpoints and logger, and the
     * index the base class passes in.
     */
    @Override
    protected ImapProtocolBase createConnection(int index)
    {
        return new ImapSession(this, getEndpoints(), getLogger(), index);
    }

    /**
     * Called when the base class swaps connections; it casts both arguments to ImapSession, so it
     * expects only sessions built by createConnection.
     */
    @Override
    protected void onConnectionChanged(ImapProtocolBase pOldConnection, ImapProtocolBase pNewConnection)
    {
        ImapClient client = (ImapClient)getClient();
        ImapSession oldConnection = (ImapSession)pOldConnection;
        ImapSession newConnection = (ImapSession)pNewConnection;

        // A first connection selects the configured folder; otherwise the new connection's folder is selected again.
        if (oldConnection == null)
        {
            // On the first connection the client id, when non-empty, is passed as the folder name
            // to select; a null or empty id selects nothing.
            if (!StringHelper.isNullOrEmpty(this.getClientId()))
            {
                client.selectFolderInternal(newConnection, this.getClientId());
            }

            return;
        }

        // For a replacement connection, only a non-empty folder name already recorded in the new
        // session's folder info is selected; nothing is taken from the old session.
        if (newConnection.getFolderInfo() != null && !StringHelper.isNullOrEmpty(newConnection.getFolderInfo().getName()))
        {
            client.selectFolderInternal(newConnection, newConnection.getFolderInfo().getName());
        }
    }
}
