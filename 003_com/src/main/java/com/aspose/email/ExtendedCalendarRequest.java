/*
 * Sends an ExtendedCalendar and keeps the one parsed from the reply, using the same serializer and
 * parser as the plain calendar request. The flag given at construction controls one optional
 * header: it is added, carrying the formatted boolean, only when the flag is true, so a false flag
 * sends no header at all.
 */
package com.aspose.email;

import com.aspose.email.internal.http.HeaderCollection;
import com.aspose.email.internal.lang.BooleanFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarRequest extends BaseRequest
{
	protected boolean flag;
	protected ExtendedCalendar input;
	protected ExtendedCalendar result;

	ExtendedCalendarRequest(IBaseGmailClient client) {
		super(client);
	}

	public ExtendedCalendarRequest(IBaseGmailClient client, ExtendedCalendar input, boolean flag) {
		this(client);
		url = StringDecoder.decode(new byte[] {});
		method = StringDecoder.decode(new byte[] {});
		this.input = input;
		this.flag = flag;
	}

	@Override
	protected void addHeaders(HeaderCollection headers) {
		if (flag) {
			headers.add(StringDecoder.decode(new byte[] {}), BooleanFormatter.format(flag));
		}
	}

	@Override
	protected byte[] getRequestBody() {
		String data = new CalendarSerializer().serialize(input);
		return Encoding.getDefault().getBytes(data);
	}

	@Override
	protected void readResponse(StreamReader responseReader, TextBuilder baseUrl) {
		// The parser writes into a one-element array seeded with the current result; the parsed
		// calendar is copied back to the field.
		ExtendedCalendar[] resultParam = { result };
		new CalendarsParser().parse(responseReader, resultParam);
		result = resultParam[0];
	}

	public ExtendedCalendar getResult() {
		return result;
	}
}
