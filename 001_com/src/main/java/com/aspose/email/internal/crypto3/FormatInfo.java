package com.aspose.email.internal.crypto3;

import com.aspose.email.internal.arrays.FormatType;
import com.aspose.email.internal.arrays.Guid;

/** What a codec reads or writes: format type and id, name (the MIME type it is listed under), description, file extensions,
 * capability flags, signature bytes, format names and version. */
public class FormatInfo
{
	/**
	 * The setters pass this fixed instance to value.copyTo instead of replacing it, so every
	 * getType call returns the same object. A null argument throws NullPointerException.
	 */
	private final FormatType type = new FormatType();
	private final Guid formatId = new Guid();
	private String name;
	private String description;
	private String extensions;
	private int capabilities;
	private byte[][] prefixes;
	private byte[][] suffixes;
	private String formatNames;
	private int version;

	public FormatType getType()
	{
		return type;
	}

	public void setType(FormatType value)
	{
		value.copyTo(type);
	}

	/** The format this codec stands for (its type). */
	public FormatType getDescriptor()
	{
		// The same object getType returns.
		return type;
	}

	public Guid getFormatId()
	{
		return formatId;
	}

	public void setFormatId(Guid value)
	{
		value.copyTo(formatId);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}

	/** The catalogue lists each format under its MIME type and stores that as the name. */
	public String getMimeType()
	{
		// Same field as getName; setName changes both.
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String value)
	{
		description = value;
	}

	public String getExtensions()
	{
		return extensions;
	}

	public void setExtensions(String value)
	{
		extensions = value;
	}

	public int getCapabilities()
	{
		return capabilities;
	}

	public void setCapabilities(int value)
	{
		capabilities = value;
	}

	public byte[][] getPrefixes()
	{
		return prefixes;
	}

	public void setPrefixes(byte[][] value)
	{
		// Arrays are kept as given, not copied, here and in setSuffixes.
		prefixes = value;
	}

	public byte[][] getSuffixes()
	{
		return suffixes;
	}

	public void setSuffixes(byte[][] value)
	{
		suffixes = value;
	}

	public String getFormatNames()
	{
		return formatNames;
	}

	public void setFormatNames(String value)
	{
		formatNames = value;
	}

	public int getVersion()
	{
		return version;
	}

	public void setVersion(int value)
	{
		version = value;
	}
}
