package com.aspose.email.internal.processing;

/**
 * Not abstract, so an unextended handler ignores every region.
 */
public class RegionHandler
{
	/** Called for each region the splitter hands out; subclasses do the work on it. */
	public void handle(com.aspose.email.internal.imaging3.Rectangle area)
	{
	}
}
