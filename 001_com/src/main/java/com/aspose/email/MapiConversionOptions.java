/*
 * Holds the settings for converting a MapiMessage: an integer format and five boolean switches
 * that all default to false. The static factories return fresh instances with format 0 or 1. copy
 * produces an independent duplicate, so a caller can change one instance without affecting the
 * other.
 */
package com.aspose.email;

/** 
 Specifies general conversion parameters that are used during MapiMessage 
 conversion.
*/
public class MapiConversionOptions
{
	private int format;

	private boolean preserveSignature = false;

	private boolean useBodyCompression = false;

	private boolean preserveOriginalDates = false;

	private boolean preserveOriginalAddresses = false;

	private boolean preserveEmbeddedMessageFormat = false;

	/**
	 * Initializes a new instance of the MapiConversionOptions class.
	 */
	public MapiConversionOptions()
	{
		// ASCII format
		this.format = 0;
	}

	/**
	 * Stores the format as given, with no range check; the booleans keep their false defaults.
	 */
	public MapiConversionOptions(int format)
	{
		this.format = format;
	}


	public int getFormat()
	{
		return this.format;	
	}
	
	public void setFormat(int value)
	{
		this.format = value;		
	}

	
	public boolean getPreserveSignature()
	{
		return this.preserveSignature;	
	}
	
	public void setPreserveSignature(boolean value)
	{
		this.preserveSignature = value;		
	}

	
	public boolean getUseBodyCompression()
	{
		return this.useBodyCompression;	
	}
	
	public void setUseBodyCompression(boolean value)
	{
		this.useBodyCompression = value;		
	}

	
	public boolean getPreserveOriginalDates()
	{
		return this.preserveOriginalDates;	
	}
	
	public void setPreserveOriginalDates(boolean value)
	{
		this.preserveOriginalDates = value;		
	}

	
	public boolean getPreserveOriginalAddresses()
	{
		return this.preserveOriginalAddresses;	
	}
	
	public void setPreserveOriginalAddresses(boolean value)
	{
		this.preserveOriginalAddresses = value;		
	}

	
	public boolean getPreserveEmbeddedMessageFormat()
	{
		return this.preserveEmbeddedMessageFormat;	
	}
	
	public void setPreserveEmbeddedMessageFormat(boolean value)
	{
		this.preserveEmbeddedMessageFormat = value;		
	}

	/**
	 * Returns a new instance on each call, so changing one result does not affect later ones.
	 */
	public static MapiConversionOptions getASCIIFormat()
	{
		return new MapiConversionOptions(0);
	}

	public static MapiConversionOptions getUnicodeFormat()
	{
		return new MapiConversionOptions(1);
	}

	/**
	 * Copies each of the six fields; since all of them are primitives, the copy shares no state
	 * with this instance.
	 */
	MapiConversionOptions copy()

	{
		MapiConversionOptions copy = new MapiConversionOptions();
		copy.format = this.format;
		copy.preserveSignature = this.preserveSignature;
		copy.useBodyCompression = this.useBodyCompression;
		copy.preserveOriginalDates = this.preserveOriginalDates;
		copy.preserveOriginalAddresses = this.preserveOriginalAddresses;
		copy.preserveEmbeddedMessageFormat = this.preserveEmbeddedMessageFormat;
		
		return copy;
	}
}
