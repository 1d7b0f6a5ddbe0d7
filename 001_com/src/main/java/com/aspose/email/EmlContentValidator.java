/*
 * Checks the raw bytes of a MIME message and collects problems into an
 * EmlValidationErrorCollection instead of throwing. validate reads the top-level header fields
 * through the base reader and checks each known field by its index in a shared token table. For a
 * multipart type, it then calls validatePart once per part, and validatePart recurses for nested
 * multiparts. The overrides of advance, readLineEnding and readHeaderName hook into the base
 * reader's scanning, so every error carries the current line number and non-ASCII bytes get
 * reported. The fields inHeader, errors and delimiter are shared by all of these, and only
 * validate creates the error collection the overrides write to.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Random;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.collections.HeaderKeyTable;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Extends the base reader so its header and body scanning feed this validator. lineNumber counts
 * consumed line endings, inHeader suppresses non-ASCII reporting while true, and errors is shared
 * by every method that reports.
 */
final class EmlContentValidator extends ParserReader
{
	/// 
	/// <summary>
	/// Current line number
	/// </summary>
	private int lineNumber;
	
	/// 
	/// <summary>
	/// Flag indicates to parse header or body
	/// </summary>
	private boolean inHeader = true;
	
	/// 
	/// <summary>
	/// List of errors found during header parsing
	/// </summary>
	private EmlValidationErrorCollection errors;

	/// 
	/// <summary>
	/// Collection of known tokens
	/// </summary>
	private static final HeaderKeyTable tokenTable = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}));
	
	// 
	/// <summary>
	/// Constructor
	/// </summary>
	public EmlContentValidator(Stream stream)
	    {
	    	super(stream);
	    }
	
	// 
	/// <summary>
	/// Reinitialize the reader to parse the new message
	/// </summary>
	@Override
	protected void onInitialize()
	{
	    // Only the header flag is reset here; validate creates a new error collection and sets
	    // inHeader itself.
	    inHeader = true;
	}

	// <summary>
	// Validate the header and inner parts
	// </summary>
	public EmlValidationErrorCollection validate()
	{
	    // A fresh collection per call keeps results of an earlier validate out; advance and
	    // readHeaderName add to this same object.
	    this.errors = new EmlValidationErrorCollection();
	    this.inHeader = true;
	
	    // multiPart and boundHeaderValue are filled by the field at token index 0 and drive the
	    // part loop after the headers.
	    boolean multiPart = false;
	    byte[] boundHeaderValue = null;
	
	    BinaryAttribute bAttribute;
	    // Keeps every field that carried data, for the empty-header and first-field checks after
	    // the loop.
	    IGenericList attrHolder = new List();
		 
	    while (!this.isEndOfStream())
	    {
	        // A null field ends the header loop, leaving the rest of the input for the part
	        // checks.
	        bAttribute = this.readHeaderField();
	        if (bAttribute == null)
	        {
	            break;
	        }
	
	        // The data is decoded with the parser's default charset and two decoded substrings are
	        // removed from it. Missing data becomes an empty string, so the empty checks below
	        // treat it like a blank value.
	        String valueString = bAttribute.getData() == null ? StringExtensions.Empty : com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(MimeParser.defaultCharset.getString(bAttribute.getData()), ResourceDecoder.decodeString(new byte[] {}), StringExtensions.Empty), ResourceDecoder.decodeString(new byte[] {}), StringExtensions.Empty);
	        if (bAttribute.getData() != null)
	        {
	            attrHolder.addItem(bAttribute);
	        }
	
	        // Names are normalized before lookup. A name whose index is outside 0 to 12 falls to
	        // the default branch and is not checked.
	        switch (tokenTable.indexOf(StringExtensions.normalize(bAttribute.getName())))
	        {
	            case 0:
	                // An empty value gets a code 0 error at the current line and the field is
	                // skipped; continue and break end the same way here, since nothing follows the
	                // switch.
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ErrorMessages.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    continue;
	                }
	
	                try
	                {
	                    // The syntax pattern is assembled from decoded pieces and tested by
	                    // AddressSplitter with option 66 before ContentType is built. A value that
	                    // fails the pattern reports the FormatException message through the catch
	                    // below.
	                    String pattern = StringExtensions.concat(new String[] { ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ResourceDecoder.decodeString(new byte[] {}),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ResourceDecoder.decodeString(new byte[] {}),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode(""),
	                            ErrorMessages.decode("") });
	                    AddressSplitter splitter = new AddressSplitter(pattern, 66);
	                    if (!splitter.matches(valueString))
	                    {
	                        throw new FormatException(ErrorMessages.decode(""));
	                    }
	
	                    com.aspose.email.ContentType cType = new com.aspose.email.ContentType(valueString);
	                    // The media-type prefix test uses comparison mode 5. A match marks the
	                    // message as multipart before the boundary is checked, so a multipart type
	                    // with no boundary still leads into part validation, using the random
	                    // delimiter made below.
	                    if (StringExtensions.startsWith(cType.getMediaType(), ResourceDecoder.decodeString(new byte[] {}), (short)5))
	                    {
	                        multiPart = true;
	
	                        if (StringExtensions.isNullOrEmpty(cType.getBoundary()))
	                        {
	                            this.errors.addItem(new EmlValidationError(0, this.lineNumber, ErrorMessages.decode("")));
	                            continue;
	                        }
	
	                        // The boundary is kept as ASCII bytes because the delimiter is handed
	                        // to the reader as bytes.
	                        boundHeaderValue = Encoding.getAscii().getBytes(cType.getBoundary());
	                    }
	                }
	                catch (FormatException fex)
	                {
	                    // Errors from the pattern check or from ContentType parsing are caught
	                    // here, so one bad field does not stop the scan.
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, fex.getMessage()));
	                }
	                break;
	
	            case 1:
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ErrorMessages.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    continue;
	                }
	
	                try
	                {
	                    // The object is built only for its exception, and a parse failure becomes
	                    // a code 0 error.
	                    new ContentDisposition(valueString);
	                }
	                catch (FormatException fex)
	                {
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, fex.getMessage()));
	                    continue;
	                }
	
	                break;
	
	            // validation with mixed syntax and semantic checks
	            case 2:
	            case 3:
	                if (!StringExtensions.isNullOrEmpty(valueString))
	                {
	                    // A null or empty result means the value passed; otherwise the result is a
	                    // message template whose placeholder is filled with the field name, and
	                    // the error gets code 1.
	                    String result = MailAddressParser.validate(valueString);
	                    if (!StringExtensions.isNullOrEmpty(result))
	                    {
	                        String message = StringExtensions.format(result, new Object[] { bAttribute.getName() });
	                        this.errors.addItem(new EmlValidationError(1, this.lineNumber, message));
	                    }
	                }
	                break;
	
	            // validation with mixed syntax and semantic checks
	            case 4:
	            case 5:
	            case 6:
	            case 7:
	            case 8:
	            case 9:
	            case 10:
	            case 11:
	                if (!StringExtensions.isNullOrEmpty(valueString))
	                {
	                    // Indices 4 to 11 go through the stricter validateStrict, while 2 and 3
	                    // use validate; both report with code 1.
	                    String result = MailAddressParser.validateStrict(valueString);
	                    if (!StringExtensions.isNullOrEmpty(result))
	                    {
	                        String message = StringExtensions.format(result, new Object[] { bAttribute.getName() });
	                        this.errors.addItem(new EmlValidationError(1, this.lineNumber, message));
	                    }
	                }
	                break;
	
	            case 12:
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ErrorMessages.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    break;
	                }
	                // The value itself is looked up in the token table. Indices 13 and 14 keep
	                // inHeader true; any other value sets it false, so advance reports bytes above
	                // 127 in the body that follows.
	                switch (tokenTable.indexOf(StringExtensions.normalize(valueString)))
	                {
	                    case 13:
	                    case 14:
	                        inHeader = true;
	                        break;
	                    default:
	                        inHeader = false;
	                        break;
	                }
	                break;
	            default:
	                break;
	        }
	    }
	
	    //Header must not be empty
	    if (attrHolder.size() != 0)
	    {
	        // check the first header
	        for (int i = 0; i < attrHolder.size(); i++)
	        {
	            if (i == 0 && StringExtensions.areEqual(((BinaryAttribute)attrHolder.get_Item(i)).getName(), ResourceDecoder.decodeString(new byte[] {})))
	            {
	                errors.addItem(new EmlValidationError(0, 0, ErrorMessages.decode("")));
	                break;
	            }
	        }
	    }
	    else
	    {
	        errors.addItem(new EmlValidationError(0, 0, ErrorMessages.decode("")));
	    }

	    // define boundary
	    if (boundHeaderValue == null)
	    {
	        // Without a declared boundary, 100 random bytes serve as the delimiter, so a chance
	        // match with message content is practically impossible.
	        boundHeaderValue = new byte[100];
	        
			 // generate boundary
	        new Random().nextBytes(boundHeaderValue);            
	    }

	    // saving the boundary
	    this.setDelimiter(boundHeaderValue);

	    if (multiPart)
	    {
	        // Each validatePart call handles one part and returns false at end of stream or on the
	        // final boundary. The extra isFinalBoundary check stops the loop once a part has ended
	        // the multipart.
	        while (this.validatePart(boundHeaderValue))
	        {
	            if (this.isFinalBoundary())
	            {
	                break;
	            }
	        }

			 // If the loop ends without the final-boundary flag set, the closing boundary was
			 // never seen, and a code 0 error names the boundary text.
			 if (!this.isFinalBoundary())
			 {
	            String message = StringExtensions.format(ErrorMessages.decode(""), new Object[] { Encoding.getAscii().getString(boundHeaderValue) });
	            this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
			 }
	    }
	
	    return this.errors;
	}

	@Override
	protected int readLineEnding()
	{
	    // Only a positive result from the base reader advances lineNumber, so each error recorded
	    // afterwards is tagged with the line being read.
	    int code = super.readLineEnding();
	    if (code > 0)
	        this.lineNumber++;
	
	    return code;
	}

	// 
	/// <summary>
	/// Skip position and check the next symbol is non ACSII
	/// </summary>
	@Override
	protected void advance()
	{
	    // Bytes above 127 are non-ASCII. The 0xff mask first turns the signed byte into 0 to 255,
	    // since a Java byte such as 0xC3 would otherwise read as negative.
	    final int latSpace = 127;
	
		 super.advance();
		 
		 if (!this.inHeader && (this.getCurrentByte() & 0xff) > latSpace)
		 {
	        if ((this.errors.size() == 0) || this.errors.get_Item(this.errors.size() - 1).getLineNumber() != this.lineNumber)
	        {
	            String message = StringExtensions.format(ResourceStrings.decode(""), new Object[] { });
	            errors.addItem(new EmlValidationError(2, this.lineNumber, message));
	        }
		 }
	}

	@Override
	protected String readHeaderName()
	{
		 // a field name starts with a printable ASCII char other than ':'
		 if (this.isEndOfStream() || (this.getCurrentByte() & 0xff) < 33 || (this.getCurrentByte() & 0xff) > 126 || this.getCurrentByte() == 58)
		 {
			 // A first byte outside 33 to 126, or equal to ':' (58), ends the header block with
			 // null. Only bytes above 126 other than 255 also add a code 2 error, so a control
			 // byte such as the CR of a blank line ends the headers silently.
			 if ((this.getCurrentByte() & 0xff) != 255)
			 {
				 if ((this.getCurrentByte() & 0xff) > 126)
				 {
					 String message = StringExtensions.format(InstantMessengerList$KeyedTextDecoder.decode(""), new Object[] { });
					 errors.addItem(new EmlValidationError(2, this.lineNumber, message));
				 }
	            return null;
			 }
	        else
			 {
	            return null;
			 }
		 }
	    // The name is collected from the buffer starting here, and the segment stream is cleared
	    // so a stream left by an earlier segment is not reused.
	    setSegmentStart(getPosition());
	    setSegmentStream((MemoryStream)null);
	
	    // Each pass checks the current byte and then advances, so the byte reached by advance is
	    // tested for ':' and the colon itself never becomes part of the name. A control byte, DEL
	    // or space before the colon rejects the whole field with null, but bytes above 127 are not
	    // rejected here. Reaching end of stream leaves the loop with the bytes read so far as the
	    // name.
	    while (true)
	    {
	        if (this.isEndOfStream())
	        {
	            // we are ended but no ':' was found
	            break;
	        }
	
	        if ((this.getCurrentByte() & 0xff) <= 31 || this.getCurrentByte() == 127 || this.getCurrentByte() == 32)
	        {
	            // only printable US_ASCII chars before ':' in field name
	            return null;
	        }
	
	        // Check next symbol
	        this.advance();
	
	        if (this.getCurrentByte() == 58)
	            break;
	    }
	
	    String name;
	
	    // When a segment stream exists, the bytes from segmentStart to position are appended to it
	    // and the whole is decoded; otherwise the name is decoded straight from the buffer. For
	    // example, segmentStart 10 with position 14 on the colon gives a four-byte name.
	    if (this.getSegmentStream() != null)
	    {
	        if (this.getPosition() > this.getSegmentStart())
	        {
	            this.getSegmentStream().write(this.getBuffer(), this.getSegmentStart(), this.getPosition() - this.getSegmentStart());
	        }
	        byte[] RawBytes = this.getSegmentStream().toArray();
	        this.getSegmentStream().close();
	        name = Encoding.getDefault().getString(RawBytes);
	    }
	    else
	    {
	        if (this.getPosition() == this.getSegmentStart())
	        {
	            // An empty span yields null, just like an invalid name.
	            return null;
	        }
	        name = Encoding.getDefault().getString(this.getBuffer(), this.getSegmentStart(), this.getPosition() - this.getSegmentStart());
	    }

	    return name;
	}

	// the boundary of the multipart being validated
	private byte[] delimiter;

	/**
	 * delimiter holds whichever boundary currently splits the input: the top-level one from
	 * validate or a nested one from validatePart.
	 */
	private void setDelimiter(byte[] value)
	{
	    this.delimiter = value;
	}

	// 
	/// <summary>
	/// Validates a part of source
	/// </summary>
	/// <param name="boundary">Boundary to split source parts</param>
	/// <returns>False, if the end of the source or section is reached</returns>
	private boolean validatePart(byte[] boundary)
	{
	    if (boundary == null)
	    {
	        throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
	    }
	
	    //------------check EOF
	    if (this.isEndOfStream())
	    {
	        // At end of stream there is no further part, which ends the caller's loop.
	        return false;
	    }
	
	    //--------------parsing inner part
	    try
	    {
	        // readPart consumes the part up to the given boundary. A FormatException is recorded
	        // so the remaining parts are still checked.
	        this.readPart(boundary);
	    }
	    catch (FormatException fex)
	    {
	        this.errors.addItem(new EmlValidationError(0, this.lineNumber, fex.getMessage()));
	    }
	
	    //-------------check EndSection(Dp)
	    if (this.isFinalBoundary())
	    {
	        // Once the final boundary has been seen there are no headers to read, and false ends
	        // the caller's loop.
	        return false;
	    }
	
	    String valueString;
	    byte[] boundHeaderValue = null;
	
	    // Each part starts with its own headers, so non-ASCII reporting is switched off again
	    // until a field at index 12 selects a value other than 13 or 14.
	    this.inHeader = true;
	    BinaryAttribute bAttribute;
	    boolean multiPart = false;
	
	    while (!this.isEndOfStream())
	    {
	        bAttribute = this.readHeaderField();
	        if (bAttribute == null)
	        {
	            break;
	        }
	
	        valueString = bAttribute.getData() == null ? StringExtensions.Empty : com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(MimeParser.defaultCharset.getString(bAttribute.getData()), ResourceDecoder.decodeString(new byte[] {}), StringExtensions.Empty), ResourceDecoder.decodeString(new byte[] {}), StringExtensions.Empty);
	
	        // Only indices 0, 1 and 12 are checked inside parts; indices 2 to 11 are checked only
	        // by validate.
	        switch (tokenTable.indexOf(StringExtensions.normalize(bAttribute.getName())))
	        {
	            case 0:
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ResourceStrings.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    continue;
	                }
	                try
	                {
	                    com.aspose.email.ContentType cType = new com.aspose.email.ContentType(valueString);
	
	                    // Here multiPart is set only after a boundary is found, so a nested
	                    // multipart without a boundary is reported and not descended into.
	                    if (StringExtensions.startsWith(cType.getMediaType(), ResourceDecoder.decodeString(new byte[] {}), (short)5))
	                    {
	                        if (StringExtensions.isNullOrEmpty(cType.getBoundary()))
	                        {
	                            this.errors.addItem(new EmlValidationError(0, this.lineNumber, ResourceStrings.decode("")));
	                            continue;
	                        }
	
	                        multiPart = true;
	                        boundHeaderValue = Encoding.getAscii().getBytes(cType.getBoundary());
	                    }
	                }
	                catch (FormatException fex)
	                {
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, fex.getMessage()));
	                }
	                break;
	            case 1:
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ResourceStrings.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    continue;
	                }
	
	                try
	                {
	                    new com.aspose.email.ContentDisposition(valueString);
	                }
	                catch (FormatException fex)
	                {
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, fex.getMessage()));
	                    continue;
	                }
	                break;

	            case 12:
	                if (StringExtensions.isNullOrEmpty(valueString))
	                {
	                    String message = StringExtensions.format(ResourceStrings.decode(""), new Object[] { });
	                    this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	                    break;
	                }
	                switch (tokenTable.indexOf(StringExtensions.normalize(valueString)))
	                {
	                 case 13:
	                 case 14:
	                    inHeader = true;
	                    break;
	                 default:
	                    inHeader = false;
	                    break;
	                }
	                break;
	            default:
	                break;
	        }
	    }
	    // A nested multipart switches the delimiter to its own boundary; otherwise the caller's
	    // boundary stays in force.
	    setDelimiter(multiPart ? boundHeaderValue : boundary);
	
	    if (multiPart)
	    {
	        // read next parts
	        while (validatePart(boundHeaderValue))
	        {
	            if (isFinalBoundary())
	                break;
	        }
	        if (!isFinalBoundary())
	        {
	            String message = StringExtensions.format(ResourceStrings.decode(""), new Object[] { Encoding.getAscii().getString(boundHeaderValue) });
	            this.errors.addItem(new EmlValidationError(0, this.lineNumber, message));
	        }
	        // The final-boundary flag is cleared after the nested multipart, so the caller's loop
	        // does not take the inner closing boundary as its own and stop early.
	        setFinalBoundary(false);
	    }
	    // true tells the caller to continue with the next part.
	    return true;
	}
}
