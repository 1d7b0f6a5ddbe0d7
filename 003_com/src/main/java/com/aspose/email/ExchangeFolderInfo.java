package com.aspose.email;

import com.aspose.email.internal.helpers.PropertyKeyIndex;
import com.aspose.email.internal.text.IntConverter;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
* Contains read-only properties of an Exchange Folder.
*/
public class ExchangeFolderInfo
{
	/**
	 * Gets the display name of the folder. 
	*/
	public String getDisplayName() { return displayName; } 
	private String displayName;

	/**
	 * Sets the display name of the folder. 
	 * <param name="displayName">The display name of the folder.</param>
	*/
	void setDisplayName( String displayName) { this.displayName = displayName; } 
	/** 
	 * Gets the number of child folders in this folder. 
	*/
	
	public int getChildFolderCount() { return childFolderCount; } 
	private int childFolderCount;

	/**
	 * Sets the number of child folders in this folder. 
	 * <param name="childFolderCount">The number of child folders in this folder.</param>
	*/
	void setChildFolderCount( int childFolderCount) { this.childFolderCount = childFolderCount; } 
	/** 
	 * Gets the number of items in this folder. 
	*/
	
	public int getTotalCount() { return totalCount; } 
	private int totalCount;

	/**
	 * Sets the number of items in this folder. 
	 * <param name="totalCount">The number of items in this folder.</param>
	*/
	void setTotalCount( int totalCount) { this.totalCount = totalCount; } 
	/** 
	 * Gets the number of unread items in this folder. 
	*/
	
	public int getUnreadCount() { return unreadCount; } 
	private int unreadCount;

	/**
	 * Sets the number of unread items in this folder. 
	 * <param name="unreadCount">The number of unread items in this folder.</param>
	*/
	void setUnreadCount( int unreadCount) { this.unreadCount = unreadCount; } 
	/** 
	 * Gets the unique uri of folder
	*/
	
	public String getUri() { return uri; } 
	private String uri;

	/**
	 * Sets the unique uri of folder 
	 * <param name="uri">The unique uri of folder.</param>
	*/
	void setUri( String uri) { this.uri = uri; } 
	/** 
	 * Gets parent folder uri
	*/
	
	public String getParentUri() { return parentUri; } 
	private String parentUri;

	/**
	 * Sets parent folder uri 
	 * <param name="parentUri">Parent folder uri.</param>
	*/
	void setParentUri( String parentUri) { this.parentUri = parentUri; } 
	/**
	 * Initializes a new instance of the
	 * <see cref="ExchangeFolderInfo"/>
	 * class.
	*/
	public ExchangeFolderInfo()
	{
	}

	ExchangeFolderInfo(ContainerInfo[] containerInfoList)
	{
		if (containerInfoList == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		for (ContainerInfo containerInfo : containerInfoList)
		{
			if (containerInfo.getName() != null && StringFormatter.isEqual(containerInfo.getName() , StringDecoder.decode(new byte[]{})))
			{
				if (containerInfo.getContainer() != null)
				{
					if (containerInfo.getContainer().getProperties() != null && containerInfo.getContainer().getProperties().length > 0)
					{
						loadProperties(containerInfo.getContainer().getProperties());
					}
				}
			}
		}
	}

	ExchangeFolderInfo(PropertyValue[] properties)
	{
		loadProperties(properties);
	}

	private static final PropertyKeyIndex propertyKeys =
		new PropertyKeyIndex(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));
	private void loadProperties(PropertyValue[] properties)
	{
		int totalCollapsedCount = 0;
		int collapsedChildFolderCount = 0;
		for (PropertyValue property : properties)
		{
			if (property.getKey() == null)
			{
				continue;
			}
			switch (propertyKeys.indexOf(StringFormatter.toStringValue(property.getKey())))
			{
				case 0:
					displayName = property.getValue();
					break;
				case 1:
					uri = property.getValue();
					break;
				case 2:
					{
						int result[] = new int[]{totalCount};
IntConverter.tryParse(property.getValue(), result);
totalCount = result[0];
					}
					break;
				case 3:
					{
						int result[] = new int[]{totalCollapsedCount};
IntConverter.tryParse(property.getValue(), result);
totalCollapsedCount = result[0];
					}
					break;
				case 4:
					{
						int result[] = new int[]{collapsedChildFolderCount};
IntConverter.tryParse(property.getValue(), result);
collapsedChildFolderCount = result[0];
					}
					break;
				case 5:
					parentUri = property.getValue();
					break;
			}

		}
		if (totalCollapsedCount > 0)
		{
			childFolderCount = totalCollapsedCount - collapsedChildFolderCount;
		}
	}

	@Override
	public String toString()
	{
		return getDisplayName();
	}
}
