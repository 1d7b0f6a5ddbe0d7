/*
 * A value-kind header element that keeps its text parsed as an AddressValue2, either built from a
 * string or supplied ready-made, and renders it back with toString.
 */
package com.aspose.email;

class ValueElement extends HeaderBase {
	
	private AddressValue2 addressList;
	
	public AddressValue2 getAddressList() {
		return addressList;
	}

	public ValueElement() {
		super(VALUE_KIND);
	}

	public ValueElement(String value) {
		super(VALUE_KIND);
		setValue(value);
	}
	
	public ValueElement(FieldCollection key, String value) {
		super(VALUE_KIND, key);
		setValue(value);
	}
	
	/**
	 * Stores the given address list as is, without parsing.
	 */
	public ValueElement(AddressValue2 addressList) {
		super(VALUE_KIND);
		this.addressList = addressList;
	}
	
	@Override
	protected void setValue(String value) {
		this.addressList = new AddressValue2(value);
	}
	
	@Override
	protected String getValue() {
		// Returns a fixed string when no address list was set, for example after the no-argument
		// constructor.
		if (this.addressList != null)
			return this.addressList.toString();
		else
			return StringDecoder.decodeString(new byte[] {});
	}
}
