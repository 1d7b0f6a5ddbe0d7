/*
 * Callback that fills a Colors object from one JSON property, creating the object on the first
 * call.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ColorsPropertyPredicate extends Predicate {
	final ColorsParser owner;
	final Colors[] colorsHolder;
	final StreamReader reader;

	ColorsPropertyPredicate(ColorsParser owner, Colors[] colorsHolder, StreamReader reader) {
		this.owner = owner;
		this.colorsHolder = colorsHolder;
		this.reader = reader;
	}

	public boolean handleProperty(String propertyName) {
		String[] value = { null };
		if (colorsHolder[0] == null)
			colorsHolder[0] = new Colors();
		// The value is read as a string before the name is checked, so the values of unknown
		// properties are consumed too.
		owner.readString(reader, value);
		// Index 0 sets the background and 1 the foreground; values of other names are dropped.
		switch (ColorsParser.keywords.indexOf(propertyName)) {
		case 0: {
				colorsHolder[0].setBackground(value[0]);
				break;
			}

		case 1: {
				colorsHolder[0].setForeground(value[0]);
				break;
			}

		}
		return true;
	}

	@Override
	public boolean invoke(Object obj) {
		return handleProperty((String) obj);
	}
}
