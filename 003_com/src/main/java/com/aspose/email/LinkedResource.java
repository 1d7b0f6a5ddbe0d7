package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

/**
 <p>A resource linked from the message body.</p>
 */
public class LinkedResource extends AttachmentBase
{
	private static final com.aspose.email.internal.runtime.StringSwitchMap defaultSettings = new com.aspose.email.internal.runtime.StringSwitchMap(
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(
					new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}));

	// ---Constructors
	/**
	 Create an instance of LinkedResource class.
	 @param fileName File name of resource
	 */
	public LinkedResource(String fileName) {
		super(fileName);
	}
	/**
	 Create an instance of LinkedResource class.
	 @param fileName File name of resource
	 @param mediaType Resource media type
	 */
	public LinkedResource(String fileName, String mediaType) {
		super(fileName, mediaType);
	}
	/**
	 Create an instance of LinkedResource class.
	 @param fileName File name of resource
	 @param contentType Resource content type
	 */
	public LinkedResource(String fileName, ContentType contentType) {
		super(fileName, contentType);
	}
	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 */

	LinkedResource(Stream stream) {
		super(stream);
	}


	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 */

	public LinkedResource(InputStream stream) {
		this(Stream.fromJava(stream));
	}

	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 @param mediaType
	 */

	LinkedResource(Stream stream, String mediaType) {
		super(stream, mediaType);
	}


	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 @param mediaType
	 */

	public LinkedResource(InputStream stream, String mediaType) {
		this(Stream.fromJava(stream), mediaType);
	}

	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 @param contentType
	 */

	LinkedResource(Stream stream, ContentType contentType) {
		super(stream, contentType);
	}


	/**
	 Create an instance of LinkedResource class.
	 @param stream
	 @param contentType
	 */

	public LinkedResource(InputStream stream, ContentType contentType) {
		this(Stream.fromJava(stream), contentType);
	}

	/** 
	 Create an instance of LinkedResource class.
	*/
	LinkedResource() {

	}

	/**
	 Create an instance of LinkedResource class from AttachmentHandle.
	 @param source Source
	 */
	LinkedResource(AttachmentHandle source)
	{
		super(source);
	}

	com.aspose.email.internal.arrays.UriComponents getContentLinkValue() {
		return getEncodingValue();
	}

	/**
	 Returns or sets Content link. 
	
	 @return ContentLink property value.
	 */
	public URI getContentLink() {
		return com.aspose.email.internal.arrays.UriComponents.toUri(getContentLinkValue());
	}

	void setContentLinkValue(com.aspose.email.internal.arrays.UriComponents value) {
		setEncodingValue(value);
	}

	/**
	 Returns or sets Content link. 
	
	 @param value ContentLink property value.
	 */
	public void setContentLink(URI value) {
		setContentLinkValue(com.aspose.email.internal.arrays.UriComponents.fromUri(value));
	}

	// ---Methods
	/**
	 Convert text to LinkedResource.
	 @param text Text
	 @return Returns LinkedResource for this text
	 */
	public static LinkedResource createLinkedResourceFromString(String text)
	{
		LinkedResource ret = new LinkedResource();
		ret.setTextContentWithCharsetName(text, null, StringUtil.EMPTY);
		return ret;
	}


	static LinkedResource createFromStringInternal(String text, com.aspose.email.internal.encoding.Encoding encoding,
												   String ext)
	{
		LinkedResource ret = new LinkedResource();
		ret.setTextContentWithCharsetName(text, encoding, ext);
		return ret;
	}

	/**
	 Convert text to LinkedResource.
	 @param text Text
	 @param encoding Encoding for converting text
	 @param ext Extension
	 @return Returns LinkedResource for this text
	 */

	public static LinkedResource createLinkedResourceFromString(String text, Charset encoding, String ext)
	{
		return createFromStringInternal(text, Encoding.getEncoding(encoding), ext);
	}

	/**
	 Convert text to LinkedResource.
	 @param text Text
	 @param contentType Content type
	 @return Returns LinkedResource for this text
	 */
	public static LinkedResource createLinkedResourceFromString(String text, ContentType contentType)
	{
		LinkedResource resource = new LinkedResource();
		resource.setTextContent(text, contentType);
		return resource;
	}



	// ---Internal methods
	@Override
	MapiAttachment createMapiAttachment(int cpid, int nodeSortPosition, int renderPosition, boolean isInBodyContent) {


		String contentId = null;
		boolean hasTag = false;


		String contentTag = StringUtil.EMPTY;


		String extString = StringDecoder.decodeString(new byte[] {});

		if ((this.getContentType() != null) &&
				(com.aspose.email.internal.text.AddressSplitter.matches(this.getContentType().getMediaType(),
						StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { extString })))) {
			if (this.getContentId() != null) {
				if (StringUtil.equals(this.getContentId(), this.getContentType().getName())) {
					switch (defaultSettings.indexOf(this.getContentType().getMediaType())) {
						case 0:
							contentTag = StringDecoder.decodeString(new byte[] {});
							break;
						case 1:
							contentTag = StringDecoder.decodeString(new byte[] {});
							break;
						case 2:
							contentTag = StringDecoder.decodeString(new byte[] {});
							break;
						case 3:
							contentTag = StringDecoder.decodeString(new byte[] {});
							break;
						case 4:
							contentTag = StringDecoder.decodeString(new byte[] {});
							break;
						default:
							break;
					}
					contentId = StringUtil.format(StringDecoder.decodeString(new byte[] {}),
							new Object[] { extString, Integer.valueOf(nodeSortPosition), contentTag });
					hasTag = true;
				}
			}
		}

		MemoryStream stream = new MemoryStream();
		byte[] byteGet;
		try {
			this.writeTo(stream);
			byteGet = stream.toArray();
		}
		finally {
			if (stream != null) {
				stream.dispose();
			}
		}

		// Attachment name
		String name = contentId;

		if (StringUtil.isNullOrEmpty(name) && (getContentType() != null) &&
				!StringUtil.isNullOrEmpty(getContentType().getName())) {
			name = getContentType().getName();
		}

		if (StringUtil.isNullOrEmpty(name) && (getStore().getContentDisposition() != null)) {
			name = (!StringUtil.isNullOrEmpty(getStore().getContentDisposition().getFileName())) ? getStore().getContentDisposition().getFileName(): StringUtil.EMPTY;
		}

		if (name == null) {
			name = StringUtil.EMPTY;
		}

		String cid = (this.getContentLinkValue() == null) ? this.getContentId() : ((this.getContentLinkValue().isAbsolute() || MapiPropertyWriter.isGuidString(this.getContentId()))
				? this.getContentLinkValue().toString()
				: this.getContentId());

		MapiAttachment att = new MapiAttachment(name, cid, byteGet, renderPosition, cpid, isInBodyContent);

		// Tagged resource: extension and file name properties
		if (hasTag)
		{
			if (!contentTag.isEmpty()) {
				MapiProperty prop;
				if (cpid == 1) {
					prop = new MapiProperty(922943519L, Encoding.getUnicode().getBytes(contentTag));
				} else {
					prop = new MapiProperty(922943518L, Encoding.getDefault().getBytes(contentTag));
				}

				att.setProperty(prop);
			}

			MapiProperty prop;
			if (cpid == 1) {
				prop = new MapiProperty(923009055L, Encoding.getUnicode().getBytes(contentId));
			} else {
				prop = new MapiProperty(923009054L, Encoding.getDefault().getBytes(contentId));
			}

			att.setProperty(prop);
		}

		// MIME type
		if ((getContentType() != null) &&
				!StringUtil.isNullOrEmpty(getContentType().getMediaType())) {
			byte[] rawstring;
			if (cpid == 1) {
				rawstring = Encoding.getUnicode().getBytes(this.getContentType().getMediaType());
				att.setProperty(new MapiProperty(923664415L, rawstring));
			} else {
				rawstring = Encoding.getDefault().getBytes(this.getContentType().getMediaType());
				att.setProperty(new MapiProperty(923664414L, rawstring));
			}

			// attachment size grows by the length of the MIME type
			final int[] sizeHolder = new int[1];
			boolean hasSize = att.tryGetPropertyInt32(236978179L, sizeHolder);
			final int size = sizeHolder[0];
			if (hasSize) {
				att.setProperty(MapiProperty.fromLong(236978179L, size + rawstring.length));
			}
		}

		return att;
	}

	/** 
	 Create copy of this resource.
	 @return Copy of this resource
	*/
	LinkedResource copy() {
		LinkedResource ret = new LinkedResource();
		ret.content = content.deepCopy();
		ret.position = position;
		return ret;
	}
}
