/*
 * Builds and sends a folder listing command, then turns the collected results into ImapFolderInfo
 * entries. execute writes the text from getMailboxName and getCommandName, then an optional
 * parenthesised list built from the attributes bits, then getArguments, then an optional list
 * built from the flagCode bits, and ends with CRLF. processResponses runs once results exist. It
 * clears items, parses each sequence-1 result whose command token matches, and throws for a
 * sequence-2 result of kind 2. responseMap serves both steps: it picks the argument format and
 * maps each flag token to a folder property.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.matching.AddressMatch;
import com.aspose.email.internal.matching.AddressSplitter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.HeaderKeyTable;

class ImapListCommand extends ImapCommandBase2 {

    /**
     * Stores the constructor's folder argument, which getArguments sends UTF-7 encoded; it is
     * volatile, like delimiter.
     */
    private volatile String name2;

    /**
     * Stores the constructor's fileName argument; its index in responseMap decides how
     * getArguments formats the arguments.
     */
    private volatile String delimiter;

    /**
     * A bit set in which 4, 2 and 1 each add one decoded option inside the parentheses after the
     * command name; 0 omits the list entirely.
     */
    private int attributes;

    /**
     * A bit set in which 2 and 1 each add one decoded option to the trailing list; 0 omits that
     * list.
     */
    private int flagCode;

    /**
     * Refilled by each processResponses call; getItems returns this same collection, not a copy.
     */
    private final ImapFolderInfoCollection items = new ImapFolderInfoCollection();

    /* Maps server tokens to the ids used in the switches below */
    private static final HeaderKeyTable responseMap = new HeaderKeyTable(KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}));

    /**
     * Delegates with attributes and flagCode both 0, so neither optional list is written.
     */
    public ImapListCommand(ImapSession session, String folder, String fileName) {
        this(session, folder, fileName, 0, 0);
    }

    public ImapListCommand(ImapSession session, String folder, String fileName,
                           int attributes, int flagCode) {
        super(KeyedTextDecoder.decode(new byte[]{}), session);
        this.name2 = folder;
        this.delimiter = fileName;
        this.attributes = attributes;
        this.flagCode = flagCode;
    }

    public int getAttributes() {

        return attributes;
    }

    public int getFlagCode() {

        return flagCode;
    }

    public ImapFolderInfoCollection getItems() {

        return items;
    }

    @Override
    public void execute() {
        try {
            CommandBuilder builder = new CommandBuilder();
            builder.append(getMailboxName());
            builder.append(' ');
            builder.append(getCommandName());

            if (getAttributes() != 0) {
                builder.append(' ');
                builder.append('(');
                // count only decides whether a space is needed before the next option. For
                // example, attributes 6 writes the bit-4 option, a space, then the bit-2 option;
                // attributes 1 writes only the bit-1 option.
                int count = 0;

                if ((getAttributes() & 4) == 4) {
                    count = count + 1;
                    builder.append(KeyedTextDecoder.decode(new byte[]{}));
                }

                if ((getAttributes() & 2) == 2) {
                    if (count > 0) {
                        builder.append(' ');
                    }

                    count = count + 1;
                    builder.append(KeyedTextDecoder.decode(new byte[]{}));
                }

                if ((getAttributes() & 1) == 1) {
                    if (count > 0) {
                        builder.append(' ');
                    }

                    builder.append(KeyedTextDecoder.decode(new byte[]{}));
                }

                builder.append(')');
            }

            builder.append(' ');
            builder.append(getArguments());

            // The trailing list opens with a decoded prefix instead of a bare '(' and closes with
            // ')'. For example, flagCode 3 writes the bit-2 option, a space, then the bit-1
            // option.
            if (getFlagCode() != 0) {
                builder.append(KeyedTextDecoder.decode(new byte[]{}));
                int count = 0;

                if ((getFlagCode() & 2) == 2) {
                    count = count + 1;
                    builder.append(KeyedTextDecoder.decode(new byte[]{}));
                }

                if ((getFlagCode() & 1) == 1) {
                    if (count > 0) {
                        builder.append(' ');
                    }

                    count = count + 1;
                    builder.append(KeyedTextDecoder.decode(new byte[]{}));
                }

                builder.append(')');
            }

            builder.append(CRLF);

            getSession().send(builder.build());
        } catch (RuntimeException exception) {
            throw new ImapException(InstantMessengerList$Texts.lookup(""),
                    exception);
        } finally {
            // Runs in finally, so the command is marked finished even when sending fails.
            setFinished(true);
        }
    }

    @Override
    public String getArguments() {

        // A null delimiter is looked up as a decoded fallback text. Indices 0 and 1 use the raw
        // delimiter: alone when name2 is empty, otherwise after the encoded name2 and the
        // session's default folder name. Any other index encodes both name2 and the delimiter and
        // adds the default folder name last.
        switch (responseMap.indexOf(delimiter == null ? KeyedTextDecoder.decode(new byte[0]) : delimiter)) {
            case 0:
            case 1: {
                if (StringUtil.isNullOrEmpty(name2)) {
                    return StringUtil.format(KeyedTextDecoder.decode(new byte[]{}),
                            new Object[]{delimiter});
                } else {
                    return StringUtil.format(KeyedTextDecoder.decode(new byte[]{}),
                            new Object[]{ImapUtf7Codec.encodeUtf7(name2), getSession().getDefaultFolderName(), delimiter});
                }
            }

            default: {
                return StringUtil.format(KeyedTextDecoder.decode(new byte[]{}),
                        new Object[]{ImapUtf7Codec.encodeUtf7(name2), ImapUtf7Codec.encodeUtf7(delimiter),
                        getSession().getDefaultFolderName()});
            }
        }
    }

    @Override
    public void processResponses() {

        // Clearing first keeps repeated processing from adding the same folders twice.
        items.clear();
        for (int i = 0; i < getResults().length; i++) {
            ImapCommandArgument item = getResults()[i];
            // Results numbered 1 may yield folders, results numbered 2 are checked for failure,
            // and all other numbers are ignored.
            switch (item.getSequenceNumber()) {
                case 1: {
                    ResponseTokenizer tokenizer = item.getEnumerator();
                    // The first hasNext moves past the leading token and the second reaches the
                    // command name. The line is used only if that name equals getCommandName,
                    // ignoring case.
                    tokenizer.hasNext();
                    if (tokenizer.hasNext() // command name
                            &&
                            StringUtil.compareIgnoreCase(tokenizer.currentToken(),
                                    getCommandName(), true) == 0) {
                        // The folder starts with a decoded default name and is renamed once the
                        // name token is read below.
                        ImapFolderInfo folder = new ImapFolderInfo(KeyedTextDecoder.decode(new byte[0]));

                        // Flags are read only when a parenthesised list was skipped over and
                        // matchesCurrent is false for the current token; that list's text is
                        // tokenised separately.
                        if (tokenizer.skipParenthesizedList() && !tokenizer.matchesCurrent()) {
                            ResponseTokenizer flagTokenizer = new ResponseTokenizer(tokenizer
                                    .currentToken());

                            while (flagTokenizer.hasNext()) {
                                // Tokens for which matchesCurrent is true are passed over. Unknown
                                // flags fall through the switch without changing the folder.
                                if (!flagTokenizer.matchesCurrent()) {

                                    /* Flags list */

                                    switch (responseMap.indexOf(flagTokenizer.currentToken())) {
                                        case 2: {
                                            folder.setNoInferiors(true);
                                            continue;
                                        }

                                        case 3: {
                                            folder.setSelectable(false);
                                            continue;
                                        }

                                        case 4: {
                                            folder.setMarked(true);
                                            continue;
                                        }

                                        case 5: {
                                            folder.setMarked(false);
                                            continue;
                                        }

                                        // Indices 6 to 13 map in order to folder types 1 to 8, so
                                        // index 9 sets type 4.
                                        case 6: {
                                            folder.setFolderType(1);
                                            continue;
                                        }

                                        case 7: {
                                            folder.setFolderType(2);
                                            continue;
                                        }

                                        case 8: {
                                            folder.setFolderType(3);
                                            continue;
                                        }

                                        case 9: {
                                            folder.setFolderType(4);
                                            continue;
                                        }

                                        case 10: {
                                            folder.setFolderType(5);
                                            continue;
                                        }

                                        case 11: {
                                            folder.setFolderType(6);
                                            continue;
                                        }

                                        case 12: {
                                            folder.setFolderType(7);
                                            continue;
                                        }

                                        case 13: {
                                            folder.setFolderType(8);
                                            continue;
                                        }

                                        // Indices 14 and 15 set hasChildren to false and true,
                                        // mirroring indices 4 and 5 for marked.
                                        case 14: {
                                            folder.setHasChildren(false);
                                            continue;
                                        }

                                        case 15: {
                                            folder.setHasChildren(true);
                                            continue;
                                        }

                                        case 16: {
                                            folder.setRemote(true);
                                            continue;
                                        }

                                        case 17: {
                                            folder.setSubscribed(true);
                                            continue;
                                        }

                                        case 18: {
                                            folder.setNonExistent(true);
                                            continue;
                                        }
                                    }

                                }
                            }
                        }

                        // The token after the flag list is stored as the parent-folder value, and
                        // the token after that is the name.
                        tokenizer.hasNext();
                        folder.setParentFolder(tokenizer.currentToken());

                        tokenizer.hasNext();
                        AddressMatch current = new AddressSplitter(KeyedTextDecoder.decode(new byte[]{}),
                                0).match(tokenizer.currentToken());
                        // An absent first literal, or a null one, becomes an empty array, so a
                        // name that matches the pattern then decodes to an empty string.
                        byte[] literal2 = new byte[0];
                        if (item.getLiterals().size() > 0) {
                            byte[] firstLiteral = item.getLiterals().get_Item(0);
                            if (firstLiteral == null) {
                                firstLiteral = new byte[0];
                            }
                            literal2 = firstLiteral;
                        }

                        // a literal holds the name when the token matches the literal marker
                        folder.setName(ImapUtf7Codec.decodeUtf7(current.isSuccess() ? Encoding.getUtf8().getString(literal2) : tokenizer.currentToken()));
                        items.add(folder);
                    }

                    break;
                }

                case 2: {
                    // A sequence-2 result of kind 2 becomes an ImapException carrying its kind and
                    // encoded text; other kinds leave processing to finish normally.
                    if (item.getKind() == 2) {
                        throw new ImapException(getResults(
                        )[i].getKind(), getResults()[i].getEncoded());
                    }

                    break;
                }
            }

        }
    }
}
