package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 This class represents synchronization state of a folder.
*/
public class SyncState
{
	/** 
	 Initializes a new instance of SyncState
	*/
	public SyncState()
	{
	}

	/** 
	 Initializes a new instance of SyncState
	 
	 @param folderUri The folder URI
	*/
	public SyncState(String folderUri)
	{
		this.folderUri = folderUri;
	}

	private String folderUri;
	private String itemsSyncState;
	private String foldersSyncState;
	private int syncType = SyncFolderType.All;
	private final List<String> ignoredItems = new List<String>();

	/** 
	 Represents folder URI.
	*/
	public String getFolderUri()
	{
		return folderUri;
	}
	public void setFolderUri(String value)
	{
		folderUri = value;
	}

	/** 
	 Represents synchronization state of a folder items.
	*/
	public String getItemsSyncState()
	{
		return itemsSyncState;
	}
	public void setItemsSyncState(String value)
	{
		itemsSyncState = value;
	}

	/** 
	 Represents synchronization state of a folder subfolders.
	*/
	public String getFoldersSyncState()
	{
		return foldersSyncState;
	}
	public void setFoldersSyncState(String value)
	{
		foldersSyncState = value;
	}

	List<String> getIgnoredItemList()
	{
		return ignoredItems;
	}

	/** 
	 Represents a list of ignored items.
	*/
	public java.util.List<String> getIgnoredItems()
	{
		return List.toJava(getIgnoredItemList());
	}

	/** 
	 Represents synchronization type. Default value is SyncFolderType.All.
	*/
	public int getSyncType()
	{
		return syncType;
	}
	public void setSyncType(int value)
	{
		syncType = value;
	}
}
