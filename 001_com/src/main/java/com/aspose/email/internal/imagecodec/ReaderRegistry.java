/*
 * Finds Image I/O reader providers by MIME type for the catalog it extends.
 */
package com.aspose.email.internal.imagecodec;

import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.spi.IIORegistry;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.spi.ImageReaderWriterSpi;

/** Format information of the Image I/O readers, by MIME type. */
class ReaderRegistry extends CodecCatalog
{
	@Override
	protected Iterator getImageSpis(String name)
	{
		// Matches the readers whose MIME type list contains the name, counting a null list as
		// empty; the provider registry returns them in its ordering.
		return IIORegistry.getDefaultInstance().getServiceProviders(ImageReaderSpi.class,
				spi -> java.util.Arrays.asList(((ImageReaderSpi)spi).getMIMETypes() == null ? new String[0] : ((ImageReaderSpi)spi).getMIMETypes()).contains(name), true);
	}

	@Override
	protected ImageReaderWriterSpi selectSpi(Iterator iterator)
	{
		// Picks the first match; an empty iterator throws NoSuchElementException.
		return (ImageReaderWriterSpi)iterator.next();
	}
}
