/*
 * Builds a POP3 message-info collection from a listing command's response. The constructor without
 * a number lists every message, and the one with a number lists a single message. parseMessageList
 * replaces messages with a new collection on each call.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.util.NumberFormatter;

class Pop3MessageListCommand extends Pop3ListCommand2 {
	// Fetch all unique ids from server
	public Pop3MessageListCommand(Pop3Connection connection) {
		super(ByteArrayStrings.decodeString(new byte[]{}), connection, null);
	}

	// Fetch the unique id of one message only
	public Pop3MessageListCommand(Pop3Connection connection, int sequenceNumber) {
		super(ByteArrayStrings.decodeString(new byte[]{}), connection, Int32Parser.toString(sequenceNumber));
	}

	@Override
	public void parseMessageList() {
		this.messages = new Pop3MessageInfoCollection();

		// An empty or missing response is a protocol error, not an empty listing.
		if (getResponseLines() == null || getResponseLines().length < 1)
			throw new Pop3Exception(CipherStrings.decrypt(""));

		Pop3MessageInfoCollection uidlList = new Pop3MessageInfoCollection();

		// Lines are parsed only when the first line has status 1. With any other status, the empty
		// collection created above is kept.
		if (getResponseLines()[0].getStatus() == 1) {
			// The argument form produces three tokens per line, with a leading marker, and the
			// full listing produces two. Lines with a different token count are skipped, e.g. a
			// three-token line in the full listing.
			int expectedCount = hasArgument() ? 3 : 2;

			for (Pop3ResponseLine response : getResponseLines()) {
				String[] tokens = new String[3];
				int actualCount = new ResponseTokenizer(response.getText()).tokenize(tokens.length, tokens);

				if (expectedCount == actualCount) {
					try {
						switch (actualCount) {
						case 2:
							// In two-token mode, a line whose first token is the marker is
							// skipped. Other lines yield a sequence number from the first token
							// and the second token parsed by NumberFormatter.
							if (ByteArrayStrings.decodeString(new byte[]{}).equals(tokens[0]))
								break;

							uidlList.addItem(
									new Pop3MessageInfo(Int32Parser.parse(tokens[0]), null, NumberFormatter.parse(tokens[1])));
							break;
						case 3: {
							// In three-token mode, only lines starting with the marker are kept,
							// shifting the fields by one.
							if (ByteArrayStrings.decodeString(new byte[]{}).equals(tokens[0]))
								uidlList.addItem(new Pop3MessageInfo(Int32Parser.parse(tokens[1]), null,
										NumberFormatter.parse(tokens[2])));

							break;
						}

						}
					} catch (RuntimeException formatException) {
						// A number that fails to parse turns the whole listing into a
						// Pop3Exception, so no partial list is returned.
						throw new Pop3Exception(CipherStrings.decrypt(""));
					}
				}
			}

			this.messages = uidlList;
		}
	}

}
