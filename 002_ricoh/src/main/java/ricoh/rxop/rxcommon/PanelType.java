package ricoh.rxop.rxcommon;

/**
 * Kind of operation panel of a device, from the panel code of the device list.
 */
public enum PanelType {
	/** Classic panel (code "0"). */
	PANEL_STANDARD("0"),
	/** Smart operation panel (code "1"). */
	PANEL_SMART("1"),
	/** Code absent or not known. */
	PANEL_UNKNOWN("");

	private final String code;

	PanelType(String code) {
		this.code = code;
	}

	/**
	 * @return the panel type of the code, PANEL_UNKNOWN when the code is none of them
	 */
	public static PanelType getPanelType(String code) {
		if (code != null) {
			for (PanelType type : values()) {
				if (!type.code.isEmpty() && type.code.equals(code.trim())) {
					return type;
				}
			}
		}
		return PANEL_UNKNOWN;
	}
}
