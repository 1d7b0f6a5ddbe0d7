package TorsaTix;

/**
 * How a writer opens its output.
 */
public enum Mode {
	/**
	 * This is the only constant, so every writer opens its output the same way.
	 */
	CREATE
}
