/*
 * Holds the attributes and counters reported for one IMAP mailbox. Package code fills it through
 * package-private setters, and callers read it through public getters. Instances can only be
 * created inside the package, from a name; they start selectable with folder type 0 and hold two
 * flag collections that are never replaced. Most reads return the field as stored. The exception
 * is the recent count, which is capped by the total count, and the string form is simply the name.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.system.collections.specialized.StringCollection;

/**
 * Represents container information on an IMAP mailbox.
*/
public final class ImapFolderInfo 
{
    /**
     * Decoded once when the class loads and shared by all callers as the inbox folder name.
     */
    public static final String IN_BOX = ResourceDecoder.decodeString(new byte[]{});

    /**
     * Starts true, and the constructor sets it true again, so a folder counts as selectable until
     * setSelectable(false) is called.
     */
    private boolean selectable = true;
    private boolean marked;
    private boolean hasChildren;
    private boolean remote;
    private boolean subscribed;
    private boolean nonExistent;
    /**
     * Stored as a raw int; setFolderType accepts any value without a range check.
     */
    private int folderType = 0;
    private int totalMessageCount;
    private int recentMessageCount;
    private String parentFolder;
    private String name;
    private long uidNext;
    private long validityId;
    private boolean uidNotSticky;
    private long highestModSequence;
    private int newMessageCount;
    private boolean readOnly;
    /**
     * Created with the object and never reassigned, so getPermanentFlags and getUserFlags return
     * this same live collection and changes made through them persist.
     */
    private StringCollection permanentFlags = new StringCollection();
    private StringCollection userFlags = new StringCollection();
    private boolean noInferiors;

    ImapFolderInfo(String name)
    {
        this.name = name;
        this.selectable = true;
    }

    public boolean getSelectable()
    {
        return this.selectable;
    }

    void setSelectable(boolean value)
    {
        this.selectable = value;
    }

    
    public boolean getMarked() {
        return marked;
    }

    void setMarked(boolean value)
    {
        this.marked = value;
    }

    
    public boolean hasChildren() {
        return hasChildren;
    }

    void setHasChildren(boolean value)
    {
        this.hasChildren = value;
    }

    
    public int getFolderType() {
        return folderType;
    }

    void setFolderType(int value)
    {
        this.folderType = value;
    }

    
    public boolean getRemote() {
        return remote;
    }

    void setRemote(boolean value)
    {
        this.remote = value;
    }

    
    public boolean getSubscribed() {
        return subscribed;
    }

    void setSubscribed(boolean value)
    {
        this.subscribed = value;
    }

    
    public boolean getNonExistent() {
        return nonExistent;
    }

    void setNonExistent(boolean value)
    {
        this.nonExistent = value;
    }

    
    public boolean getNoInferiors() {
        return noInferiors;
    }

    void setNoInferiors(boolean value)
    {
        this.noInferiors = value;
    }

    /**
     * Gets the name of mailbox.
    */
    public String getName() { return name; }
    /**
     * ImapFolderInfoCollection indexes items by the name they had when added, and this setter does
     * not touch that index.
     */
    void setName(String value)
    {
        this.name = value;
    }

    
    public int getNewMessageCount() {
        return newMessageCount;
    }

    void setNewMessageCount(int value)
    {
        this.newMessageCount = value;
    }

    
    public boolean getReadOnly() {
        return readOnly;
    }

    void setReadOnly(boolean value)
    {
        this.readOnly = value;
    }

    /**
     * Gets the number of recent messages in mailbox. The value is always not greater than TotalMessageCount.
    */
    public int getRecentMessageCount() 
    {
        // Caps the stored recent count at the total on read: recent 7 with total 5 returns 5,
        // recent 3 with total 5 returns 3.
        return DecimalMath.min(recentMessageCount, totalMessageCount);
    }

    /**
     * Stores the value unchanged; because the cap is applied in the getter, setting recent and
     * total in either order gives the same result.
     */
    void setRecentMessageCount(int value)
    {
        recentMessageCount = value;
    }

    
    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    void setTotalMessageCount(int value)
    {
        totalMessageCount = value;
    }

    
    public long getValidityId() {
        return validityId;
    }

    void setValidityId(long value)
    {
        validityId = value;
    }

    
    public boolean getUidNotSticky() {
        return uidNotSticky;
    }

    void setUidNotSticky(boolean value)
    {
        uidNotSticky = value;
    }

    
    public long getHighestModSequence() {
        return highestModSequence;
    }

    void setHighestModSequence(long value)
    {
        this.highestModSequence = value;
    }

    
    public long getUIDNext() {
        return uidNext;
    }

    void setUIDNext(long value)
    {
        this.uidNext = value;
    }

    
    String getParentFolder() {
        return parentFolder;
    }

    void setParentFolder(String value)
    {
        this.parentFolder = value;
    }

    StringCollection getPermanentFlags()
    {
        return this.permanentFlags;
    }

    StringCollection getUserFlags()
    {
        return this.userFlags;
    }

    @Override
    public String toString()
    {
        // Returns the name as is, so a folder constructed with a null name prints as null.
        return getName();
    }
}
