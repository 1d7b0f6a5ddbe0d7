/*
 * A URI-kind header element that parses its value into a Uri when set and returns the Uri's string
 * form when read.
 */
package com.aspose.email;

class UriProperty extends HeaderBase {
	
	private com.aspose.email.internal.text.Uri uri;
	
	public UriProperty() {
		super(URI_KIND);
	}

	public UriProperty(FieldCollection key, String value) {
		super(URI_KIND, key);
		setValue(value);
	}
	
	@Override
	protected void setValue(String value) {
		this.uri = new com.aspose.email.internal.text.Uri(value);
	}

	@Override
	protected String getValue() {
		// After the no-argument constructor with no setValue, uri is null, and this call throws a
		// NullPointerException.
		return uri.toString();
	}
}
