/*
 * Holds the state of one IMAP folder. This covers yes/no attributes such as selectable, marked,
 * children and subscription, the total, recent and new message counts, and the UID-next, validity
 * and modification-sequence values. It also keeps two string collections for attribute names and
 * permanent flags. Public getters expose the values, and package-private setters let other code in
 * this package fill them in. readOnly has no setter in this class, so it stays false. The name
 * passed to the constructor is also what toString returns.
 */
package com.aspose.email;

import com.aspose.email.system.collections.specialized.StringCollection;

final public class ImapFolderInfo
{
	public static final String IN_BOX = StringDecoder.decode(new byte[] {});
	private boolean selectable = true;
	private boolean marked;
	private boolean hasChildren;
	private boolean remote;
	private boolean subscribed;
	private boolean nonExistent;
	/**
	 * Stays 0 until setFolderType assigns another value.
	 */
	private int folderType = 0;
	private int totalMessageCount;
	private int recentCount;
	private String path;
	private String name;
	private long uidNext;
	private long validityId;
	private boolean uidNotSticky;
	private long highestModSequence;
	private int newMessageCount;
	private boolean readOnly;
	/**
	 * Created once per instance and only handed out by reference, so callers fill it in place.
	 * There is no setter to replace it, and permanentFlags below works the same way.
	 */
	private StringCollection attributes = new StringCollection();
	private StringCollection permanentFlags = new StringCollection();
	private boolean noInferiors;

	/**
	 * Only the name and the selectable flag are set here. Every other field keeps its initializer
	 * or Java default, such as 0, false or null, until a setter runs.
	 */
	ImapFolderInfo(String folderName)
	{
		this.name = folderName;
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

	public boolean getMarked()
	{
		return this.marked;
	}

	void setMarked(boolean value)
	{
		this.marked = value;
	}

	public boolean hasChildren()
	{
		return this.hasChildren;
	}

	void setHasChildren(boolean value)
	{
		this.hasChildren = value;
	}

	public int getFolderType()
	{
		return this.folderType;
	}

	void setFolderType(int value)
	{
		this.folderType = value;
	}

	public boolean getRemote()
	{
		return this.remote;
	}

	void setRemote(boolean value)
	{
		this.remote = value;
	}

	public boolean getSubscribed()
	{
		return this.subscribed;
	}

	void setSubscribed(boolean value)
	{
		this.subscribed = value;
	}

	public boolean getNonExistent()
	{
		return this.nonExistent;
	}

	void setNonExistent(boolean value)
	{
		this.nonExistent = value;
	}

	public boolean getNoInferiors()
	{
		return this.noInferiors;
	}

	void setNoInferiors(boolean value)
	{
		this.noInferiors = value;
	}

	public String getName()
	{
		return name;
	}

	void setName(String value)
	{
		name = value;
	}

	public int getNewMessageCount()
	{
		return this.newMessageCount;
	}

	void setNewMessageCount(int value)
	{
		this.newMessageCount = value;
	}

	public boolean getReadOnly()
	{
		return this.readOnly;
	}

	/**
	 * Caps the recent count at the total. For example, recent 5 with total 3 is reported as 3, and
	 * recent 2 with total 3 stays 2.
	 */
	public int getRecentMessageCount()
	{
		return com.aspose.email.internal.core.MathHelper.min(this.recentCount, this.totalMessageCount);
	}

	void setRecentCount(int value)
	{
		this.recentCount = value;
	}

	public int getTotalMessageCount()
	{
		return this.totalMessageCount;
	}

	void setTotalMessageCount(int value)
	{
		this.totalMessageCount = value;
	}

	public long getValidityId()
	{
		return this.validityId;
	}

	void setValidityId(long value)
	{
		this.validityId = value;
	}

	public boolean getUidNotSticky()
	{
		return this.uidNotSticky;
	}

	void setUidNotSticky(boolean value)
	{
		this.uidNotSticky = value;
	}

	public long getHighestModSequence()
	{
		return this.highestModSequence;
	}

	void setHighestModSequence(long value)
	{
		this.highestModSequence = value;
	}

	public long getUIDNext()
	{
		return this.uidNext;
	}

	void setUIDNext(long value)
	{
		this.uidNext = value;
	}

	/**
	 * Separate from the name and package-private. It is null until setPath is called.
	 */
	String getPath()
	{
		return this.path;
	}

	void setPath(String value)
	{
		this.path = value;
	}

	StringCollection getAttributes()
	{
		return this.attributes;
	}

	StringCollection getPermanentFlags()
	{
		return this.permanentFlags;
	}

	@Override
	public String toString()
	{
		// Returns the name as stored, which is null if the constructor or setName received null.
		return this.getName();
	}
}
