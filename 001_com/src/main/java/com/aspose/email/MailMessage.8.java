package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * Container for mail message.
 */
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider,
		IDisposable, IGenericEnumerable<MailMessage> {
	private Object syncRoot = new ChecksummedEntry();

	AlternateViewCollection alternateViews = new AlternateViewCollection();

	LinkedResourceCollection linkedResource = new LinkedResourceCollection();

	String textBody = null;

	String htmlBody = null;

	Encoding bodyEnc;

	boolean bodyIsHtml = false;

	MessageProperties message;

	int charsetId = 0;

	private AlternateView bodyView;

	List<String> savedBoundaries = new List<String>();

	boolean hasChanged = false;

	// Builds the MIME body tree of the message from its views, linked resources and attachments.
	private List<String> buildBody() {
		List<String> boundaries = new List<String>();
		if (getAttachments().size() == 0 && getHeaders().contains(StringDecoder.decode(new byte[]{}))) {
			ContentDisposition cd = new ContentDisposition(getHeaders().get_Item(StringDecoder.decode(new byte[]{})));
			if (StringDecoder.decode(new byte[]{}).equals(cd.getDispositionType())) {
				getHeaders().remove(StringDecoder.decode(new byte[]{}));
				getHeaders().remove(StringDecoder.decode(new byte[]{}));
			}
		}

		if (this.hasChanged) {
			MultipartEntity.setBoundaryPool(new com.aspose.email.internal.collections.Queue<String>(savedBoundaries));
		} else {
			MultipartEntity.resetBoundaries();
		}

		if (bodyView != null) {
			bodyView.dispose();
			bodyView = null;
		}

		ContentType mainContentType = (ContentType) message.getHeaders().getFirstValue(StringDecoder.decode(new byte[]{}));

		if (isInitialized() && mainContentType != null && StringDecoder.decode(new byte[]{}).equals(mainContentType.getMediaType())
				&& (getAttachments().size() == 1
						&& StringDecoder.decode(new byte[]{}).equals(getAttachments().get_Item(0).getName()))) {
			message.setBody(getAttachments().get_Item(0).getStore());
			return boundaries;
		}

		if (getAlternateViews().size() == 0 && getAttachments().size() == 0) {
			if (!isInitialized() && getMapiConverter() != null && getMapiConverter().modified) {
				AlternateView av = new AlternateView();
				MemoryStream ms = new MemoryStream();
				getMapiConverter().writeTo(ms);
				av.setContentFromBytes(ms.toArray());
				bodyView = av;
			} else if (textBody != null && !isBodyHtml()) {
				bodyView = AlternateView.createFromString(this.textBody, this.bodyEnc, MediaTypeNames$Text.PLAIN);
			}
			else if (htmlBody != null) {
				bodyView = AlternateView.createFromString(this.htmlBody, this.bodyEnc, MediaTypeNames$Text.HTML);

			}

			if (linkedResource.size() > 0) {
				if (bodyView == null) {
					MultipartEntity topParent = new MultipartEntity(0);
					addPartHeaders(topParent, boundaries);
					for (LinkedResource res : this.linkedResource) {
						if (res != null) {
							res.resetContent();
							topParent.getChildren().addItem(res.getStore());
						}
					}
					message.setBody(topParent);
				} else {
					MultipartEntity topParent = new MultipartEntity(3);
					addPartHeaders(topParent, boundaries);
					topParent.getContentType().getParameters().set_Item(StringDecoder.decode(new byte[]{}),
							bodyView.getContentType().getMediaType());
					topParent.setContentLocation(bodyView.getStore().getContentLocation());
					topParent.getChildren().addItem(bodyView.getStore());
					for (LinkedResource res : this.linkedResource) {
						res.resetContent();
						topParent.getChildren().addItem(res.getStore());
					}
					message.setBody(topParent);
				}

			} else {
				// can be null.
				if (bodyView != null)
					message.setBody(bodyView.getStore());
			}
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() > 0) {
			String disposition = message.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));

			if (mainContentType != null && disposition != null
					&& (StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != -1
							|| StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != -1)
					&& StringUtil.indexOf(disposition, StringDecoder.decode(new byte[]{}), (short) 4) != -1) {

				for (Attachment att : getAttachments()) {
					if (att != null
							&& (StringDecoder.decode(new byte[]{}).equals(att.getContentType().getMediaType()) || (StringDecoder.decode(new byte[]{})
									.equals(att.getContentType().getMediaType()))
									)) {
						message.setBody(att.getStore());
						return boundaries;
					}
				}
			}

			MultipartEntity mixedParent = new MultipartEntity(0);
			addPartHeaders(mixedParent, boundaries);

			if (textBody != null && !isBodyHtml()) {
				bodyView = AlternateView.createFromString(this.textBody, this.bodyEnc, MediaTypeNames$Text.PLAIN);
			} else if (htmlBody != null) {
				bodyView = AlternateView.createFromString(this.htmlBody, this.bodyEnc, MediaTypeNames$Text.HTML);
			} else {
				// Set the body to an empty part
				bodyView = AlternateView.createAlternateViewFromString(StringUtil.EMPTY);
			}

			if (linkedResource.size() > 0) {
				MultipartEntity relatedEntity = new MultipartEntity(3);
				relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decode(new byte[]{}), bodyView.getContentType().getMediaType());
				relatedEntity.setContentLocation(bodyView.getStore().getContentLocation());
				relatedEntity.getChildren().addItem(bodyView.getStore());
				addPartHeaders(relatedEntity, boundaries);
				// We have the general view now. lets add the linked resources.
				for (LinkedResource res : this.linkedResource) {
					res.resetContent();
					relatedEntity.getChildren().addItem(res.getStore());
				}
				mixedParent.getChildren().addItem(relatedEntity);
			} else {
				mixedParent.getChildren().addItem(bodyView.getStore());
			}

			// Lets add the attachments.
			for (Attachment att : getAttachments()) {
				if (att != null) {
					att.resetContent();
					if (StringDecoder.decode(new byte[]{}).equals(att.getStore().getContentType().getMediaType()))
						att.getStore().setEncodingType(3);
					mixedParent.getChildren().addItem(att.getStore());
				}
			}
			message.setBody(mixedParent);
		}
		// A single alternate view without linked resources or attachments is used as the body.
		else if (((mainContentType == null || StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != 0) && (getAlternateViews().size() == 1
				&& getAlternateViews().get_Item(0).getLinkedResources().size() == 0 && getAttachments().size() == 0 && getLinkedResources().size() == 0 && ( hasAlternateView(MediaTypeNames$Text.PLAIN) || hasAlternateView(MediaTypeNames$Text.HTML)
				|| StringUtil.startsWith(getAlternateViews().get_Item(0).getContentType().getMediaType(), StringDecoder.decode(new byte[]{})))))
			) {
			message.setBody(getAlternateViews().get_Item(0).getStore());
		}

		else {
			MultipartEntity parent = null;
			parent = new MultipartEntity(1);
			addPartHeaders(parent, boundaries);

			for (AlternateView view : getAlternateViews()) {
				if (view != null) {
					view.resetContent();
					if (view.getLinkedResources().size() > 0) {
						MultipartEntity relatedEntity = new MultipartEntity(3);
						addPartHeaders(relatedEntity, boundaries);
						String tempBoundary = parent.getContentType().getBoundary();
						parent.getContentType().setBoundary(relatedEntity.getContentType().getBoundary());
						relatedEntity.getContentType().setBoundary(tempBoundary);
						relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decode(new byte[]{}),
								view.getContentType().getMediaType());
						relatedEntity.setContentLocation(view.getStore().getContentLocation());
						relatedEntity.getChildren().addItem(view.getStore());
						for (LinkedResource res : view.getLinkedResources()) {
							res.resetContent();
							relatedEntity.getChildren().addItem(res.getStore());
						}
						parent.getChildren().addItem(relatedEntity);
					} else {
						parent.getChildren().addItem(view.getStore());
					}
				}
			}

			if (linkedResource.size() > 0) {
				MultipartEntity relatedEntity = new MultipartEntity(3);
				addPartHeaders(relatedEntity, boundaries);
				if (parent.getChildren().size() == 1) {
					relatedEntity.getChildren().addItem(parent.getChildren().get_Item(0));
					relatedEntity.setContentLocation(((EncodingHelper) parent.getChildren().get_Item(0)).getContentLocation());

					relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decode(new byte[]{}),
							((EncodingHelper) parent.getChildren().get_Item(0)).getContentType().getMediaType());
				} else {
					relatedEntity.getChildren().addItem(parent);
					relatedEntity.setContentLocation(parent.getContentLocation());
					relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decode(new byte[]{}), parent.getContentType().getMediaType());
				}
				parent = relatedEntity;

				// We have the general view now. lets add the linked resources.
				for (LinkedResource res : this.linkedResource) {
					res.resetContent();
					parent.getChildren().addItem(res.getStore());
				}
			}

			if (getAttachments().size() > 0
					|| (mainContentType != null && StringUtil.indexOf(mainContentType.getMediaType(),
							StringDecoder.decode(new byte[]{}), (short) 4) != -1)
					) {
				PartStore lastAttachment = null;

				// Lets create the mixed container and the top parent.
				MultipartEntity parentEntity = null;
				MultipartEntity topParent = null;

				if (mainContentType != null
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != -1
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != -1) {

					parentEntity = new MultipartEntity(4);

					// we change the type but keep the same boundary.
					String tempBoundary = parentEntity.getContentType().getBoundary();
					parentEntity.setContentType(new ContentType(
							StringDecoder.decode(new byte[]{})));
					parentEntity.getContentType().setBoundary(tempBoundary);

				} else {
					parentEntity = new MultipartEntity(0, false);
					addPartHeaders(parentEntity, boundaries);
				}

				if (mainContentType != null
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 4) != -1) {
					topParent = new MultipartEntity(0, false);
					topParent.setContentWithType(null, mainContentType);

					if (getAttachments().size() == 1){
						topParent.getChildren().addItem(parent.getChildren().size() == 1 ? (EncodingHelper) parent.getChildren().get_Item(0) : parent);
						if (StringUtil.equals(getAttachments().get_Item(0).getContentType().getMediaType(),
								StringDecoder.decode(new byte[]{})) || StringUtil.equals(
										getAttachments().get_Item(0).getContentType().getMediaType(),
										StringDecoder.decode(new byte[]{}))
										) {
							getAttachments().get_Item(0).resetContent();
							topParent.getChildren().addItem(getAttachments().get_Item(0).getStore());
						}
						message.setBody(topParent);
						return boundaries;
					}

				}

				parentEntity.getChildren().addItem(parent.getChildren().size() == 1 ? (EncodingHelper) parent.getChildren().get_Item(0)
						: parent);

				for (Attachment att : getAttachments()) {
					if (att != null) {
						if (StringUtil.equals(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}))
								|| StringUtil.equals(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}))) {
							lastAttachment = att.getStore();
						}
						else {
							att.resetContent();
							if (StringDecoder.decode(new byte[]{}).equals(att.getStore().getContentType().getMediaType()))
								att.getStore().setEncodingType(3);

							parentEntity.getChildren().addItem(att.getStore());
						}
					}
				}

				if (topParent != null && lastAttachment != null) {
					topParent.getChildren().addItem(parentEntity);
					topParent.getChildren().addItem(lastAttachment);
					message.setBody(topParent);
				} else {
					if (lastAttachment != null)
						parentEntity.getChildren().addItem(lastAttachment);
					message.setBody(parentEntity);
				}

			} else {
				if (parent.getChildren().size() == 1 && (StringUtil.isNullOrEmpty(textBody) )){

					if (bodyIsHtml
							&& !StringUtil.equals(textBody, StringUtil.EMPTY)
							 )
						message.setBody(parent);
					else if (!StringUtil.isNullOrEmpty(htmlBody))
						message.setBody(parent);
					else
						message.setBody((EncodingHelper) parent.getChildren().get_Item(0));
				} else
					message.setBody(parent);
			}
		}

		return boundaries;
	}

	byte[] toBytes(Object[] ms) {
		ms[0] = buildBody();
		MemoryStream stream = new MemoryStream();
		try {
			MessageWriter mp = new MessageWriter(stream);
			message.getBody().writeHeader(mp, false);
			mp.flushBuffer();
			return stream.toArray();
		} finally {
			if (stream != null)
				stream.dispose();
		}
	}

	private void addOrReplaceView(String mediaType, AlternateView view) {
		for (int i = 0; i < alternateViews.size(); i++) {
			if (StringUtil.compareIgnoreCase(alternateViews.get_Item(i)
					.getContentType().getMediaType(), mediaType, true) == 0) {
				if (alternateViews.get_Item(i).getLinkedResources() != null)
					for (LinkedResource resource : alternateViews.get_Item(i).getLinkedResources())
						view.getLinkedResources().addItem(resource);
				alternateViews.set_Item(i, view);
				return;
			}
		}
		alternateViews.addItem(view);
	}

	private boolean hasAlternateView(String mediaType) {
		for (int i = 0; i < alternateViews.size(); i++) {
			if (StringUtil.compareIgnoreCase(alternateViews.get_Item(i)
					.getContentType().getMediaType(), mediaType, true) == 0) {
				return true;
			}
		}
		return false;
	}

	void processPart(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		switch (MEDIA_TYPES.findKeyIndex(parent.getContentType().getMediaType())) {
		case 14:
			processAlternativeParts(parent, lastPart, contentParts);
			break;
		case 16:
			processMixedParts(parent, lastPart, contentParts);
			break;
		default:
			processRelatedParts(parent, lastPart, contentParts);
			break;
		}
	}

	private void processRelatedParts(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		if (parent.getChildren().size() < 1)
			return;

		switch (MEDIA_TYPES.findKeyIndex(((BodyPart) parent.getChildren().get_Item(0)).getContentType().getMediaType())) {
		case 14:
			processAlternativeParts((MultipartBody) parent.getChildren().get_Item(0), lastPart, contentParts);
			break;
		case 16:
			processMixedParts((MultipartBody) parent.getChildren().get_Item(0), lastPart, contentParts);
			break;
		case 19:
			if (contentParts[0] == null
					&& (((BodyPart) parent.getChildren().get_Item(0)).getContentDisposition() == null || !StringUtil
							.equalsOptions(((BodyPart) parent.getChildren().get_Item(0)).getContentDisposition().getDispositionType(),
									StringDecoder.decode(new byte[]{}), (short) 5))) {
				contentParts[0] = (BodyPart) parent.getChildren().get_Item(0);
			} else {
				addAttachment((BodyPart) parent.getChildren().get_Item(0));
			}
			break;
		default:
			if (StringUtil.startsWith(((BodyPart) parent.getChildren().get_Item(0))
					.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
				// Lets take the first as the content - the rest are
				// attachments
				if (lastPart[0] == null
						&& (((BodyPart) parent.getChildren().get_Item(0)).getContentDisposition() == null || !StringUtil
								.equalsOptions(((BodyPart) parent.getChildren().get_Item(0)).getContentDisposition()
										.getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
					lastPart[0] = (BodyPart) parent.getChildren().get_Item(0);
				} else {
					addAttachment((BodyPart) parent.getChildren().get_Item(0));
				}
			} else {
				// The first in the list is attachment.
				addAttachment((BodyPart) parent.getChildren().get_Item(0));
			}
			break;
		}

		for (int index = 1; index < parent.getChildren().size(); index++) {
			if (parent.getChildren().get_Item(index) instanceof MultipartBody) {
				for (BodyPart body : ((MultipartBody) parent.getChildren().get_Item(index)).getChildren()) {
					addAttachment(body);
				}
			}

			else
				addAttachment((BodyPart) parent.getChildren().get_Item(index));
		}
	}

	private void processAlternativeParts(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		for (BodyPart entity : parent.getChildren()) {
			switch (MEDIA_TYPES.findKeyIndex(entity.getContentType().getMediaType())) {
			case 15:
				processRelatedParts((MultipartBody) entity, lastPart, contentParts);
				break;
			case 16:
				AlternateView av = new AlternateView();
				av.setContentType(entity.getContentType());
				av.setContentId(entity.getContentId());
				av.setTransferEncoding(entity.getEncodingType());
				processViewParts((MultipartBody) entity, av, lastPart,
						contentParts);
				getAlternateViews().addItem(av);
				break;
			case 18:
				if (lastPart[0] == null
						&& (entity.getContentDisposition() == null || !StringUtil.equalsOptions(entity.getContentDisposition().getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
					lastPart[0] = entity;
				} else
					addAttachment(entity);
				break;
			case 19:
				if (contentParts[0] == null
						&& (entity.getContentDisposition() == null || !StringUtil.equalsOptions(entity.getContentDisposition().getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
					contentParts[0] = entity;
				} else {
					addAttachment(entity);
				}
				break;
			default:
				AlternateView v = new AlternateView();
				v.setContentType(entity.getContentType());
				v.setContentId(entity.getContentId());
				v.setTransferEncoding(entity.getEncodingType());
				getAlternateViews().addItem(v);
				break;
			}
		}
	}

	private void processViewParts(MultipartBody parent, AlternateView av,
                                  BodyPart[] lastPart, BodyPart[] contentPart) {
		for (BodyPart entity : parent.getChildren()) {
			switch (MEDIA_TYPES.findKeyIndex(entity.getContentType().getMediaType())) {

			case 18:
				if (lastPart[0] == null) {
					lastPart[0] = entity;
				} else
					addAttachment(entity);
				break;
			case 19:
				if (contentPart[0] == null)
					contentPart[0] = entity;
				else
					addAttachment(entity);
				break;

			default:
				// Linked Resource
				addLinkedResource(entity, av.getLinkedResources());
				break;
			}
		}
	}

	private void addLinkedResource(BodyPart entity, LinkedResourceCollection linkedResources) {
		LinkedResource la = new LinkedResource();
		la.setContentId(entity.getContentId());
		la.setContentType(entity.getContentType());
		la.setTransferEncoding(entity.getEncodingType());
		linkedResources.addItem(la);
	}

	/**
	 * This method adds an Attachment to message.
	 * 
	 * @param entity
	 *            The entity.
	 */
	private void addAttachment(BodyPart entity) {
		Attachment attachment = new Attachment();
		attachment.setContentType(entity.getContentType());
		attachment.getStore().setContentDisposition(entity.getContentDisposition());
		attachment.setTransferEncoding(entity.getEncodingType());
		if (StringUtil.isNullOrEmpty(attachment.getName()))
			attachment.setName(entity.getName());
		getAttachments().addItem(attachment);
	}
}
