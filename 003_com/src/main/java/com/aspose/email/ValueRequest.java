/*
 * A ValueBase of kind KIND that stores a string value and an enabled flag starting as true. The
 * two-argument constructor passes the provider key to the base and then stores the value through
 * setValue.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays2.ValueBase;
class ValueRequest extends ValueBase implements Enableable
{
	private String value;
	private boolean enabled = true;

	public ValueRequest() {
		super(KIND);
	}

	public ValueRequest(FieldCollection providerKey, String value) {
		super(KIND, providerKey);
		this.setValue(value);
	}

	@Override
	protected void setValue(String value) {
		this.value = value;
	}

	@Override
	protected String getValue() {
		return value;
	}

	@Override
	public void setEnabled(boolean value) {
		enabled = value;
	}
}
