package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.collections.StringList;
import com.aspose.email.internal.lang.StringSwitchMap;

class ImapFolderStatusCommand extends ImapCommand {

    public ImapFolderStatusCommand(ImapSession session, String folderName) {
        this(StringDecoder.decodeString(new byte[] {}), session, folderName);

    }

    protected ImapFolderStatusCommand(String mailboxName, ImapSession session, String folderName) {

        super(mailboxName, session);
        this.folderName = folderName;
    }

    @Override
    public void execute() {
        StringList arguments = new StringList();

        CommandLineBuilder commandBuilder = new CommandLineBuilder();

        commandBuilder.append(getMailboxName());
        commandBuilder.append(' ');
        commandBuilder.append(getCommandName());
        commandBuilder.append(' ');
        commandBuilder.appendFormat(StringDecoder.decodeString(new byte[] {}), ImapUtf7Codec.encodeUtf7(this.folderName));

        if (getSession().getSettings().getCondStoreSupported() != null && getSession().getSettings().getCondStoreSupported()) {
            arguments.add(StringDecoder.decodeString(new byte[] {}));
        }

        if (arguments.size() > 0) {
            commandBuilder.append(StringDecoder.decodeString(new byte[] {})).append(arguments.toString()).append(StringDecoder.decodeString(new byte[] {}));
        }

        commandBuilder.append(lineTerminator);

        getChannel().send(commandBuilder.build());
        this.setSent(true);
    }

    private volatile ImapFolderInfo folderInfo;

    private volatile String folderName;

    private static final StringSwitchMap statusTokens = new StringSwitchMap(StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}));

    @Override
    public void onFinish() {
        this.folderInfo = new ImapFolderInfo(this.folderName);
        for (int i = 0; i < getResponses().length; i++) {
            switch (getResponses()[i].getType()) {
                case 1: {

                    ImapTokenizer untaggedResponseTokenizer = getResponses()[i].getTokenizer();
                    untaggedResponseTokenizer.hasNext();
                    if (getResponses()[i].getStatus() == 0) {

                        untaggedResponseTokenizer.hasNext();
                        while (untaggedResponseTokenizer.hasNext()) {
                            switch (statusTokens.indexOf(untaggedResponseTokenizer.current())) {
                                case 0:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        int[] tempVar = { 0 };
                                        boolean tempVar2 = ImapNumberParser.tryParseInts(untaggedResponseTokenizer.current(), tempVar);
                                        int exist = tempVar[0];
                                        if (tempVar2) {
                                            this.folderInfo.setTotalCount(exist);
                                        }

                                    }

                                    continue;
                                case 1:
                                    if (untaggedResponseTokenizer.isList() && !untaggedResponseTokenizer.isEmpty()) {

                                        ImapTokenizer flags = new ImapTokenizer(untaggedResponseTokenizer.current());
                                        while (flags.hasNext()) {
                                            if (!flags.isEmpty()) {
                                                this.folderInfo.getFlags().addItem(flags.current());
                                            }
                                        }
                                    }

                                    continue;
                                case 2:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar = { 0 };
                                        boolean tempVar2 = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar);
                                        long uidnext =  tempVar[0];

                                        if (tempVar2) {
                                            this.folderInfo.setUidNext(uidnext);
                                        }

                                    }

                                    continue;
                                case 3:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar2 = { 0 };
                                        boolean tempVar = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar2);
                                        long uidvalidity =  tempVar2[0];

                                        if (tempVar) {
                                            this.folderInfo.setUidValidity(uidvalidity);
                                        }

                                    }

                                    continue;
                                case 4:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar = { 0 };
                                        boolean tempVar2 = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar);
                                        long highest =  tempVar[0];

                                        if (tempVar2) {
                                            this.folderInfo.setHighestModSeq(highest);
                                        }

                                    }

                                    continue;
                                case 6:
                                    this.folderInfo.setMarked(true);
                                    continue;
                                default:
                                    continue;
                            }
                        }

                        break;
                    }

                    // Values precede their keywords, so the previous token holds the number.
                    String previousToken = StringUtil.EMPTY;
                    while (untaggedResponseTokenizer.hasNext()) {
                        switch (statusTokens.indexOf(untaggedResponseTokenizer.current())) {
                            case 7: {
                                int[] tempVar2 = { 0 };
                                boolean tempVar = ImapNumberParser.tryParseInts(previousToken, tempVar2);
                                int exist =  tempVar2[0];
                                if (tempVar) {
                                    this.folderInfo.setExistsCount(exist);
                                }

                                break;
                            }
                            case 8: {
                                int[] tempVar3 = { 0 };
                                boolean tempVar4 = ImapNumberParser.tryParseInts(previousToken, tempVar3);
                                int unseenInt =  tempVar3[0];
                                if (tempVar4) {
                                    this.folderInfo.setUnseenCount(unseenInt);
                                }

                                break;
                            }
                            case 9: {
                                if (untaggedResponseTokenizer.isList() && !untaggedResponseTokenizer.isEmpty()) {

                                    ImapTokenizer flags = new ImapTokenizer(untaggedResponseTokenizer.current());

                                    while (flags.hasNext()) {
                                        if (!flags.isEmpty()) {
                                            this.folderInfo.getPermanentFlags().addItem(flags.current());
                                        }
                                    }
                                }

                                break;
                            }
                            default:
                                break;
                        }
                        previousToken = untaggedResponseTokenizer.current();
                    }

                    break;
                }
                case 2:
                    if (getResponses()[i].getStatus() != 0) {
                        throw new ImapException(getResponses()[i].getStatus(), getResponses()[i].getMessage());
                    }

                    break;
                default:
                    break;
            }
        }

        getSession().setFolderInfo(this.folderInfo);
    }
}
