package TorsaTix;

/**
 * How an item is exported (field type of CreateParams).
 */
public enum Export_Mode {
	/**
	 * The only mode, so every CreateParams export uses this one.
	 */
	InterProcessing
}
