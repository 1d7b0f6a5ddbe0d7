/*
 * Acts as a predicate that a reader calls once per element tag while walking a Google response.
 * Each tag is looked up in the reader's tag map, and the matching value is consumed from the
 * shared stream reader. Handling a tag moves the stream forward, so tags must be handled in stream
 * order.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class GoogleResponseHandler extends Predicate {
	final StreamReader reader;final String[] expectedTags;final String[] tagList;final ArrayList[] results;final AppointmentReader owner;GoogleResponseHandler(AppointmentReader ownerr, StreamReader reader, String[] expectedTags, String[] tagList, ArrayList[] results) {
		this.owner=ownerr;this.reader=reader;this.expectedTags=expectedTags;this.tagList=tagList;this.results=results;}
	public boolean dispatchResponse(String tag) {
		String[] out = { null };
		// Tags missing from the map, or at an index not listed below, fall to the default case and
		// consume nothing here.
		switch (AppointmentReader.tagMap.indexOf(tag)) {
		case 26: {
			owner.readValue(reader, out);
			break;
		}
		case 27: {
			owner.readValue(reader, out);
			// The value read must match the first expected tag. A null on both sides counts as a
			// match, and any other difference aborts parsing with a GoogleClientException that
			// names both values.
			if (!StringHelper.equalsNullSafe(out[0], expectedTags[0])) {
				throw new GoogleClientException(StringHelper.format(StringTable.getString(""), new Object[] { out[0],
						expectedTags[0] }));
			}

			break;
		}
		case 28: {
			owner.readValue(reader, out);
			break;
		}

		case 32: {
			owner.readValue(reader, out);
			break;
		}

		case 33: {
			owner.readValue(reader, out);
			break;

		}
		case 34: {
			owner.readValue(reader, out);
			break;
		}
		case 61: {
			owner.readValue(reader, out);
			break;
		}
		case 62: {

			// The parser fills a local one-slot array that this method does not keep.
			KeyValuePair[][] calendarInfo = new KeyValuePair[1][];
			GoogleEventParser parser = new GoogleEventParser();
			parser.parse(reader, calendarInfo);
			break;
		}
		case 63: {
			// Unlike the other cases, the value is read into the caller's tag list array rather
			// than the local slot.
			owner.readValue(reader, tagList);
			break;
		}
		case 64: {
			// Nested items are read with a handler that holds this instance, so it can reach the
			// same reader and arrays.
			owner.readItems(reader, new MessageAttributeHandler(this));
			break;
		}
		default:
			break;
		}
		// True is returned for every tag, including unknown ones, so the caller keeps iterating.
		return true;
	}

	@Override
	public boolean invoke(Object obj) {
		return dispatchResponse((String) obj);
	}
}
