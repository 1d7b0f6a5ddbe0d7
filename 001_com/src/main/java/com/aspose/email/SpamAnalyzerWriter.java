package com.aspose.email;

/**
 * Writes the content of a {@link SpamAnalyzer} to a stream.
 */
class SpamAnalyzerWriter extends com.aspose.email.internal.streams.StreamContentWriter
{

	final com.aspose.email.SpamAnalyzer analyzer;

	SpamAnalyzerWriter(com.aspose.email.SpamAnalyzer analyzer, java.io.OutputStream stream) 
	{
		super(stream);
		this.analyzer = analyzer;
	}

	@Override
	public void writeTo(com.aspose.email.system.io.Stream stream)
	{
		analyzer.saveToStream(stream);
	}

}
