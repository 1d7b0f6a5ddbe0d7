/*
 * Represents one alternate body of a message: its content, its content type and a collection of
 * linked resources that is created only when needed. Public constructors wrap a java InputStream
 * with Stream.fromJava and pass it to the package constructors, which hand it to AttachmentBase.
 * The createAlternateViewFromString factories all end in createInternal. createInternal checks its
 * arguments, picks a charset when none is given, may rebuild the content type from parsed calendar
 * data, and then stores the text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.nio.charset.Charset;

public class AlternateView extends AttachmentBase
{

	Object nativeView;

	/**
	 * Stays null until getLinkedResources asks for it or deepCopy fills it, so code in this class
	 * checks it for null.
	 */
	private LinkedResourceCollection linkedResources;

	public AlternateView(String contentText)
	{
		super(contentText);

	}

	public AlternateView(String contentText, String mediaType)
	{
		super(contentText, mediaType);

	}

	public AlternateView(String contentText, ContentType contentType)
	{
		super(contentText, contentType);

	}

	AlternateView(Stream contentStream)
	{
		super(contentStream);
	}

	public AlternateView(InputStream contentStream)
	{
		this(Stream.fromJava(contentStream));
	}

	AlternateView(Stream contentStream, String mediaType)
	{
		super(contentStream, mediaType);
	}

	public AlternateView(InputStream contentStream, String mediaType)
	{
		this(Stream.fromJava(contentStream), mediaType);
	}

	AlternateView(Stream contentStream, ContentType contentType)
	{
		super(contentStream, contentType);
	}

	public AlternateView(InputStream contentStream, ContentType contentType)
	{
		this(Stream.fromJava(contentStream), contentType);
	}

	AlternateView()
	{
		super();
	}

	AlternateView(AttachmentHandle handle)
	{
		super(handle);

	}

	/**
	 * Gets the linked resources of this view.
	 * 
	 * @return A collection of linked resources.
	 */
	public LinkedResourceCollection getLinkedResources()
	{
		// A disposed view refuses access, so its released collection is never handed out or
		// recreated.
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		// Created on first access, so this getter never returns null but allocates as a side
		// effect.
		if (linkedResources == null)
			linkedResources = new LinkedResourceCollection();
		return linkedResources;
	}

	/**
	 * The base URI is read and written through the inherited encoding-value accessors, so
	 * getBaseUri and setBaseUri share that one stored value.
	 */
	UriComponents getBaseUriHolder()
	{
		return getEncodingValue();
	}

	/**
	 * Gets the base URI for resources in the attachment.
	 * 
	 */
	public java.net.URI getBaseUri()
	{
		return UriComponents.toUri(this.getBaseUriHolder());
	}

	void setBaseUriHolder(UriComponents value)
	{
		setEncodingValue(value);
	}

	/**
	 * Sets the base URI for resources in the attachment.
	 * 
	 * @param value
	 *            The base URI.
	 */
	public void setBaseUri(java.net.URI value)
	{
		setBaseUriHolder(UriComponents.fromUri(value));
	}

	/**
	 * Builds an independent view by copying each linked resource into a new collection. Multipart
	 * content is copied through MultipartEntity.copy; any other content uses its own deepCopy.
	 */
	AlternateView deepCopy()
	{
		AlternateView other = new AlternateView();
		// A source without linked resources leaves the copy's collection null, to be created
		// lazily later.
		if (this.linkedResources != null)
		{
			other.linkedResources = new LinkedResourceCollection();
			for (int i = 0; i < linkedResources.size(); i++)
				other.linkedResources.addItem(linkedResources.get_Item(i).copy());
		}
		if (TypeCasts.isInstance(this.content, MultipartEntity.class))
			other.content = TypeCasts.cast(this.content, MultipartEntity.class).copy();
		else
			other.content = this.content.deepCopy();
		return other;
	}

	public static AlternateView createAlternateViewFromString(String content)
	{
		return createFromString(content, null, ResourceDecoder.decodeString(new byte[] {}));
	}

	static AlternateView createFromString(String content, Encoding encoding, String mediaType)
	{
		// A null or empty media type falls back to MediaTypeNames$Text.PLAIN.
		if (StringUtil.isNullOrEmpty(mediaType))
			mediaType = MediaTypeNames$Text.PLAIN;

		return createInternal(content, encoding, new ContentType(mediaType), 0);
	}

	public static AlternateView createAlternateViewFromString(String content, Charset encoding, String mediaType)
	{
		return createFromString(content, Encoding.getEncoding(encoding), mediaType);
	}

	public static AlternateView createAlternateViewFromString(String content, ContentType contentType)
	{
		return createInternal(content, null, contentType, 0);
	}

	public static AlternateView createAlternateViewFromString(String content, ContentType contentType, int resourceContentIdSeed)
	{
		return createInternal(content, null, contentType, resourceContentIdSeed);
	}

	private static AlternateView createInternal(String content, Encoding encoding, ContentType contentType, int resourceContentIdSeed)
	{
		if (content == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (contentType == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		// Without an explicit encoding, resolveCharset picks one from the text and content type
		// before it is needed to turn the text into bytes below.
		if (encoding == null)
		{
			encoding = resolveCharset(content, contentType);
		}

		/* Generate media type as per message content */
		if (StringUtil.equalsOptions(contentType.getMediaType(),
				ResourceDecoder.decodeString(new byte[] {}),
				(short) 5))
		{
			// For the matching media type the text is encoded and parsed as a calendar document.
			// If that yields a result, the content type is rebuilt from the component value and
			// the encoding's web name; otherwise the caller's content type is kept.
			CalendarDocument parser = CalendarDocument.parse(new MemoryStream(encoding.getBytes(content)));
			if (parser != null)
			{
				String encodingName = encoding.getWebName();
				String mediaType = com.aspose.email.Appointment.formatHeader(parser.getComponent().getValue(), encodingName);
				contentType = new ContentType(mediaType);
			}
		}

		AlternateView view = new AlternateView();

		view.storeTextContent(content, encoding, contentType, resourceContentIdSeed);

		return view;
	}

	@Override
	MapiAttachment createMapiAttachment(int position, int attachSize, int attachFlags, boolean isInternal)
	{
		throw new NotImplementedException();
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposed)
			return;
		// Linked resources are disposed only when disposing is true, before the base class
		// releases its own state; a repeated call returns at once.
		if (disposing)
			if (this.linkedResources != null)
				this.linkedResources.dispose();

		super.dispose(disposing);
	}

}
