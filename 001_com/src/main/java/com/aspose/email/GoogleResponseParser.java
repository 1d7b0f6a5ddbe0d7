/*
 * Parses error responses from a JSON stream. Each object level is handed to readObjectKeys with
 * its own key callback, and results come back through one-element arrays used as out parameters.
 * readException finds the error member and calls readErrorValue. readErrorValue collects the
 * message, the numeric code and the detail items, and readErrorMessage formats each item.
 * readErrorFields and readErrorDetails read domain, reason and message.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.io.StreamReader;

class GoogleResponseParser extends JsonParser
{
	/**
	 * Key table shared by every callback. Their switch cases depend on the order of these seven
	 * entries, so reordering them changes which field goes where.
	 */
	static final HeaderKeyTable fieldNames = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ), ResourceDecoder.decodeString(new byte[] {} ));

	public void readErrorDetails( StreamReader Reader, ErrorDetails[] errorDetails)
	{
		String[] domain = new String[]{null};
		String[] reason = new String[]{null};
		String[] messages = new String[]{null};
		this.readErrorFields(Reader, domain, reason, messages);

		errorDetails[0] = new ErrorDetails(domain[0], reason[0]);
	}

	/**
	 * Reads into local holders and copies them out afterwards, so the caller's arrays receive null
	 * for any field absent from the object.
	 */
	public void readErrorFields(StreamReader reader, String[] domain, String[] reason, String[] message)
	{
		String[] domainValue = new String[]{null};
		String[] reasonValue = new String[]{null};
		String[] messageValue = new String[]{null};
		GoogleErrorLinePredicate predicate = new GoogleErrorLinePredicate(this,reader, domainValue, reasonValue, messageValue);
		this.readObjectKeys(reader, predicate);

		domain[0] = domainValue[0];
		reason[0] = reasonValue[0];
		message[0] = messageValue[0];
	}

	/**
	 * Starts with a line separator whenever the builder already holds text, which puts one item
	 * per line. It then appends a formatted piece for each non-empty field in this order: message,
	 * location type, location, domain, reason.
	 */
	public void readErrorMessage( StreamReader reader, AccessControlTarget messages)
	{
		String[] locationValue = new String[]{null};
		String[] locationTypeValue = new String[]{null};
		String[] messageValue = new String[]{null};
		String[] domainValue = new String[]{null};
		String[] reasonValue = new String[]{null};
		GoogleErrorDetailsPredicate predicate = new GoogleErrorDetailsPredicate(this,reader, locationValue, locationTypeValue, messageValue, domainValue, reasonValue);
		this.readObjectKeys(reader,predicate);

		if (messages.length() > 0)
		{
			messages.appendLineSeparator();
		}

		if (!StringUtil.isNullOrEmpty(messageValue[0]))
		{
			messages.appendFormat(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { messageValue[0] });
		}

		if (!StringUtil.isNullOrEmpty(locationTypeValue[0]))
		{
			messages.appendFormat(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { locationTypeValue[0] });
		}

		if (!StringUtil.isNullOrEmpty(locationValue[0]))
		{
			messages.appendFormat(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { locationValue[0] });
		}

		if (!StringUtil.isNullOrEmpty(domainValue[0]))
		{
			messages.appendFormat(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { domainValue[0] });
		}

		if (!StringUtil.isNullOrEmpty(reasonValue[0]))
		{
			messages.appendFormat(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { reasonValue[0] });
		}
	}

	public void readErrorValue( StreamReader reader, String[] status, int[] code)
	{
		String[] messageValue = new String[]{null};
		int[] codeValue = new int[]{0};
		AccessControlTarget[] messages = new AccessControlTarget[]{new AccessControlTarget()};

		GoogleResponseBodyPredicate predicate = new GoogleResponseBodyPredicate(this,reader, messages, codeValue, messageValue);
		this.readObjectKeys(reader,predicate);

		// When detail items were collected, the formatted top-level message is inserted in front
		// of them; otherwise the message alone is appended.
		if (messages[0].length() > 0)
		{
			messages[0].insert( 0,
				StringUtil.format(ResourceDecoder.decodeString(new byte[] {} ), new Object[] { messageValue[0] }));
		}
		else
		{
			messages[0].append(messageValue[0]);
		}

		// The combined text becomes the status. The code stays 0 when the object has no code
		// field.
		status[0] = messages[0].toString();
		code[0] = codeValue[0];
	}

	/**
	 * error[0] is left null when the callback accepts no key.
	 */
	public void readException( StreamReader reader, GoogleClientException[] error)
	{
		GoogleClientException[] errorValue = new GoogleClientException[]{null};
		GoogleClientExceptionPredicate predicate = new GoogleClientExceptionPredicate(this,reader, errorValue);
		this.readObjectKeys(reader, predicate);

		error[0] = errorValue[0];
	}
}
