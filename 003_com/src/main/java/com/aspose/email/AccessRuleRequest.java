/*
 * Builds a client request that sends one access control rule for an address and keeps the rule
 * parsed from the reply. The constructor fills the inherited url and method; getRequestBody
 * serializes the input rule as text in the default encoding, and readResponse parses the reply
 * into result for getResult.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

class AccessRuleRequest extends BaseRequest
{
	protected AccessControlRule input;
	protected AccessControlRule result;

	AccessRuleRequest(IBaseGmailClient client) {
		super(client);
	}

	public AccessRuleRequest(IBaseGmailClient client, String address, AccessControlRule rule) {
		super(client);
		url = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { address });
		method = StringDecoder.decode(new byte[] {});
		input = rule;
	}

	@Override
	protected byte[] getRequestBody() {
		String data = new AccessRuleSerializer().serialize(input);
		return Encoding.getDefault().getBytes(data);
	}

	@Override
	protected void readResponse(StreamReader reader, TextBuilder baseUrl) {
		// The parser fills a one-element array that serves as an out parameter; the current result
		// seeds it and the parsed rule is copied back.
		AccessControlRule[] resultParam = { result };
		new AccessRuleParser().parse(reader, resultParam);
		result = resultParam[0];
	}

	public AccessControlRule getResult() {
		return result;
	}
}
