package com.aspose.email.internal.cg;

/** A text chunk: a keyword and its text. */
public abstract class KeywordChunk extends PngChunk
{
	/**
	 * Both stay null until parse runs; subclasses set them.
	 */
	protected String keyword;
	protected String text;

	public KeywordChunk(String name, com.aspose.email.internal.cf.ChunkReader source)
	{
		super(name, source);
	}

	public String getKeyword()
	{
		return keyword;
	}

	public String getText()
	{
		return text;
	}
}
