/*
 * Locates the packaged archive of time zone data and lists its entries: openResource opens a named
 * resource relative to this class, and readEntries reads the stream as an archive rooted at
 * resourcePath. The resource name is resourcePath followed by a fixed suffix.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.io.Stream;

class ZoneDataResource {
	static final String resourcePath = StringDecoder.decodeString(new byte[] {});
	static final String resourceName = StringUtil.concatAll(new String[] {
	ZoneDataResource.resourcePath,
			StringDecoder.decodeString(new byte[] {})
	});
	static Stream openResource(String resourceName) {
		return com.aspose.email.internal.resources.ResourceLoader.getInstance().openStream(
                TypeCasts.toType(ZoneDataResource.class), resourceName);
	}
	static IGenericEnumerable<ArchiveEntry> readEntries(Stream resourceStream) {
		 // TimeZoneMapper reads every returned entry before it disposes the stream passed in here.
		 return ArchiveReader.readArchive(resourceStream, resourcePath).getEntries();
	}
}
