/*
 * Gives typed access to the parameters of a ParameterizedHeader. Each getter looks up one Header
 * key with getParameter and casts the result to the expected type, so a parameter of another type
 * stored under that key makes the getter throw ClassCastException. Every constructor passes
 * DEFAULT_TYPE to the base class. The IsoDuration constructor then adds a ParsedTextValue built
 * from its argument to the parameter list.
 */
package com.aspose.email;

class ItemProperties extends ParameterizedHeader {

	public CoreRecord getCoreRecord() {
		return (CoreRecord) this.getParameter(Header.CORE_RECORD);
	}

	public ParsedTextValue getPayload() {
		return (ParsedTextValue) this.getParameter(Header.PAYLOAD);
	}

	public BodyRecord getBody() {
		return (BodyRecord) this.getParameter(Header.BODY);
	}

	public TimestampRecord2 getTimestamp() {
		return (TimestampRecord2) this.getParameter(Header.TIMESTAMP);
	}

	public EmbeddedAttachmentNode getAttachments() {
		return (EmbeddedAttachmentNode) this.getParameter(Header.ATTACHMENTS);
	}

	public TextPart getStore() {
		return (TextPart) this.getParameter(Header.STORE);
	}

	public SecurityRecord getSecurity() {
		return (SecurityRecord) this.getParameter(Header.SECURITY);
	}

	public ItemProperties() {
		super(DEFAULT_TYPE);
	}

	public ItemProperties(HeaderCollection headers) {
		super(DEFAULT_TYPE, headers);
	}

	public ItemProperties(IsoDuration payload) {
		this();
		this.getParameters().add(new ParsedTextValue(payload));
	}

}
