package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.system.NetworkCredential;

/**
 * Runs a POP3 authentication exchange for one mechanism. The first sendCommand sends the command
 * name and mechanism name. Each later call answers the last server reply using the mechanism and
 * the stored credential. onFinish records the reply, decides success and releases waitForResponse,
 * so every send is paired with a wait that blocks until that reply has been processed.
 */
class Pop3AuthCommand extends Pop3Command {
    /**
     * Starts signalled, so a wait before any send returns at once. It is reset just before each
     * write and set in onFinish.
     */
    private volatile ManualResetEvent completed = new ManualResetEvent(true);
    private volatile AuthMethod2 mechanism;
    private volatile NetworkCredential credential = null;

    public Pop3AuthCommand(Pop3SessionHandler session, AuthMethod2 mechanism) {
        super(ResourceDecoder.decodeString(new byte[] {}), session);
        this.mechanism = mechanism;
        // Looks up the credential by the owner's host, port and mechanism name. It stays null when
        // the owner has no credential store.
        credential = session.getOwner().getCredentials() == null ? null : session.getOwner().getCredentials().getCredential(session.getOwner().getHost(), session.getOwner().getPort(), mechanism.getName());
    }

    @Override
    public void waitForResponse() {
        // A timeout does not throw. It records a TimeoutException through setError, naming the
        // command and the timeout value.
        if (!completed.waitOne(getTimeout())) {
            setError(new TimeoutException(InstantMessengerList$Resources.getString(""),
                    getCommandName(), TypeCasts.box(Integer.valueOf(getTimeout()))));
        }
    }

    @Override
    public void sendCommand() {
        CommandBuilder builder = new CommandBuilder();
        // lastResponse is null until the first onFinish, which is what makes the first call send
        // the opening line and later calls answer challenges.
        if (lastResponse == null) {
            // Initial request: command name followed by the mechanism name
            builder.append(getCommandName());
            builder.append(' ');
            builder.append(mechanism.getName());
            builder.append(lineEnd);
            // Reset comes before the write so a reply processed quickly cannot set the event
            // before it is cleared, which would leave the next wait to time out.
            completed.reset();
            getConnection().write(builder.build());
        } else {
            // Answer the server challenge; the log gets a separate text
            NamedValue response = mechanism.createResponse(lastResponse == null ? null : lastResponse.getText(), credential, this);
            // Only the response name goes on the wire. The response value, joined with a decoded
            // suffix, is passed to writeLabeled as the second argument.
            builder.append(response.getName());
            builder.append(lineEnd);
            completed.reset();
            getConnection().writeLabeled(builder.build(), StringUtil.concatAll(new String[] {response.getValue(), ResourceDecoder.decodeString(new byte[] {})}));
        }
    }

    @Override
    public void onFinish() {
        // The last entry is kept as lastResponse, so the next sendCommand answers it as a
        // challenge.
        lastResponse = getEntries()[getEntries().length - 1];
        // Success requires both that the reply text does not start with one decoded literal and
        // that its trimmed text does not equal another.
        setSuccess(!StringUtil.startsWith(lastResponse.getText(), ResourceDecoder.decodeString(new byte[] {}))
                && !ResourceDecoder.decodeString(new byte[] {}).equals(StringUtil.trim(lastResponse.getText())));
        // Signalled last, so a waiter released here sees the updated lastResponse and success
        // state.
        completed.set();
    }
}
