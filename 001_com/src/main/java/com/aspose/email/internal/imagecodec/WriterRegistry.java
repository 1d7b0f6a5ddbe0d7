/*
 * Finds the Image I/O writer providers whose MIME types include the requested name, and picks the
 * first one for the catalog.
 */
package com.aspose.email.internal.imagecodec;

import java.util.Iterator;

import javax.imageio.spi.IIORegistry;
import javax.imageio.spi.ImageReaderWriterSpi;
import javax.imageio.spi.ImageWriterSpi;

/** Format information of the Image I/O writers, by MIME type. */
class WriterRegistry extends CodecCatalog
{
	@Override
	protected Iterator getImageSpis(String name)
	{
		// A provider whose MIME type list is null counts as having none, so it never matches.
		return IIORegistry.getDefaultInstance().getServiceProviders(ImageWriterSpi.class,
				spi -> java.util.Arrays.asList(((ImageWriterSpi)spi).getMIMETypes() == null ? new String[0] : ((ImageWriterSpi)spi).getMIMETypes()).contains(name), true);
	}

	@Override
	protected ImageReaderWriterSpi selectSpi(Iterator iterator)
	{
		// Takes the first match; an empty iterator makes next throw NoSuchElementException.
		return (ImageReaderWriterSpi)iterator.next();
	}
}
