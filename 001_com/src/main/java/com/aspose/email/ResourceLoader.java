/*
 * Reads one named resource, looked up relative to ResourceLoader through ResourceProvider, fully
 * into a byte array; the name comes from HiddenStringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class ResourceLoader {
	public static final String resourceName = HiddenStringDecoder.decode(new byte[]{});

	public static Stream openResource(String resource) {
		return com.aspose.email.internal.reflection.ResourceProvider.getInstance().getStream(com.aspose.email.internal.runtime.TypeCasts.typeOf(ResourceLoader.class), resource);
	}

	public static byte[] readResourceBytes(String resource) {
		Stream resourceStream = openResource(resource);
		com.aspose.email.internal.binary.BinaryReader reader = new com.aspose.email.internal.binary.BinaryReader(resourceStream);
		try {
			// The read length is the stream's length, so the whole resource is returned; the
			// reader is disposed even if reading throws.
			return reader.readBytes(com.aspose.email.internal.runtime.TypeCasts.cast(Long.valueOf(resourceStream.getLength()), 11));
		} finally {
			if (reader != null) reader.dispose();
		}
	}
}
