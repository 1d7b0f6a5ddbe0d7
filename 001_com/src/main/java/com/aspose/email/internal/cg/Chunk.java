package com.aspose.email.internal.cg;

/** A chunk of a PNG file, known by its four-letter type name. */
public class Chunk
{
	private final String name;

	/**
	 * The name is the four-letter type; lookups compare it case-sensitively.
	 */
	public Chunk(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
