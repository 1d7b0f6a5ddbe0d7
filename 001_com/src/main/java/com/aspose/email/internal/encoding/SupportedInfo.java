package com.aspose.email.internal.encoding;

/** One encoding the library supports ({@link Encoding#getEncodingInfos}): its code page. */
public class SupportedInfo
{
	private final int codePage;

	public SupportedInfo(int codePage)
	{
		this.codePage = codePage;
	}
}
