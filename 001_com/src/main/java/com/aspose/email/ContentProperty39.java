package com.aspose.email;

/**
 * Property holding a text value.
 */
class ContentProperty39 extends HeaderField
{
	private String text;

	/**
	 * Instance holding the empty text.
	 */
	public static final ContentProperty39 EMPTY = new ContentProperty39( ResourceDecoder.decodeString( new byte[] { } ) );

	public ContentProperty39()
	{
		super(CONTENT_PROPERTY39);
	}

	/**
	 * Creates an instance holding the given text.
	 *
	 * @param text The initial text.
	 */
	public ContentProperty39( String text )
	{
		super(CONTENT_PROPERTY39 );
		this.text = text;
	}

	/**
	 * Creates an instance attached to {@code col} holding the given text.
	 */
	public ContentProperty39( FieldCollection col, String name )
	{
		super(CONTENT_PROPERTY39,  col  );
		this.text = name;
	}

	@Override
	protected void setValue( String value )
	{
		text = value;
	}

	/**
	 * Gets the text.
	 */
	@Override
	protected String getValue()
	{
		return this.text;
	}
}
