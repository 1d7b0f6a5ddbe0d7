/*
 * Sends a Calendar and keeps the calendar parsed from the reply. The input is serialized to text
 * and encoded with the default encoding for the body, and the reply is parsed through a
 * one-element array into result, which getResult returns.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

class CalendarRequest extends BaseRequest
{
	protected Calendar input;
	protected Calendar result;

	CalendarRequest(IBaseGmailClient client) {
		super(client);
	}

	public CalendarRequest(IBaseGmailClient client, Calendar calendar) {
		this(client);
		url = StringDecoder.decode(new byte[] {});
		method = StringDecoder.decode(new byte[] {});
		input = calendar;
	}

	@Override
	protected byte[] getRequestBody() {
		String data = new CalendarSerializer().serialize(input);
		return Encoding.getDefault().getBytes(data);
	}

	@Override
	protected void readResponse(StreamReader responseReader, TextBuilder baseUrl) {
		Calendar[] resultParam = { result };
		new CalendarsParser().parse(responseReader, resultParam);
		result = resultParam[0];
	}

	public Calendar getResult() {
		return result;
	}
}
