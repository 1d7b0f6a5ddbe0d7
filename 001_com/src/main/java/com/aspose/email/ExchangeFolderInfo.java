package com.aspose.email;

/**
 * Represents Exchange Folder attributes.
 */
public class ExchangeFolderInfo {
	private boolean hidden;
	private String displayName;
	private int childFolderCount;
	private int totalCount;
	private int unreadCount;
	private String uri;
	private String parentUri;
	private int folderType;

	/**
	 * Hidden attribute of folder
	 */
	public boolean getHidden() {
		return hidden;
	}

	void setHidden(boolean value) {
		hidden = value;
	}

	/**
	 * Return type of the folder
	 */
	public int getFolderType() {
		return folderType;
	}

	void setFolderType(int value) {
		folderType = value;
	}

	/**
	 * Display name of folder
	 */
	public String getDisplayName() {
		return displayName;
	}

	void setDisplayName(String value) {
		displayName = value;
	}

	/**
	 * Count of child folders
	 */
	public int getChildFolderCount() {
		return childFolderCount;
	}

	void setChildFolderCount(int value) {
		childFolderCount = value;
	}

	/**
	 * Total count messages in folder
	 */
	public int getTotalCount() {
		return totalCount;
	}

	void setTotalCount(int value) {
		totalCount = value;
	}

	/**
	 * Unread messages count
	 */
	public int getUnreadCount() {
		return unreadCount;
	}

	void setUnreadCount(int value) {
		unreadCount = value;
	}

	/**
	 * Unique uri of folder in Exchange container
	 */
	public String getUri() {
		return uri;
	}

	void setUri(String value) {
		uri = value;
	}

	/**
	 * Unique uri of parent folder in Exchange container
	 */
	public String getParentUri() {
		return parentUri;
	}

	void setParentUri(String value) {
		parentUri = value;
	}

	@Override
	public String toString() {
		return getDisplayName();
	}

	// WebDAV property names of a folder, in the order loadProperties reads them (hidden)
	private static final com.aspose.email.internal.runtime.HeaderKeyTable propertyKeys =
		new com.aspose.email.internal.runtime.HeaderKeyTable(
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}));

	/** A folder read from its WebDAV properties (display name, URI, counts, parent URI). */
	ExchangeFolderInfo() {
	}

	ExchangeFolderInfo(PropertyValue2[] properties) {
		int totalCollapsedCount = 0;
		int collapsedChildFolderCount = 0;
		for (PropertyValue2 property : properties) {
			if (property.getName() == null) {
				continue;
			}
			int[] number = new int[] { 0 };
			switch (propertyKeys.indexOf(property.getName())) {
				case 0:
					displayName = property.getValue();
					break;
				case 1:
					uri = property.getValue();
					break;
				case 2:
					if (com.aspose.email.internal.arrays.Int32Parser.tryParse(property.getValue(), number))
						totalCount = number[0];
					break;
				case 3:
					if (com.aspose.email.internal.arrays.Int32Parser.tryParse(property.getValue(), number))
						totalCollapsedCount = number[0];
					break;
				case 4:
					if (com.aspose.email.internal.arrays.Int32Parser.tryParse(property.getValue(), number))
						collapsedChildFolderCount = number[0];
					break;
				case 5:
					parentUri = property.getValue();
					break;
			}
		}
		if (totalCollapsedCount > 0) {
			childFolderCount = totalCollapsedCount - collapsedChildFolderCount;
		}
	}
}
