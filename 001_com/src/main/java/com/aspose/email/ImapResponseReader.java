/*
 * Drives an IMAP session with two worker loops that share a pending-command list guarded by
 * pendingLock. processCommands takes queued commands, executes them and registers each successful
 * one in the pending list through enqueue. processResponses peeks at the head of that list, reads
 * one batch of server lines through readResponses, and hands the batch to a command chosen by the
 * last line's sequence number and tag before signalling that command. readResponses splits the
 * byte stream into CRLF-terminated lines, reads announced literals as raw bytes and attaches them
 * to the next text line, and hands unconsumed bytes back to the session through writeChunk. The
 * keepReading flag is set from outside and cleared by the response loop after each read.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AuthenticationException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

/**
 * Runs the command and response loops of an IMAP session and matches
 * server responses to the commands waiting for them.
 */
class ImapResponseReader extends AsyncWorker
{

    /**
     * Built once in the constructor from the owner's instance id and the session id; nextTag puts
     * it in front of every tag it produces.
     */
    private final String clientTag;

    /**
     * Guards the post-increment of tagCounter, because volatile alone does not make ++ atomic;
     * without the lock two callers could receive the same number.
     */
    private final Object idLock = new Object();

    private volatile int tagCounter;

    /**
     * Group 1 of a match is the tag and group 2 is the response code name, as readResponses reads
     * them from a tagged status line.
     */
    private final com.aspose.email.internal.regex.Regex statusPattern;

    /**
     * Group 1 of a match is the literal's byte count, which readResponses parses and then reads as
     * raw bytes.
     */
    private final com.aspose.email.internal.regex.Regex literalPattern;

    /**
     * Read once per response cycle and set to false after every read, so a true value set through
     * setKeepReading affects only the next batch.
     */
    private volatile boolean keepReading = true;

    /**
     * Decodes each buffered line to text for matching; literal bytes are never decoded and are
     * kept as raw arrays.
     */
    private volatile com.aspose.email.internal.encoding.Encoding textDecoder = com.aspose.email.internal.encoding.Encoding.getDefault();

    /// 
    /// Response code names; the index of a name is its response code
    private static final com.aspose.email.internal.operators.StringSwitchMap responseCodeTable = new com.aspose.email.internal.operators.StringSwitchMap(new String[] { ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}) });

    /**
     * Compiles both patterns once per reader so every read reuses them; the session must already
     * have an owner, because building the tag reads the owner's instance id.
     */
    public ImapResponseReader(ProtocolSession session)
    {
        super(session);

        clientTag = com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { com.aspose.email.internal.operators.Operators.box(Integer.valueOf(session.getOwner().getInstanceId())), com.aspose.email.internal.operators.Operators.box(Integer.valueOf(session.getSessionId())) });

        statusPattern = new com.aspose.email.internal.regex.Regex(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {}), 0);

        literalPattern = new com.aspose.email.internal.regex.Regex(ResourceDecoder.decodeString(new byte[]{}), 0);

    }

    /**
     * The response loop clears this flag after each read, so calling this with true widens only
     * the next read (see the waitFinish handling in readResponses).
     */
    public void setKeepReading(boolean value)
    {
        keepReading = value;
    }

    public String getClientTag() {
        return this.clientTag;
    }

    /**
     * Formats the client tag with the current counter and then increments it inside the lock, so
     * the first call uses 0, the second 1, and so on.
     */
    public String nextTag()
    {
        synchronized (idLock)
        {
            return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { getClientTag(), com.aspose.email.internal.operators.Operators.box(Integer.valueOf(tagCounter++)) });
        }
    }

    @Override
    protected void enqueue(AsyncOperationBase command)
    {
        // A null command is ignored without notifying the loop.
        if (command == null) {
            return;
        }

        // Pending commands are keyed by mailbox name: if any pending command has an equal name,
        // the new one is not added; every element is cast to ImapCommandBase2.
        boolean isContains = false;
        synchronized(pendingLock)
        {
			// The scan does not stop at the first match; it only records that one exists.
			for (Iterator<AsyncOperationBase> iterator = this.pendingCommands.iterator(); iterator.hasNext();)
			{
				AsyncOperationBase item = iterator.next();
                if (com.aspose.email.internal.arrays.StringUtil.equals(((ImapCommandBase2)item).getMailboxName(), ((ImapCommandBase2)command).getMailboxName())) {
                    isContains = true;
                }
            }

            if (isContains == false) {
                this.pendingCommands.addItem(command);
            }
        }
        // Called outside the lock and also when a duplicate was dropped, so a waiting loop is
        // woken either way.
        notifyCommandQueued();
    }

    /**
     * Removes and returns the first pending command whose mailbox name compares equal under the
     * options given by EncodingHelper2, or returns null when none matches or the list is empty;
     * processResponses also passes a tag here, which then matches only a command whose mailbox
     * name equals that tag.
     */
    protected ImapCommandBase2 removeItem(String mailboxName)
    {
        synchronized (pendingLock)
        {
            if (pendingCommands.size() > 0)
            {
                for (int i = 0; i < pendingCommands.size(); i++)
                {
                    ImapCommandBase2 imapCommand = (ImapCommandBase2)pendingCommands.get_Item(i);
                    if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(mailboxName, imapCommand.getMailboxName(), EncodingHelper2.getDefaultEncodingSize()))
                    {
                        pendingCommands.removeAt(i);
                        return imapCommand;
                    }
                }

                return null;
            }
            else
            {
                return null;
            }
        }
    }

    @Override
    protected void processCommands(Object commandState)
    {
        // The loop works on the object returned by duplicate() of the passed state and reads its
        // cancelled and closed flags on every pass.
        ReadWriteState state = ((ReadWriteState)commandState).duplicate();
        AsyncOperationBase currentCommand = null;

        try
        {
            // A failing command does not end the loop; abort and I/O errors do
            while (true)
            {
                try
                {
                    // The loop keeps running until the state is both cancelled and closed; either
                    // flag alone does not stop it.
                    while (!state.isCancelled() || !state.isClosed())
                    {
                        currentCommand = takeCommand();

                        if (currentCommand == null)
                        {
                            // A stop request ends the loop only when takeCommand yields no
                            // command.
                            if (this.stopRequested)
                            {
                                return;
                            }

                            // Wait for a new command or for the timeout to elapse
                            commandEvent.reset();
                            // Resetting before the wait makes it block for a new signal; the 500
                            // ms timeout means a queued command is picked up within about half a
                            // second even without one.
                            commandEvent.waitOne(500);
                        }

                        if (currentCommand != null)
                        {
                            // Each pass starts, executes and registers the command; the loop is
                            // left only when the command reports itself aborted, or the method
                            // returns once the state is both cancelled and closed.
                            while (true)
                            {
                                if (state.isCancelled() && state.isClosed())
                                {
                                    return;
                                }

                                currentCommand.onStart();
                                if (!currentCommand.isAborted())
                                {
                                    // The timer covers pause, waitForReady and execute; the
                                    // finally block stops it and resumes the command even when
                                    // execute throws.
                                    startCommandTimer(currentCommand);

                                    try
                                    {
                                        currentCommand.pause();
                                        currentCommand.waitForReady();
                                        currentCommand.execute();
                                    }
                                    finally
                                    {
                                        stopCommandTimer();

                                        currentCommand.resume();
                                    }

                                    // Only commands that ran without cancellation or an error
                                    // enter the pending list, so a failed command never waits for
                                    // a response.
                                    if (!currentCommand.isCanceled() && currentCommand.getErrorInfo() == null)
                                    {
                                        /* Register the command as waiting for its response. */
                                        enqueue(currentCommand);
                                    }
                                }

                                if (currentCommand.isAborted())
                                {
                                    break;
                                }
                            }

                            // Notify about task completion
                            if (!PipeliningStatus.to_Boolean(getSession().getOwner().getPipeliningStatus()))
                            {
                                currentCommand.finish();
                            }

                            currentCommand = null;
                        }
                    }
                    // Reached when the state becomes both cancelled and closed.
                    return;
                }
                catch (ThreadAbortException ae)
                {
                    // The current command is cancelled first; then either an ImapException
                    // carrying its id (or a decoded text when there is none) is raised, or
                    // handleAbort runs, depending on shouldReportAbort.
                    cancelCommand(currentCommand);

                    if (shouldReportAbort())
                    {
                        raiseError(new ImapException(
                                ErrorTextDecoder.decode(""),
                                new Object[] { (currentCommand == null) ? ResourceDecoder.decodeString(new byte[]{}) : com.aspose.email.internal.arrays.Int32Parser.format(currentCommand.getId()) }));
                    }
                    else
                    {
                        handleAbort();
                    }
                    return;
                }
                catch (IOException e)
                {
                    // An I/O error fails the command, reports the error and has the owner close
                    // the session, which ends this loop.
                    failCommand(currentCommand, e);
                    raiseError(e);
                    getSession().getOwner().closeSession(getSession());
                    return;
                }
                catch (RuntimeException rex)
                {
                    // Any other runtime error fails only the current command; the outer
                    // while(true) then re-enters the command loop.
                    failCommand(currentCommand, rex);
                }
            }
        }
        finally
        {
            // Runs on every exit path, including the returns inside the loop.
            onCommandLoopExit();
        }
    }

    @Override
    protected void processResponses(Object responseState)
    {
        // Like the command loop, this loop runs until the duplicated state is both cancelled and
        // closed.
        ReadWriteState state = ((ReadWriteState)responseState).duplicate();
        ImapCommandBase2 currentCommand = null;
        ImapCommandBase2 nextCommand = null;
        ImapCommandArgument[] responses = null;
        try
        {
            while (!state.isCancelled() || !state.isClosed())
            {
                synchronized (pendingLock)
                {
                    // Only peeks at the head; a command leaves the list later through removeItem
                    // or dequeue once a matching batch arrives.
                    nextCommand = ((pendingCommands.size() > 0)) ? (ImapCommandBase2)pendingCommands.get_Item(0) : null;
                }

                if (nextCommand == null)
                {
                    if (this.stopRequested)
                    {
                        return;
                    }

                    // Wait for a pending command or for the timeout to elapse
                    responseEvent.reset();
                    // The 500 ms timeout lets the loop re-check the pending list and the stop flag
                    // even without a signal.
                    responseEvent.waitOne(500);
                }

                if (nextCommand != null)
                {
                    // Pipelined commands always wait for the final response
                    boolean idleResponse = com.aspose.email.internal.operators.Operators.isInstanceOf(nextCommand, FolderMonitor.class);
                    try
                    {
                        // Captures keepReading before the finally block clears it, so the tag
                        // checks below use the value that was in force for this read.
                        boolean temp = this.keepReading;
                        startResponseTimer(nextCommand);

                        try
                        {
                            if (currentCommand != null)
                            {
                                // currentCommand is non-null here only when an exception left the
                                // previous cycle before its reset at the end; that command is told
                                // to wait and is paused again after the read.
                                currentCommand.beginResponseWait();
                            }

                            // waitFinish is true when keepReading was set or the head command is a
                            // FolderMonitor.
                            responses = readResponses(keepReading || idleResponse);
                        }
                        finally
                        {
                            stopResponseTimer();

                            // Cleared after every read, including failed ones.
                            keepReading = false;

                            if (currentCommand != null)
                            {
                                currentCommand.pause();
                            }
                        }

                        if (responses != null && responses.length != 0)
                        {
                            // The last response, the line that ended the batch, decides which
                            // command receives it; the earlier lines travel along as part of the
                            // results.
                            ImapCommandArgument statusResponse = responses[responses.length - 1];

                            String statusTag = null;
                            // When neither keepReading nor the FolderMonitor case applies, a batch
                            // ending in a status 1 line, or with an empty or null tag, is dropped,
                            // and the loop reads again.
                            if (!temp && !idleResponse)
                            {
                                if (statusResponse.getSequenceNumber() == 1 ||
                                    com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(statusResponse.getTag()) ||
                                    (statusResponse.getSequenceNumber() == 0 && nextCommand == null))
                                {
                                    continue;
                                }

                                statusTag = statusResponse.getTag();
                            }

                            // A batch ending in a status 0 line goes to the peeked command, which
                            // stays in the pending list unless it is an ImapAsyncCommand; those
                            // are removed by mailbox name.
                            if (statusResponse.getSequenceNumber() == 0)
                            {
                                currentCommand = nextCommand;

                                if (currentCommand == null)
                                {
                                    continue;
                                }

                                currentCommand.setResults(responses);

                                if (com.aspose.email.internal.operators.Operators.isInstanceOf(currentCommand, ImapAsyncCommand.class))
                                {
                                    removeItem(currentCommand.getMailboxName());
                                }
                            }
                            else
                            {
                                // Without a tag the command is taken from dequeue(); with one it
                                // is looked up through removeItem, and the batch is dropped when
                                // nothing matches.
                                if (statusTag == null)
                                {
                                    currentCommand = (ImapCommandBase2)dequeue();
                                }
                                else
                                {
                                    currentCommand = removeItem(statusTag);
                                }

                                if (currentCommand == null)
                                {
                                    continue;
                                }

                                currentCommand.setResults(responses);
                            }

                            // onCompleted runs only for commands without an error that were not
                            // cancelled, but signalDone runs for every matched command so its
                            // waiters always wake.
                            if (currentCommand.getErrorInfo() == null && !currentCommand.isCanceled())
                            {
                                currentCommand.onCompleted();
                            }

                            currentCommand.signalDone();
                            currentCommand = null;
                        }
                    }
                    catch (ThreadAbortException ae)
                    {
                        // Blames the matched command if there is one, otherwise the peeked head.
                        ImapCommandBase2 cmd = (currentCommand == null) ? nextCommand : currentCommand;
                        if (shouldReportAbort())
                        {
                            ImapException ex = new ImapException(com.aspose.email.internal.arrays.StringUtil.format(
                                    InstantMessengerList$KeyedTextDecoder.decode(""),
                                    new Object[] { (currentCommand == null) ? ResourceDecoder.decodeString(new byte[]{}) : com.aspose.email.internal.arrays.Int32Parser.format(currentCommand.getId()) }));
                            failCommand(cmd, ex);
                            raiseError(ex);
                        }
                        else
                        {
                            cancelCommand(cmd);
                            handleAbort();
                        }

                        return;
                    }
                    catch (IOException e)
                    {
                        // As in the command loop, an I/O error fails the command, reports the
                        // error, closes the session and ends the loop.
                        failCommand(currentCommand == null ? nextCommand : currentCommand, e);
                        raiseError(e);
                        getSession().getOwner().closeSession(getSession());
                        return;
                    }
                    catch (RuntimeException rex)
                    {
                        // Other runtime errors fail the affected command and let the loop continue
                        // with the next batch.
                        failCommand(currentCommand == null ? nextCommand : currentCommand, rex);
                    }
                }
            }
        }
        finally
        {
            onResponseLoopExit();
        }
    }

    /// Reads, on the calling thread, the responses of a command sent while the session connects
    /// (before the response loop runs): up to its tagged status or a continuation request.
    ImapCommandArgument[] readCommandResponses()
    {
        // With waitFinish false, status 1 lines never end the batch; only a status 0 line or a
        // tagged status line does.
        return readResponses(false);
    }

    /**
     * Collects lines until a line ends the batch: bytes are copied one at a time until an LF that
     * follows a CR. A line that matches literalPattern triggers a raw read of the announced bytes,
     * and the line buffer is not reset, so the next text line is appended to it and receives all
     * literals gathered so far. The returned array keeps arrival order, and its last element is
     * always the line that ended the batch, because the loop exits only through a break.
     */
    private ImapCommandArgument[] readResponses(boolean waitFinish)
    {
        int readCount;
        byte[] buffer = new byte[32768];
        int processedLine = 0;
        int previousLine = 0;
        ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
        List<byte[]> binaryData = new List<byte[]>();
        List<ImapCommandArgument> responses = new List<ImapCommandArgument>();


        while (true)
        {
            // Read chunk of data to stream buffer
            try {
                readCount = getSession().read(buffer);
            } catch (AuthenticationException e) {
                throw new ImapException(ErrorMessages.decode(""), e);
            }
            // A read of zero bytes simply loops and reads again.
            if (readCount == 0)
                continue;

            // Parse data to read return lines and to detect literals
            boolean fullLine = false;
            int i;
            // The loop stops right after the LF, leaving i at the index just past it.
            for (i = 0; (i < readCount) && (fullLine == false); i++)
            {
                // Write character to stream collecting current line/literal
                arrayStream.write(buffer[i]);

                //Check new line sequence for return line (\r\n)
                if ((previousLine != 0) && (com.aspose.email.internal.operators.Operators.convert(buffer[i], 6) == com.aspose.email.internal.operators.Operators.convert((byte)'\n', 6)))
                    fullLine = true;
                // previousLine survives across reads, so a CR at the end of one chunk followed by
                // an LF at the start of the next still ends the line.
                previousLine = (com.aspose.email.internal.operators.Operators.convert(buffer[i], 6) == com.aspose.email.internal.operators.Operators.convert((byte)'\r', 6)) ? 1 : 0;
            }

            // If current line not contains return line then continue read data
            if (fullLine == false)
                continue;

            // Hand the unprocessed data back to the session
            int returnLength = readCount - i;
            if (returnLength > 0)
                getSession().writeChunk(buffer, i, returnLength);

            // Response line or literal prefix detected, parse the buffered data
            byte[] bufferLine = arrayStream.toByteArray();
            // Because the stream is reset only after a text line, this string holds every line
            // since the last reset, including earlier literal prefix lines.
            String line = this.textDecoder.getString(bufferLine);

            // Check if response line match literal identifier
            com.aspose.email.internal.regex.Match literalMatch = literalPattern.match(line);

            // When the line ends with a literal prefix, read the announced number of bytes
            if (literalMatch.isSuccess())
            {
                com.aspose.email.internal.regex.Group countGroup = literalMatch.getGroups().get(1);

                int[] lengthResult = new int[] { 0 };
                // isCorrect holds 1 when parsing fails, so a nonzero value raises an exception.
                int isCorrect = !com.aspose.email.internal.arrays.Int32Parser.tryParse(countGroup.getValue(), lengthResult) ? 1 : 0;

                int literalLength = lengthResult[0];

                // The literal length is not a number
                if (isCorrect != 0)
                {
                    throw new ImapException(ErrorMessages.decode(""), line);
                }

                // readBytes blocks until exactly literalLength bytes arrive; a length of zero or
                // less yields an empty array without reading.
                byte[] binaryChunk = readBytes(literalLength);
                binaryData.addItem(binaryChunk);
            }
            else
            {
                // Line with data contains normal text -> store line with the collected literals
                List<byte[]> literals = new List<byte[]>();
                // The literals are copied into a new list before clearing, so this response keeps
                // them and the next response starts with none.
                for (byte[] bytes : binaryData)
                    literals.add(bytes);
                binaryData.clear();

                // Reset line stream
                arrayStream.reset();

                // Strip the trailing line break before classifying the response
                String lineTail = com.aspose.email.internal.arrays.StringUtil.removeRange(line, (line.length() - 2), 2);

                if (com.aspose.email.internal.arrays.StringUtil.startsWith(lineTail, ResourceDecoder.decodeString(new byte[]{})) || ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.trim(lineTail)))
                {
                    // Status 1 response: the response code is the second word, if any
                    String[] parts = com.aspose.email.internal.arrays.StringUtil.split(lineTail, ' ');
                    String codeText = null;
                    if (parts.length > 2)
                    {
                        codeText = parts[1];
                    }

                    int code = parseResponseCode(codeText);
                    responses.addItem(new ImapCommandArgument(ResourceDecoder.decodeString(new byte[]{}), 1, code, lineTail, literals));

                    // Keep reading unless the caller waits for the final response
                    if (getSession().isReady() || !waitFinish)
                    {
                        continue;
                    }

                    break;
                }
                else if (com.aspose.email.internal.arrays.StringUtil.startsWith(lineTail, ResourceDecoder.decodeString(new byte[]{})) || ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.trim(lineTail)))
                {
                    // Lines with the second recognized prefix get sequence 0 and code 16 and
                    // always end the batch.
                    responses.addItem(new ImapCommandArgument(ResourceDecoder.decodeString(new byte[]{}), 0, 16, lineTail, literals));

                    break;
                }
                else
                {
                    // Otherwise the line must be a tagged status response
                    int returnCode = 16;
                    String tagValue = null;
                    // Any other line must match statusPattern or an exception is raised; an
                    // unknown code name gives 16.
                    com.aspose.email.internal.regex.Match match = statusPattern.match(lineTail);

                    // If Pattern not match then we are have bad response
                    if (match.isSuccess() == false)
                        throw new ImapException(ErrorMessages.decode(""), lineTail);

                    String tag = match.getGroups().get(1).getValue();
                    returnCode = parseResponseCode(match.getGroups().get(2).getValue());

                    responses.addItem(new ImapCommandArgument(tag, 2, returnCode, lineTail, literals));

                    break;
                }
            }
        }

        return responses.toArray(new ImapCommandArgument[0]);
    }

	/**
	 * Reads until exactly length bytes are collected, copying from each chunk only what is still
	 * needed. Only the last chunk can have surplus bytes, and those are handed back. For example,
	 * with length 10 and a single read of 25 bytes, 10 are copied, i ends at 10, and 15 are
	 * returned to the session.
	 */
	private byte[] readBytes(int length)
	{
	    if(length < 1)
            return new byte[0];
        // Read chunk of data to stream buffer
        byte[] buffer = new byte[32768];
        ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
        int totalRead = 0;
        int readCount = 0;
        int i = 0;
        while(totalRead < length)
        {
            try {
                readCount = getSession().read(buffer);
            } catch (AuthenticationException e) {
                throw new ImapException(ErrorMessages.decode(""), e);
            }

            if (readCount == 0)
                continue;

				for (i=0; i < readCount && totalRead < length; i++, totalRead++)
				    arrayStream.write(buffer[i]);

        }
        // Hand the unprocessed data back to the session
        int unprocessedLength = readCount - i;
        if(unprocessedLength > 0)
            getSession().writeChunk(buffer, i, unprocessedLength);
        return arrayStream.toByteArray();
	}

	/// 
    /// Maps a response code name to its code; unknown names give 16
    private int parseResponseCode(String value) {
        // The value is lowercased with invariant rules before the lookup; table indexes 0 to 15
        // are returned unchanged, and any other index, including a name that is not found, gives
        // 16.
        if(value == null) value = ResourceDecoder.decodeString(new byte[0]);
        switch (this.responseCodeTable.indexOf(com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(value)))
        {

            case 0:return 0;
            case 1:return 1;
            case 2:return 2;
            case 3:return 3;
            case 4:return 4;
            case 5:return 5;
            case 6:return 6;
            case 7:return 7;
            case 8:return 8;
            case 9:return 9;
            case 10:return 10;
            case 11:return 11;
            case 12:return 12;
            case 13:return 13;
            case 14:return 14;
            case 15:return 15;

        }
        return 16;
    }

}
