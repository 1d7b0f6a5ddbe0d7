/*
 * Builds a message's body text, HTML body, alternate views, linked resources and attachments from
 * a parsed MIME tree. processEntity routes the root entity by the position of its lowercased media
 * type in headerNames, and hands multiparts to processMultipart, which treats the first child as
 * the body candidate and each later child as an attachment, linked resource or nested part. Text
 * and HTML parts pass through addInlineAlternateView or addAlternateViewPart into readBodyText,
 * which picks a character encoding, decodes the stream, fills an AlternateView and records
 * textEncoding. The bodyText and htmlBody fields are shared across the traversal: once one is set,
 * later parts of that kind become attachments. The boundaries field collects every distinct
 * multipart boundary seen along the way.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.fileio.BinaryReader;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import java.util.Iterator;

/**
 * Represents an email message
 */
public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable,
		IGenericEnumerable<MailMessage> {
	private static final String bodySeparator = ByteArrayStrings.decodeString(new byte[] {});

	AlternateViewCollection alternateViews = new AlternateViewCollection();
	LinkedResourceCollection linkedResources = new LinkedResourceCollection();

	/**
	 * Plain body text; while it is null, inline text parts are read as the body, and after
	 * dispatch processEntity falls back to findRootContentId.
	 */
	String bodyText = null;
	/**
	 * Stays null until an HTML part decodes to non-empty text, so an empty HTML part does not
	 * block a later one.
	 */
	String htmlBody = null;
	boolean hasHtmlBody = false;
	MessageContext envelope;
	/**
	 * Encoding used by the last readBodyText call that reached decoding; early returns leave it
	 * unchanged.
	 */
	CodePage textEncoding;

	/**
	 * Set only when processEmbeddedMessage converts an embedded TNEF part.
	 */
	private TnefDocument contentHolder;

	/**
	 * Distinct boundaries in the order they were met; addBoundary skips duplicates.
	 */
	List<String> boundaries = new List<String>();

	/**
	 * Decodes a leaf part to a string and registers it: it fills the given alternate view or, when
	 * none is given, creates and adds a new one. Returns null with no view for an empty or missing
	 * stream. Returns null for a part without a view whose disposition matches a fixed type, after
	 * adding that part as an attachment.
	 */
	private String readBodyText(MailPart entity, boolean deleteSourceStream, AlternateView alternateView) {
		String bodyString = null;
		if (alternateView == null) {
			ContentDisposition contentDisposition = entity.getContentDisposition();
			if (contentDisposition != null
					&& StringHelper.equalsWithMode(contentDisposition.getDispositionType(),
							ByteArrayStrings.decodeString(new byte[] {}),
							(short) 5)) {
				addAttachment(entity, deleteSourceStream);
				return bodyString;
			}
		}
		if (entity.getContentStream() == null || entity.getContentStream().getLength() == 0)
			return bodyString;

		ContentType contentType = entity.getContentType();
		// Single-element array acting as the out parameter of tryGetCodePage.
		CodePage[] encodingRef = { null };
		// Detection runs when there is no content type or its charset cannot be mapped to a code
		// page.
		boolean needToDetect = contentType == null
				|| !CharsetResolver.tryGetCodePage(contentType.getCharSet(), encodingRef);
		CodePage encoding = encodingRef[0];
		if (needToDetect) {
			// check if there is another detection method
			if (contentType != null && (ByteArrayStrings.decodeString(new byte[] {})
					.equals(contentType.getMediaType()))) {
				// For one fixed media type, the whole content is decoded as UTF-8 and searched for
				// a charset by parseCharset; this assumes the content stream is a MemoryStream.
				CodePage pageUtf8 = CodePage.getUtf8();
				byte[] bytes = ((MemoryStream) entity.getContentStream()).toArray();
				String contentTypeT = pageUtf8.getString(bytes);

				CodePage encodingTemp = parseCharset(contentTypeT);
				if (encodingTemp != null) {
					encoding = encodingTemp;
					// A charset found this way is also used to re-decode the subject from its raw
					// header bytes, but only when no subject encoding was recorded and a subject
					// exists.
					if (getSubjectEncodingValue() == null && !StringHelper.isNullOrEmpty(getSubject())) {
						SubjectProperty subjectProperty = ArrayHelper.safeCast(
								envelope.getProperties().getProperty(PropertyNameTable.getName(0x001E)),
								SubjectProperty.class);
						if (subjectProperty != null && subjectProperty.getRawValue() != null
								&& subjectProperty.getRawValue().length > 0) {
							setSubject(encoding.getString(subjectProperty.getRawValue()));
						}
					}
				}
			}
			// Second fallback: an encoding named by one message-level header.
			if (encoding == null && getHeaders() != null
					&& getHeaders().contains(ByteArrayStrings.decodeString(new byte[] {}))) {
				encoding = MimeEntity.parseEncoding(getHeaders()
						.get_Item(ByteArrayStrings.decodeString(new byte[] {})));
			}
			if (encoding == null) // need to try to detect the most suitable
									// encoding
			{
				try {
					// Last resort: each byte is widened to a char for CodePageDetector, and the
					// detected id becomes the code page. Any RuntimeException from detection or
					// lookup falls back to the EmlReader default.
					byte[] bytes = ((MemoryStream) entity.getContentStream()).toArray();
					char[] byteChar = new char[bytes.length];

					for (int i = 0; i < bytes.length; i++)
						byteChar[i] = ArrayHelper.toChar(bytes[i], 6);

					CodePageDetector detector = new CodePageDetector();
					detector.load(byteChar);
					int codePageId = detector.getCodePageId();
					detector.reset();

					encoding = CodePage.getCodePage(codePageId);
				} catch (RuntimeException exc) {
					// fall back to the default encoding when detection fails
					encoding = EmlReader.getDefaultEncoding();
				}
			}
		}
		// Content labelled as code page 50220 that contains any byte with the high bit set is
		// decoded as code page 932 instead.
		if (encoding.getCodePageNumber() == 50220)
			if (hasNonAsciiBytes(entity.getContentStream()))
				encoding = CodePage.getCodePage(932); // Shift_JIS
		// Rewinds so the reader starts at the first byte, whatever the earlier steps read.
		entity.resetStream();

		StreamReader sr = new StreamReader(entity.getContentStream(), encoding);
		String newText;
		try {
			newText = StringHelper.replace(sr.readToEnd(),
					ByteArrayStrings.decodeString(new byte[] {}),
					ByteArrayStrings.decodeString(new byte[] {}));
			// When the source stream is to be deleted, one trailing line terminator is trimmed:
			// first the two-character sequence tested below, else a lone LF. For example, "Hi\n"
			// becomes "Hi".
			if (deleteSourceStream && !StringHelper.isNullOrEmpty(newText)) {
				if (StringHelper.endsWith(newText, ByteArrayStrings.decodeString(new byte[] {})))
					newText = StringHelper.substring(newText, 0, newText.length() - 2);
				else if (newText.charAt(newText.length() - 1) == 0x0A)
					newText = StringHelper.substring(newText, 0, newText.length() - 1); // remove
																						// trailing
																						// <LF>
			}
		} finally {
			// The reader is disposed even if reading throws.
			if (sr != null)
				sr.dispose();
		}
		// Empty text adds no view and no attachment. Otherwise the entity is also passed to
		// addAttachment, using the view's deleteSource flag.
		if (!StringHelper.isNullOrEmpty(newText)) {
			bodyString = newText;
			if (alternateView == null) {
				AlternateView view = AlternateView.createAlternateViewFromString(bodyString, contentType);
				addAttachment(entity, view.getInternalPart().deleteSource);
				getAlternateViews().addItem(view);

			} else {
				alternateView.setContent(bodyString, contentType);
				addAttachment(entity, alternateView.getInternalPart().deleteSource);
			}
		}
		// Recorded even when the decoded text was empty.
		textEncoding = encoding;
		return bodyString;
	}

	/**
	 * Reads from the current position until readByte returns -1. Any byte with 0x80 set, such as
	 * 0xE3, returns true at once. Both paths rewind to position 0, so the caller can re-read the
	 * stream.
	 */
	private boolean hasNonAsciiBytes(Stream stream) {
		int b;
		while ((b = stream.readByte()) != -1)
			if ((b & 0x80) > 0) // high bit is set
			{
				stream.setPosition(0);
				return true;
			}
		stream.setPosition(0);
		return false;
	}

	/**
	 * Entry point for the root entity. The boundary is recorded first; a missing content type is
	 * replaced by a default that is written back to the entity, so later lookups see it. The
	 * lowercased media type's index in headerNames selects the handler, and a type not in the
	 * table is matched by prefix in the default branch.
	 */
	private void processEntity(MimeMessage entity) {
		if (entity == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		addBoundary(entity);
		ContentType contentType = entity.getContentType();
		if (contentType == null) {
			ContentType contentTypeT = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
			entity.setContentType(contentTypeT);
			contentType = contentTypeT;
		}
		String contentTypeStr = StringHelper.toLower(contentType.getMediaType());
		switch (headerNames.indexOf(contentTypeStr)) {
		case 17: {
			addInlineAlternateView(entity, true, null);
			break;
		}
		case 14:
		case 19: {
			// A childless part with a fixed disposition is kept whole as an attachment instead of
			// being treated as a multipart.
			if (entity.getChildren() != null && entity.getChildren().size() == 0
					&& entity.getContentDisposition() != null
					&& ByteArrayStrings.decodeString(new byte[] {})
							.equals(entity.getContentDisposition().getDispositionType()))
				addAttachment((MailPart) entity, true);
			else
				processMultipart(entity, true);
			break;
		}
		case 21: {
			processEmbeddedMessage((MailPart) entity);
			break;
		}
		case 18: {
			addAlternateViewPart(entity, true, null);
			break;
		}
		case 15: {
			addAttachmentPart((MimeEntity) entity);
			break;
		}
		case 22: {
			// With children, this is treated as a multipart. Otherwise the raw stream becomes an
			// alternate view, and its transfer encoding is copied unless it is -1.
			if (entity.getChildren().size() > 0)
				processMultipart(entity, true);
			else {
				AlternateView view = new AlternateView(entity.getContentStream(), contentType);
				if (entity.getTransferEncoding() != -1) view.setTransferEncoding(entity.getTransferEncoding());
				getAlternateViews().addItem(view);
			}
			break;
		}
		case 7: {
			addAttachment((MailPart) entity, true);
			break;
		}
		case 20: {
			loadFromEntity((MimeEntity) entity);
			break;
		}
		default: {
			if (StringHelper.startsWith(contentTypeStr, ByteArrayStrings.decodeString(new byte[] {})))
				processMultipart(entity, true);
			else if (StringHelper.startsWith(contentTypeStr, ByteArrayStrings.decodeString(new byte[] {})))
				addInlineAlternateView(entity, true, null);
			else
				addAttachment((MailPart) entity, true);
			break;
		}
		}

		// no body text was read, so look up the root content id
		if (bodyText == null)
			findRootContentId();
	}

	/**
	 * Scans every alternate view of one fixed media type. Each such view's stream is rewound and
	 * parsed by ConfigDocument, and the CONTENT_ID text becomes bodyText. The loop does not stop,
	 * so the last matching view with a non-empty id wins.
	 */
	private void findRootContentId() {
		// take the content id from the matching alternate views
		for (AlternateView view : getAlternateViews()) {
			if (view.getContentType() != null && ByteArrayStrings.decodeString(new byte[] {})
					.equals(view.getContentType().getMediaType())) {
				// reset the inner stream cursor
				view.resetContentStream();
				// read the stream and retrieve the content id property
				ContentIdProperty cidp = (ContentIdProperty) ConfigDocument
						.load(view.getInternalPart().getContentStream()).getProperty(ContentIdKeys.CONTENT_ID);
				if (cidp != null && cidp.getValue() != null && !StringHelper.isNullOrEmpty(cidp.getValue().getText()))
					bodyText = cidp.getValue().getText();
			}
		}
	}

	/**
	 * Only the first HTML part that decodes to text becomes htmlBody; once htmlBody is set, later
	 * HTML parts are added as attachments.
	 */
	private void addAlternateViewPart(MailPart entity, boolean deleteSourceStream, AlternateView alternateView) {
		if (entity == null)
			return;
		if (htmlBody == null) {
			htmlBody = readBodyText(entity, deleteSourceStream, alternateView);
			// a body was read, so set the flag
			if (!StringHelper.isNullOrEmpty(htmlBody)) {
				hasHtmlBody = true;
			}
		} else
			addAttachment(entity, deleteSourceStream);
	}

	/**
	 * When bodyText is still null, the part is decoded into a view. A part whose stream is in
	 * ConfigDocument format is decoded without setting bodyText, which leaves findRootContentId to
	 * fill bodyText from that view.
	 */
	private void addInlineAlternateView(MailPart entity, boolean deleteSourceStream, AlternateView alternateView) {
		if (entity == null)
			return;
		if (bodyText == null) {
			if (ConfigDocument.isValidFormat(entity.getContentStream()))
				readBodyText(entity, deleteSourceStream, alternateView);
			else
				bodyText = readBodyText(entity, deleteSourceStream, alternateView);
		} else
			addAttachment(entity, deleteSourceStream);
	}

	/**
	 * A TNEF part is unpacked only while isLoaded() is false. Its whole stream is copied into an
	 * array sized by the stream length, wrapped in a new MemoryStream, applied to the message,
	 * marked converted and kept in contentHolder. Any other part becomes an attachment.
	 */
	private void processEmbeddedMessage(MailPart entity) {
		if (entity == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		entity.resetStream();
		// check to see if the body is actually a TNEF document
		if (TnefDocument.isMediaType(entity) && !isLoaded()) {
			BinaryReader reader = new BinaryReader(entity.getContentStream());
			try {
				byte[] tnefData = new byte[(int) (reader.getBaseStream().getLength())];
				reader.read(tnefData, 0, tnefData.length);
				TnefDocument tnefDoc = new TnefDocument(new MemoryStream(tnefData));
				applyAttachmentData(tnefDoc);
				tnefDoc.converted = true;
				contentHolder = tnefDoc;
			} finally {
				if (reader != null)
					reader.dispose();
			}
		} else
			addAttachment(entity, true);
	}

	/**
	 * Records a non-empty boundary only once.
	 */
	private void addBoundary(MimeEntity entity) {
		if (entity.getContentType() != null && !StringHelper.isNullOrEmpty(entity.getContentType().getBoundary())
				&& !boundaries.containsItem(entity.getContentType().getBoundary()))
			boundaries.addItem(entity.getContentType().getBoundary());
	}

	/**
	 * Handles only multipart entities. Children at headerNames index 17 go to
	 * addInlineAlternateView without deleting their source; indexes 23 and 24 become attachments
	 * directly. Any other child is ignored.
	 */
	private void addLinkedResourcePart(MimeEntity entity) {
		if (entity == null || ArrayHelper.safeCast(entity, MimeMultipart.class) == null)
			return;
		addBoundary((MimeEntity) ArrayHelper.safeCast(entity, MimeMultipart.class));
		Collection mailEntities = ((MimeMultipart) entity).getChildren();
		if (mailEntities == null || mailEntities.size() < 1)
			return;
		for (int indexA = 0; indexA < mailEntities.size(); indexA++) {
			// retrieve the resources
			ContentType contentType = ((MimeEntity) mailEntities.get_Item(indexA)).getContentType();
			// Children without a content type get a default one, written back so later passes
			// agree on it.
			if (contentType == null) {
				ContentType contentTypeT = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				((MimeEntity) mailEntities.get_Item(indexA)).setContentType(contentTypeT);
				contentType = contentTypeT;
			}

			String contentTypeStr = StringHelper.toLower(contentType.getMediaType());

			switch (headerNames.indexOf(contentTypeStr)) {
			case 17: {
				addInlineAlternateView(ArrayHelper.safeCast(mailEntities.get_Item(indexA), MailPart.class), false,
						null);
				break;
			}
			case 24: {
				getAttachments().addItem(new Attachment((MailPart) mailEntities.get_Item(indexA)));
				break;
			}
			case 23: {
				getAttachments().addItem(new Attachment((MailPart) mailEntities.get_Item(indexA)));
				break;
			}
			}
		}
	}

	/**
	 * Walks a multipart's children. The first child is treated as the body candidate and may
	 * recurse into nested multiparts with deleteSourceStream false; each child from index 1 on is
	 * sorted into attachments, linked resources or inline views. The deleteSourceStream argument
	 * only reaches the default branch for the first child.
	 */
	private void processMultipart(MimeEntity entity, boolean deleteSourceStream) {
		if (entity == null || ArrayHelper.safeCast(entity, MimeMultipart.class) == null)
			return;
		addBoundary((MimeEntity) ArrayHelper.safeCast(entity, MimeMultipart.class));
		Collection mailEntities = ((MimeMultipart) entity).getChildren();
		if (mailEntities == null || mailEntities.size() < 1)
			return;

		// Two-child special case: a typeless first child followed by a child of one fixed media
		// type gets a default content type and transfer encoding 3, and is read as inline text.
		if (mailEntities.size() == 2 && ((MimeEntity) mailEntities.get_Item(0)).getContentType() == null
				&& ((MimeEntity) mailEntities.get_Item(1)).getContentType() != null
				&& ByteArrayStrings.decodeString(new byte[] {})
						.equals(((MimeEntity) mailEntities.get_Item(1)).getContentType().getMediaType())) {
			((MimeEntity) mailEntities.get_Item(0))
				.setContentType(new ContentType(ByteArrayStrings.decodeString(new byte[] {})));
			// Set the transfer encoding
			MailPart partx = ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class);
			if (partx != null) partx.setTransferEncoding(3);
			addInlineAlternateView(
				ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class), false,
				null);
		} else {
			// retrieve the body
			ContentType contentType = ((MimeEntity) mailEntities.get_Item(0)).getContentType();
			if (contentType == null) {
				ContentType contentTypeT = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				((MimeEntity) mailEntities.get_Item(0)).setContentType(contentTypeT);
				contentType = contentTypeT;
			}

			String contentTypeStr = StringHelper.toLower(contentType.getMediaType());

			switch (headerNames.indexOf(contentTypeStr)) {
			case 20: {
				loadFromEntity((MimeEntity) mailEntities.get_Item(0));
				break;
			}
			case 15: {
				addAttachmentPart((MimeEntity) mailEntities.get_Item(0));
				break;
			}
			case 17: {
				addInlineAlternateView(
					ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class),
					false, null);
				break;
			}
			case 18: {
				addAlternateViewPart(
					ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class),
					false, null);
				break;
			}
			case 25: {
				addLinkedResourcePart((MimeEntity) mailEntities.get_Item(0));
				break;
			}
			case 14:
			case 8: {
				processMultipart((MimeEntity) mailEntities.get_Item(0), false);
				break;
			}
			case 26: {
				// For this type, every grandchild except those of one fixed media type is added as
				// an attachment. The first child is cast to MimeMultipart here.
				Collection subEntities = ((MimeMultipart) mailEntities.get_Item(0)).getChildren();

				if (subEntities == null || subEntities.size() < 1) {
					break;
				}
				Iterator iterator = subEntities.iterator();
				while (iterator.hasNext()) {
					MailPart subEntity = (MailPart) iterator.next();
					if (!ByteArrayStrings.decodeString(new byte[] {})
							.equals(subEntity.getContentType().getMediaType())) {
						addAttachment(subEntity, false);
					}
				}

				break;
			}
			default: {
				if (StringHelper.startsWith(contentTypeStr, ByteArrayStrings.decodeString(new byte[] {})))
					addInlineAlternateView(ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class),
							false, null);
				else
					addAttachment(
						ArrayHelper.safeCast(mailEntities.get_Item(0), MailPart.class),
						deleteSourceStream);
				break;
			}
			}
		}

		// Index 0 was handled above, so the loop starts at 1.
		for (int indexA = 1; indexA < mailEntities.size(); indexA++) {
			ContentType contentType = ((MimeEntity) mailEntities.get_Item(indexA)).getContentType();
			if (contentType == null) {
				ContentType contentTypeT = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				((MimeEntity) mailEntities.get_Item(indexA)).setContentType(contentTypeT);
				contentType = contentTypeT;
			}

			String contentTypeStr = StringHelper.toLower(contentType.getMediaType());

			switch (headerNames.indexOf(contentTypeStr)) {
			case 17: {
				// A later text-like child becomes an attachment when a fixed parameter has a fixed
				// value or its content type has a name. Otherwise it is offered as an inline view,
				// which only takes it if bodyText is still null.
				if (((MimeEntity) mailEntities.get_Item(indexA)).getParameters()
						.contains(ByteArrayStrings.decodeString(new byte[] {}))
						&& ByteArrayStrings.decodeString(new byte[] {})
								.equals(((MimeEntity) mailEntities.get_Item(indexA)).getParameters()
										.get_Item(ByteArrayStrings.decodeString(new byte[] {})))
						|| !StringHelper.isNullOrEmpty(((MimeEntity) mailEntities.get_Item(indexA))
								.getContentType().getName()))
					getAttachments().addItem(
						new Attachment(ArrayHelper.safeCast(mailEntities.get_Item(indexA), MailPart.class)));
				else
					addInlineAlternateView(
						ArrayHelper.safeCast(mailEntities.get_Item(indexA), MailPart.class),
						false, null);
				break;
			}
			case 20:
			case 15:
			case 14:
			case 19:
			case 26: {
				// Each grandchild of a nested multipart is attached. When the child's parameter
				// and the grandchild's media type both match fixed values, the grandchild's
				// disposition is rewritten first.
				Collection entities = ((MimeMultipart) mailEntities.get_Item(indexA)).getChildren();

				if (entities == null || entities.size() < 1)
					break;

				Iterator iterator = entities.iterator();
				while (iterator.hasNext()) {
					MailPart entity3 = (MailPart) iterator.next();

					if (((MimeEntity) mailEntities.get_Item(indexA)).getParameters()
							.contains(ByteArrayStrings.decodeString(new byte[] {}))
							&& ByteArrayStrings.decodeString(new byte[] {})
									.equals(((MimeEntity) mailEntities.get_Item(indexA)).getParameters()
											.get(ByteArrayStrings.decodeString(new byte[] {})))
							&& ByteArrayStrings.decodeString(new byte[] {})
									.equals(entity3.getContentType().getMediaType()))
						// update the content disposition
						entity3.setContentDisposition(new ContentDisposition(
							ByteArrayStrings.decodeString(new byte[] {})));
					addAttachment(entity3, false);
				}
				break;
			}
			default: {
				MailPart part2 = ArrayHelper.safeCast(mailEntities.get_Item(indexA), MailPart.class);
				if (part2 != null) {
					// inline or linked parts with an id become linked resources
					if (part2.getContentId() != null
							&& (part2.getContentDisposition() != null && part2.getContentDisposition().getInline()
									|| isLinkedResource(part2)))
						getLinkedResources().addItem(new LinkedResource(part2));
					else
						addAttachment(
							ArrayHelper.safeCast(mailEntities.get_Item(indexA),
								MailPart.class), false);
				}
				break;
			}
			}
		}
	}

	/**
	 * Distributes a multipart's children around the given view: text and HTML children go into
	 * that view, and index 20 reloads from the entity. Any other child becomes a linked resource
	 * of the view when its data stream has content, else of the message. The default branch
	 * requires a non-null view.
	 */
	private void addLinkedResources(MimeEntity entity, AlternateView view) {
		// Examine the entity as a multipart entity
		if (entity == null || ArrayHelper.safeCast(entity, MimeMultipart.class) == null)
			return;
		addBoundary((MimeEntity) ArrayHelper.safeCast(entity, MimeMultipart.class));
		Collection mailEntities = ((MimeMultipart) entity).getChildren();
		if (mailEntities == null || mailEntities.size() < 1)
			return;
		Iterator iterator = mailEntities.iterator();
		while (iterator.hasNext()) {
			MailPart part = (MailPart) iterator.next();
			// retrieve the resources
			ContentType contentType = part.getContentType();
			if (contentType == null) {
				ContentType contentTypeT = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				part.setContentType(contentTypeT);
				contentType = contentTypeT;
			}

			String contentTypeStr = StringHelper.toLower(contentType.getMediaType());

			switch (headerNames.indexOf(contentTypeStr)) {
			case 17: {
				addInlineAlternateView(part, false, view);
				break;
			}
			case 18: {
				addAlternateViewPart(part, false, view);
				break;
			}
			case 20: {
				loadFromEntity((MimeEntity) part);
				break;
			}
			default: {
				// check if the alternate view stream is loaded
				if (view.getDataStream() != null && view.getDataStream().getLength() > 0) {
					view.getLinkedResources().addItem(new LinkedResource(part));
				} else
					getLinkedResources().addItem(new LinkedResource(part));
				break;
			}
			}

		}
	}

	/**
	 * Removes at most one alternate view: the first whose media type compares equal to a fixed
	 * type under comparison mode 5.
	 */
	private void removeMatchingAlternateView() {
		AlternateView avToRemove = null;
		for (Iterator<AlternateView> avIterator = getAlternateViews().iterator(); avIterator.hasNext();) {
			AlternateView av = avIterator.next();
			if (av != null && StringHelper.compare(av.getContentType().getMediaType(),
					ByteArrayStrings.decodeString(new byte[] {}),
					(short) 5) == 0) {
				avToRemove = av;
				break;
			}
		}
		if (avToRemove != null)
			getAlternateViews().removeItem(avToRemove);
	}

}
