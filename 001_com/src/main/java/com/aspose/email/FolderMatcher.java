package com.aspose.email;

/**
 * Matches folder descriptions against known values.
 */
 class FolderMatcher {
	public final static String FIRST = ResourceDecoder.decodeString(new byte[] {});

	public final static String SECOND = ResourceDecoder.decodeString(new byte[] {});

	public final static String THIRD = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * Returns indicator that the folder's description matches FIRST or SECOND.
	 * @param folder Folder being tested.
	 * @return <c>true</c> if folder's description matches, <c>false</c> otherwise.
	 */
	public static boolean matchesFolder(FolderInfo2 folder) { return folder != null && (com.aspose.email.internal.arrays.StringUtil.equals(FIRST, folder.getDescription()) || com.aspose.email.internal.arrays.StringUtil.equals(SECOND, folder.getDescription())); }
}
