package com.aspose.email.internal.imagecodec;

/** Fixed facts of one built-in image format: reader/writer descriptions, version, MIME types, file suffixes, format names. */
public class FormatDescriptor
{
	public final String[] names;

	public final int version;

	public final String[] mimeTypes;

	public final String[] suffixes;

	public final String[] formatNames;

	/**
	 * The arrays are stored as given, not copied, and the fields are public.
	 */
	public FormatDescriptor(String[] names, int version, String[] mimeTypes, String[] suffixes, String[] formatNames)
	{
		this.names = names;
		this.version = version;
		this.mimeTypes = mimeTypes;
		this.suffixes = suffixes;
		this.formatNames = formatNames;
	}
}
