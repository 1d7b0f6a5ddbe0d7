/*
 * Builds the arguments of an IMAP identification command from the key/value parameters of an
 * ImapIdentificationInfo, and parses the server's reply into a new ImapIdentificationInfo.
 * getArguments wraps the formatted pairs in a fixed prefix and suffix, using one pattern for the
 * first pair and another for later ones. handleResponse rejects an empty response list or a
 * failing final status. It then parses each kind-1 response, stores the result on the connector's
 * session and sets it as the command result. A reply of a particular fixed form instead clears the
 * session's info and gives a null result.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.collections.generic.KeyValuePair;

class ImapIdentificationCommand extends ImapAsyncCommand


{


	/**
	 * Parameters to send. A null value or an empty parameter list produces the fixed
	 * empty-argument string.
	 */
	private volatile ImapIdentificationInfo identificationInfo;


	


	/** Initializes a new instance of ImapIdentificationCommand class.


	 * @param connector IMAP connector.


	 * @param identificationInfo Client identification data to be sent to server.


	 */


	public ImapIdentificationCommand(ImapConnector connector, ImapIdentificationInfo identificationInfo)


	{


		super(ByteArrayStrings.decodeString(new byte[]{}),


			connector);


		this.identificationInfo = identificationInfo;


	}


	


	/** Getting command arguments.


	 * @return String that contain command arguments, which will be generated from command parameters.


	 */


	@Override


	public String getArguments()


	{


		TextBuilder arguments = new TextBuilder();


		if (identificationInfo == null || identificationInfo.getParameters().size() == 0)


		{


			return ByteArrayStrings.decodeString(new byte[]{});


		}


		arguments.append(ByteArrayStrings.decodeString(new byte[]{}));


		int i = 0;


		for (KeyValuePair pair : identificationInfo.getParameters())


		{


			// The first pair uses one pattern and every later pair another, selected by whether i
			// was above 0 before incrementing.
			arguments.appendFormat(i++ > 0 ? ByteArrayStrings.decodeString(new byte[]{})


					: ByteArrayStrings.decodeString(new byte[]{}),


					new Object[]{pair.getKey(), pair.getValue()});


		}


		arguments.append(ByteArrayStrings.decodeString(new byte[]{}));


		return arguments.toString();


	}


	


	/** Handling imap response.


	 *  Response must be an identification information.


	 *  @throws ImapException


	 */


	@Override


	public void handleResponse()


	{


		// Failure is decided by the last response's status. The exception, however, carries the
		// first response's status and text.
		if (getResponses() == null || getResponses().length < 1)


		{


			throw new ImapException(ByteArrayStrings.decodeString(new byte[]{}));


		}


		else if (getResponses()[getResponses().length - 1].getStatus() != 0)


		{


			throw new ImapException(getResponses()[0].getStatus(), getResponses()[0].getText());


		}


		ImapIdentificationInfo info = new ImapIdentificationInfo();


		for (ImapResponse response : getResponses())


		{


			if (response.getKind() == 1)


			{


				String data = StringHelper.trim(response.getText());


				// Each kind-1 line must start with a fixed prefix, or the reply is rejected. The
				// first five characters are then dropped before parsing.
				if (StringHelper.isNullOrEmpty(data) || (!StringHelper.startsWith(data, ByteArrayStrings.decodeString(new byte[]{}))))


				{


					throw new ImapException(CustomAttachmentStorage$Decoder.decode(""));


				}


				String es = StringHelper.remove(data, 0, 5);


				// A reply of this form means no identification data. Session info is cleared and
				// the result is null, ending the parse immediately.
				if (StringHelper.startsWith(es, ByteArrayStrings.decodeString(new byte[]{})))


				{


					getConnector().getSession().setIdentificationInfo((ImapIdentificationInfo)null);


					setResult((Object) null);


					return;


				}


				String[] params = StringHelper.split(StringHelper.replace(StringHelper.replace(es,ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0])), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0])), new String[]{ByteArrayStrings.decodeString(new byte[]{})}, 0);


				// Tokens are read as name/value pairs. With five tokens the pairs are (0,1) and
				// (2,3), and token 4 is ignored.
				for (int i = 0; (i < params.length - 1); i = (i + 2))


				{


					String name = StringHelper.trimChars(params[i], new char[]{});


					String value = StringHelper.trimChars(params[i + 1], new char[]{});


					info.getParameters().addItem(name, value);


				}


				// Stored for each kind-1 response, so when several appear the last one parsed
				// stays on the session.
				getConnector().getSession().setIdentificationInfo(info);


				setResult(info);


			}


		}


	}


}
