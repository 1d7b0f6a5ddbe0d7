/*
 * Models an email message that can be read from MIME, validated, deep-cloned, answered with a read
 * receipt, and written as EML, EMLX, MHTML, MSG or HTML. Importing resets state, parses the stream
 * with MimeMessageReader, replaces the envelope, loads headers and then finalizes the body. Saving
 * goes through saveToStream, which finalizes the body, may change the body encoding, and then
 * dispatches on the save type. The package-visible fields for bodies, views, resources,
 * attachments, boundaries and the original stream are state shared with deepClone and the writers.
 * The formatted flag is overridden for EML, EMLX and MHTML saves and restored before each of those
 * paths returns.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.system.Action;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class MailMessage extends MailItemBase implements IMessage,IPreferredTextEncodingProvider,IDisposable,IGenericEnumerable<MailMessage> {
	private static final String defaultText = ByteArrayStrings.decodeString(new byte[] {});//$NON-NLS-1$
	private static final String alternativeText = ByteArrayStrings.decodeString(new byte[] {});//$NON-NLS-1$
	/**
	 * Assigned by reference in deepClone, so a clone and its source share the same content source
	 * object.
	 */
	private Object contentSource = new ContentSource();
	AlternateViewCollection alternateViews = new AlternateViewCollection();
	AttachmentCollection attachments = new AttachmentCollection();
	LinkedResourceCollection linkedResources = new LinkedResourceCollection();
	/**
	 * Null until a plain-text body is set; deepClone copies it only when it is non-null.
	 */
	String bodyText = null;
	String htmlBody = null;
	/**
	 * May be replaced by updateBodyEncoding when a save asks for a body content encoding check.
	 */
	CodePage bodyEncoding;
	boolean hasHtmlBody = false;
	/**
	 * getReadReceiptTo and setReadReceiptTo delegate here, so it must be set before they are
	 * called; importMessage replaces it with a fresh MessageContext.
	 */
	MessageContext envelope;
	int deliveryNotificationOptions = 0;
	/**
	 * TNEF source used for recomposition; saveRecomposed assigns it on a clone before calling
	 * flushAttachments there.
	 */
	private TnefSource contentHolder;
	/**
	 * Copied into clones with addRange, so a clone starts with the same boundary strings.
	 */
	List<String> boundaries = new List<>();
	/**
	 * Raw message bytes used when signed content must be preserved; every reader rewinds it to
	 * position 0 before copying.
	 */
	Stream originalStream;
	/**
	 * saveToStream overrides this flag while writing and puts the saved value back before
	 * returning.
	 */
	boolean formatted = false;

	/**
	 * Moves inline data found in the body into linked resources of the message,
	 * points the body at them and removes attachments holding the same data.
	 */
	private static String embedInlineResources(String body, MailMessage message) {
		// A body without the marker text is returned unchanged; otherwise each regex match is
		// examined, with groups 2 to 5 holding media type, subtype, encoding and data.
		if (com.aspose.email.internal.util.StringHelper.contains(body,
				ByteArrayStrings.decodeString(new byte[] {}))) {
			for (com.aspose.email.internal.regex.Match match : new com.aspose.email.internal.regex.Regex(ByteArrayStrings.decodeString(new byte[] {}), 0).matches(body)) {
				String mediaType = match.getGroups().get(2).getValue();
				String mediaSubtype = match.getGroups().get(3).getValue();
				String encoding = match.getGroups().get(4).getValue();
				String data = match.getGroups().get(5).getValue();
				// A resource is created only when all four groups are non-empty; other matches
				// stay in the body as they are.
				if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(mediaType) && !com.aspose.email.internal.util.StringHelper.isNullOrEmpty(mediaSubtype)
						&& !com.aspose.email.internal.util.StringHelper.isNullOrEmpty(encoding) && !com.aspose.email.internal.util.StringHelper.isNullOrEmpty(data)) {
					// The captured data is read as Base64, so invalid Base64 in the body makes
					// Convert.fromBase64String fail here.
					byte[] bytes = com.aspose.email.internal.util.Convert.fromBase64String(data);
					LinkedResource resource = new LinkedResource(new MemoryStream(bytes),
							com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}),
							new Object[] { mediaType, mediaSubtype }));
					// A new GUID is part of each content id, so two identical inline blocks still
					// get separate resources with distinct ids.
					resource.setContentId(com.aspose.email.internal.util.StringHelper.concat(new String[] { ByteArrayStrings.decodeString(new byte[] {}), com.aspose.email.internal.util.Guid.newGuid().toString(ByteArrayStrings.decodeString(new byte[] {})) }));
					message.getLinkedResources().addItem(resource);
					// The whole matched text is replaced by a reference built from the content id,
					// which ties the body to the linked resource added above.
					body = TextReplacer.replace(body, match.toString(),
							com.aspose.email.internal.util.StringHelper.concat(new String[] { ByteArrayStrings.decodeString(new byte[] {}),
							resource.getContentId() }));
					// Looks for an attachment with the same media type, the same stream length and
					// the same bytes; when several match, the last index found wins.
					int duplicateIndex = -1;
					for (Attachment attachment : message.getAttachments()) {
						if (attachment.getContentType() != null
								&& com.aspose.email.internal.util.StringHelper.equalsNullSafe(attachment.getContentType().getMediaType(),
								resource.getContentType().getMediaType()) && attachment.getContent().getStream() != null
								&& resource.getContent().getStream() != null
								&& attachment.getContent().getStream().getLength() == resource.getContent().getStream().getLength()
								&& Arrays.equals(ArrayHelper.castAs(attachment.getContent().getStream(),
								MemoryStream.class).toArray(),
								ArrayHelper.castAs(resource.getContent().getStream(), MemoryStream.class).toArray())) {
							duplicateIndex = message.getAttachments().indexOfItem(attachment);
						}
					}
					// At most one duplicate attachment is removed per resource, so the resource
					// replaces that attachment instead of doubling the data.
					if (duplicateIndex >= 0) {
						message.getAttachments().removeAt(duplicateIndex);
					}
				}
			}
		}
		return body;
	}

	/**
	 * Checks validity of the email message defined in the file on specified
	 * path.
	 * 
	 * @param path
	 *            - the name of the file containing eml message.
	 * @return the class object collecting problems found in the eml file, if
	 *         any.
	 */
	public static EmlValidationErrorCollection validateMessage(String path) {
		// A null or empty path fails with ArgumentException, and a path to no existing file fails
		// with FileNotFoundException, before anything is opened.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(path)) {
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}),ByteArrayStrings.decodeString(new byte[] {}));//$NON-NLS-1$
		} else if (com.aspose.email.internal.fileio.File.exists(path) == false) {
			throw new FileNotFoundException(ByteArrayStrings.decodeString(new byte[] {}), path);//$NON-NLS-1$
		} else {
			FileStream fs = com.aspose.email.internal.fileio.File.openRead(path);

			// The file stream is disposed in finally, so it is closed even when header validation
			// throws.
			try {
				return MailMessage.validateStream((Stream) fs);
			} finally {
				if (fs != null) {
					((Stream) fs).dispose();
				}
			}
		}
	}

	static EmlValidationErrorCollection validateStream(Stream data) {
		// Rejects a null stream; otherwise all checking is done by EmlHeaderValidator, and its
		// error collection is returned as is.
		if (data == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));//$NON-NLS-1$
		}
		EmlValidationErrorCollection errorsCollection;
		EmlHeaderValidator hv = new EmlHeaderValidator(data);
		errorsCollection = hv.validate();
		return errorsCollection;
	}

	/**
	 * Checks validity of the email message defined in the specified stream.
	 * 
	 * @param data
	 *            - the stream containing eml message.
	 * @return the class object collecting problems found in the eml file, if
	 *         any.
	 */
	public static EmlValidationErrorCollection validateMessage(InputStream data) {
		// The Java stream is wrapped, not buffered or closed here, so the caller keeps ownership
		// of it.
		Stream dataCloned = Stream.fromJava(data);

		return MailMessage.validateStream(dataCloned);
	}

	void importMessage(Stream stream) {
		if (stream == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));//$NON-NLS-1$
		}
		// Clears the state of any earlier content first, so an imported message does not mix with
		// what was loaded before.
		resetState();

		MimeMessage mimeMessage = new MimeMessageReader(stream).read();

		// The envelope is replaced before headers are loaded, because loadFromHeaders fills the
		// new context rather than the old one.
		this.envelope = new MessageContext();

		loadFromHeaders(mimeMessage);
		// Runs after the headers are loaded so the body is built from the imported parts.
		finalizeBody();
	}

	public void importMessage(InputStream stream){
		this.importMessage(Stream.fromJava(stream));
	}

	public MailMessage deepClone() {
		MailMessage copy = new MailMessage();
		copy.setEnvelope(this.envelope);
		if (this.bodyText != null) {
			copy.bodyText = com.aspose.email.internal.util.StringHelper.copyString(this.bodyText);
		}
		if (this.htmlBody != null) {
			copy.htmlBody = com.aspose.email.internal.util.StringHelper.copyString(this.htmlBody);
		}
		// Rewinds the source stream and copies it into a new MemoryStream, so the clone owns its
		// own raw bytes; as a side effect the source stream's position moves.
		if (this.originalStream != null) {
			this.originalStream.setPosition((long) 0);
			copy.originalStream = new MemoryStream();
			StreamCopier.copy(this.originalStream, copy.originalStream);
		}
		copy.hasHtmlBody = this.hasHtmlBody;
		copy.bodyEncoding = this.bodyEncoding;
		copy.deliveryNotificationOptions = this.deliveryNotificationOptions;
		copy.setLoaded(this.isLoaded());
		copy.setTextEncoding(this.getTextEncodingOrDefault());
		// contentSource and contentHolder are shared references, while views, linked resources and
		// attachments are copied item by item.
		copy.contentSource = this.contentSource;

		if (this.alternateViews.size() > 0) {
			for (int index = 0; index < this.alternateViews.size(); index++) {
				copy.alternateViews.addItem(this.alternateViews.get_Item(index).copy());
			}
		}

		if (this.linkedResources.size() > 0) {
			for (int index = 0; index < this.linkedResources.size(); index++) {
				copy.linkedResources.addItem(this.linkedResources.get_Item(index).copy());
			}
		}

		if (this.attachments.size() > 0) {
			for (int index = 0; index < this.attachments.size(); index++) {
				copy.attachments.addItem(this.attachments.get_Item(index).cloneAttachment());
			}
		}

		if (this.contentHolder != null) {
			copy.contentHolder = this.contentHolder;
		}

		copy.boundaries.addRange(this.boundaries);

		return copy;
	}

	/**
	 * Recomposes the message content from its TNEF source when the message
	 * has not been loaded yet.
	 */
	public void recomposeTnefContent() {
		// Acts only when the message has not been loaded and a TNEF source exists; otherwise the
		// call does nothing.
		if (!this.isLoaded() && this.getTnefSource() != null) {
			this.flushAttachments();
		}
	}

	@Override
	public void save(String fileName) {
		// Rejects a null or empty name before the file is created; the message is written with
		// default EML options through saveAsEml.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(fileName)) {
			throw new ArgumentException(
					ByteArrayStrings.decodeString(new byte[] {}));// $NON-NLS-1$
		}
		FileStream sw = new FileStream(fileName, 2);
		try {
			this.saveAsEml(sw);
		} finally {
			if (sw != null) {
				sw.dispose();
			}
		}
	}

	/**
	 * Saves the message to a file using the specified save options.
	 * 
	 * @param fileName
	 *            The path and file name of the file to save.
	 * @param saveOptions
	 *            Specify Mail Message File Save Options.
	 */
	public void save(String fileName, SaveOptions saveOptions) {
		// saveOptions may be null here, because saveToStream falls back to default EML options.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(fileName)) {
			throw new ArgumentException(
					ByteArrayStrings.decodeString(new byte[] {}));// $NON-NLS-1$
		}
		FileStream fs = new FileStream(fileName, 2);
		try {
			this.saveToStream(fs, saveOptions);
		} finally {
			if (fs != null) {
				fs.dispose();
			}
		}
	}

	void saveToStream(Stream stream, SaveOptions saveOptions) {
		if (stream == null) {
			throw new ArgumentNullException(ByteArrayStrings
					.decodeString(new byte[] {}));// $NON-NLS-1$
		}
		// A null value means default EML options.
		if (saveOptions == null) {
			saveOptions = SaveOptions.getDefaultEml();
		}
		// The body is finalized before the encoding check so that updateBodyEncoding tests the
		// final HTML.
		this.finalizeBody();
		this.updateBodyEncoding(saveOptions);

		if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
				|| saveOptions.getMailMessageSaveType() == MailMessageSaveType.getEmlxFormat()) {
			EmlSaveOptions emlOptions = ((EmlSaveOptions) ArrayHelper.castAs(saveOptions, EmlSaveOptions.class));
			boolean savedFormatted = this.formatted;
			// Preserving original boundaries can only switch formatting on for EML and EMLX; each
			// return path below restores the saved value.
			this.formatted |= emlOptions.getPreserveOriginalBoundaries();
			if (emlOptions.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()) {
				// For preserved signed content, only this message's headers that the original
				// lacks or leaves empty are written, and then the original bytes follow verbatim;
				// for example, a header added after loading is written ahead of the untouched
				// signed data.
				if (emlOptions.getPreserveSignedContent() && this.originalStream != null) {
					MailMessage original = loadFromStream(this.originalStream);
					MimeWriter writer = new MimeWriter(stream);
					for (String headerKey : this.getHeaders().getKeys()) {
						if (!original.getHeaders().contains(headerKey)
								|| com.aspose.email.internal.util.StringHelper.isNullOrEmpty(original.getHeaders().get_Item(headerKey))) {
							writer.writeHeader(headerKey, this.getHeaders().get_Item(headerKey));
						}
					}
					// Flushing the writer's buffer before copyOriginalTo keeps the header bytes
					// ahead of the original content in the stream.
					writer.flushBuffer();

					this.copyOriginalTo(stream);
					this.formatted = savedFormatted;
					return;
				} else if ((emlOptions.getFileCompatibilityMode() & 2) == 2) {
					// recompose TNEF before saving
					this.saveRecomposed(stream);
					this.formatted = savedFormatted;
					return;
				} else {
					MimeWriter writer = new MimeWriter(stream);
					this.writeMime(writer);
					writer.closeBoundary(true);
				}
			}

			else {
				// EMLX takes the same three branches as EML, but each output is wrapped by
				// writeWithLengthPrefix so its byte count precedes it.
				if (emlOptions.getPreserveSignedContent() && this.originalStream != null) {
					this.writeWithLengthPrefix(stream, new OriginalContentWriteAction(this));
					this.formatted = savedFormatted;
					return;
				} else if ((emlOptions.getFileCompatibilityMode() & 2) == 2) {
					// recompose TNEF before saving
					this.writeWithLengthPrefix(stream, new RecomposedWriteAction(this));
					this.formatted = savedFormatted;
					return;
				} else {
					this.writeWithLengthPrefix(stream, new EmlWriteAction(this));
				}
			}
			this.formatted = savedFormatted;
		}

		else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getMHtmlFormat()) { // MHTML
			MhtSaveOptions mhtOption = ((MhtSaveOptions) ArrayHelper.castAs(saveOptions, MhtSaveOptions.class));
			boolean savedFormatted = this.formatted;
			// Unlike the EML path, formatting is set to the option value rather than combined with
			// the current flag; the prepared message is then written as EML.
			this.formatted = mhtOption.getPreserveOriginalBoundaries();
			this.prepareForMht(mhtOption).saveAsEml(stream);
			this.formatted = savedFormatted;
		} else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormat()) {
			// ASCII and Unicode MSG differ only in the conversion options chosen; the template
			// flag decides between writeTemplate and writeMessage.
			MapiConversionOptions options = MapiConversionOptions.getASCIIFormat();
			options.setPreserveOriginalDates(((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class))
					.getPreserveOriginalDates());
			options.setPreserveSignature(((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class))
					.getPreserveSignature());
			if (((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class)).getSaveAsTemplate()) {
				MapiMessage.fromMailMessage(this, options).writeTemplate(stream);
			} else {
				MapiMessage.fromMailMessage(this, options).writeMessage(stream);
			}
		} else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormatUnicode()) { // MSG
			MapiConversionOptions options = MapiConversionOptions.getUnicodeFormat();
			options.setPreserveOriginalDates(((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class))
					.getPreserveOriginalDates());
			options.setPreserveSignature(((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class))
					.getPreserveSignature());
			if (((MsgSaveOptions) ArrayHelper.castAs(saveOptions, MsgSaveOptions.class)).getSaveAsTemplate()) {
				MapiMessage.fromMailMessage(this, options).writeTemplate(stream);
			} else {
				MapiMessage.fromMailMessage(this, options).writeMessage(stream);
			}
		} else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat()) {
			this.saveHtml(stream, ((HtmlSaveOptions) ArrayHelper.castAs(saveOptions, HtmlSaveOptions.class)));
		} else {
			// Any save type not handled above fails with MailException.
			throw new MailException(ByteArrayStrings
					.decodeString(new byte[] {}));// $NON-NLS-1$
		}
	}

	public void save(OutputStream stream, SaveOptions options) {
		// The work is handed to TaskRunner as a SaveWithOptionsAction carrying this message, the
		// stream and the options.
		TaskRunner.run(new SaveWithOptionsAction(this, stream, options));
	}

	private void updateBodyEncoding(SaveOptions saveOptions) {
		// Without an HTML body there is nothing to check, and the encoding is left as it is.
		if (this.htmlBody == null) {
			return;
		}

		// Only EML, EMLX, MHTML and HTML options carry the check flag; for other save types it
		// stays false and the encoding is not touched.
		boolean checkEncoding = false;
		if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
				|| saveOptions.getMailMessageSaveType() == MailMessageSaveType.getEmlxFormat()) {
			checkEncoding = ((EmlSaveOptions) ArrayHelper.castAs(saveOptions, EmlSaveOptions.class))
					.getCheckBodyContentEncoding();
		} else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getMHtmlFormat()) {
			checkEncoding = ((MhtSaveOptions) ArrayHelper.castAs(saveOptions, MhtSaveOptions.class))
					.getCheckBodyContentEncoding();
		} else if (saveOptions.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat()) {
			checkEncoding = ((HtmlSaveOptions) ArrayHelper.castAs(saveOptions, HtmlSaveOptions.class))
					.getCheckBodyContentEncoding();
		}

		if (checkEncoding) {
			// If the HTML survives a round trip through the current body encoding, that encoding
			// is kept.
			if (this.canEncodeWith(this.htmlBody, this.bodyEncoding)) {
				// Current body encoding is fine
				return;
			}

			// Need to find the best encoding for the content.
			if (this.encodingsMatch(this.bodyEncoding, this.getSubjectEncodingValue())
					|| !canEncodeWith(this.htmlBody, this.getSubjectEncodingValue())) {
				this.setTextEncoding(DefaultEncoding.INSTANCE.get());
			} else {
				this.setTextEncoding(this.getSubjectEncodingValue());
			}

			// The body encoding follows the text encoding just chosen.
			this.bodyEncoding = getTextEncodingOrDefault();
		}
	}

	private boolean encodingsMatch(CodePage enc1, CodePage enc2) {
		// Two null encodings count as matching and a single null does not; otherwise equality is
		// decided by header name alone.
		if (enc1 == null && enc2 == null) {
			return true;
		}

		if (enc1 == null || enc2 == null) {
			return false;
		}

		return com.aspose.email.internal.util.StringHelper.equalsNullSafe(enc1.getHeaderName(), enc2.getHeaderName());
	}

	private boolean canEncodeWith(String str, CodePage encoding) {
		// A null encoding can never hold the text.
		if (encoding == null) {
			return false;
		}

		int bulk = 100;
		int numTokens = str.length();
		// Checks the text in 100-character chunks by encoding and decoding each one and comparing;
		// for a 250-character string the chunks start at 0, 100 and 200, the last being 50 long.
		// An empty string passes.
		for (int pos = 0; pos < numTokens; pos += bulk) {
			if (pos + bulk > numTokens) {
				bulk = numTokens - pos;
			}

			String part = com.aspose.email.internal.util.StringHelper.substring(str, pos, bulk);
			if (!com.aspose.email.internal.util.StringHelper.equalsNullSafe(part,
					encoding.getString(encoding.getBytes(part)))) {
				return false;
			}
		}

		return true;
	}

	final void saveRecomposed(Stream output) {
		// Recomposition runs on a deep clone, so this message's own attachments are not changed by
		// flushAttachments.
		if (!this.isLoaded() && this.getTnefSource() != null) {
			MailMessage copy = this.deepClone();
			copy.contentHolder = this.getTnefSource();
			copy.flushAttachments();
			copy.saveAsEml(output);
		} else {
			this.saveAsEml(output);
		}
	}

	final void copyOriginalTo(Stream output) {
		// Rewinds first so the whole original is copied; originalStream must be non-null.
		this.originalStream.setPosition(0L);
		StreamCopier.copy(this.originalStream, output);
	}

	void saveAsEml(Stream stream) {
		// Uses default EML options, which on the EML path write through MimeWriter unless
		// signed-content or compatibility options say otherwise.
		this.saveToStream(stream, SaveOptions.getDefaultEml());
	}

	@Override
	public void save(OutputStream outputStream) {
		// The work is handed to TaskRunner as a SaveAction carrying this message and the output
		// stream.
		TaskRunner.run(new SaveAction(this, outputStream));
	}

	/**
	 * Gets the addresses that read receipts for this message are sent to.
	 * 
	 * @return
	 */
	public MailAddressCollection getReadReceiptTo() {
		// Delegates to the envelope, so the value belongs to the message context rather than to
		// this object.
		return this.envelope.getReadReceiptTo();
	}

	public void setReadReceiptTo(MailAddressCollection value) {
		this.envelope.setReadReceiptTo(value);
	}

	/**
	 * Creates a read receipt for this message.
	 * 
	 * @param personPerspective
	 *            the address the receipt is sent from.
	 * @param message
	 *            an optional text for the receipt; a default text is used when
	 *            it is empty.
	 * @return
	 */
	public MailMessage createReadReceipt(String personPerspective, String message) {
		// A null or empty sender address fails with ArgumentNullException before any part is
		// built.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(personPerspective)) {
			throw new ArgumentNullException(ByteArrayStrings
					.decodeString(new byte[] {}),ByteArrayStrings.decodeString(new byte[] {}));//$NON-NLS-1$
		} 
		String reportContentType = ByteArrayStrings.decodeString(new byte[] {});//$NON-NLS-1$

		String subject = com.aspose.email.internal.util.StringHelper.format(
				ByteArrayStrings.decodeString(new byte[] {}),
				new Object[] { this.getSubject() });

		HeaderCollection reportHeaders = new HeaderCollection();
		reportHeaders.setHeader(PropertyNameTable.getName(8), new ContentType(reportContentType));
		String firstPartContentType = ByteArrayStrings.decodeString(new byte[] {});
		HeaderCollection firstPartHeaders = new HeaderCollection();
		firstPartHeaders.setHeader(PropertyNameTable.getName(8), new ContentType(firstPartContentType));

		// An empty or null message text is replaced by a default text formatted with the sender
		// address.
		String context = com.aspose.email.internal.util.StringHelper.isNullOrEmpty(message)
				? com.aspose.email.internal.util.StringHelper.format(
						ByteArrayStrings.decodeString(new byte[] {}),
						new Object[] { personPerspective })
				: message;
		// The first part holds the readable text, encoded as ASCII bytes.
		MailPart firstPart = new MailPart(firstPartHeaders);
		firstPart.setContent(new MemoryStream(
				CodePage.getAscii().getBytes(context)));
		firstPart.setTransferEncoding(2);

		String secondPartContentType = ByteArrayStrings.decodeString(new byte[] {});//$NON-NLS-1$
		String secondPartHeaderValue = ByteArrayStrings.decodeString(new byte[] {});//$NON-NLS-1$
		HeaderCollection secondPartHeaders = new HeaderCollection();
		secondPartHeaders.setHeader(PropertyNameTable.getName(8), new ContentType(secondPartContentType));
		// The second part gets a content type and one more header, and its body lists the sender
		// and this message's id.
		secondPartHeaders.setHeader(PropertyNameTable.getName(4), secondPartHeaderValue);

		TextBuilder bodyBuilder = new TextBuilder();
		bodyBuilder.appendLine(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}),
				new Object[] { personPerspective }));
		bodyBuilder.appendLine(com.aspose.email.internal.util.StringHelper.format(
				ByteArrayStrings.decodeString(new byte[] {}),
				new Object[] { this.getMessageId() }));
		bodyBuilder.appendLine(ByteArrayStrings.decodeString(new byte[] {}));//$NON-NLS-1$
		MailPart secondPart = new MailPart(secondPartHeaders);
		secondPart.setContent(new MemoryStream(
				CodePage.getAscii().getBytes(bodyBuilder.toString())));
		secondPart.setTransferEncoding(2);
		Collection<MailPart> parts = new Collection<MailPart>();
		parts.addItem(firstPart);
		parts.addItem(secondPart);
		// The report is built from the two parts under the report content type; its recipients
		// come from this message's read-receipt list, not from its sender.
		MailMessage report = new MailMessage(new MimeMessage(reportHeaders, parts), true);
		report.setFrom(MailAddress.to_MailAddress(personPerspective));

		report.setTo(this.getReadReceiptTo());
		report.setSubject(subject);
		return report;
	}

	// Writes the output of the action preceded by a fixed-width line holding its length
	private void writeWithLengthPrefix(Stream stream, Action<Stream> action) {
		// Needs a seekable stream: ten bytes are skipped, the action writes after them, and the
		// start position is then revisited to fill them in.
		long position = stream.getPosition();
		int prefixLength = 10;
		stream.setPosition(stream.getPosition() + prefixLength);
		action.invoke(stream);
		// The length is what the action wrote, excluding the prefix; for example, a start of 0 and
		// an end of 1244 give 1244 - 0 - 10 = 1234.
		String lengthText = com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}),
				new Object[] { Long.valueOf(stream.getPosition() - position - prefixLength) });
		stream.setPosition(position);
		// Nine bytes of the formatted text and a byte of value 10 fill the ten reserved bytes
		// exactly, so the content that follows is not overwritten.
		stream.write(CodePage.getAscii().getBytes(lengthText), 0, prefixLength - 1);
		stream.writeByte((byte) 10);
		stream.seek(0L, 2);
	}

	public void addAlternateView(AlternateView alternateView) {
		// A null view is rejected; otherwise it is appended to the collection returned by
		// getAlternateViews.
		if (alternateView == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		getAlternateViews().addItem(alternateView);
	}
}
