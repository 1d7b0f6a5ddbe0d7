/*
 * Handles one property key read by the owning parser while it reads a colors response, reading
 * that key's value from the shared reader into a ColorsInfo kept in the first slot of infos, which
 * is created on first use. Keys at positions 2 to 5 of PROPERTY_KEYS check the kind, set the
 * update time, or fill the calendar and event color maps.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ColorsLinePredicate extends Predicate {
	final ColorsInfo[] infos;
	final StreamReader reader;
	final GoogleJsonParser owner;

	ColorsLinePredicate(GoogleJsonParser owner, ColorsInfo[] infos, StreamReader reader) {
		this.owner = owner;
		this.infos = infos;
		this.reader = reader;
	}

	public boolean process(String line) {
		// One-element array used as an out parameter that readString fills.
		String[] value = new String[]{null};
		if (infos[0] == null) {
			infos[0] = new ColorsInfo();
		}

		// A key whose position in PROPERTY_KEYS is not 2 to 5 matches no case, so its value is not
		// read here.
		switch (GoogleJsonParser.PROPERTY_KEYS.indexOf(line)) {
			case 2: {
				owner.readString(this.reader, value);
				// A kind other than ColorsInfo.KIND stops parsing with GoogleClientException; a
				// null value also fails, because equals is called on the constant.
				if (!ColorsInfo.KIND.equals(value[0])) {
					throw new GoogleClientException(
							StringHelper.format(FormatStrings.getFormat(""), new Object[]{value[0], ColorsInfo.KIND}));
				}
				break;
			}
			case 3: {
				owner.readString(this.reader, value);
				infos[0].setUpdated(DateTime.parse(value[0]).Clone());
				break;
			}
			case 4: {
				owner.readColorMap(this.reader, infos[0].getCalendar());
				break;
			}
			case 5: {
				owner.readColorMap(this.reader, infos[0].getEvent());
				break;
			}
		}
		// Returns true for every key, handled or not.
		return true;
	}

	@Override
	public boolean invoke(Object o) {
		// An argument that is not a String throws ClassCastException.
		return process((String) o);
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String getFormat(String value) {
            return value;
        }
    }
}
