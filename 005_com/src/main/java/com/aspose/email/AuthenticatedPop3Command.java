/*
 * Runs a multi-round authentication exchange over a POP3 connection using a given mechanism. The
 * worker's send loop calls awaitReady and then, while the command is not complete, sendCommand.
 * The first send names the mechanism. Each later send answers the last server line through the
 * mechanism's processChallenge, using the credential looked up at construction. processResponse
 * keeps the last response, decides completion from its text and sets readyEvent. sendCommand
 * resets that event before writing, so each round waits for the previous reply.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.threading.SignalEvent;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.NetworkCredential;

class AuthenticatedPop3Command extends Pop3Operation
{
	@Override
	public Pop3Response getResponse()
	{
		return response;
	}
	public AuthenticatedPop3Command(Pop3Connection connection, ImapAuthMechanism request)
	{
		super(ByteArrayStrings.decodeString(new byte[]{}), connection);

		this.request = request;
		// The credential is looked up by host, port and mechanism name, and stays null when the
		// owner has no credentials.
		credential = connection.getOwner().getCredentials() == null ? null : connection.getOwner().getCredentials().getCredential(connection.getOwner().getHost(), connection.getOwner().getPort(), request.getName());
	}

	@Override
	public void awaitReady()
	{
		if (!readyEvent.waitOne(getTimeout()))
		{
			setError(new TimeoutException(FormatStrings.decode(""), getCommandName(), TypeCasts.box(Integer.valueOf(getTimeout()))));
		}
	}

	@Override
	public void sendCommand()
	{
		CommandBuilder writer = new CommandBuilder();
		if (response == null)
		{
			writer.append(getCommandName());
			writer.append(' ');
			writer.append(request.getName());
		}
		else
		{
			writer.append(request.processChallenge(response.getText(), credential, this).getValue());
		}
		writer.append(lineEnd);
		readyEvent.reset();
		getTransport().write(writer.build());
	}

	@Override
	public void processResponse()
	{
		response = getResponses()[getResponses().length - 1];
		setComplete(
			!StringHelper.startsWith(
				response.getText(), ByteArrayStrings.decodeString(new byte[]{})) &&
				!ByteArrayStrings.decodeString(new byte[]{}).equals(StringHelper.trim(response.getText())));
		readyEvent.set();
	}

	private volatile ImapAuthMechanism request;
	private volatile SignalEvent readyEvent = new SignalEvent(true);
	private volatile Pop3Response response;
	private volatile NetworkCredential credential=null;


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String decode(String value) {
            return value;
        }
    }
}
