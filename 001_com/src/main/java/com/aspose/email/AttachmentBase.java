package com.aspose.email;

public abstract class AttachmentBase implements com.aspose.email.system.IDisposable {
	// Private bool to check whether the object has been disposed or not
	boolean disposed = false;

	// Attachment content
	AttachmentHandle content = new AttachmentHandle();

	int position = -1;

	private boolean altered;

	AttachmentBase() {
	}

	/**
	 * Creates an AttachmentBase wrapper around attachment content.
	 */
	AttachmentBase(AttachmentHandle store) {
		if (store == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.content = store;
	}

	/**
	 * Constructs an Attachment instance with custom media type.
	 * 
	 * @param stream
	 *            The Stream from which to read the contents of the attachment
	 * @param name
	 *            The name of the attachment
	 */
	AttachmentBase(com.aspose.email.system.io.Stream stream, String name, String mediaType) {
		boolean shouldLoadMessage = false;

		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mediaType) && com.aspose.email.internal.arrays.StringUtil.startsWith(mediaType, ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
			shouldLoadMessage = true;
		}

		if (shouldLoadMessage) {
			com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream();
			com.aspose.email.MailMessage message = com.aspose.email.MailMessage.loadStream(stream);
			message.saveEml(ms);

			this.content.setContentInfo(ms, name, mediaType);
		} else {
			this.content.setContentInfo(stream, name, mediaType);
		}
	}

	protected AttachmentBase(String fileName) {
		this.loadFromFile(fileName, com.aspose.email.internal.arrays.StringUtil.EMPTY);
	}

	protected AttachmentBase(String fileName, String mediaType) {
		this.loadFromFile(fileName, mediaType);
	}

	protected AttachmentBase(String fileName, ContentType contentType) {
		this.setContentFromFile(fileName, contentType);
	}

	AttachmentBase(com.aspose.email.system.io.Stream stream) {
		this.content.setContent(stream);
	}

	protected AttachmentBase(java.io.InputStream stream) {
		this(com.aspose.email.system.io.Stream.fromJava(stream));
	}

	/**
	 * Creates an AttachmentBase wrapper around attachment content.
	 */
	AttachmentBase(com.aspose.email.system.io.Stream stream, String name) {
		this.content.setContentInfo(stream, null, name);
	}

	protected AttachmentBase(java.io.InputStream stream, String name) {
		this(com.aspose.email.system.io.Stream.fromJava(stream), name);
	}

	/**
	 * Creates an AttachmentBase wrapper around attachment content.
	 */
	AttachmentBase(com.aspose.email.system.io.Stream stream, ContentType contentType) {
		this.content.setContentWithType(stream, contentType);
	}

	protected AttachmentBase(java.io.InputStream stream, ContentType contentType) {
		this(com.aspose.email.system.io.Stream.fromJava(stream), contentType);
	}

	/**
	 * Returns the Stream from the attachment data.
	 * 
	 * @return The attachment stream
	 */
	com.aspose.email.system.io.Stream getStream() {
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		return this.content.getContent();
	}

	public java.io.InputStream getContentStream() {
		return com.aspose.email.system.io.Stream.toJava(getStream(), true);
	}

	void setStream(com.aspose.email.system.io.Stream value) {
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		if (null == value) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		this.content.setContent(value);
	}

	public void setContentStream(java.io.InputStream value) {
		setStream(com.aspose.email.system.io.Stream.fromJava(value));
	}

	public String getContentId() {
		String value = this.content.getContentId();
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value)) {
			String id = com.aspose.email.internal.arrays.Guid.newGuid().toString();
			this.setContentId(id);
			return id;
		} else {
			if (value.length() >= 2 && value.charAt(0) == '<' && value.charAt(value.length() - 1) == '>') {
				return com.aspose.email.internal.arrays.StringUtil.substringLength(value, 1, value.length() - 2);
			} else {
				return value;
			}
		}
	}

	public void setContentId(String value) {
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value)) {
			this.content.setContentId((String) null);
		} else {

			if (com.aspose.email.internal.arrays.StringUtil.indexOfAny(value, new char[] {}) != -1) {
				if (com.aspose.email.internal.arrays.StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {})) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(value, ResourceDecoder.decodeString(new byte[] {}))) {
					this.content.setContentId(value);
				} else {
					throw new com.aspose.email.system.exceptions.ArgumentException(InstantMessengerList$ResourceStrings.getString(""), ResourceDecoder.decodeString(new byte[] {}));
				}
			} else {
				this.content.setContentId(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[] {}), value, ResourceDecoder.decodeString(new byte[] {}) }));
			}
		}
	}

	public com.aspose.email.HeaderCollection getHeaders() {
		return this.content.getHeaders();
	}

	public ContentType getContentType() {
		return this.content.getContentType();
	}

	public void setContentType(ContentType value) {
		this.content.setContentType(value);
	}

	public int getTransferEncoding() {
		return this.content.getEncodingType();
	}

	public void setTransferEncoding(int value) {
		this.content.setEncodingType(value);
	}

	com.aspose.email.internal.arrays.UriComponents getEncodingValue() {
		com.aspose.email.internal.arrays.UriComponents[] uriOut = { null };
		boolean generatedAux = !com.aspose.email.internal.arrays.UriComponents.tryParse(this.content.getContentLocation(), 0, uriOut);
		com.aspose.email.internal.arrays.UriComponents uri = uriOut[0];
		if (generatedAux)
			return null;

		return uri;
	}

	void setEncodingValue(com.aspose.email.internal.arrays.UriComponents value) {
		this.content.setContentLocation(value == null ? null : (value.isAbsolute() ? value.getAbsoluteString() : value.getLocalString()));
	}

	AttachmentHandle getStore() {
		return this.content;
	}

	boolean isAltered() {
		return altered;
	}

	void setAltered(boolean value) {
		altered = value;
	}

	/**
	 * Writes the content of the current attachment represented by the
	 * AttachmentBase object to the specified Stream object.
	 * 
	 * @param stream
	 *            The stream to write the attachment content to.
	 */
	void writeTo(com.aspose.email.system.io.Stream stream) {
		if (stream == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		this.content.rewind();
		byte[] buffer = new byte[512];
		int bytesRead = 0;
		byte[] fileHeader = new byte[128];

		// Sniff the first 128 bytes of the stream to see if it is a MacBinary
		// file; if so skip the header, otherwise start from the beginning
		this.content.getContent().read(fileHeader, 0, 128);
		this.content.getContent().seek(MacBinaryUtil.isMacBinaryHeader(fileHeader) ? 128L : 0L, 0);

		while ((bytesRead = this.content.getContent().read(buffer, 0, 512)) > 0) {
			stream.write(buffer, 0, bytesRead);
		}

		// Reset the stream position
		this.content.getContent().seek(0L, 0);
	}

	/**
	 * Saves the attachment content from the AttachmentBase object to the
	 * specified stream.
	 * 
	 * @param stream
	 *            The stream to write the attachment content to.
	 */
	public void save(final java.io.OutputStream stream) {
		com.aspose.email.internal.actions.ActionRunner.run(new AttachmentStreamWriter(this, stream));
	}

	/**
	 * Saves the attachment content from the AttachmentBase object to the
	 * specified file path.
	 * 
	 * @param fileName
	 *            The file path to save the attachment content to.
	 */
	public void save(String fileName) {
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(fileName)) {
			throw new com.aspose.email.system.exceptions.ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}

		com.aspose.email.system.io.FileStream fs = new com.aspose.email.system.io.FileStream(fileName, 2);
		try {
			writeTo(fs);
		}

		finally {
			if (fs != null) {
				fs.dispose();
			}
		}
	}

	/**
	 * Releases the resources used by the attachment.
	 */
	@Override
	public void dispose() {
		// Call Dispose(bool disposing) below.
		this.dispose(true);
	}

	/**
	 * Set the content of the attachment object using file.
	 * 
	 * @param fileName
	 *            The file path
	 * @param contentType
	 *            The content type
	 */
	private void setContentFromFile(String fileName, ContentType contentType) {
		if (fileName == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if ((com.aspose.email.internal.arrays.StringUtil.equals(fileName, com.aspose.email.internal.arrays.StringUtil.EMPTY))) {
			throw new com.aspose.email.system.exceptions.ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		boolean generatedAux = false;
		if (contentType != null) {
			generatedAux = !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(contentType.getMediaType()) && com.aspose.email.internal.arrays.StringUtil.startsWith(contentType.getMediaType(), ResourceDecoder.decodeString(new byte[] {}), (short) 5);
		}
		if (generatedAux) {
			com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream();
			com.aspose.email.MailMessage message = com.aspose.email.MailMessage.load(fileName);
			message.saveEml(ms);
			this.content.setContentWithType(ms, contentType);
		} else {
			com.aspose.email.system.io.FileStream fs = new com.aspose.email.system.io.FileStream(fileName, 3, 1, 1);

			this.content.setContentWithType(fs, contentType);
		}
	}

	/**
	 * Set the content of the attachment object using file.
	 * 
	 * @param fileName
	 *            The file path
	 * @param contentType
	 *            The content type
	 */
	private void loadFromFile(String fileName, String contentType) {
		if (fileName == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if ((com.aspose.email.internal.arrays.StringUtil.equals(fileName, com.aspose.email.internal.arrays.StringUtil.EMPTY))) {
			throw new com.aspose.email.system.exceptions.ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(InstantMessengerList$ResourceStrings.getString(""), new Object[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(contentType) && com.aspose.email.internal.arrays.StringUtil.startsWith(contentType, ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
			com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream();
			com.aspose.email.MailMessage message = com.aspose.email.MailMessage.load(fileName);
			message.saveEml(ms);
			this.content.setContentInfo(ms, null, contentType);
		} else {
			com.aspose.email.system.io.FileStream fs = new com.aspose.email.system.io.FileStream(fileName, 3, 1, 1);
			try {
				com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream();
				StreamUtils.copyStream(fs, ms);
				this.content.setContentInfo(ms, null, contentType);
			}

			finally {
				if (fs != null) {
					fs.dispose();
				}
			}
		}
	}

	void setTextContent(String content, ContentType contentType) {
		this.storeTextContent(content, (com.aspose.email.internal.encoding.Encoding) null, contentType, -1);
	}

	void setTextContentWithCharsetName(String content, com.aspose.email.internal.encoding.Encoding theEncoding, String mediaType) {
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mediaType)) {
			mediaType = MediaTypeNames$Text.PLAIN;
		}

		this.storeTextContent(content, theEncoding, new ContentType(mediaType), -1);
	}

	/**
	 * Stores the text content of the attachment.
	 * 
	 * @param content
	 *            The text content to be stored.
	 * @param theEncoding
	 *            The encoding type.
	 * @param contentType
	 *            The attachment's content type.
	 * @param encodingValue
	 *            The attached object encoding value.
	 */
	void storeTextContent(String content, com.aspose.email.internal.encoding.Encoding theEncoding, ContentType contentType, int encodingValue) {
		// validate inputs
		if (content == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		if (contentType == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		// reset internal fields
		if (this.content.getContent() != null) {
			this.content.getContent().dispose();
		}

		if (theEncoding == null) {
			theEncoding = AttachmentBase.resolveCharset(content, contentType);
		}
		// set attachment charset
		contentType.setCharSet(theEncoding.getBodyName());

		// dump string to byte array
		byte[] bytes = theEncoding.getBytes(content);
		// dump byte array to a memory stream
		com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream(bytes);
		// set data stream, encoding and content type
		this.content.setContentWithType(ms, contentType);

		// if encodingValue isn't specified by user
		// detect the content encoding by analyzing the character set

		if (encodingValue != -1) {
			this.content.setEncodingType(encodingValue);
		} else {
			this.content.setEncodingType(EncodingHelper.isUtfEncoding(theEncoding) ? 1 : 0);
		}
	}

	protected void setContentFromString(String content, java.nio.charset.Charset encoding, ContentType contentType, int encodingValue) {
		this.storeTextContent(content, com.aspose.email.internal.encoding.Encoding.getEncoding(encoding), contentType, encodingValue);
	}

	/**
	 * Resolves the character set.
	 * 
	 * @param content
	 *            The text content to be stored.
	 * @param contentType
	 *            The attachment content type
	 * @return The character set
	 */
	static com.aspose.email.internal.encoding.Encoding resolveCharset(String content, ContentType contentType) {
		com.aspose.email.internal.encoding.Encoding theEncoding = null;
		if (contentType != null && contentType.getCharSet() != null) {
			com.aspose.email.internal.encoding.Encoding[] encodingOut = { theEncoding };
			boolean generatedAux = !CharsetInfo.tryGetEncodingByName(contentType.getCharSet(), encodingOut);
			theEncoding = encodingOut[0];
			if (generatedAux) {
				theEncoding = com.aspose.email.internal.encoding.Encoding.getUtf8();
			}
		} else {
			if (EncodingHelper.isAsciiHeaderText(content, false)) {
				theEncoding = com.aspose.email.internal.encoding.Encoding.getAscii();
			} else {
				theEncoding = EncodingHelper.findEncodingByName(EncodingHelper.DEFAULT_ENCODING_NAME);
			}
		}

		return theEncoding;
	}

	protected static java.nio.charset.Charset getEncodingFromContent(String content, ContentType contentType) {
		return com.aspose.email.internal.encoding.Encoding.toCharset(resolveCharset(content, contentType));
	}

	/**
	 * Sets the content of the attachment using data.
	 * 
	 * @param data
	 *            The content to be stored.
	 */
	void setContentFromBytes(byte[] data) {
		if (this.content.getContent() != null) {
			this.content.getContent().dispose();
		}

		ContentType ct = new ContentType(MediaTypeNames$Application.OCTET);
		ct.setName(ResourceDecoder.decodeString(new byte[] {}));
		this.content.setContentDisposition(new ContentDisposition(ResourceDecoder.decodeString(new byte[] {})));
		this.content.getContentDisposition().setFileName(ResourceDecoder.decodeString(new byte[] {}));
		com.aspose.email.system.io.MemoryStream ms = new com.aspose.email.system.io.MemoryStream(data);
		// set data stream, encoding and content type
		this.content.setContentWithType(ms, ct);
		this.content.setEncodingType(1);
		return;

	}

	void resetContent() {
		content.rewind();
	}

	abstract MapiAttachment createMapiAttachment(int attachMethod, int renderPosition, int flags, boolean unicode);

	/**
	 * Releases the attachment content.
	 * 
	 * @param disposing
	 *            Is disposable
	 */
	protected void dispose(boolean disposing) {
		if (disposing) {
			if (!this.disposed) {
				this.disposed = true;
				this.content.dispose();
				this.content = null;
			}
		}
	}
}
