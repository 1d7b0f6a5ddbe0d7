package com.aspose.email;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.util.StringHelper;

/// <summary>
/// POP3 command used for listing messages in the mailbox.
/// </summary>
class Pop3ListCommand2 extends Pop3Command {

    /// <summary>
    /// List of parsed messages.
    /// </summary>
    protected volatile Pop3MessageInfoCollection messages;

    /// <summary>
    /// Constructor (without argument).
    /// </summary>
    public Pop3ListCommand2(Pop3Connection connFrom) {
        this(ByteArrayStrings.decodeString(new byte[]{}), connFrom, null);
    }

    /// <summary>
    /// Constructor (with argument).
    /// </summary>
    /// <param name="connFrom">The conn from.</param>
    /// <param name="args">The args.</param>
    public Pop3ListCommand2(Pop3Connection connFrom, String args) {
        this(ByteArrayStrings.decodeString(new byte[]{}), connFrom, args);
    }

    /// <summary>
    /// Constructor
    /// </summary>
    /// <param name="connFrom">The conn from.</param>
    /// <param name="args">The args.</param>
    public Pop3ListCommand2(String commandForm, Pop3Connection connFrom, String args) {
        super(commandForm, false, connFrom, args);
    }

    /// <summary>
    /// Messages parsed from the server response.
    /// </summary>
    /// <value>The messages.</value>
    public Pop3MessageInfoCollection getMessages() {
        return this.messages;
    }

    /// <summary>
    /// Parses the server response message list.
    /// </summary>
    @Override
    public void parseMessageList() {
        if ((getArgs() == null) || (getArgs().length < 1))
            throw new Pop3Exception(CipherStrings.decrypt(""));

        this.messages = new Pop3MessageInfoCollection();
        if (getArgs()[0].getStatus() == 1) {
            int needToRead = hasArgument() ? 3 : 2;
            for (Pop3ResponseLine line : getArgs()) {
                String[] retList = new String[3];
                int count = new ResponseTokenizer(line.getText()).tokenize(retList.length, retList);
                if (needToRead == count) {
                    try {
                        switch (needToRead) {
                            case 2:
                                if (!(ByteArrayStrings.decodeString(new byte[]{})).equals(retList[0])) {
                                    this.messages.addItem(new Pop3MessageInfo(Int32Parser.parse(retList[0]), retList[1]));
                                }
                                break;

                            case 3:
                                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(retList[0])) {
                                    this.messages
                                            .addItem(new Pop3MessageInfo(Int32Parser.parse(retList[1]), retList[2]));
                                }
                                break;
                        } //switch

                    } //try
                    catch (RuntimeException e) {
                        throw new Pop3Exception(CipherStrings.decrypt(""));
                    } //catch
                } //if
            } //foreach
        } //if

    }

    /// <summary>
    /// Indicates whether the command has an argument.
    /// </summary>
    /// <returns></returns>
    @Override
    public boolean hasArgument() {
        return !StringHelper.isNullOrEmpty(this.getArgument());
    }

    /// <summary>
    /// Writes the command to the conn.
    /// </summary>
    @Override
    public void writeCommand() {
        try {
            CommandBuilder builder = new CommandBuilder();
            builder.append(this.getCommandName());
            if (!StringHelper.isNullOrEmpty(this.getArgument())) {
                builder.appendChar('\u0020');
                builder.append(this.getArgument());
            } //if
            builder.append(terminator);
            this.getConnection().sendLine(builder.build());
        } finally {
            this.setCompleted(true);
        } //try/finally

    }
}
