package ZalsaLix;

/**
 * Data type byte of a record field in the mail-data files, as the readers' switches read them:
 * 3 a 32-bit integer, 7 a time, 0x1F a UTF-16 string, 0x20 an id.
 */
public enum DataType {
	/**
	 * The numbers must match the type bytes the readers compare against; changing one breaks that
	 * match.
	 */
	TypeInt32(3), TypeTimeApp(7), TypeString16(0x1F), TypeId(0x20);

	private final int m_intNumVal;

	DataType(int numVal) {
		this.m_intNumVal = numVal;
	}

	public int getNumVal() {
		return m_intNumVal;
	}
}
