/*
 * Checks the header of an EML message read from a stream and collects problems as
 * EmlValidationError entries rather than stopping at the first one. validate reads header lines
 * through the inherited MimeLineReader and checks the values of recognized field names by their
 * index in tokenTypes. For a multipart body it then walks each part with validateSection, which
 * recurses into nested multiparts. The overrides of readChar, checkHighByte and readToken hook
 * into the reader, so character counting, high-byte reporting and field-name scanning all feed the
 * same errors collection. The fieldsValid flag, set from one field's value, decides whether bytes
 * above 127 are reported.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.regex.FolderPathSplitter;
import com.aspose.email.internal.util.RandomGenerator;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

final class EmlHeaderValidator extends MimeLineReader
{
	/**
	 * Incremented in readChar for every character above zero, so it counts characters rather than
	 * lines; each error records its current value as its position.
	 */
	private int lineNumber;
	
	/**
	 * When false, checkHighByte reports bytes above 127; a field at index 12 sets it from its
	 * value, and each new part and reset restore true.
	 */
	private boolean fieldsValid = true;	
	/**
	 * Created fresh by validate; readToken and checkHighByte add to it, so they rely on validate
	 * having run first.
	 */
	private EmlValidationErrorCollection errors;
	
	/**
	 * Clears only the flag; the errors collection and the character counter are left as they are.
	 */
	@Override
	protected void reset()
	{
		fieldsValid = true;
	}	
	
    /**
     * Holds fifteen entries; indexOf gives the position of a lower-cased name or value, and the
     * switches act on positions 0 to 14: 0 and 1 are parsed as ContentType and ContentDisposition,
     * 2 to 11 are address lists, 12 sets fieldsValid, and 13 and 14 are the values that keep it
     * true.
     */
    private static final StringSwitchMap tokenTypes = new StringSwitchMap(
		ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), 
        ByteArrayStrings.decodeString(new byte[] { }));

    public EmlHeaderValidator(Stream stream)
    {
        super(stream);
    }

    public EmlValidationErrorCollection validate()
    {
		this.errors = new EmlValidationErrorCollection();
		fieldsValid = true;

    	// Stays null unless a multipart type with a boundary is found, in which case it holds the
    	// boundary's ASCII bytes.
    	byte[] boundary = null;

        boolean multipart = false;

        // header lines that carry a value
       	IGenericList<HeaderLine> fields = new List<HeaderLine>();

        // read fields until the header ends or the stream ends
        while (!isEndOfStream())
        {
            // A null line ends header parsing and leaves the reader at the body.
            HeaderLine line = readHeaderLine();
            if (line == null)
				break;
            
            // The raw value is decoded through the shared EmlReader, then two fixed substrings are
            // removed; a line without a raw value yields the empty string, so value is never null.
            String value = (line.getRawValue() == null) ? StringHelper.EMPTY : StringHelper.replace(StringHelper.replace(EmlReader.getInstance().decode(line.getRawValue()), ByteArrayStrings.decodeString(new byte[] { }), StringHelper.EMPTY), ByteArrayStrings.decodeString(new byte[] { }), StringHelper.EMPTY);
            // Only lines with a raw value count toward the checks after the loop.
            if (line.getRawValue() != null)
				fields.addItem(line);
            
            // Names are compared lower-cased, so matching ignores case; names not in the map fall
            // through without checks.
            switch (tokenTypes.indexOf(StringHelper.toLower(line.getName())))
            {
                case 0:
                    // An empty value is an error of kind 0, and nothing is parsed.
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errorMessage = StringHelper.format(FormatStrings.lookup(""), new Object[] { });
                        errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
                    }
                    else
                        try
                        {
                            // Joins fixed pieces into a pattern that the value must match before
                            // it is parsed.
                            String message = StringHelper.concat(new String[] {ByteArrayStrings.decodeString(new byte[] { }),
                            	ByteArrayStrings.decodeString(new byte[] { }),
								FormatStrings.lookup(""),
                            	FormatStrings.lookup(""),
								FormatStrings.lookup(""),
                            	FormatStrings.lookup(""),
								FormatStrings.lookup(""),
                            	FormatStrings.lookup(""), ByteArrayStrings.decodeString(new byte[] { }),
								FormatStrings.lookup(""),
                            	FormatStrings.lookup(""), ByteArrayStrings.decodeString(new byte[] { }),
                            	FormatStrings.lookup(""),
                            	FormatStrings.lookup(""), FormatStrings.lookup("") });
                            FolderPathSplitter smtpToken = new FolderPathSplitter(message, 66);
                            
                            // A non-match is thrown as FormatException and caught below, so it
                            // ends up as the same kind 0 error as a ContentType parse failure.
                            if (smtpToken.isMatch(value))
                            {
                            	ContentType mediaType = new ContentType(value);
                            	// Only a media type with this prefix marks the message multipart;
                            	// other types leave boundary null.
                            	if (StringHelper.startsWith(mediaType.getMediaType(), ByteArrayStrings.decodeString(new byte[] { }), (short)(5)))
                            	{
                            		multipart = true;
                            		if (StringHelper.isNullOrEmpty(mediaType.getBoundary()))
                            		{
                            			errors.addItem(new EmlValidationError(0, lineNumber, FormatStrings.lookup(""))); 
                            			// Leaves the switch only, and the loop goes on with the
                            			// next header line; multipart stays true while boundary
                            			// stays null, so the body is later scanned with the random
                            			// boundary.
                            			break;
                            		}
                            		// These ASCII bytes are what setBoundary and the section scan
                            		// compare against.
                            		boundary = CodePage.getAscii().getBytes(mediaType.getBoundary());
                            	}
                            }
                            else
                            	throw new FormatException(FormatStrings.lookup("")); 
                        }
                        catch (FormatException e)
                        {
                            errors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
                        }
                    break;

                case 1:
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errorMessage = StringHelper.format(FormatStrings.lookup(""), new Object[] { }); 
                        errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
                    }
                    else
                    {
                        try
                        {
                            // Built only to see whether it throws; the object is dropped.
                            new ContentDisposition(value);
                        }
                        catch (FormatException errs)
                        {
                            errors.addItem(new EmlValidationError(0, lineNumber, errs.getMessage()));
                        }
                    }

                    break;
                case 2:					
                case 3:                	
                    if (!StringHelper.isNullOrEmpty(value))
                    {
                        // An empty value is skipped here, unlike in the cases above; a non-empty
                        // result is a format pattern that receives the field name.
                        String errMessage = MailAddressParser.checkAddressList(value);
                        if (!StringHelper.isNullOrEmpty(errMessage))
                        {
                        	String ms = StringHelper.format(errMessage, new Object[] { line.getName() });                        			
                            // Kind 1 marks address-list findings, apart from the kind 0 structural
                            // errors.
                            errors.addItem(new EmlValidationError(1, lineNumber, ms));
                        }
                    }

                    break;
                case 4:                	
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    if (!StringHelper.isNullOrEmpty(value))
                    {
                        // Same flow as cases 2 and 3, but using the strict checker.
                        String errMessage = MailAddressParser.checkStrictAddressList(value);
                        if (!StringHelper.isNullOrEmpty(errMessage))
                        {
                            String sl = StringHelper.format(errMessage, new Object[] { line.getName() });                            
                            errors.addItem(new EmlValidationError(1, lineNumber, sl));
                        }
                    }

                    break;

                case 12:
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errMessage = StringHelper.format(FormatStrings.lookup(""), new Object[] { });
                        errors.addItem(new EmlValidationError(0, lineNumber, errMessage));
                    }
                    else
                    {
                        // The value itself is looked up in the same map; index 13 or 14 keeps
                        // fieldsValid true, and any other result sets it false, after which
                        // checkHighByte starts reporting bytes above 127.
                        switch (tokenTypes.indexOf(StringHelper.toLower(value)))
                        {
                        	case 13:                                
                        	case 14:
                            	fieldsValid = true; 
                            	break;
                            default:
                                fieldsValid = false;
                                break;
                        }                        
                    }

                    break;
            }
        }

        // If there are no valued fields at all, one error at position 0 is added.
        if (fields.size() != 0)
        {
            for (int i = 0; i < fields.size(); i++)
            {
                // Only index 0 is ever tested: if the first valued field's name starts with the
                // fixed prefix, one error at position 0 is added and the loop stops; otherwise the
                // loop runs through without effect.
                if (i == 0 && StringHelper.startsWith(((HeaderLine)fields.get_Item(i)).getName(), ByteArrayStrings.decodeString(new byte[] { })) == true)
                {
                    // bad message, but continue trying parsing
                    errors.addItem(new EmlValidationError(0, 0, FormatStrings.lookup("")));
                    break;
                }
            }
        }
        else
            errors.addItem(new EmlValidationError(0, 0, FormatStrings.lookup("")));


        // no boundary declared: use random bytes that no line will match
        if (boundary == null)
        {
            boundary = new byte[100];
            RandomGenerator generator = new RandomGenerator();
            generator.nextBytes(boundary);
        }

        // Must come before the section walk so the reader knows which separator to look for, even
        // the random one for a message that is not multipart.
        setBoundary(boundary);
        if (multipart)
        {
            // Each call handles one part; the loop ends when a call returns false (end of stream
            // or closing boundary) or when the closing boundary has been seen.
            while (validateSection(boundary) && !isLastBoundary())
            {
                // move to the next boundary in the loop method
            }
            // Reaching the end without the closing boundary is reported together with the boundary
            // text.
            if (!isLastBoundary())
            {
                String errorMessage = StringHelper.format(FormatStrings.lookup(""), new Object[] {CodePage.getAscii().getString(boundary)}); 
                errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
            }
        }
        
        return errors; 
    }

    @Override
    protected int readChar()
    {
    	// Characters above zero advance the counter; zero and negative results do not.
    	int ch = super.readChar();
    	if (ch > 0)
    		++lineNumber;
               
        return ch;
    }
        
    @Override
    protected void checkHighByte()
	{
        super.checkHighByte();
        
        // Bytes are masked to 0..255 so that signed bytes compare correctly; for example, a byte
        // of -61 masks to 195 and counts as high.
        if (!fieldsValid && (currentByte() & 255) > 127)
		{
            // there may be non us-ascii fields-name 
            if (errors.size() == 0 || errors.get_Item(errors.size()-1).getLineNumber() != lineNumber)
            {
                String errorMessage = StringHelper.format(ExceptionMessages.lookup(""), new Object[] { });
                errors.addItem(new EmlValidationError(2, lineNumber, errorMessage));
            }
        }
    }
    
    @Override
    protected String readToken()
	{
        // A field name must start with a printable ASCII byte from 33 to 126 other than the colon
        // (58); otherwise no token is read.
        if (!isEndOfStream() && (currentByte() & 0xff) >= 33 && (currentByte() & 0xff) <= 126 && currentByte() != 58)
        {
            setTokenStart(position());
            setTokenBuffer((MemoryStream)null);
        	            
            while (!isEndOfStream())
            {
                // A control byte, DEL (127) or a space inside the name means the line is not a
                // field, so null is returned.
                if ((currentByte() & 0xff) <= 31 || currentByte() == 127 || currentByte() == 32)
                {
                	return null;
                }
                
                checkHighByte();

                // The colon ends the name and is not part of it.
                if (currentByte() == 58)
                    break;
            }

            // A non-null buffer holds bytes collected earlier; the bytes from tokenStart up to
            // position are appended when at least two lie between them (for example, tokenStart 0
            // and position 1 append nothing), and the result is decoded as UTF-8.
            if (tokenBuffer() != null)
            {
                if (position() - 1 > tokenStart())
                    tokenBuffer().write(buffer(), tokenStart(), position() - tokenStart());

                byte[] token = tokenBuffer().toArray();
                tokenBuffer().close();

                return CodePage.getUtf8().getString(token);
            }

            // An empty name, with position still at tokenStart, gives null.
            if (position() == tokenStart())
				return null;
            	            
            return CodePage.getUtf8().getString(buffer(), tokenStart(), position() - tokenStart());
        }
        
        // A byte of 255 adds nothing; any other byte above 126 where a name should start is
        // reported as kind 2.
        if ((currentByte() & 255) != 255)
        {
        	if ((currentByte() & 255) > 126)
        	{
        		String message = StringHelper.format(CipherStrings.decrypt(""), new Object[] {}); 
        		errors.addItem(new EmlValidationError(2, lineNumber, message));        		
        	}
        }

        return null;        
    }	
    
	/**
	 * Checks one body part: it moves to the next boundary, checks the part's header, and for a
	 * nested multipart recurses with the nested boundary; it returns false only when no part
	 * follows.
	 */
	private boolean validateSection(byte[] boundary)
	{
        if (boundary == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { })); 
        
        if (isEndOfStream())
        	return false;

        try
        {
            // A FormatException here is recorded, and the part's header is still read.
            skipToBoundary(boundary);
        }
        catch (FormatException errs)
        {
            errors.addItem(new EmlValidationError(0, lineNumber, errs.getMessage()));
        }

        // At the closing boundary there is no part to check, so the caller's loop stops.
        if (isLastBoundary())
        	return false;

        // Each part starts with the flag reset, so a setting from the outer header does not carry
        // over.
        fieldsValid = true;
        byte[] boundaryTemp = null;
        boolean multipart = false;

        while (!isEndOfStream())
        {
            HeaderLine line = readHeaderLine();
            if (line == null)
				break;

            String value = (line.getRawValue() == null) ? StringHelper.EMPTY : StringHelper.replace(StringHelper.replace(EmlReader.getInstance().decode(line.getRawValue()), ByteArrayStrings.decodeString(new byte[] { }), StringHelper.EMPTY), ByteArrayStrings.decodeString(new byte[] { }), StringHelper.EMPTY);
            // Only indices 0, 1 and 12 are checked in parts; address fields are not checked here.
            switch (tokenTypes.indexOf(StringHelper.toLower(line.getName())))
            {
            	case 0:
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errorMessage = StringHelper.format(ExceptionMessages.lookup(""), new Object[] { });
                        errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
                    }
                    else
                        try
                        {
                            // Unlike in the top header, no pattern match comes first; only
                            // ContentType parsing is checked.
                            ContentType type = new ContentType(value);                            
                            if (StringHelper.startsWith(type.getMediaType(), ByteArrayStrings.decodeString(new byte[] { }), (short)(5)))
                            {
                            	if (StringHelper.isNullOrEmpty(type.getBoundary()))
                            	{
                            		errors.addItem(new EmlValidationError(0, lineNumber, ExceptionMessages.lookup("")));
                            		// Moves on to the next header line and leaves multipart
                            		// unchanged.
                            		continue;
                            	}
                            	
                            	multipart = true;
                            	boundaryTemp = CodePage.getAscii().getBytes(type.getBoundary());
                            }
                                
                        }
                        catch (FormatException errs)
                        {
                            errors.addItem(new EmlValidationError(0, lineNumber, errs.getMessage()));
                        }
                	
            		break;            		
            	case 1:
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errorMessage = StringHelper.format(ExceptionMessages.lookup(""), new Object[] { });
                        errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
                    }
                    else
                    {
                        try
                        {
                            new ContentDisposition(value);
                        }
                        catch (FormatException errs)
                        {
                            errors.addItem(new EmlValidationError(0, lineNumber, errs.getMessage()));
                        }
                    }
            		
            		break;
            	case 12:
                    if (StringHelper.isNullOrEmpty(value))
                    {
                        String errorMessage = StringHelper.format(ExceptionMessages.lookup(""), new Object[] { });
                        errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
                    }
                    else
                    {
                        switch (tokenTypes.indexOf(StringHelper.toLower(value)))
                        {
                        	case 13:                                
                        	case 14:
                            	fieldsValid = true; 
                            	break;
                            default:
                                fieldsValid = false;
                                break;
                        }                        
                    }
            		
            		break;
            		
                default:
                	break;                	
            }          
        }

        // The nested boundary replaces the current one only while the nested multipart is walked.
        setBoundary((multipart) ? boundaryTemp : boundary);
        if (multipart)
        {
            while (validateSection(boundaryTemp) && !isLastBoundary())
            {
                // move to next boundary in the loop method
            }

            if (!isLastBoundary())
            {
                String errorMessage = StringHelper.format(ExceptionMessages.lookup(""), new Object[] { CodePage.getAscii().getString(boundaryTemp) });
                errors.addItem(new EmlValidationError(0, lineNumber, errorMessage));
            }

            // The nested closing boundary set the flag; clearing it lets the caller's loop go on
            // to the next part of the outer multipart.
            setLastBoundary(false);
        }
        
        // True tells the caller that a part was processed and more may follow.
        return true;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String lookup(String value) {
            return value;
        }
    }
}
