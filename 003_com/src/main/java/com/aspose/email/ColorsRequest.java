package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

/// <summary>
/// Represents a request for a list of event and calendar colors.
/// </summary>
class ColorsRequest extends BaseRequest {
	private ColorsInfo colors;

	/// <summary>
	/// Constructor for calendar colors request.
	/// </summary>
	/// <param name="client">Client to use.</param>
	public ColorsRequest(IBaseGmailClient client) {
		super(client);
		requestUri = StringDecoder.decodeString(new byte[] {});
		requestMethod = StringDecoder.decodeString(new byte[] {});
	}

	/// <summary>
	/// Reads the response.
	/// </summary>
	/// <param name="reader">Input reader.</param>
	/// <param name="writer">Output writer.</param>
	@Override
	protected void readResponse(StreamReader reader, TextBuilder writer) {
		ColorsInfo[] result = { colors };

		new ColorsParser().parse(reader, result);
		colors = result[0];
	}

	/// <summary>
	/// Gets colors.
	/// </summary>
	public ColorsInfo getColors()
	{
		return colors;
	}
}
