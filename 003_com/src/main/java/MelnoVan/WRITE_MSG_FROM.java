package MelnoVan;

/**
 * Which component writes the MSG files.
 */
public enum WRITE_MSG_FROM {
	/**
	 * The only constant, so every value of this type names the same writer.
	 */
	WRITE_FROM_ASPOSE
}
