package ricoh.rxop.rxinst.ifu;

/**
 * Leading header of an installation file: signature, label and flags. The flag given with a
 * text tells whether it was read from the file (true) or left at its default.
 */
final class IfuHeader {

	private String signature = "";
	private boolean signatureRead = false;
	private String label = "";
	private boolean labelRead = false;
	private byte flags = 0;

	/**
	 * The text and its read flag are always set together, so the flag always describes the current
	 * text.
	 */
	void setSignature(String signature, boolean read) {
		this.signature = signature;
		this.signatureRead = read;
	}

	void setLabel(String label, boolean read) {
		this.label = label;
		this.labelRead = read;
	}

	/**
	 * Unlike the two texts, the flags byte carries no read flag.
	 */
	void setFlags(byte flags) {
		this.flags = flags;
	}
}
