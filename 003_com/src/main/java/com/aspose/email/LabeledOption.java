/*
 * A LABELED_OPTION header whose value is one stored name string, read and written through getValue
 * and setValue, plus an enabled flag that starts as true.
 */
package com.aspose.email;

class LabeledOption extends Header implements BoolSettable
{
    private String name;


	private boolean enabled = true;
	public LabeledOption()
	{
		super(LABELED_OPTION);
	}

	public LabeledOption(FieldCollection kind, String value)
	{

		super(LABELED_OPTION, kind);

		this.setValue(value);

	}

	@Override
	protected void setValue(String value)
	{

		name = value;

	}

	@Override
	protected String getValue()
	{

		return name;

	}

	@Override
	public void setEnabled(boolean value)
	{
		enabled = value;
	}
}
