/*
 * Loads named binary resources, looked up relative to CodePageResources through ResourceProvider,
 * and reads each one fully into a byte array. Both resource names come from HiddenStringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class CodePageResources {
	public static final String mapResourceName = HiddenStringDecoder.decode(new byte[]{});
	public static final String dataResourceName = HiddenStringDecoder.decode(new byte[]{});

	public static Stream openResource(String resourceName) {
		return com.aspose.email.internal.reflection.ResourceProvider.getInstance().getStream(com.aspose.email.internal.runtime.TypeCasts.typeOf(CodePageResources.class), resourceName);
	}

	public static byte[] readResourceBytes(String resourceName) {
		Stream resourceStream = openResource(resourceName);
		com.aspose.email.internal.binary.BinaryReader reader = new com.aspose.email.internal.binary.BinaryReader(resourceStream);
		try {
			// Reads as many bytes as the stream's length in one call, so the whole resource is
			// returned.
			return reader.readBytes(com.aspose.email.internal.runtime.TypeCasts.cast(Long.valueOf(resourceStream.getLength()), 11));
		} finally {
			// The reader is disposed in finally, also when reading throws.
			if (reader != null) reader.dispose();
		}
	}
}
