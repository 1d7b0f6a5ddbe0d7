/*
 * Checks a text list of mail addresses and reports the first problem as a message string; it
 * returns null when the list passes. The text is cut into typed tokens by tokenize, and
 * readQuotedSection handles quoted strings, comments and domain literals. splitAngleBrackets then
 * folds each <...> run into one angle-address token after checking it with validateGroup.
 * validateAddressTokens splits what remains at commas, semicolons and group colons, and hands each
 * mailbox down through validateMailboxList, validateAddrSpec and the dot-splitting validators to
 * validateAtomText. Every level reports bad syntax by throwing FormatException. All parsing state
 * is local; the only shared state is the two static character sets.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

// Token kinds: 0 text, 1 quoted pair, 2 quoted string, 3 comment, 4 angle address, 5 domain literal
class MailAddressParser {
	
	// Fields
    private static final char[] forbiddenChars = {};
    /**
     * whitespaceChars is the trim set applied to every substring before it becomes a text token,
     * so empty-after-trim pieces are dropped everywhere. The static forbiddenChars above is read
     * only by validateAtomText; validateAddressTokens and splitAngleBrackets declare local arrays
     * of the same name that shadow it.
     */
    private static final char[] whitespaceChars = {};

    // Methods
    static String checkAddressList(String addressList) {
        // Single-mailbox mode: validateAddressTokens stops at the first separator and rejects any
        // mailbox text after it, so "a@b" and "a@b," pass but "a@b, c@d" returns an error message.
        return validateAddressList(addressList, false);
    }

    static String checkStrictAddressList(String addressList) {
        // Multi-mailbox mode: every separator is processed, so comma or semicolon lists and colon
        // groups are all checked.
        return validateAddressList(addressList, true);
    }

    /**
     * Null or empty input throws ArgumentException, but input that trims to nothing is returned as
     * a formatted message. Only FormatException from the pipeline is turned into a returned
     * message; argument exceptions propagate to the caller.
     */
    private static String validateAddressList(String addressList, boolean forWriting) {
        if (StringHelper.isNullOrEmpty(addressList))
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));

        addressList = StringHelper.trim(addressList, whitespaceChars);
        if (StringHelper.isNullOrEmpty(addressList))
            return StringHelper.format(StringTable.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{})});

        try {
            // The order matters. splitAngleBrackets scans only text tokens, so brackets inside
            // quoted strings or comments, already separated out here, are not taken as angle
            // brackets.
            List<AddressToken> tokens = tokenize(addressList);
            // Folding <...> into kind-4 tokens before splitting means a comma or colon inside an
            // angle address can never end a mailbox, because validateAddressTokens also skips
            // non-text tokens.
            tokens = splitAngleBrackets(tokens);
            // Splitting and checking happen in one pass; the first failing mailbox raises the
            // FormatException whose message is returned below.
            validateAddressTokens(tokens, forWriting);
        } catch (FormatException e) {
            return e.getMessage();
        }

        return null;
    }

	/**
	 * Walks the text tokens looking for ',', ';' or ':' and keeps a cursor for where the current
	 * mailbox begins: a token index (currentMailboxIndex) plus a character offset into that token
	 * (currentMailboxStart). Each separator closes a run made of the tail of the cursor token, any
	 * whole tokens in between, and the head of the separator's token. A comma or semicolon sends
	 * that run to validateMailboxList. A colon opens a group that must be closed by a terminator
	 * found further on. Whatever follows the last separator is checked at the end.
	 */
	private static void validateAddressTokens(
			IGenericList<AddressToken> tokens, boolean forWriting) {
		if (tokens == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		int currentMailboxStart = 0;
		int currentMailboxIndex = 0;
		int currentTokenIndex = 0;
		// Starting at -1 makes the first search begin at offset 0. A failed search also leaves -1,
		// so moving on to the next token restarts at its first character without an explicit
		// reset.
		int currentTextIndex = -1;
		// Only these three characters split mailboxes; '<' and '>' were already consumed by
		// splitAngleBrackets.
		char[] forbiddenChars = { ',', ';', ':' };
		// Set once a group terminator is found, and in single-mailbox mode once the first
		// separator is handled; the final check reads it to reject trailing text.
		boolean hasColon = false;

		while (currentTokenIndex < tokens.size()) {
			// Non-text tokens such as quoted strings, comments or angle addresses cannot hold
			// separators, so they are skipped whole.
			if (tokens.get_Item(currentTokenIndex).getKind() != 0) {
				++currentTokenIndex;
				continue;
			}

			currentTextIndex = StringHelper.indexOfAny(tokens.get_Item(currentTokenIndex).getValue(),
					forbiddenChars, currentTextIndex + 1);

			if (currentTextIndex < 0) {
				++currentTokenIndex;
				continue;
			}

			List<AddressToken> previousMailbox = new List<AddressToken>();

			// Collects the run between the cursor and the separator. For example, with tokens
			// [T"a, Bob", <angle>, T"; c@d"] in multi-mailbox mode, the ';' in token 2 gathers the
			// trimmed tail "Bob" of token 0 after offset 2, then the whole angle token, giving the
			// mailbox [Bob, <angle>].
			if (currentMailboxIndex < currentTokenIndex) {
				// A positive offset means the cursor sits inside a text token just after an
				// earlier separator, so only that token's tail belongs to this run and the index
				// then moves past it.
				if (currentMailboxStart > 0) {
					if (currentMailboxStart < tokens.get_Item(currentMailboxIndex).getValue().length()) {
						String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentMailboxIndex).getValue(), currentMailboxStart, tokens.get_Item(currentMailboxIndex).getValue().length() - currentMailboxStart),
								whitespaceChars);

						if (!StringHelper.isNullOrEmpty(value)) {
							previousMailbox.addItem(new AddressToken(0, value));
						}
					}

					++currentMailboxIndex;
				}

				for (; currentMailboxIndex < currentTokenIndex; currentMailboxIndex++) {
					previousMailbox.addItem(tokens.get_Item(currentMailboxIndex));
				}

				// Later text starts at offset 0 of the separator's token, since the cursor has
				// moved to a later token.
				currentMailboxStart = 0;
			}

			// The head of the separator's own token, from the cursor offset up to the separator,
			// is the last piece of the run.
			if (currentTextIndex > currentMailboxStart) {
				String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), currentMailboxStart, currentTextIndex - currentMailboxStart), whitespaceChars);

				if (!StringHelper.isNullOrEmpty(value)) {
					previousMailbox.addItem(new AddressToken(0, value));
				}
			}

			switch (tokens.get_Item(currentTokenIndex).getValue().charAt(currentTextIndex)) {
			case ',':
			case ';':
				// The next mailbox begins just after the separator in the same token.
				currentMailboxStart = currentTextIndex + 1;

				// Empty runs, such as a leading ",", or ",," or ";" right after an angle address,
				// are skipped. The continue resumes the search in the same token and also bypasses
				// the single-mailbox stop below.
				if (previousMailbox.size() < 1) {
					continue;
				}

				validateMailboxList(previousMailbox);
				break;
			// A colon marks a group. Everything before it is the group's display name and may
			// contain only atoms, quoted strings or comments.
			case ':':
				validateAtoms(previousMailbox);
				currentMailboxStart = currentTextIndex + 1;
				currentMailboxIndex = currentTokenIndex;

				// If the colon ends its token, the member scan starts at the next token from
				// offset 0; otherwise it resumes after the colon in the same token.
				if (currentMailboxStart == tokens.get_Item(currentTokenIndex).getValue().length()) {
					currentMailboxStart = 0;
					currentTextIndex = -1;
					++currentTokenIndex;
				}

				// Scans forward for the group terminator text. Members are gathered from the
				// cursor exactly as a mailbox run is, so the terminator can sit several tokens
				// after the colon.
				for (; currentTokenIndex < tokens.size(); currentTokenIndex++) {
					if (tokens.get_Item(currentTokenIndex).getKind() != 0) {
						currentTokenIndex++;
					} else {
						// The search restarts from currentTextIndex + 1, which is -1 + 1 = 0 on a
						// fresh token and just past the colon on the colon's own token.
						currentTextIndex = StringHelper.indexOf(tokens.get_Item(currentTokenIndex).getValue(), ByteArrayStrings.decodeString(new byte[]{}), currentTextIndex + 1);

						if (currentTextIndex >= 0) {
							List<AddressToken> groupTokens = new List<AddressToken>();

							if (currentMailboxIndex < currentTokenIndex) {
								if (currentMailboxStart > 0) {
									if (currentMailboxStart < tokens.get_Item(currentMailboxIndex).getValue().length()) {
										String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentMailboxIndex).getValue(), currentMailboxStart, tokens.get_Item(currentMailboxIndex).getValue().length() - currentMailboxStart),
												whitespaceChars);

										if (!StringHelper.isNullOrEmpty(value)) {
											groupTokens.addItem(new AddressToken(0, value));
										}
									}

									++currentMailboxIndex;
								}

								for (; currentMailboxIndex < currentTokenIndex; currentMailboxIndex++) {
									groupTokens.addItem(tokens.get_Item(currentMailboxIndex));
								}

								currentMailboxStart = 0;
							}

							if (currentTextIndex > currentMailboxStart) {
								String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), currentMailboxStart, currentTextIndex - currentMailboxStart),
										whitespaceChars);

								if (!StringHelper.isNullOrEmpty(value)) {
									groupTokens.addItem(new AddressToken(0, value));
								}
							}

							if (groupTokens.size() > 0) {
								// The members are checked recursively in multi-mailbox mode, so a
								// group may hold a comma-separated list but not another
								// unterminated colon.
								validateAddressTokens(groupTokens, true);
							}

							// Leaving the for loop keeps currentTokenIndex on the terminator's
							// token, so the outer loop keeps searching for separators just after
							// the terminator.
							currentMailboxStart = currentTextIndex + 1;
							hasColon = true;
							break;
						}
					}
				}

				// If hasColon is still false, no group in this call has been closed by a
				// terminator, and the scan ran to the end of the tokens.
				if (!hasColon) {
					AddressToken lastToken = new AddressToken(7, previousMailbox);
					String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{});
					throw new FormatException(errorMessage);
				}

				break;
			default:
				break;
			}

			// In single-mailbox mode the scan ends after the first handled separator; hasColon
			// then makes any leftover mailbox text an error below.
			if (!forWriting) {
				hasColon = true;
				break;
			}
		}

		// The final run is everything from the cursor to the end, built the same way as the runs
		// above: the tail of the cursor token, then all later tokens.
		List<AddressToken> finalMailbox = new List<AddressToken>();

		if (currentMailboxStart > 0) {
			if (currentMailboxStart < tokens.get_Item(currentMailboxIndex).getValue().length()) {
				String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentMailboxIndex).getValue(), currentMailboxStart, tokens.get_Item(currentMailboxIndex).getValue().length() - currentMailboxStart), whitespaceChars);

				if (!StringHelper.isNullOrEmpty(value)) {
					finalMailbox.addItem(new AddressToken(0, value));
				}
			}

			++currentMailboxIndex;
		}

		for (int i = currentMailboxIndex; i < tokens.size(); ++i) {
			finalMailbox.addItem(tokens.get_Item(i));
		}

		if (finalMailbox.size() > 0) {
			// A leftover mailbox after a separator is an error only in single-mailbox mode; in
			// multi-mailbox mode it is validated like any other.
			if (!forWriting && hasColon) {
				throw new FormatException(CustomAttachmentStorage$ExceptionMessages.get(""));
			}

			validateMailboxList(finalMailbox);
		}
	}

    /**
     * An empty list is accepted. The index from ColonTokenMatcher decides the shape. When it is
     * negative, the tokens are tried first as an addr-spec and then as a bare phrase of atoms, and
     * an error is raised only if both fail. Otherwise a further match after that index is an
     * error, and only the tokens before the first match are checked, as atoms.
     */
    private static void validateMailboxList(List<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (tokens.size() < 1) {
            return;
        }

        int colonIndex = tokens.findIndex(new ColonTokenMatcher());
        // This kind-6 token wraps the whole list only so its text can be shown in error messages.
        AddressToken text = new AddressToken(6, tokens);

        if (colonIndex < 0) {
            try {
                validateAddrSpec(tokens);
            } catch (FormatException formatException) {
                try {
                    // Fallback: a mailbox with no '@' can still pass as a display phrase. The
                    // inner error message is embedded in the wrapper so the caller sees why the
                    // phrase form failed.
                    validateAtoms(tokens);
                } catch (FormatException innerFormatException) {
                    String errorMessage = StringHelper.format(StringTable.get(""),
                            new Object[]{ByteArrayStrings.decodeString(new byte[]{}), text.toString(), innerFormatException.getMessage()});
                    throw new FormatException(errorMessage);
                }
            }
        } else {
            if (tokens.findIndex(colonIndex + 1, new LaterColonTokenMatcher()) > 0) {
                String errorMessage = StringHelper.format(StringTable.get(""),
                        new Object[]{ByteArrayStrings.decodeString(new byte[]{}), text.toString(), StringTable.get("")});
                throw new FormatException(errorMessage);
            }

            List<AddressToken> displayNameTokens = new List<>();

            for (int i = 0; i < colonIndex; i++) {
                displayNameTokens.addItem(tokens.get_Item(i));
            }

            // Tokens after the matched index are not examined here.
            validateAtoms(displayNameTokens);
        }
    }

    /**
     * Checks a phrase such as a display name. Text tokens go to validateAtomText with spaces
     * replaced by '_', so "John Smith" is checked as "John_Smith" and passes the no-space rule
     * there. Quoted strings and comments are accepted as they are. Any other kind, such as a
     * quoted pair, angle address or domain literal, fails with the list's text in the message.
     */
    private static void validateAtoms(List<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        for (AddressToken token : tokens) {
            switch (token.getKind()) {
                case 0:
                    validateAtomText(StringHelper.replaceChar(token.getValue(), ' ', '_'));
                    break;
                case 2:
                case 3:
                    break;
                default:
                    AddressToken lastToken = new AddressToken(7, tokens);
                    throw new FormatException(StringHelper.format(CipherStrings.decrypt(""),
                            new Object[]{ByteArrayStrings.decodeString(new byte[]{}), lastToken.toString()}));
            }
        }
    }

    /**
     * Cuts the raw list into tokens in left-to-right order. Text between special characters is
     * trimmed and becomes kind-0 tokens, and empty pieces are dropped. An opening quote,
     * parenthesis or bracket is handed to readQuotedSection, which returns the index just after
     * the matching close so scanning resumes there. A stray ')' or ']' is an error. A backslash
     * makes a quoted-pair token for the next character. Text after the last special character
     * becomes the final token.
     */
    private static List<AddressToken> tokenize(String addressList) {
        if (StringHelper.isNullOrEmpty(addressList)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        List<AddressToken> tokens = new List<AddressToken>();
        char[] specialChars = {};
        int startIndex = 0;
        int specialCharIndex;

        while ((specialCharIndex = StringHelper.indexOfAny(addressList, specialChars, startIndex)) >= 0) {
            // Adjacent special characters leave no text between them, so no token is made.
            if (specialCharIndex > startIndex) {
                String segment = StringHelper.substring(addressList, startIndex, specialCharIndex - startIndex);
                segment = StringHelper.trim(segment, whitespaceChars);

                if (!StringHelper.isNullOrEmpty(segment)) {
                    tokens.addItem(new AddressToken(0, segment));
                }
            }

            switch (addressList.charAt(specialCharIndex)) {
                case '"':
                    startIndex = readQuotedSection(addressList, specialCharIndex, 2, tokens);
                    break;
                case '(':
                    startIndex = readQuotedSection(addressList, specialCharIndex, 3, tokens);
                    break;
                case '[':
                    startIndex = readQuotedSection(addressList, specialCharIndex, 5, tokens);
                    break;
                case ')':
                case ']':
                    throw new FormatException(StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""),
                            new Object[]{ByteArrayStrings.decodeString(new byte[]{}), addressList.charAt(specialCharIndex)}));
                case '\\':
                    // A backslash as the last character has nothing to escape.
                    if (specialCharIndex == addressList.length() - 1) {
                        throw new FormatException(CustomAttachmentStorage$ExceptionMessages.get(""));
                    }

                    tokens.addItem(new AddressToken(1,
                            StringHelper.concat(new Object[]{ByteArrayStrings.decodeString(new byte[]{}), addressList.charAt(specialCharIndex + 1)})));
                    // Skips both the backslash and the escaped character, so an escaped quote or
                    // parenthesis does not open a section.
                    startIndex = specialCharIndex + 2;
                    break;
                default:
                    continue;
            }
        }

        if (startIndex < addressList.length()) {
            String segment = StringHelper.substring(addressList, startIndex, addressList.length() - startIndex);
            segment = StringHelper.trim(segment, whitespaceChars);

            if (!StringHelper.isNullOrEmpty(segment)) {
                tokens.addItem(new AddressToken(0, segment));
            }
        }

        return tokens;
    }

    /**
     * startIndex must point at the opening character, and kind picks the set of stop characters: 2
     * quoted string, 3 comment, 5 domain literal, anything else throws. The section's text and
     * quoted pairs are collected as child tokens and checked for carriage returns. The section is
     * then appended as one token of the given kind, except comments, which are only checked.
     * Example: for "a\"b" starting at the first quote, the escape at 2 yields "a" and a pair for
     * the escaped quote, the quote at 5 closes the section with children [a, pair, b], and 6 is
     * returned.
     */
    private static int readQuotedSection(String addressList, int startIndex, int kind, List<AddressToken> tokens) {
        if (StringHelper.isNullOrEmpty(addressList)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (startIndex < 0 || startIndex >= addressList.length()) {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        char[] stopChars;

        switch (kind) {
            case 2:
                stopChars = new char[]{'"', '\\'};
                break;
            case 3:
                stopChars = new char[]{};
                break;
            case 5:
                stopChars = new char[]{};
                break;
            default:
                throw new InvalidEnumArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        // The depth starts at 1 for the opening character already seen. startIndex moves past it
        // for text capture, while stopIndex stays on it so the first search begins right after it.
        int nestedSectionCounter = 1;
        int stopIndex = startIndex;
        startIndex++;

        List<AddressToken> currentTokens = new List<>();

        while ((stopIndex = StringHelper.indexOfAny(addressList, stopChars, (stopIndex + 1))) > 0) {
            switch (addressList.charAt(stopIndex)) {
                case '"':
                case ')':
                case ']':
                    // For quoted strings the first unescaped quote closes the section. For
                    // comments an opening parenthesis, when found, raises the depth, so nesting
                    // closes on the matching parenthesis.
                    nestedSectionCounter--;

                    if (nestedSectionCounter == 0) {
                        if (stopIndex - startIndex > 0) {
                            String segment = StringHelper.substring(addressList, startIndex, stopIndex - startIndex);
                            segment = StringHelper.trim(segment, whitespaceChars);

                            if (!StringHelper.isNullOrEmpty(segment)) {
                                currentTokens.addItem(new AddressToken(0, segment));
                            }
                        }

                        // The check runs only on the section's own text children, after the last
                        // piece has been added.
                        checkNoCarriageReturn(currentTokens, kind);

                        // comments are dropped from the token list
                        if (kind != 3) {
                            tokens.addItem(new AddressToken(kind, currentTokens));
                        }
                        return stopIndex + 1;
                    }
                    break;
                case '(':
                    nestedSectionCounter++;
                    break;
                case '\\':
                    // Text up to the backslash is flushed first so the child order matches the
                    // input order.
                    if (stopIndex - startIndex > 0) {
                        String segment = StringHelper.substring(addressList, startIndex, stopIndex - startIndex);
                        segment = StringHelper.trim(segment, whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(segment)) {
                            currentTokens.addItem(new AddressToken(0, segment));
                        }
                    }

                    // A backslash at the very end cannot escape anything, so the section can never
                    // close.
                    if (stopIndex == addressList.length() - 1) {
                        throw new FormatException(FormatMessages.get(""));
                    }

                    currentTokens.addItem(new AddressToken(1, StringHelper.concat(new Object[]{ByteArrayStrings.decodeString(new byte[]{}), addressList.charAt(stopIndex + 1)})));
                    startIndex = stopIndex + 2;
                    // Together with the +1 in the loop condition, the next search starts after the
                    // escaped character, so an escaped closing character never ends the section.
                    stopIndex++;
                    break;
                case '[':
                    // An opening bracket cannot appear inside a section reached through this stop
                    // set.
                    throw new FormatException(FormatMessages.get(""));
            }
        }

        // The scan ran out of input before the depth reached zero. The message names stopChars[0],
        // the first stop character, which is the closing quote for kind 2.
        String errorMessage = StringHelper.format(FormatMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), stopChars[0]});
        throw new FormatException(errorMessage);
    }

    /**
     * Replaces each <...> span in the text tokens with one kind-4 token whose children are the
     * span's contents, and checks those contents with validateGroup. Tokens and text outside
     * brackets are copied through in order. A '>' before any '<', or a '<' before the matching
     * '>', is an error. Example: [T"Bob <a@b>"] becomes [T"Bob", <[a@b]>], because '<' at 4 emits
     * "Bob", '>' at 8 encloses "a@b", and nothing follows.
     */
    private static List<AddressToken> splitAngleBrackets(IGenericList<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        int currentTextIndex = 0;
        int currentTokenIndex = 0;
        // openBracketCount does two jobs. -1 means no bracket is open, and otherwise it holds the
        // position of the '<' (then the position after it) while the matching '>' is sought.
        int openBracketCount = -1;
        // openBracketIndex is the offset in the current text token where the next bracket search
        // starts; it moves past each handled bracket.
        int openBracketIndex = 0;
        char[] forbiddenChars = { '<', '>' };

        List<AddressToken> tokensWithoutAngles = new List<>();

        while (currentTokenIndex < tokens.size()) {
            if (tokens.get_Item(currentTokenIndex).getKind() != 0) {
                currentTokenIndex++;
                continue;
            }

            if ((openBracketCount = StringHelper.indexOfAny(tokens.get_Item(currentTokenIndex).getValue(), forbiddenChars, openBracketIndex)) >= 0) {
                // The first bracket found outside an angle address must be '<'.
                if (tokens.get_Item(currentTokenIndex).getValue().charAt(openBracketCount) == '>') {
                    String errorMessage = StringHelper.format(FormatMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), '>'});
                    throw new FormatException(errorMessage);
                }

                // Whole tokens since the last copied point precede the '<' and are copied
                // unchanged.
                while (currentTextIndex < currentTokenIndex) {
                    tokensWithoutAngles.addItem(tokens.get_Item(currentTextIndex));
                    currentTextIndex++;
                }

                if (openBracketCount > openBracketIndex) {
                    String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), openBracketIndex, openBracketCount - openBracketIndex), whitespaceChars);

                    if (!StringHelper.isNullOrEmpty(value)) {
                        tokensWithoutAngles.addItem(new AddressToken(0, value));
                    }
                }

                // The inner loop below searches for '>' from just after the '<', first in the same
                // token and then in later text tokens.
                openBracketIndex = openBracketCount;

                while (currentTokenIndex < tokens.size()) {
                    if (tokens.get_Item(currentTokenIndex).getKind() != 0) {
                        currentTokenIndex++;
                        continue;
                    }

                    openBracketIndex = StringHelper.indexOfAny(tokens.get_Item(currentTokenIndex).getValue(), forbiddenChars, openBracketIndex + 1);

                    if (openBracketIndex >= 0) {
                        if (tokens.get_Item(currentTokenIndex).getValue().charAt(openBracketIndex) == '<') {
                            throw new FormatException(FormatMessages.get(""));
                        }

                        List<AddressToken> innerTokens = new List<AddressToken>();
                        // Moves the position from the '<' itself to the first character inside the
                        // brackets.
                        openBracketCount++;

                        // When the '>' lies in a later token, the inner content is the tail of the
                        // '<' token, the whole tokens in between, and then the head of the '>'
                        // token from offset 0.
                        if (currentTokenIndex > currentTextIndex) {
                            if (openBracketCount == 0) {
                                innerTokens.addItem(tokens.get_Item(currentTextIndex));
                            } else if (openBracketCount < tokens.get_Item(currentTextIndex).getValue().length()) {
                                String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTextIndex).getValue(), openBracketCount, tokens.get_Item(currentTextIndex).getValue().length() - openBracketCount), whitespaceChars);

                                if (!StringHelper.isNullOrEmpty(value)) {
                                    innerTokens.addItem(new AddressToken(0, value));
                                }
                            }

                            currentTextIndex++;

                            while (currentTextIndex < currentTokenIndex) {
                                innerTokens.addItem(tokens.get_Item(currentTextIndex));
                                currentTextIndex++;
                            }

                            openBracketCount = 0;
                        }

                        String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), openBracketCount, openBracketIndex - openBracketCount), whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            innerTokens.addItem(new AddressToken(0, value));
                        }

                        // The contents are validated before being wrapped, so a bad route or
                        // addr-spec is reported here, not when mailboxes are split.
                        validateGroup(innerTokens);
                        tokensWithoutAngles.addItem(new AddressToken(4, innerTokens));

                        // Searching resumes after the '>' in the same token, and -1 records that
                        // no bracket is open any more.
                        openBracketIndex++;
                        openBracketCount = -1;
                        break;
                    }

                    currentTokenIndex++;
                }

                // Restarts the outer loop on the same token, so a second <...> or trailing text in
                // that token is still seen.
                continue;
            }

            // Once a bracket pair has been consumed from a token, the text after it is emitted and
            // copying resumes with the next token.
            if (openBracketIndex > 0 && openBracketIndex < tokens.get_Item(currentTextIndex).getValue().length()) {
                String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), openBracketIndex, tokens.get_Item(currentTokenIndex).getValue().length() - openBracketIndex), whitespaceChars);

                if (!StringHelper.isNullOrEmpty(value)) {
                    tokensWithoutAngles.addItem(new AddressToken(0, value));
                }

                currentTextIndex = currentTokenIndex + 1;
                openBracketIndex = 0;
            }

            currentTokenIndex++;
        }

        // an opening bracket is still pending
        if (openBracketCount >= 0) {
            String errorMessage = StringHelper.format(FormatMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), '>'});
            throw new FormatException(errorMessage);
        }

        // Copies whatever follows the last bracket pair, plus any tokens that were never part of a
        // bracket span.
        if (currentTextIndex < tokens.size()) {
            if (openBracketIndex > 0) {
                if (openBracketIndex < tokens.get_Item(currentTextIndex).getValue().length()) {
                    String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTextIndex).getValue(), openBracketIndex + 1, tokens.get_Item(currentTextIndex).getValue().length() - openBracketIndex - 1), whitespaceChars);

                    if (!StringHelper.isNullOrEmpty(value)) {
                        tokensWithoutAngles.addItem(new AddressToken(0, value));
                    }
                }
                currentTextIndex++;
            }

            while (currentTextIndex < currentTokenIndex) {
                tokensWithoutAngles.addItem(tokens.get_Item(currentTextIndex));
                currentTextIndex++;
            }
        }
        return tokensWithoutAngles;
    }

    /**
     * Only text children are scanned, so a carriage return carried in a quoted pair passes. kind
     * is passed into the message to name the section type.
     */
    private static void checkNoCarriageReturn(IGenericEnumerable<AddressToken> tokens, int kind) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        for (AddressToken token : tokens) {
            if (token.getKind() == 0) {
                for (int i = 0; i < token.getValue().length(); i++) {
                    if (token.getValue().charAt(i) == '\r') {
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), kind});
                        throw new FormatException(errorMessage);
                    }
                }
            }
        }
    }

    private static void validateGroup(List<AddressToken> groupTokens) {
        if (groupTokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (groupTokens.size() < 1) {
            return;
        }

        for (int i = 0; i < groupTokens.size(); i++) {
            if (groupTokens.get_Item(i).getKind() == 0) {
                int nextTokenIndex = StringHelper.indexOf(groupTokens.get_Item(i).getValue(), ':', 0);

                if (nextTokenIndex > 0) {
                    List<AddressToken> nextTokens = new List<>();

                    for (int j = 0; j < i; j++) {
                        nextTokens.addItem(groupTokens.get_Item(j));
                    }

                    String value = StringHelper.trim(StringHelper.substring(groupTokens.get_Item(i).getValue(), 0, nextTokenIndex), whitespaceChars);

                    if (!StringHelper.isNullOrEmpty(value)) {
                        nextTokens.addItem(new AddressToken(0, value));
                    }

                    validateRouteAddress(nextTokens);

                    List<AddressToken> additionalTokens = new List<AddressToken>();
                    nextTokenIndex++;

                    if (nextTokenIndex < groupTokens.get_Item(i).getValue().length()) {
                        value = StringHelper.trim(StringHelper.substring(groupTokens.get_Item(i).getValue(), nextTokenIndex), whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            additionalTokens.addItem(new AddressToken(0, value));
                        }
                    }

                    // The pre-increment starts the copy at the token after the one holding the
                    // colon, whose tail was taken just above.
                    for (int j = ++i; j < groupTokens.size(); j++) {
                        additionalTokens.addItem(groupTokens.get_Item(j));
                    }

                    // A route followed by nothing leaves no addr-spec, which is an error.
                    if (additionalTokens.size() < 1) {
                        AddressToken currentGroup = new AddressToken(4, groupTokens);
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString()});
                        throw new FormatException(errorMessage);
                    }

                    validateAddrSpec(additionalTokens);
                    return;
                }
            }
        }
        validateAddrSpec(groupTokens);
    }

    private static void validateRouteAddress(List<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (tokens.size() < 1) {
            throw new FormatException(StringTable.get(""));
        }

        if (tokens.get_Item(0).getKind() != 0 || !(tokens.get_Item(0).getValue().charAt(0) == '@')) {
            AddressToken currentGroup = new AddressToken(7, tokens);
            String errorMessage = StringHelper.format(StringTable.get(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString()});
            throw new FormatException(errorMessage);
        }

        int i = 0;
        // A start offset of 1 and a search start of 1 skip the leading '@' that was checked above.
        int startIndex = 1;
        int atIndex = 1;
        int currentTokenIndex = 0;

        List<AddressToken> routeTokens;

        while (currentTokenIndex < tokens.size()) {
            if (tokens.get_Item(currentTokenIndex).getKind() != 0) {
                currentTokenIndex++;
                continue;
            }

            atIndex = StringHelper.indexOf(tokens.get_Item(currentTokenIndex).getValue(), '@', atIndex);

            if (atIndex >= 0) {
                List<AddressToken> currentRouteTokens = new List<AddressToken>();

                // A segment that crosses tokens takes the tail of token i after startIndex and
                // then whole tokens up to the one holding the '@'.
                if (i < currentTokenIndex) {
                    if (startIndex > 0) {
                        if (startIndex < tokens.get_Item(i).getValue().length()) {
                            String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(i).getValue(), startIndex, tokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                            if (!StringHelper.isNullOrEmpty(value)) {
                                currentRouteTokens.addItem(new AddressToken(0, value));
                            }
                        }

                        i++;
                    }

                    while (i < currentTokenIndex) {
                        currentRouteTokens.addItem(tokens.get_Item(i));
                        i++;
                    }

                    startIndex = 0;
                }

                if (atIndex > 0) {
                    String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(currentTokenIndex).getValue(), startIndex, atIndex - startIndex), whitespaceChars);

                    if (!StringHelper.isNullOrEmpty(value)) {
                        currentRouteTokens.addItem(new AddressToken(0, value));
                    }
                }

                if (currentRouteTokens.size() < 1) {
                    throw new FormatException(StringTable.get(""));
                }

                validateLocalPart(currentRouteTokens);

                // The next search and the next segment both begin just after this '@'.
                atIndex++;
                startIndex = atIndex;
                continue;
            }

            currentTokenIndex++;
        }

        // The last domain is everything after the final '@', collected the same way, and it must
        // also be non-empty.
        routeTokens = new List<>();

        if (startIndex > 0) {
            if (startIndex < tokens.get_Item(i).getValue().length()) {
                String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(i).getValue(), startIndex, tokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                if (!StringHelper.isNullOrEmpty(value)) {
                    routeTokens.addItem(new AddressToken(0, value));
                }
            }

            i++;
        }

        while (i < currentTokenIndex) {
            routeTokens.addItem(tokens.get_Item(i));
            i++;
        }

        if (routeTokens.size() < 1) {
            throw new FormatException(StringTable.get(""));
        }

        validateLocalPart(routeTokens);
    }

    private static void validateAddrSpec(List<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (tokens.size() < 1) {
            throw new FormatException(CustomAttachmentStorage$ExceptionMessages.get(""));
        }

        // This kind-6 token wraps the list only to render it in the error messages below.
        AddressToken currentGroup = new AddressToken(6, tokens);

        for (int i = 0; i < tokens.size(); i++) {
            if (tokens.get_Item(i).getKind() == 0) {
                int atIndex = StringHelper.indexOf(tokens.get_Item(i).getValue(), '@', 0);

                if (atIndex >= 0) {
                    List<AddressToken> localPartTokens = new List<AddressToken>();

                    for (int j = 0; j < i; j++) {
                        localPartTokens.addItem(tokens.get_Item(j));
                    }

                    if (atIndex > 0) {
                        String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(i).getValue(), 0, atIndex), whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            localPartTokens.addItem(new AddressToken(0, value));
                        }
                    }

                    // An '@' with nothing before it, such as "@example.com", fails here.
                    if (localPartTokens.size() < 1) {
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString()});
                        throw new FormatException(errorMessage);
                    }

                    try {
                        validateDotSegments(localPartTokens);
                    } catch (FormatException formatException) {
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString(), formatException.getMessage()});
                        throw new FormatException(errorMessage);
                    }

                    List<AddressToken> domainTokens = new List<AddressToken>();
                    atIndex++;

                    if (atIndex < tokens.get_Item(i).getValue().length()) {
                        String value = StringHelper.substring(tokens.get_Item(i).getValue(), atIndex, tokens.get_Item(i).getValue().length() - atIndex);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            domainTokens.addItem(new AddressToken(0, value));
                        }
                    }

                    // Moves past the '@' token so every remaining token joins the domain.
                    i++;

                    while (i < tokens.size()) {
                        domainTokens.addItem(tokens.get_Item(i));
                        i++;
                    }

                    if (domainTokens.size() < 1) {
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString()});
                        throw new FormatException(errorMessage);
                    }

                    try {
                        validateLocalPart(domainTokens);
                        // Success returns at once; only the first '@' token is ever used as the
                        // split point.
                        return;
                    } catch (FormatException formatException) {
                        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString(), formatException.getMessage()});
                        throw new FormatException(errorMessage);
                    }
                }
            }
        }

        String errorMessage = StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{}), currentGroup.toString()});
        throw new FormatException(errorMessage);
    }

    /**
     * Splits the tokens at '.' characters inside text tokens and passes each piece to
     * validateDomainPart; tokens between dots are kept whole. i and startIndex mark where the
     * current piece begins. Example: "example.com" checks "example" and then "com". "a..b" fails
     * on the empty piece between the dots, ".a" fails because nothing precedes the dot, and "a."
     * fails because the final piece is empty.
     */
    private static void validateLocalPart(IGenericList<AddressToken> localPartTokens) {
        if (localPartTokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        int i = 0;
        int startIndex = 0;
        int currentTokenIndex = -1;
        int dotIndex = 0;

        List<AddressToken> validatedTokens;

        while (dotIndex < localPartTokens.size()) {
            if (localPartTokens.get_Item(dotIndex).getKind() == 0) {
                // Each search resumes just after the previous dot in the same token, and
                // currentTokenIndex returns to -1 when moving on.
                if ((currentTokenIndex = StringHelper.indexOf(localPartTokens.get_Item(dotIndex).getValue(), '.', currentTokenIndex + 1)) >= 0) {
                    List<AddressToken> tokensToValidate = new List<>();

                    if (i < dotIndex) {
                        if (startIndex >= 0 && startIndex < localPartTokens.get_Item(i).getValue().length()) {
                            String value = StringHelper.trim(StringHelper.substring(localPartTokens.get_Item(i).getValue(), startIndex, localPartTokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                            if (!StringHelper.isNullOrEmpty(value)) {
                                tokensToValidate.addItem(new AddressToken(0, value));
                            }
                        }

                        startIndex = 0;
                        i++;
                        while (i < dotIndex) {
                            tokensToValidate.addItem(localPartTokens.get_Item(i));
                            i++;
                        }
                    }

                    if (currentTokenIndex > 0) {
                        String value = StringHelper.trim(StringHelper.substring(localPartTokens.get_Item(dotIndex).getValue(), startIndex, currentTokenIndex - startIndex), whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            tokensToValidate.addItem(new AddressToken(0, value));
                        }
                    }

                    if (tokensToValidate.size() < 1) {
                        throw new FormatException(CustomAttachmentStorage$ExceptionMessages.get(""));
                    }

                    validateDomainPart(tokensToValidate);

                    startIndex = currentTokenIndex + 1;
                    // When the dot is the token's last character, the next piece starts in a later
                    // token, so the search moves on and the offset resets there.
                    if (startIndex == localPartTokens.get_Item(dotIndex).getValue().length()) {
                        currentTokenIndex = -1;
                        dotIndex++;
                    }
                } else {
                    dotIndex++;
                }
            } else {
                dotIndex++;
            }
        }

        // The piece after the last dot, or the whole list when there was no dot, goes through the
        // same check.
        validatedTokens = new List<>();

        if (startIndex > 0) {
            if (startIndex < localPartTokens.get_Item(i).getValue().length()) {
                String value = StringHelper.trim(StringHelper.substring(localPartTokens.get_Item(i).getValue(), startIndex, localPartTokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                if (!StringHelper.isNullOrEmpty(value)) {
                    validatedTokens.addItem(new AddressToken(0, value));
                }
            }

            i++;
        }

        while (i < localPartTokens.size()) {
            validatedTokens.addItem(localPartTokens.get_Item(i));
            i++;
        }

        if (validatedTokens.size() < 1) {
            throw new FormatException(CustomAttachmentStorage$ExceptionMessages.get(""));
        }

        validateDomainPart(validatedTokens);
    }

    /**
     * A lone domain literal is accepted as a whole piece; anything else must be plain atom text.
     */
    private static void validateDomainPart(IGenericList<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (tokens.size() != 1 || tokens.get_Item(0).getKind() != 5) {
            validateTextTokens(tokens);
        }
    }

    /**
     * Same dot-splitting walk as validateLocalPart, but each piece goes to validateSegments, so a
     * piece may be a single quoted string. Empty pieces from leading, trailing or doubled dots are
     * errors here too.
     */
    private static void validateDotSegments(IGenericList<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        int i = 0;
        int startIndex = 0;
        int currentTokenIndex = -1;
        int dotIndex = 0;

        List<AddressToken> validatedTokens;

        while (dotIndex < tokens.size()) {
            if (tokens.get_Item(dotIndex).getKind() == 0) {
                if ((currentTokenIndex = StringHelper.indexOf(tokens.get_Item(dotIndex).getValue(), '.', currentTokenIndex + 1)) >= 0) {
                    List<AddressToken> tokensToValidate = new List();

                    if (i < dotIndex) {
                        if (startIndex >= 0 && startIndex < tokens.get_Item(i).getValue().length()) {
                            String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(i).getValue(), startIndex, tokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                            if (!StringHelper.isNullOrEmpty(value)) {
                                tokensToValidate.addItem(new AddressToken(0, value));
                            }
                        }

                        startIndex = 0;
                        i++;

                        while (i < dotIndex) {
                            tokensToValidate.addItem(tokens.get_Item(i));
                            i++;
                        }
                    }

                    if (currentTokenIndex > 0) {
                        String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(dotIndex).getValue(), startIndex, currentTokenIndex - startIndex), whitespaceChars);

                        if (!StringHelper.isNullOrEmpty(value)) {
                            tokensToValidate.addItem(new AddressToken(0, value));
                        }
                    }

                    if (tokensToValidate.size() < 1) {
                        throw new FormatException(StringTable.get(""));
                    }

                    validateSegments(tokensToValidate);

                    startIndex = currentTokenIndex + 1;
                    if (startIndex == tokens.get_Item(dotIndex).getValue().length()) {
                        currentTokenIndex = -1;
                        dotIndex++;
                    }
                } else {
                    dotIndex++;
                }
            } else {
                dotIndex++;
            }
        }

        validatedTokens = new List();

        if (startIndex > 0) {
            if (startIndex < tokens.get_Item(i).getValue().length()) {
                String value = StringHelper.trim(StringHelper.substring(tokens.get_Item(i).getValue(), startIndex, tokens.get_Item(i).getValue().length() - startIndex), whitespaceChars);

                if (!StringHelper.isNullOrEmpty(value)) {
                    validatedTokens.addItem(new AddressToken(0, value));
                }
            }

            i++;
        }

        while (i < tokens.size()) {
            validatedTokens.addItem(tokens.get_Item(i));
            i++;
        }

        if (validatedTokens.size() < 1) {
            throw new FormatException(StringTable.get(""));
        }

        validateSegments(validatedTokens);
    }

    /**
     * A piece made of exactly one quoted string is accepted unchecked; any mix of tokens must all
     * be plain text.
     */
    private static void validateSegments(IGenericList<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (tokens.size() != 1 || tokens.get_Item(0).getKind() != 2) {
            validateTextTokens(tokens);
        }
    }

    /**
     * Any non-text token fails, so quoted pairs, comments and literals are rejected at this level.
     */
    private static void validateTextTokens(IGenericEnumerable<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        for (AddressToken token : tokens) {
            if (token.getKind() != 0) {
                throw new FormatException(StringHelper.format(StringTable.get(""), new Object[0]));
            }
            validateAtomText(token.getValue());
        }
    }

    /**
     * Empty text passes. Otherwise the text fails on any character of the static forbidden set,
     * then on a space, then on any control character below ' ' (0x20), in that order.
     */
    private static void validateAtomText(String text) {
        if (StringHelper.isNullOrEmpty(text)) {
            return;
        }

        if (StringHelper.indexOfAny(text, forbiddenChars) >= 0) {
            throw new FormatException(StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[0]));
        } else if (StringHelper.indexOf(text, ' ') >= 0) {
            throw new FormatException(StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{})}));
        }

        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < ' ') {
                throw new FormatException(StringHelper.format(CustomAttachmentStorage$ExceptionMessages.get(""), new Object[0]));
            }
        }
    }
}
