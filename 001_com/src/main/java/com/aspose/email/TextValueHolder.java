/*
 * Holds accumulated text in a buffer, an optional Encoding node and a name, and toString returns
 * the buffer's text. Every constructor calls the no-argument one first, so the buffer always
 * exists; the line constructor then appends its line and the Encoding constructor stores the node.
 */
package com.aspose.email;

class TextValueHolder {
	public TextValueHolder() {
		this.buffer = new com.aspose.email.internal.encoding.AccessControlTarget();
	}

	public TextValueHolder(String line) {
		this();
		this.buffer.append(line);
	}

	public TextValueHolder(com.aspose.email.internal.encoding.Encoding node) {
		this();
		this.node = node;
	}


	/**
	 * Final and created in every constructor, so getBuffer never returns null.
	 */
	private final com.aspose.email.internal.encoding.AccessControlTarget buffer;

	public com.aspose.email.internal.encoding.AccessControlTarget getBuffer() { return this.buffer; }

	private com.aspose.email.internal.encoding.Encoding node;

	public com.aspose.email.internal.encoding.Encoding getNode() { return this.node; }

	public void setNode(com.aspose.email.internal.encoding.Encoding value) { this.node = value; }

	private String name;

	public String getName() { return this.name; }

	public void setName(String value) { this.name = value; }

	@Override
	public String toString() {
		return this.getBuffer().toString();
	}
}
