/*
 * JSON parser for color data: each read method builds a predicate and passes it to readObjectKeys,
 * which calls it per key of the current object. Results come back through one-element arrays,
 * since Java has no out parameters.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ColorsParser extends JsonParser {
	/**
	 * Indexes 0 and 1 are the background and foreground of a Colors object, and 2 to 5 the info
	 * properties; the order must match the switch cases in both predicates.
	 */
	static final com.aspose.email.internal.runtime.HeaderKeyTable keywords =
		new com.aspose.email.internal.runtime.HeaderKeyTable(
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}));

	public void readColors(StreamReader reader, Colors[] colorsHolder) {
		final Colors[] result = { null };
		readObjectKeys(reader, new ColorsPropertyPredicate(this, result, reader));
		// Stays null when the object has no properties, since the predicate then never creates a
		// Colors.
		colorsHolder[0] = result[0];
	}

	public void readColorsMap(StreamReader reader, Dictionary<String, Colors> colorsHolder) {
		readObjectKeys(reader, new ColorsMapPredicate(this, reader, colorsHolder));
	}

	public void readColorsInfo(StreamReader reader, ColorsInfo[] infoHolder) {
		final ColorsInfo[] result = { null };
		readObjectKeys(reader, new ColorsInfoPredicate(this, result, reader));
		infoHolder[0] = result[0];
	}
}
