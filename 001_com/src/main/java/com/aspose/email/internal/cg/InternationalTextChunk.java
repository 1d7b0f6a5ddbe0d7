package com.aspose.email.internal.cg;

public class InternationalTextChunk
{
	// GENERATED-MEMBERS
	public <R> R getKeyword()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R isCompressed()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCompressionMethod()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLanguageTag()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTranslatedKeyword()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

}
