package ricoh.rxop.rxinst.ifu;

/**
 * Trailer of the installation file header: a kind byte, a 4 byte value, a flag byte and the
 * count of sections. The flag given with a field tells whether it was read from the file.
 */
final class IfuTrailer {

	private byte byteField = 0;
	private boolean byteFieldRead = false;
	private long longField = 0L;
	private boolean longFieldRead = false;
	private byte flagByte = 0;
	private byte count = 0;

	/**
	 * Each setter stores the value and its read flag together.
	 */
	void setByteField(byte value, boolean read) {
		this.byteField = value;
		this.byteFieldRead = read;
	}

	void setLongField(long value, boolean read) {
		this.longField = value;
		this.longFieldRead = read;
	}

	/**
	 * flagByte and count carry no read flag.
	 */
	void setFlagByte(byte flagByte) {
		this.flagByte = flagByte;
	}

	void setCount(byte count) {
		this.count = count;
	}
}
