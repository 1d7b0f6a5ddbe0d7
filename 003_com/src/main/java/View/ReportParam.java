package View;

/**
 * Keys of SystemParam's parameters.
 */
public enum ReportParam {
	/**
	 * The only key; SystemParam's map takes String keys, not this enum.
	 */
	ReportName
}
