/*
 * Splits template source into tokens for a caller that pulls them one at a time through nextToken,
 * which dispatches on the current mode: plain text, a tag opened by "<tp:" or "</tp:", an
 * expression between '#' marks, or a quoted string. Opening and closing delimiters push and pop
 * modes on a stack, so a string inside a tag, or an expression inside that string, returns to the
 * enclosing mode when it ends. Position, line and column advance together as characters are
 * consumed. saveState and restoreState let a caller backtrack to an earlier point.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class TemplateLexer {
 /**
  * Shared by all instances and filled once by the static block below; it maps a cleaned identifier
  * to its keyword token type (19 to 26).
  */
 static com.aspose.email.system.collections.Hashtable keywords = new com.aspose.email.system.collections.Hashtable();

	public TemplateLexer(String source)
	{
		if (source == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		this.source = source;
		reset();
	}

	private void pushMode(int mode)
	{
		// The mode being left is saved, so popMode returns to it when the nested construct closes.
		modeStack.push(com.aspose.email.internal.conversion.TypeCasts.box(this.mode));
		this.mode = mode;
	}

	private void popMode()
	{
		// The popped entry becomes the current mode; the stack keeps the modes still waiting to be
		// resumed.
		mode = ((Integer) modeStack.pop()).intValue();
	}

	private void reset()
	{
		modeStack = new com.aspose.email.internal.containers.ObjectStack();
		mode = TemplateLexer$LexMode.Text;
		// Text is pushed as well as made current, so the stack holds one entry below every mode
		// pushed later.
		modeStack.push(com.aspose.email.internal.conversion.TypeCasts.box(mode));
		line = 1;
		column = 1;
		position = 0;
	}

	/** 
	 Restores a previous state of the scanner.
	 
	*/
	public void restoreState(Box5 state)
	{
		// Restore the mode stack.
		while (modeStack.size() > state.bottom && modeStack.size() > 0)
		{
			// This only trims the stack to the saved depth; the saved current mode is then set
			// directly from flags.
			modeStack.pop();
		}
		line = state.left;
		column = state.top;
		position = state.right;
		mode = state.flags;
	}

	/** 
	 Saves the current state of the scanner.
	 
	*/
	public Box5 saveState()
	{
		// Box5 carries line, column, position, stack depth and current mode, in the order
		// restoreState reads them back as left, top, right, bottom and flags.
		return new Box5(line, column, position, modeStack.size(), mode);
	}

	/** 
	 Returns the character at the given offset from the current position,
	 which is the special character NUL (0x0) if that lies beyond the end
	 of the source code.
	 
	*/
	protected char peek(int offset)
	{
		if (position + offset >= source.length())
		{
			// NUL doubles as the end-of-input sentinel that every read loop stops on.
			return 0x0;
		}
		return source.charAt(position + offset);
	}

	/** 
	 Consumes the next character in the source code.
	 
	*/
	protected char advance()
	{
		// There is no bounds check here; callers first peek to be sure a character exists.
		char c = source.charAt(position);
		position++;
		// Only the column moves here; lines are counted by newLine, which skipWhitespace calls
		// after CR, LF or CR LF.
		column++;
		return c;
	}

	/** 
	 Consumes the next N characters. Returns the last consumed character.
	 
	*/
	protected char advanceBy(int count)
	{
		if (count <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {}));
		}
		char c = ' ';
		while (count > 0)
		{
			c = advance();
			count--;
		}
		return c;
	}

	private void newLine()
	{
		line++;
		column = 1;
	}

	/** 
	 Creates a new token at the current location.
	 
	*/
	protected TemplateToken createToken(int type, String value)
	{
		return new TemplateToken(type, value, line, column);
	}

	/** 
	 Creates a new token using the current location and the
	 part of the input that has just been scanned.
	 
	*/
	protected TemplateToken makeToken(int type)
	{
		// The value spans from markTokenStart to the current position, so whitespace skipped
		// inside a text or string token stays in the value.
		String value = com.aspose.email.internal.arrays.StringUtil.substringLength(source, tokenStart, position - tokenStart);
		if (type == 29)
		{
			// Type 29 gets this replacement first; both 29 and 3 then get the one below. The
			// strings come from ResourceDecoder.
			value = com.aspose.email.internal.arrays.StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {}));
		}
		if (type == 29 || type == 3)
		{
			value = com.aspose.email.internal.arrays.StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {}));
		}
		// The token carries the start location, unlike createToken, which uses the current one.
		return new TemplateToken(type, value, tokenLine, tokenColumn);
	}

	protected void skipWhitespace()
	{
		char c;
		while ((c = peek(0)) != 0)
		{
			switch (c)
			{
				case '\r':
					advance();
					if (peek(0) == '\n')
					{
						// CR + LF, they represent one line break.
						advance();
					}
					newLine();
					break;
				case ' ':
				case '\t':
					advance();
					break;
				case '\n':
					advance();
					newLine();
					break;
				default:
					// Done skipping.
					return;

			}
		}
	}

	private void markTokenStart()
	{
		tokenLine = line;
		tokenColumn = column;
		tokenStart = position;
	}

	/** 
	 Reads the next token from the source code.
	 
	*/
	public TemplateToken nextToken()
	{
		// Each reader consumes one token and may push or pop a mode, which picks the reader for
		// the next call.
		switch (mode)
		{
			case TemplateLexer$LexMode.Text:
				return readText();
			case TemplateLexer$LexMode.Tag:
				return readTag();
			case TemplateLexer$LexMode.Expression:
				return readExpression();
			case TemplateLexer$LexMode.String:
				return readStringLiteral();
			default:
				throw new PositionalException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {}),
						line, column, position);
		}
	}

	private TemplateToken readExpression()
	{
		markTokenStart();
		char c = peek(0);
		switch (c)
		{
			case '\0':
				/* End of Stream */
				return makeToken(0);
			case '\r':
			case '\n':
			case ' ':
			case '\t':
				skipWhitespace();
				// After whitespace the recursive call marks a new start, so the token leaves the
				// whitespace out.
				return readExpression();
			case '#':
				advance();
				// A closing '#' ends the expression and resumes whichever mode opened it, text or
				// string.
				popMode();
				return makeToken(10);
			case '"':
				advance();
				pushMode(TemplateLexer$LexMode.String);
				return makeToken(27);
			case '.':
				advance();
				return makeToken(13);
			case '-':
				// Recognize negative numbers.
				if (!com.aspose.email.internal.arrays.CharUtil.isNumber(peek(1)))
				{
					// A dash is an invalid token.
					break;
				}
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				return readNumber();
			case '(':
				advance();
				return makeToken(11);
			case ')':
				advance();
				return makeToken(12);
			case '[':
				advance();
				return makeToken(17);
			case ']':
				advance();
				return makeToken(18);
			case ',':
				advance();
				return makeToken(14);
		}
		// Any other character that is not a letter or underscore falls through to the exception.
		if (com.aspose.email.internal.arrays.CharUtil.isLetter(c) || c == '_')
		{
			// Read an identifier.
			return readIdentifier();
		}
		throw new PositionalException(com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[] {}),
				line, column, position);
	}

	private TemplateToken readTag()
	{
		char c;
		markTokenStart();
		for (;;)
		{
			c = peek(0);
			switch (c)
			{
				case '"':
					advance();
					pushMode(TemplateLexer$LexMode.String);
					return makeToken(27);
				case '/':
					if (peek(1) == '>')
					{
						// "/>" closes an element with no body, leaving tag mode just as '>' does.
						advanceBy(2);
						popMode();
						return makeToken(6);
					}
					break;
				case '=':
					advance();
					return makeToken(8);
				case '>':
					advance();
					popMode();
					return makeToken(5);
				case '\0':
					return makeToken(0);
				case '\r':
				case '\n':
				case ' ':
				case '\t':
					skipWhitespace();
					// Marking again after whitespace keeps it out of the next tag token.
					markTokenStart();
					continue;
				default:
					if (com.aspose.email.internal.arrays.CharUtil.isLetter(c) || c == '_')
					{
						return readIdentifier();
					}
					break;
			}
			// Reached by a '/' not followed by '>' or any other character not handled above.
			throw new PositionalException(com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[] {}),
					line, column, position);
		}
	}

	private TemplateToken readStringLiteral()
	{
		markTokenStart();
		for (;;)
		{
			switch (peek(0))
			{
				case '\0':
					return makeToken(0);
				// For the string "ab" the first call consumes a and b, then returns type 29 "ab"
				// without taking the quote. The next call finds the quote at the token start,
				// consumes it, pops the mode and returns type 28.
				case ((char)(int)'"'):
					/* Let's see if it's an escaped quotation mark. */
					if (peek(1) == '\"')
					{
						/* Two quotation marks - move on. */
						advanceBy(2);
					}
					else
					{
						if (position == tokenStart)
						{
							/* String ends without text, e.g. "" or "#foo#bar". */
							advance();
							popMode();
							return makeToken(28);
						}
						else
						{
							return makeToken(29);
						}
					}
					break;
				case '#':
					if (peek(1) == '#')
					{
						/* It's an escaped hash mark. */
						advanceBy(2);
						break;
					}
					if (tokenStart == position)
					{
						// The string starts with the expression part,
						// e.g. "#var#".
						advance();
						pushMode(TemplateLexer$LexMode.Expression);
						// The expression ends at the next '#', whose popMode returns to string
						// mode.
						return makeToken(9);
					}
					else
					{
						// The string started with a literal and now
						// we've reached the start of the expression part.
						return makeToken(29);
					}
				default:
					advance();
					break;
				case '\r':
				case '\n':
					skipWhitespace();
					break;
			}
		}
	}

	private TemplateToken readText()
	{
		markTokenStart();
		for (;;)
		{
			switch (peek(0))
			{
				case '\0':
					if (tokenStart == position)
					{
						return makeToken(0);
					}
					else
					{
						return makeToken(3);
					}
				case '<':
					// For "ab<tp:x" the first call stops at '<' and returns type 3 "ab". The next
					// call starts at '<', consumes four characters and enters tag mode with type
					// 4.
					if ((peek(1) == 't' && peek(2) == 'p' && peek(3) == ':'))
					{
						if (tokenStart == position)
						{
							advanceBy(4);
							pushMode(TemplateLexer$LexMode.Tag);
							return makeToken(4);
						}
						else
						{
							return makeToken(3);
						}
					}
					else if ((peek(1) == '/' && peek(2) == 't' && peek(3) == 'p' && peek(4) == ':'))
					{
						if (tokenStart == position)
						{
							advanceBy(5);
							pushMode(TemplateLexer$LexMode.Tag);
							return makeToken(7);
						}
						else
						{
							return makeToken(3);
						}
					}
					else
					{
						// Just a < char.
						advance();
					}
					break;
				case '#':
					if (peek(1) == '#')
					{
						/* Escaped hash. */
						advanceBy(2);
						break;
					}
					if (tokenStart == position)
					{
						/* Immediately expression mode. */
						advance();
						pushMode(TemplateLexer$LexMode.Expression);
						return makeToken(9);
					}
					else
					{
						return makeToken(3);
					}
				default:
					advance();
					break;
				case '\r':
				case '\n':
					skipWhitespace();
					break;
			}
		}
	}

	/** 
	 Reads an identifier token from the source code.
	*/
	protected TemplateToken readIdentifier()
	{
		markTokenStart();
		advance();
		char c;
		while ((c = peek(0)) != 0)
		{
			// The scan continues through letters, digits, underscores, '=' and line-break
			// characters.
			if (com.aspose.email.internal.arrays.CharUtil.isLetterOrDigit(c) || c == '_' || c == '=' || c == '\r' || c == '\n')
			{
				advance();
			}
			else
			{
				break;
			}
		}
		int length = position - tokenStart;
		String identifier = com.aspose.email.internal.arrays.StringUtil.substringLength(source, tokenStart, length);
		// The three replacements below clean the raw span before the keyword lookup; the strings
		// come from ResourceDecoder.
		identifier = com.aspose.email.internal.arrays.StringUtil.replaceAll(identifier, ResourceDecoder.decodeString(new byte[] {}),
				com.aspose.email.internal.arrays.StringUtil.EMPTY);
		identifier = com.aspose.email.internal.arrays.StringUtil.replaceAll(identifier, ResourceDecoder.decodeString(new byte[] {}),
				com.aspose.email.internal.arrays.StringUtil.EMPTY);
		identifier = com.aspose.email.internal.arrays.StringUtil.replaceAll(identifier, ResourceDecoder.decodeString(new byte[] {}),
				com.aspose.email.internal.arrays.StringUtil.EMPTY);
		if (TemplateLexer.keywords.contains(identifier))
		{
			// A keyword token takes its value from the raw span at the start location.
			return makeToken(((Integer) TemplateLexer.keywords.get_Item(identifier)).intValue());
		}
		// A plain identifier holds the cleaned text, but createToken places it at the current
		// location, the end of the identifier.
		return createToken(2, identifier);
	}

	/** 
	 Reads a number token (integer or float) from the source code.
	*/
	protected TemplateToken readNumber()
	{
		markTokenStart();
		// The first character, a digit or a leading '-', is always taken.
		advance();
		char c;
		boolean isfloat = false;
		while ((c = peek(0)) != 0)
		{
			if (com.aspose.email.internal.arrays.CharUtil.isDigit(c))
			{
				advance();
			}
			else if (c == '.' && !isfloat && com.aspose.email.internal.arrays.CharUtil.isDigit(peek(1)))
			{
				advance();
				isfloat = true;
			}
			else
			{
				break;
			}
		}
		return makeToken(isfloat ? 16 : 15);
	}

	// Maps keywords to their token types.
	static
	{
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(19));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(20));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(21));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(22));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(23));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(24));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(25));
		keywords.set_Item(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.conversion.TypeCasts.box(26));
	}

	private int mode;
	private com.aspose.email.internal.containers.ObjectStack modeStack;
	private int line;
	private int column;
	private int position;
	private String source;
	private int tokenLine;
	private int tokenColumn;
	private int tokenStart;
}
