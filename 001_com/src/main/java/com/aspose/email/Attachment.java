package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Represents MIME Attachment to a Mail Mesage.
*/
 public class Attachment extends AttachmentBase implements IAttachment, IPreferredTextEncodingProvider
{
	private boolean nameFromDisposition = false;
	private String rawName;
	private com.aspose.email.internal.encoding.Encoding nameEncoding;
	private com.aspose.email.internal.encoding.Encoding preferredTextEncoding;

	/**
	 * Creates an attachment from the specified file.
	 * 
	 * @param fileName The path of the file
	*/
	public Attachment(String fileName)
	{
		super(fileName);
		setName( PathUtil.getFileName( fileName ) );
		ensureContentDisposition();
	}


	/**
	 * Creates an attachment from the specified file with the given media type.
	 * 
	 * @param fileName The path of the file
	 * @param mediaType The media type of the attachment
	*/
	public Attachment(String fileName, String mediaType)
	{
		super(fileName, mediaType);
		setName( PathUtil.getFileName( fileName ) );
		ensureContentDisposition();
	}


	/**
	 * Creates an attachment from the specified file with the given content type.
	 * 
	 * @param fileName The path of the file
	 * @param contentType The content type of the attachment
	*/
	public Attachment(String fileName, ContentType contentType)
	{
		super(fileName, contentType);
		if( contentType != null && !StringUtil.isNullOrEmpty( contentType.getCharSet() ) )
		{
			nameEncoding = EncodingHelper.findEncodingByName( contentType.getCharSet() );
		}
		if( contentType != null && contentType.getName() != null
				&& !StringUtil.equals( contentType.getName(), StringUtil.EMPTY ) )
		{
			setName( contentType.getName() );
		}
		else
		{
			setName( PathUtil.getFileName( fileName ) );
		}
		ensureContentDisposition();
	}


	/**
	 * Creates an attachment from a stream with the given name.
	 * 
	 * @param stream The input stream
	 * @param name The attachment file name
	*/
	Attachment(Stream stream, String name )
	{
		super(stream, null, null );
		setName( name );
		ensureContentDisposition();
	}


	/**
	 * Create an instance of Attachment from Java InputStream
	 * 
	 * @param js An java.io.InputStream object 
	 * @param name The attachment file name
	*/
	public Attachment(InputStream js , String name)
	{
	this(Stream.fromJava(js), name);
	}

	/**
	 * Creates an attachment with the specified content, name and media-type.
	 * 
	 * @param stream  Stream containing attachment content.
	 * @param name    File name or display name of the attachment.
	 * @param mediaType    Media type for the attachment.
	*/
	Attachment(Stream stream, String name, String mediaType)
	{
		super(stream, null, mediaType);
		if (name != null)
		{
			boolean hasMediaTypePrefix = mediaType != null && StringUtil.startsWith(mediaType, ResourceDecoder.decodeString(new byte[]{}), (short)5);
			if (hasMediaTypePrefix)
			{
				String replacedName = StringUtil.replaceAll(name, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
				name = replacedName;
			}
			setName( name );
		}
		ensureContentDisposition();
	}

	 /**
	 * Create an instance of Attachment from Java InputStream
	 * 
	 * @param js An java.io.InputStream object 
	 * @param name The attachment file name
	 * @param mediaType Media type for the attachment
	 */
	public Attachment(InputStream js , String name, String mediaType)
	{
		this(Stream.fromJava(js), name, mediaType);
	}
	
	/**
	 * Minimal constructor from a stream and full ContentType object.
	 * 
	 * @param stream The input stream
	 * @param contentType The full ContentType object
	*/
	Attachment(Stream stream, com.aspose.email.ContentType contentType)
	{
		super (stream, contentType);
		ensureContentDisposition();
	}
	public Attachment(InputStream js , com.aspose.email.ContentType ct)
	{
	this(Stream.fromJava(js), ct);
	}

	/**
	 * Creates a contentless attachment.
	*/
	Attachment()
	{
		super();
		// Ensure ContentDisposition is set for all attachments
		ensureContentDisposition();
	}

	/**
	 * Creates an attachment from an in-memory stream with an optional content type, name and content ID.
	 * 
	 * @param memStream   Stream containing the attachment data.
	 * @param mediaType   Content type of the attachment, may be null.
	 * @param name        File name of the attachment.
	 * @param thumbnail   Value passed to the attachment handle, if not empty.
	 * @param contentId   Content-ID of the attachment.
	*/
	Attachment(MemoryStream memStream, ContentType mediaType, String name, 
			String thumbnail, String contentId)
	{
		if (mediaType !=null) {
			content.setContentWithType(memStream, mediaType);
		}
		else {
			content.setContentInfo(memStream, null, null);
			setName(name);
		}

		if (StringUtil.isNullOrEmpty(getName())) setName(name);

		if (!StringUtil.isNullOrEmpty(contentId))
			setContentId(contentId);

		if (!StringUtil.isNullOrEmpty(thumbnail))
			getStore().setThumbnail(thumbnail);

		// Ensure ContentDisposition is set
		ensureContentDisposition();
	}

	/**
	 * Wraps an AttachmentHandle as an Attachment.
	 * 
	 * @param handle AttachmentHandle object to be converted.
	*/
	Attachment(AttachmentHandle handle )
	{
		super(handle );
		// Ensure ContentDisposition is set
		ensureContentDisposition();
	}

	/**
	 * Returns true if this attachment is an embedded complete mail message.
	*/
	public boolean isEmbeddedMessage() {
		if (getContentType() != null && StringUtil.startsWith(getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short)5))
		{
			return true;
		}
		return false;

	}
	/**
	 * Gets name for the attachment.
	*/
	@Override
	public String getName()
	{
		String name = getRawName();
		if( name == null ) name = getFallbackName();
	
		return EncodingHelper.containsEncodedWords( name ) ?
		       EncodingHelper.decodeEncodedWords( name ) : name;
	}


	/**
	 * Sets name for the attachment.
	*/
	@Override
	public void setName( String value )
	{
		storeName( value );
	}


	Encoding resolveNameEncoding()
	{
		String name = getRawName();
		if( name == null ) name = getNameParameter();
	
		if( EncodingHelper.containsEncodedWords( name ) )
		{
			nameEncoding = EncodingHelper.getEncodingOfWord( name );
		}
	
		return nameEncoding;
	}


	/**
	 * Gets the preferred encoding of attachment name.
	*/
	public java.nio.charset.Charset getNameEncoding()
	{
		return Encoding.toCharset( resolveNameEncoding() );
	}


	void applyNameEncoding( Encoding value )
	{
		nameEncoding = value;
		storeName( getName() );
	}


	/**
	 * Sets the preferred encoding of attachment name.
	*/
	public void setNameEncoding( java.nio.charset.Charset value )
	{
		applyNameEncoding( Encoding.getEncoding( value ) );
	}


	/**
	 * Representation of the 'Content-Disposition' header.
	*/
	public ContentDisposition getContentDisposition()
	{
		ContentDisposition cd = getStore().getContentDisposition();
		if( cd == null )
		{
			cd = new ContentDisposition();
			getStore().setContentDisposition( cd );
		}
	
		return cd;
	}


	void setNameFromDisposition( boolean value )
	{
		nameFromDisposition = value;
	}


	String getRawName()
	{
		return rawName;
	}


	void setRawName( String value )
	{
		rawName = value;
	}


	Encoding resolvePreferredEncoding()
	{
		return preferredTextEncoding != null ? preferredTextEncoding : nameEncoding;
	}


	/**
	 * Gets the preferred text encoding for attachment. If the encoding is not specified, then the name encoding is returned.
	*/
	@Override
	public java.nio.charset.Charset getPreferredTextEncoding()
	{
		return Encoding.toCharset( resolvePreferredEncoding() );
	}


	void setPreferredEncoding( Encoding value )
	{
		preferredTextEncoding = value;
	}


	/**
	 * Sets the preferred text encoding for attachment.
	*/
	@Override
	public void setPreferredTextEncoding( java.nio.charset.Charset value )
	{
		setPreferredEncoding( Encoding.getEncoding( value ) );
	}


	/**
	 * Creates attachment from the string content.
	 * 
	 * @param content A string containing attachment content.
	 * @param name The file name for the attachment.
	 * @return Attachment, made from string
	*/
	public static Attachment createAttachmentFromString(String content, String name)
	{
		Attachment attachment = new Attachment();
		attachment.setTextContentWithCharsetName(content, null, StringUtil.EMPTY );
		attachment.setName( name );
		return attachment;
	}


	/**
	 * Creates attachment from the string content with specific encoding.
	 * 
	 * @param content A string containing attachment content.
	 * @param name The file name for the attachment.
	 * @param encoding The encoding of the content.
	 * @param charset The charset name.
	 * @return Attachment, made from string
	*/
	static Attachment createAttachmentFromStringWithEncoding( String content, String name,
	                                                          Encoding encoding, String charset )
	{
		Attachment attachment = new Attachment();
		attachment.setTextContentWithCharsetName(content, encoding, charset );
		attachment.setName( name );
		return attachment;
	}


	/**
	 * Creates attachment from the string content with specific encoding.
	 * 
	 * @param content A string containing attachment content.
	 * @param name The file name for the attachment.
	 * @param encoding The encoding of the content.
	 * @param charset The charset name.
	 * @return Attachment, made from string
	*/
	public static Attachment createAttachmentFromString(
	        String content, String name,
	        java.nio.charset.Charset encoding, String charset
	)
	{
		return createAttachmentFromStringWithEncoding( content, name, Encoding.getEncoding(encoding ), charset );
	}


	/**
	 * Creates attachment from the string content with specific encoding using {@link com.aspose.email.ContentType} object.
	 * 
	 * @param content A string containing attachment content.
	 * @param mediaType The content type of the attachment.
	 * @return Attachment, made from string
	*/
	public static Attachment createAttachmentFromString( String content, ContentType mediaType )
	{
		Attachment attachment = new Attachment();
		attachment.setTextContent( content, mediaType );
		attachment.setName( mediaType.getName() );
		return attachment;
	}


	Attachment copyAttachment()
	{
		Attachment disp = new Attachment();
	
		disp.nameEncoding = nameEncoding;
		disp.content = content.deepCopy();
		disp.position = position;
	
		return disp;
	}


	/**
	 * Converts attachment data into a {@link com.aspose.email.ByteAttachmentItem}.
	 * @return the item, or null if there is no content
	*/
	ByteAttachmentItem toAttachItem()
	{
		ByteAttachmentItem attItem = null;
		if( getStore().getContent() != null )
		{
			byte[] attBuff = ( (MemoryStream) getStore().getContent() ).toArray();
	
			byte[] btBuff = new byte[ attBuff.length ];
			ArrayUtil.copy( Array.boxing( attBuff ), 0, Array.boxing( btBuff ), 0, attBuff.length );
	
			attItem = new ByteAttachmentItem( btBuff );
			attItem.getProperties().add(new NamedValueNode(ResourceDecoder.decodeString( new byte[]{} ), getName() ) );
		}
		return attItem;
	}


	/**
	 * Converts to MapiAttachment object
	 * 
	 * @param convertTnef 
	 * @param tnefOption 
	 * @param method 
	 * @param normalizedSubject 
	 * @return the MAPI attachment
	*/
	@Override
	public MapiAttachment createMapiAttachment( int convertTnef, int tnefOption, int method,
	                                     boolean normalizedSubject )
	{

		MapiAttachment mapiAttachment;
		if (getContentType() != null && StringUtil.startsWith(getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short)5) ) // means this is Embedded Message
		{
			MailMessage msg = MailMessage.loadStream(getStream());
			MapiMessage mapiMessage = MapiMessage.fromMailMessage(msg);
			mapiAttachment = new MapiAttachment(getName(), mapiMessage, method, convertTnef, normalizedSubject);

		}
		else
		{
			MemoryStream objStream = new MemoryStream();
			try {
				writeTo(objStream);
				byte[] bytes = objStream.toArray();
				mapiAttachment = new MapiAttachment(getName(), bytes, method, convertTnef,
						normalizedSubject, tnefOption);
			}
			finally {
				if (objStream != null) {
					objStream.dispose();
				}
			}
		}
		// add content type
		if (getContentType()!=null && !StringUtil.isNullOrEmpty(getContentType().getMediaType()))
			if (convertTnef == 1)
			{
				byte[] mType = com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(getContentType().getMediaType());
				mapiAttachment.setProperty(new MapiProperty(923664415L, mType));
			}
			else
			{
				byte[] mType = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(getContentType().getMediaType());
				mapiAttachment.setProperty(new MapiProperty(923664414L, mType));
			}
	
		String parameterValue = content.getContentId();
		if (!StringUtil.isNullOrEmpty(parameterValue))
		{
			parameterValue = StringUtil.trimChars(StringUtil.trimChars(parameterValue, new char[] {}), new char[] {});
			if (parameterValue.length() > 0)
			{
				long tag;
				Encoding encoding;

				tag = convertTnef == 0 ? 923926558L : 923926559L;
				encoding = convertTnef == 0 ? Encoding.getAscii() : Encoding.getUnicode();

				mapiAttachment.setProperty(new MapiProperty(tag, encoding.getBytes(parameterValue)));
				mapiAttachment.setProperty(MapiProperty.fromLong(924057603L, 4L));
			}
		}
	
		long attachSize = mapiAttachment.getProperties().containsKey(236978179L) ?
		                    mapiAttachment.getProperties().getTotalSize() : mapiAttachment.getProperties().getTotalSize() + 4;
		mapiAttachment.setProperty(MapiProperty.fromLong(236978179L, attachSize));
	
		return mapiAttachment;
	}


	private String resolveName(boolean[] result )
	{
		ContentDisposition disposition = getStore().getContentDisposition();
		if( disposition != null && !StringUtil.isNullOrEmpty(disposition.getFileName()) )
		{
			result[ 0 ] = true;
			return disposition.getFileName();
		}
	
		result[ 0 ] = false;
	
		ContentType contentType = getStore().getContentType();
		if( contentType != null && !StringUtil.isNullOrEmpty(contentType.getName()) )
		{
			return contentType.getName();
		}
	
		return StringUtil.EMPTY ;
	}


	private String getNameParameter()
	{
		ContentDisposition disposition = getStore().getContentDisposition();
		if( disposition != null && !StringUtil.isNullOrEmpty(disposition.getFileName()) )
		{
			return disposition.getParameters().get_Item(
			        ResourceDecoder.decodeString( new byte[]{} ) );
		}
	
		ContentType contentType = getStore().getContentType();
		if( contentType != null && !StringUtil.isNullOrEmpty(contentType.getName()) )
		{
			return contentType.getParameters().get_Item(ResourceDecoder.decodeString( new byte[]{} ) );
		}
	
		return StringUtil.EMPTY ;
	}


	private String getFallbackName()
	{
		if( getStore().getContentType() != null && !StringUtil.isNullOrEmpty(getStore().getContentType().getName()) )
		{
			return getStore().getContentType().getName();
		}
		if( getStore().getContentDisposition() != null &&
				!StringUtil.isNullOrEmpty(getStore().getContentDisposition().getFileName()) )
		{
			return getStore().getContentDisposition().getFileName();
		}
		return StringUtil.EMPTY ;
	}


	private void storeName( String name )
	{
		boolean[] result = new boolean[] { false };
		resolveName( result );
		boolean fromDisposition = result[ 0 ];
	
		// Non-ASCII names are stored as encoded words
		if( !StringUtil.isNullOrEmpty(name) && !EncodingHelper.isAsciiHeaderText( name, true ) )
		{
			Encoding encoding = nameEncoding != null
					? nameEncoding
					: EncodingHelper.findEncodingByName(EncodingHelper.DEFAULT_ENCODING_NAME );
	
			name = EncodingHelper.encodeEncodedWords( name, encoding,
			                                          EncodingHelper.isUtfEncoding( encoding ) );
		}
	
		ContentType contentType = getStore().getContentType();
	
		if( fromDisposition )
		{
			getStore().getContentDisposition().setFileName( name );
	
			if( contentType != null && !StringUtil.isNullOrEmpty(contentType.getName()) )
			{
				contentType.setName( name );
			}
		}
		else
		{
			if( contentType == null )
			{
				contentType = new ContentType(ResourceDecoder.decodeString( new byte[]{} ) );
				getStore().setContentType( contentType );
			}
			contentType.setName( name );
		}
	}


	private void ensureContentDisposition()
	{
		if( getStore() != null && getStore().getContentDisposition() == null )
		{
			getStore().setContentDisposition( new ContentDisposition());
		}
	}
}
