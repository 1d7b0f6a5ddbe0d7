package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.lang.TypeHelper;
import com.aspose.email.internal.lang.Uri;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

/**
 * Represents an Alternate View for your message content in alternate formats.
 */
public class AlternateView extends AttachmentBase
{
	Object source;
	private LinkedResourceCollection linkedResources;

	public AlternateView(String path) {
		super(path);
	}

	public AlternateView(String path, String mediaType) {
		super(path, mediaType);
	}

	AlternateView(Stream stream) {
		super(stream);
	}

	AlternateView(Stream stream, String mediaType) {
		super(stream, mediaType);
	}

	/**
	 * Initializes a new instance of the AlternateView class using the specified file name as the content this AlternateView holds.
	 * @param path A {@link String} that contains the file name of the file to be used as the content for this AlternateView. 
	 */
	public AlternateView(String path, ContentType contentType) {
		super(path, contentType);
	}

	public AlternateView(InputStream stream) {
		this(Stream.fromJava(stream));
	}

	public AlternateView(InputStream stream, String mediaType) {
		this(Stream.fromJava(stream), mediaType);
	}

	AlternateView(Stream stream, ContentType contentType) {
		super(stream, contentType);
	}

	public AlternateView(InputStream stream, ContentType contentType) {
		this(Stream.fromJava(stream), contentType);
	}

	AlternateView() {
	}

	AlternateView(AttachmentSource source)
	{
		super(source);
	}

	/**
	 *  Contains linked resources associated with current alternate view.
	 */
	public LinkedResourceCollection getLinkedResources()
	{
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }
		if (linkedResources == null) {
			linkedResources = new LinkedResourceCollection();
		}
		return linkedResources;
	}

	/**
	 *    Gets the base URI of this view's content.
	 */
	Uri getBaseUriInternal() {
		return getContentCharset();
	}

	/**
	 * Gets the base URI of this view's content.
	 */
	public URI getBaseUri() {
		return Uri.toJava(getBaseUriInternal());
	}

	/**
	 *    Sets the base URI of this view's content.
	 */
	void setBaseUriInternal(Uri value) {
		setContentCharset(value);
	}

	/**
	 *    Sets the base URI of this view's content.
	 */
	public void setBaseUri(URI value) {
		setBaseUriInternal(Uri.fromJava(value));
	}

	/**
	 *    Creates a deep copy of this view.
	 */
	AlternateView deepCopy()
	{
		AlternateView returnValue = new AlternateView();
		if (linkedResources != null) {
			returnValue.linkedResources = new LinkedResourceCollection();
			for (int i = 0; i < linkedResources.size(); i++)
				returnValue.linkedResources.addItem(linkedResources.get_Item(i).deepCopy());
		}
		if (ObjectConverter.isInstanceOf(content, MultipartPart.class)) {
			returnValue.content = ObjectConverter.castTo(content, MultipartPart.class).deepCopy();
		}
		else {
			returnValue.content = content.copy();
		}
		return returnValue;
	}

	/**
	 *    Creates an alternative view of the generated message.
	 * @param content    Text content of the view.
	 * @return The value contains alternative view of the generated message.
	 */
	public static AlternateView createAlternateViewFromString(String content)	{
		return createFromString(content, null, StringDecoder.decode(new byte[0]));
	}

	static AlternateView createFromString(String content, com.aspose.email.internal.text.Encoding enc, String mediaType)	{
		if ( StringFormatter.isNullOrEmpty(mediaType) ) {
			mediaType = MediaTypeNames$Text.PLAIN;
		}
		ContentType ct = new ContentType(mediaType);
		return create( content, enc, ct , 0);
	}

	/**
	 *    Creates alternative view of the generated message.
	 *
	 * @param content    Text content of the view.
	 * @param charset    Character set such as "utf-8" and "unicode".
	 * @param mediaType    Media type such as "text/plain" and "text/html".
	 * @return The value contains alternative view of the generated message.
	 */
	public static AlternateView createAlternateViewFromString(String content, Charset charset, String mediaType) {
		return createFromString(content, com.aspose.email.internal.text.Encoding.fromCharset(charset), mediaType);
	}

	/**
	 *    Creates alternative view of the generated message.
	 * @param content    Text content of the view.
	 * @param contentType    Content type value such as "text/plain; utf-8" and "text/html; unicode".
	 * @return The value contains alternative view of the generated message.
	 */
	public static AlternateView createAlternateViewFromString(String content, ContentType contentType)	{
		return create( content, null, contentType, 0 );
	}

	public static AlternateView createAlternateViewFromString(String content, ContentType contentType, int lineLength)	{
		return create( content, null, contentType, lineLength );
	}

	private static AlternateView create(String content, com.aspose.email.internal.text.Encoding enc, ContentType contentType, int lineLength) {
		if (content == null) { throw new ArgumentNullException(StringDecoder.decode(new byte[]{})); }
		if (contentType == null) { throw new ArgumentNullException(StringDecoder.decode(new byte[]{})); }

		if (enc == null) {
			enc = resolveCharset(content, contentType);
		}

		if ( StringFormatter.matches(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5) ) {
			// Parses the text and derives the content type from it
			String result = Appointment.buildContentType(MimeReader.read(new MemoryStream(enc.getBytes(content))).getRoot().getValue(), enc.getName());
			contentType = new ContentType(result);
		}

		AlternateView view = new AlternateView();
		view.setContentFromText(content, enc, contentType, lineLength);
		return view;
	}

	@Override
	MapiAttachment createMapiAttachment(int filesTotal, int filesRemaining, int attachmentPosition, boolean createEmbeddedMsgDirect)
	{
		throw new NotImplementedException();
	}
	
	@Override
	protected void dispose(boolean disposing)
	{
		if (disposed)
			return;
		if (disposing) {
			if (linkedResources != null) {
				linkedResources.dispose();
			}
		}
		super.dispose(disposing);
	}
	
}
