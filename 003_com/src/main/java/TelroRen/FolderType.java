package TelroRen;

/**
 * Kind of items a folder holds.
 */
public enum FolderType {
	/**
	 * Three kinds only; a switch over this type must cover each one.
	 */
	NOTE, APPOINTMENT, CONTACT
}
