/*
 * Text header whose value is the constructor's text after HeaderUtils2.unquote, returned unchanged
 * by getValue; onStateChanged only stores the given flag.
 */
package com.aspose.email;

class TextValueHeader extends BaseText implements BooleanCallback
{
	/** @param text {String} */
	public TextValueHeader(String text)
	{
		super(TEXT_VALUE);
		this.text = HeaderUtils2.unquote(text);
	}

	private String text;

	/** @return {String} */
	@Override
	protected String getValue()
	{
		return text;
	}

	private boolean enabled = true;

	/** @param enabled {boolean} */
	@Override
	public void onStateChanged(boolean enabled)
	{
		this.enabled = enabled;
	}
}
