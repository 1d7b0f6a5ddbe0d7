package com.aspose.email.internal.imagecodec;

public class ImageMetrics
{
	// GENERATED-MEMBERS
	public Object width;

	public Object scale;

	public Object height;

}
