/*
 * Callback run once per key of a JSON object: it reads the key's value as a Colors object and
 * stores it in the dictionary under that key.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ColorsMapPredicate extends Predicate {
	final ColorsParser owner;
	final StreamReader reader;
	final Dictionary dictionary;

	ColorsMapPredicate(ColorsParser owner, StreamReader reader, Dictionary dictionary) {
		this.owner = owner;
		this.reader = reader;
		this.dictionary = dictionary;
	}

	public boolean addColorsEntry(String key) {
		final Colors[] color = { null };
		owner.readColors(reader, color);
		// readColors leaves the slot null when the value object yields no properties, so such keys
		// are not added.
		if (color[0] != null)
			dictionary.addItem(key, color[0]);
		return true;
	}

	@Override
	public boolean invoke(Object obj) {
		return addColorsEntry((String) obj);
	}
}
