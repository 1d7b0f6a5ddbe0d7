package TorsaTix;

/**
 * The systems the settings tell apart.
 */
public enum OperatingSystem {
	/**
	 * The order fixes the ordinals: MacOSX is 0 and Windows is 1.
	 */
	MacOSX, Windows
}
