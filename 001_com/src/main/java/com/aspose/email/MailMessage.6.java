package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.matching.AddressMatch;
import com.aspose.email.internal.matching.AddressSplitter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

/// <summary>
/// Contains an email message.
/// </summary>
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> {
    private static final String storedText = StringDecoder.decodeString(new byte[]{});

    private static final String storedName = StringDecoder.decodeString(new byte[]{});

    AlternateViewCollection alternateViews = new AlternateViewCollection();

    String textBody = null;

    String htmlBody = null;

    boolean bodyIsHtml = false;

    private MapiMessageConverter4 multipartBody;

    List<String> boundaries = new List<>();

    private void processTopLevel(MultipartEntity entity) {
        if (entity == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        addBoundary((EncodingHelper) entity);

        ContentType contentType = entity.getContentType();
        if (contentType == null) {
            contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
            entity.setContentType(contentType);
        }

        String contentTypeMediaType = StringUtil.toLower(contentType.getMediaType());

        switch (mediaTypeSwitch.indexOf(contentTypeMediaType)) {
            case 7: {
                addPart(entity, true);
                break;
            }
            case 14: {
                loadParts((EncodingHelper) entity);
                break;
            }
            case 15:
            case 20: {
                if (entity.getChildren() != null && entity.getChildren().size() == 0 && entity.getContentDisposition() != null && StringDecoder.decodeString(new byte[]{}).equals(entity.getContentDisposition().getDispositionType())) {
                    addPart(entity, true);
                } else {
                    processMultipartChildren((EncodingHelper) entity, true);
                }

                break;
            }
            case 16: {
                collectLinkedResources((EncodingHelper) entity);
                break;
            }
            case 18: {
                handlePlainTextPart(entity, true, null);
                break;
            }
            case 19: {
                handleHtmlPart(entity, true, null);
                break;
            }
            case 21: {
                processNestedStream((AttachmentHandle) entity);
                break;
            }
            case 22: {
                if (entity.getChildren().size() > 0) {
                    processMultipartChildren((EncodingHelper) entity, true);
                } else {
                    AlternateView singleView = new AlternateView(entity.getContent(), contentType);
                    if (entity.getTransferEncoding() != -1) {
                        singleView.setTransferEncoding(entity.getTransferEncoding());
                    }

                    this.getAlternateViews().addItem(singleView);
                }

                break;
            }
            default: {
                if (StringUtil.startsWith(contentTypeMediaType, StringDecoder.decodeString(new byte[]{}))) {
                    processMultipartChildren((EncodingHelper) entity, true);
                } else if (StringUtil.startsWith(contentTypeMediaType, StringDecoder.decodeString(new byte[]{}))) {
                    handlePlainTextPart(entity, true, null);
                } else {
                    addPart(entity, true);
                }

                break;
            }
        }

        if (textBody == null) {
            extractBodyFromViews();
        }
    }

    private void extractBodyFromViews() {
        for (AlternateView sourceView : this.getAlternateViews()) {
            if (sourceView.getContentType() != null && StringDecoder.decodeString(new byte[]{}).equals(sourceView.getContentType().getMediaType())) {
                sourceView.resetContent();
                CalendarDocument doc = CalendarDocument.parse(sourceView.getContentPart().getContent());
                if (doc != null) {
                    CalendarEvent calEvent = (CalendarEvent) doc.getAttribute(CalendarComponent.EVENT);

                    if (calEvent != null && calEvent.getSender() != null && !StringUtil.isNullOrEmpty(calEvent.getSender().getValue())) {
                        textBody = calEvent.getSender().getValue();
                    }
                } else {
                    readBodyText(sourceView.getContentPart(), false, null);
                }
            }
        }
    }

    private void handleHtmlPart(AttachmentHandle entity, boolean isTopLevelSingle, AlternateView view) {
        if (entity == null) {
            return;
        }

        if (htmlBody == null) {
            htmlBody = readBodyText(entity, isTopLevelSingle, view);
            if (!StringUtil.isNullOrEmpty(htmlBody)) {
                bodyIsHtml = true;
            }
        } else {
            addPart(entity, isTopLevelSingle);
        }
    }

    private void handlePlainTextPart(AttachmentHandle entity, boolean isTopLevelSingle, AlternateView view) {
        if (entity == null) {
            return;
        }

        if (textBody == null) {
            // Calendar content is read but not kept as the text body
            if (CalendarDocument.hasMarkers(entity.getContent())) {
                readBodyText(entity, isTopLevelSingle, view);
            } else {
                textBody = readBodyText(entity, isTopLevelSingle, view);
            }
        } else {
            addPart(entity, isTopLevelSingle);
        }
    }

    private void processNestedStream(AttachmentHandle entity) {
        if (entity == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        entity.rewind();

        // Check for other MapiMessage attachments and process them separately.
        boolean isMapiMsgAttachment = MapiMessageConverter4.isEmptyMediaType(entity);
        if (!isMapiMsgAttachment || isInitialized()) {
            addPart(entity, true);
        } else {
            BinaryReader br = new BinaryReader(entity.getContent());
            try {
                byte[] bytes = new byte[(int) br.getBaseStream().getLength()];
                br.read(bytes, 0, bytes.length);

                MapiMessageConverter4 conv = new MapiMessageConverter4(new MemoryStream(bytes));
                applyMapiAttachment(conv);
                conv.modified = true;
                multipartBody = conv;
            } finally {
                if (br != null)
                    br.dispose();
            }
        }
    }

    private void addBoundary(EncodingHelper entity) {
        if (entity.getContentType() != null && !StringUtil.isNullOrEmpty(entity.getContentType().getBoundary())) {
            if (!boundaries.containsItem(entity.getContentType().getBoundary())) {
                boundaries.addItem(entity.getContentType().getBoundary());
            }
        }
    }

    private void collectAttachments(EncodingHelper entity) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        for (int i = 0; i < children.size(); i++) {
            ContentType contentType = ((EncodingHelper) children.get_Item(i)).getContentType();
            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(i)).setContentType(contentType);
            }

            String lowerCaseMediaType = StringUtil.toLower(contentType.getMediaType());
            switch (mediaTypeSwitch.indexOf(lowerCaseMediaType)) {
                case 18: {
                    handlePlainTextPart(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false, null);
                    break;
                }
                case 23: {
                    getAttachments().addItem(new Attachment((AttachmentHandle) children.get_Item(i)));
                    break;
                }
                case 24: {
                    getAttachments().addItem(new Attachment((AttachmentHandle) children.get_Item(i)));
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void processMultipartChildren(EncodingHelper entity, boolean isTopLevelSingle) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) (TypeCasts.asType(entity, MultipartEntity.class)));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        ContentType bodyContentType;
        if (children.size() == 2 && ((EncodingHelper) children.get_Item(0)).getContentType() == null
                && ((EncodingHelper) children.get_Item(1)).getContentType() != null
                && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(1)).getContentType().getMediaType())) {
            ((EncodingHelper) children.get_Item(0)).setContentType(new ContentType(StringDecoder.decodeString(new byte[]{})));

            AttachmentHandle handle = TypeCasts.asType(children.get_Item(0), AttachmentHandle.class);
            if (handle != null) {
                handle.setEncodingType(3);
            }

            handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
        } else {
            bodyContentType = ((EncodingHelper) children.get_Item(0)).getContentType();

            if (bodyContentType == null) {
                bodyContentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(0)).setContentType(bodyContentType);
            }

            String lowerCaseMediaType = StringUtil.toLower(bodyContentType.getMediaType());
            switch (mediaTypeSwitch.indexOf(lowerCaseMediaType)) {
                case 8:
                case 15: {
                    processMultipartChildren((EncodingHelper) children.get_Item(0), false);
                    break;
                }
                case 14: {
                    loadParts((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 16: {
                    collectLinkedResources((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 18: {
                    handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    break;
                }
                case 19: {
                    handleHtmlPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    break;
                }
                case 25: {
                    collectAttachments((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 26: {
                    Collection alternateViewParts = ((MultipartEntity) children.get_Item(0)).getChildren();
                    if (alternateViewParts == null || alternateViewParts.size() < 1) {
                        break;
                    }

                    Iterator iterator = alternateViewParts.iterator();
                    while (iterator.hasNext()) {
                        AttachmentHandle handle = (AttachmentHandle) iterator.next();

                        if (StringDecoder.decodeString(new byte[]{}).equals(handle.getContentType().getMediaType())) {
                            continue;
                        }

                        addPart(handle, false);
                    }

                    break;
                }
                default: {
                    if (StringUtil.startsWith(lowerCaseMediaType, StringDecoder.decodeString(new byte[]{}))) {
                        handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    } else {
                        addPart((AttachmentHandle) TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), isTopLevelSingle);
                    }
                    break;
                }
            }
        }

        for (int i = 1; i < children.size(); i++) {
            ContentType contentType = ((EncodingHelper) children.get_Item(i)).getContentType();
            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(i)).setContentType(contentType);
            }

            String lowerCaseAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            switch (mediaTypeSwitch.indexOf(lowerCaseAttachmentMediaType)) {
                case 14:
                case 15:
                case 16:
                case 20:
                case 26: {
                    Collection partCollection = ((MultipartEntity) children.get_Item(i)).getChildren();

                    if (partCollection == null || partCollection.size() < 1) {
                        break;
                    }

                    Iterator iterator = partCollection.iterator();

                    while (iterator.hasNext()) {
                        AttachmentHandle handle = (AttachmentHandle) iterator.next();

                        if ((((EncodingHelper) children.get_Item(i)).getHeaders().contains(StringDecoder.decodeString(new byte[]{})) && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(i)).getHeaders().get(StringDecoder.decodeString(new byte[]{}))) && StringDecoder.decodeString(new byte[]{}).equals(handle.getContentType().getMediaType()))) {
                            handle.setContentDisposition(new ContentDisposition(StringDecoder.decodeString(new byte[]{})));
                        }

                        addPart(handle, false);
                    }
                    break;
                }
                case 18: {
                    if ((((EncodingHelper) children.get_Item(i)).getHeaders().contains(StringDecoder.decodeString(new byte[]{})) && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(i)).getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})))) || !StringUtil.isNullOrEmpty(((EncodingHelper) children.get_Item(i)).getContentType().getName())) {
                        getAttachments().addItem(new Attachment(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class)));
                    } else {
                        handlePlainTextPart(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false, null);
                    }

                    break;
                }
                default: {
                    AttachmentHandle handle = TypeCasts.asType(children.get_Item(i), AttachmentHandle.class);
                    if (handle != null) {
                        boolean isReferenced = isReferencedInBody(handle);
                        if ((!isReferenced) && (handle.getContentId() == null || handle.getContentDisposition() == null || !handle.getContentDisposition().getInline() || !isReferenced)) {
                            addPart((AttachmentHandle) TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false);
                        } else {
                            this.getLinkedResources().addItem(new LinkedResource(handle));
                        }
                    }
                    break;
                }
            }
        }

    }

    private void processRelatedParts(EncodingHelper entity, AlternateView view) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            AttachmentHandle handle = (AttachmentHandle) iterator.next();

            ContentType contentType = handle.getContentType();

            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                handle.setContentType(contentType);
            }

            String lowerAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            switch (mediaTypeSwitch.indexOf(lowerAttachmentMediaType)) {
                case 14:
                    loadParts((EncodingHelper) handle);
                    break;

                case 18:
                    handlePlainTextPart(handle, false, view);
                    break;

                case 19:
                    handleHtmlPart(handle, false, view);
                    break;

                default:
                    if (view.getBodyStream() != null && view.getBodyStream().getLength() > 0L) {
                        view.getLinkedResources().addItem(new LinkedResource(handle));
                    } else {
                        this.getLinkedResources().addItem(new LinkedResource(handle));
                    }
                    break;
            }
        }
    }


    private void removeDefaultView() {
        AlternateView matchingView = null;

        for (AlternateView view : getAlternateViews()) {
            if (view != null && StringUtil.compareOptions(view.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                matchingView = view;
                break;
            }
        }

        if (matchingView != null) {
            getAlternateViews().removeItem(matchingView);
        }
    }

    private void collectLinkedResources(EncodingHelper entity) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            AttachmentHandle handle = (AttachmentHandle) iterator.next();

            ContentType contentType = handle.getContentType();
            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                handle.setContentType(contentType);
            }
            ContentDisposition oldContentDisposition = TypeCasts.asType(handle.getHeaders().getHeaderValue(StringDecoder.decodeString(new byte[]{})), ContentDisposition.class);
            String lowerAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            switch (mediaTypeSwitch.indexOf(lowerAttachmentMediaType)) {
                case 14: {
                    loadParts((EncodingHelper) handle);
                    break;
                }
                case 16: {
                    collectLinkedResources((EncodingHelper) handle);
                    break;
                }
                case 18: {
                    if ((oldContentDisposition != null) && (oldContentDisposition.getFileName() != null) && StringUtil.equals(oldContentDisposition.getFileName(), StringDecoder.decodeString(new byte[]{}))) {
                        addPart(handle, false);
                    } else {
                        handlePlainTextPart(handle, false, null);
                    }

                    break;
                }
                case 19: {
                    handleHtmlPart(handle, false, null);
                    break;
                }
                default: {
                    boolean isReferenced = isReferencedInBody(handle);
                    if (isReferenced) {
                        this.getLinkedResources().addItem(new LinkedResource(handle));
                    } else {
                        if ((oldContentDisposition == null && StringUtil.startsWith(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || (oldContentDisposition == null && StringUtil.startsWith(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || (StringUtil.equals(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || ((oldContentDisposition != null) && !StringUtil.isNullOrEmpty(oldContentDisposition.getFileName()) && StringUtil.endsWith(oldContentDisposition.getFileName(), StringDecoder.decodeString(new byte[]{}), (short) 5))
                                || ((oldContentDisposition != null) && StringUtil.equalsOptions(oldContentDisposition.getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                            addPart(handle, false);
                        } else {
                            this.getLinkedResources().addItem(new LinkedResource(handle));
                        }
                    }

                    break;
                }
            }
        }
    }

    private boolean isReferencedInBody(AttachmentHandle handle) {
        if (StringUtil.isNullOrEmpty(htmlBody)) {
            return false;
        }

        if (StringUtil.isNullOrEmpty(handle.getContentId())) {
            if (StringUtil.isNullOrEmpty(handle.getContentLocation())) {
                return false;
            }

            Iterator iterator = distinctItems(AddressSplitter.matches(htmlBody, StringDecoder.decodeString(new byte[]{}), 0)).iterator();

            while (iterator.hasNext()) {
                AddressMatch match = (AddressMatch) iterator.next();
                if (!StringUtil.isNullOrEmpty(match.getValue())) {
                    String tempStrValue = StringUtil.trimStartChars(StringUtil.substringLength(match.getValue(), 5, match.getValue().length() - 6), new char[]{});

                    if (StringUtil.indexOfOrdinal(handle.getContentLocation(), tempStrValue) != -1) {
                        return true;
                    }
                }
            }

            return false;
        }

        return StringUtil.contains(htmlBody, StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{StringUtil.trimEndChars(StringUtil.trimStartChars(handle.getContentId(), new char[]{}), new char[]{})}));
    }
}
