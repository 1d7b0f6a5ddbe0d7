package ricoh.rxop.rxsp;

/**
 * The raw bytes of a service program value.
 */
public final class ByteArray {

	private final byte[] bytes;

	public ByteArray(byte[] bytes) {
		// The bytes are copied on the way in and on the way out, so no caller can change the held
		// bytes.
		this.bytes = bytes.clone();
	}

	public byte[] getBytes() {
		return bytes.clone();
	}

	/**
	 * @return the bytes as upper-case hex digits
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	static ByteArray fromHex(String hex) {
		// Takes two hex digits per byte and drops an odd trailing digit, so "ABC" gives the single
		// byte 0xAB.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return new ByteArray(bytes);
	}
}
