package com.aspose.email;

import com.aspose.email.internal.helpers.ObjectConverter;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.io.Stream;

class ZoneDataResource {
	static final String resourcePath = StringDecoder.decode(new byte[] {});
	static final String resourceName = StringFormatter.concat(new String[] {
	ZoneDataResource.resourcePath,
			StringDecoder.decode(new byte[] {})
	});
	static Stream openResource(String resourceName) {
		return com.aspose.email.internal.resources.ResourceLoader.getInstance().openStream(
                ObjectConverter.toType(ZoneDataResource.class), resourceName);
	}
	static IGenericEnumerable<ResourceReader.ResourceEntry> readEntries(Stream resourceStream) {
		 return ResourceReader.create(resourceStream, resourcePath).getEntries();
	}
}
