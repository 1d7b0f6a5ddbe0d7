package ricoh.rxop.rxsp;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The value of one service program as read from (or written to) the device: a number (4 bytes,
 * big-endian) or a text, or the failure the device reported for it.
 */
public final class SPValue {

	static final String TYPE_NUMBER = "number";
	static final String TYPE_TEXT = "text";

	private final ServiceProgram serviceProgram;
	private final String type;
	/**
	 * Not final, because setValue replaces it.
	 */
	private ByteArray byteArray;
	private final Exception exception;

	SPValue(ServiceProgram serviceProgram, String type, ByteArray byteArray) {
		this.serviceProgram = serviceProgram;
		this.type = type;
		this.byteArray = byteArray;
		this.exception = null;
	}

	SPValue(ServiceProgram serviceProgram, Exception exception) {
		this.serviceProgram = serviceProgram;
		// A failed value has neither type nor bytes, so toDisplayString gives a zero-length text
		// for it.
		this.type = null;
		this.byteArray = null;
		this.exception = exception;
	}

	public boolean isSuccess() {
		return exception == null;
	}

	public ServiceProgram getServiceProgram() {
		return serviceProgram;
	}

	public Exception getException() {
		return exception;
	}

	public ByteArray getByteArray() {
		return byteArray;
	}

	/**
	 * Replaces the value, written as the device shows it: a decimal number or a text.
	 *
	 * @throws NumberFormatException when a number is expected and the text is none
	 */
	public void setValue(String value) {
		if (TYPE_NUMBER.equals(type)) {
			// Parsed as a long and then cut to 32 bits, so "4294967297" stores 1; it is written
			// big-endian, so 7 gives 00000007.
			byteArray = new ByteArray(ByteBuffer.allocate(4).putInt((int) Long.parseLong(value.trim())).array());
		} else {
			// Any type other than number, including null, is stored as UTF-8 text.
			byteArray = new ByteArray(value.getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * @return the value as readable text: the number in decimal, or the text
	 */
	public String toDisplayString() {
		if (byteArray == null) {
			return "";
		}
		byte[] bytes = byteArray.getBytes();
		if (TYPE_NUMBER.equals(type)) {
			// Only the first 4 bytes are read; fewer than 4 bytes throws.
			return Integer.toString(ByteBuffer.wrap(bytes).getInt());
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * @return the code, type and raw bytes in hex
	 */
	@Override
	public String toString() {
		return serviceProgram + "[" + type + "]=" + byteArray;
	}
}
