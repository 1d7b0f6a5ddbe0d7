package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;

/**
 * Writes a free/busy query as the body of the free/busy request (GetFreebusyTask): one object with the time range (in
 * UTC), the time zone and the expansion limits when set, and the list of calendars asked about (one object with an id
 * each). Written with PropertyWriter2 like the other calendar request bodies (names and formats hidden like theirs; the
 * separator flag is set on every member after the first).
 */
class FreebusyQueryWriter extends PropertyWriter2
{
	public String toQueryString(FreebusyQuery query)
	{
		AccessControlTarget builder = new AccessControlTarget();
		// Level 0 with the flag off: the query object is the outermost value, so no separator is
		// written before it.
		writeBlockWithFlag(builder, 0, false, StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}),
				new QueryAction(this, builder, query));
		return builder.toString();
	}

	/** The members of the query object. */
	private static final class QueryAction extends Action<Integer>
	{
		private final FreebusyQueryWriter owner;
		private final AccessControlTarget output;
		private final FreebusyQuery query;

		QueryAction(FreebusyQueryWriter owner, AccessControlTarget output, FreebusyQuery query)
		{
			this.owner = owner;
			this.output = output;
			this.query = query;
		}

		@Override
		public void invoke(Integer level)
		{
			// The minimum bound goes first with the flag off; the later members are written with
			// the separator, so this must stay the first member. Both bounds are converted to UTC
			// before formatting.
			owner.writeEscapedValueWithFlag(output, level, false, StringDecoder.decodeString(new byte[] {}),
					query.getTimeMinDateTime().toUniversalTime().toString(StringDecoder.decodeString(new byte[] {})));
			owner.writeEscapedValue(output, level, StringDecoder.decodeString(new byte[] {}),
					query.getTimeMaxDateTime().toUniversalTime().toString(StringDecoder.decodeString(new byte[] {})));
			// When an optional member is null, it is left out entirely rather than written empty.
			if (query.getTimeZone() != null)
			{
				owner.writeEscapedValue(output, level, StringDecoder.decodeString(new byte[] {}), query.getTimeZone());
			}
			if (query.getGroupExpansionMax() != null)
			{
				owner.writeIntProperty(output, level, StringDecoder.decodeString(new byte[] {}), query.getGroupExpansionMax().intValue());
			}
			if (query.getCalendarExpansionMax() != null)
			{
				owner.writeIntProperty(output, level, StringDecoder.decodeString(new byte[] {}), query.getCalendarExpansionMax().intValue());
			}
			// The items block always ends the object. An empty item list still writes the block,
			// with no entries in it.
			owner.writeBlockWithFlag(output, level, true, StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}),
					new ItemsAction(owner, output, query));
		}
	}

	/** The calendars asked about: one object with an id each. */
	private static final class ItemsAction extends Action<Integer>
	{
		private final FreebusyQueryWriter owner;
		private final AccessControlTarget output;
		private final FreebusyQuery query;

		ItemsAction(FreebusyQueryWriter owner, AccessControlTarget output, FreebusyQuery query)
		{
			this.owner = owner;
			this.output = output;
			this.query = query;
		}

		@Override
		public void invoke(Integer level)
		{
			int index = 0;
			for (final String id : query.getItemList())
			{
				// index++ > 0 sets the separator on every item but the first; for example, three
				// ids give false, true, true.
				owner.writeBlockWithFlag(output, level, index++ > 0, StringDecoder.decodeString(new byte[] {}),
						StringDecoder.decodeString(new byte[] {}), new Action<Integer>()
						{
							@Override
							public void invoke(Integer itemLevel)
							{
								// The id is the item's only member, so it takes no separator.
								owner.writeEscapedValueWithFlag(output, itemLevel, false, StringDecoder.decodeString(new byte[] {}), id);
							}
						});
			}
		}
	}
}
