/*
 * A header element of the name kind that keeps its value parsed as an AddressValue2 and renders it
 * back with toString.
 */
package com.aspose.email;

class NameElement extends HeaderBase {
	
	private AddressValue2 address;
	
	public AddressValue2 getAddress() {
		return address;
	}

	public NameElement() {
		super(NAME_KIND);
	}

	public NameElement(String value) {
		super(NAME_KIND);
		setValue(value);
	}
	
	public NameElement(FieldCollection key, String value) {
		super(NAME_KIND, key);
		setValue(value);
	}
	
	/**
	 * Takes an already parsed address without reparsing it; a null address makes getValue return
	 * the fixed fallback string.
	 */
	public NameElement(AddressValue2 address) {
		super(NAME_KIND);
		this.address = address;
	}
	
	@Override
	protected void setValue(String value) {
		address = new AddressValue2(value);
	}
	
	@Override
	protected String getValue() {
		if (address != null)
			return address.toString();
		else
			return StringDecoder.decodeString(new byte[] {});
	}
}
