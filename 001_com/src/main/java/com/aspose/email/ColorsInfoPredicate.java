/*
 * Callback run by ColorsParser for each property name of a colors info object; it fills one
 * ColorsInfo kept in slot 0 of a shared array, creating it on the first property. Keyword index 2
 * checks the kind, 3 parses the updated time, and 4 and 5 read the calendar and event color maps
 * through the owner parser.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ColorsInfoPredicate extends Predicate {
	final ColorsParser owner;
	final StreamReader reader;
	final ColorsInfo[] infoHolder;

	ColorsInfoPredicate(ColorsParser owner, ColorsInfo[] infoHolder, StreamReader reader) {
		this.owner = owner;
		this.infoHolder = infoHolder;
		this.reader = reader;
	}

	public boolean handleInfoProperty(String propertyName) {
		String[] value = new String[] { null };
		if (infoHolder[0] == null)
			infoHolder[0] = new ColorsInfo();
		switch (ColorsParser.keywords.indexOf(propertyName)) {
		case 2: {
				owner.readString(reader, value);
				// Any other kind stops parsing with GoogleClientException, formatted with the kind
				// found and the kind expected.
				if (!ColorsInfo.KIND.equals(value[0]))
					throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil
							.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] { value[0], ColorsInfo.KIND }));
				break;
			}

		case 3: {
				owner.readString(reader, value);
				infoHolder[0].setUpdatedDateTime(DateTime.parse(value[0]).Clone());
				break;
			}

		case 4: {
				owner.readColorsMap(reader, infoHolder[0].getCalendar());
				break;
			}

		case 5: {
				owner.readColorsMap(reader, infoHolder[0].getEvent());
				break;
			}

		}
		// Returns true for every name; names with other indexes read nothing here.
		return true;
	}

	@Override
	public boolean invoke(Object obj) {
		return handleInfoProperty((String) obj);
	}
}
