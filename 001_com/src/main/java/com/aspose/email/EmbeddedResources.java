package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.io.Stream;

/**
 * Provides access to embedded resources.
 */
class EmbeddedResources {
	final static String EMPTY = ResourceDecoder.decodeString(new byte[] {});

	final static String COMBINED = com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { EMPTY, ResourceDecoder.decodeString(new byte[] {}) });

	/**
	 * Opens an embedded resource.
	 * @param name Name of resource.
	 * @return Stream to read data from.
	 */
	static Stream openResource(String name) { return com.aspose.email.internal.reflection.ResourceLoader.getInstance().getResourceStream(com.aspose.email.internal.types.TypeCasts.typeOf(EmbeddedResources.class), name); }

	/**
	 * Reads the entries of the archive in the given stream.
	 * @param source Stream to read archive from.
	 * @return Entries of the archive.
	 */
	static com.aspose.email.system.collections.generic.IGenericEnumerable<ArchiveEntry> readEntries(Stream source) { return ArchiveReader.readArchive(source, EMPTY).getEntries(); }
}
