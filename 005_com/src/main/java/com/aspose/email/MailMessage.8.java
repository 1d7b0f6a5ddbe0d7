/*
 * Builds the MIME body tree of an outgoing message and turns a parsed MIME tree back into views,
 * body candidates and attachments. serialize calls buildContent, which reads bodyText, htmlBody,
 * alternateViews, linkedResources and the attachments, nests them in MultipartNode containers and
 * hands the top node to envelope.setBody. serialize then writes the envelope's root entity to a
 * byte array. Going the other way, collectParts dispatches on a lookup code of each node's media
 * type. The first usable plain and HTML nodes go into the caller's cachedBody and cachedHtml
 * slots, and the other nodes become alternate views, linked resources or attachments.
 */
package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * Represents an email message.
 */
public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> {
    private static final String sharedText = ByteArrayStrings.decodeString(new byte[] {});

    private static final String secondaryText = ByteArrayStrings.decodeString(new byte[] {});

    /**
     * Views in this list are read by buildContent when it picks a layout;
     * addOrReplaceAlternateView and collectAlternativeViews fill it.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();

    /**
     * Message-level resources. buildContent puts them beside the body view inside a
     * MultipartNode(3) container.
     */
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    /**
     * Plain body text. buildContent uses it only when it is non-null and isBodyHtml() returns
     * false; otherwise it falls back to htmlBody.
     */
    String bodyText = null;

    String htmlBody = null;

    com.aspose.email.internal.text.TextEncoding bodyEncoding;

    /**
     * Read only in the single-view, no-attachment path of buildContent, where it keeps the
     * multipart wrapper when bodyText is null.
     */
    boolean hasHtmlBody = false;

    /**
     * Supplies the headers that buildContent reads and receives the finished body through setBody;
     * serialize writes its root entity.
     */
    MessageContext envelope;

    int deliveryNotificationOptions = 0;

    /**
     * View that buildContent builds from the body text. It is kept until the next buildContent
     * call, which disposes it first.
     */
    private AlternateView pendingView;

    /**
     * Boundary strings given to MultipartNode.useBoundaries when formatted is true, so containers
     * can reuse them instead of starting fresh.
     */
    List<String> boundaries = new List<String>();

    /**
     * Picks one of four layouts, from the counts of views and attachments and from the envelope's
     * parsed content type, then sets the envelope body. Every multipart it creates is passed to
     * addBoundary with the returned list, so the list holds one entry per registered container.
     * Early returns can hand back an empty or partly filled list.
     */
    private List<String> buildContent() {
        List<String> bodies = new List<String>();

        // With no attachments, a fixed header is parsed as a ContentDisposition. When its type
        // equals a fixed value, two fixed headers are dropped before any body is built.
        if (this.getAttachments().size() == 0 && getHeaders().contains(ByteArrayStrings.decodeString(new byte[] {}))) {
            ContentDisposition disp = new ContentDisposition(getHeaders().get_Item(ByteArrayStrings.decodeString(new byte[] {})));
            if (ByteArrayStrings.decodeString(new byte[] {}).equals(disp.getDispositionType())) {
                getHeaders().remove(ByteArrayStrings.decodeString(new byte[] {}));
                getHeaders().remove(ByteArrayStrings.decodeString(new byte[] {}));
            }
        }

        // Run before any MultipartNode is created, so that every container in this call sees the
        // same boundary mode.
        if (this.formatted) {
            MultipartNode.useBoundaries(new com.aspose.email.internal.collections.ListWrapper<String>(this.boundaries));
        } else {
            MultipartNode.resetBoundaries();
        }

        // The previous call's view is disposed and cleared here, so a later branch that builds no
        // view leaves pendingView null.
        if (this.pendingView != null) {
            this.pendingView.dispose();
            this.pendingView = null;
        }
        
        // Can be null. Every later use of ct checks for null first.
        ContentType ct = (ContentType) this.envelope.getHeaders().getParsedValue(ByteArrayStrings.decodeString(new byte[] {}));

        // A loaded message whose content type matches a fixed media type, and whose single
        // attachment has a fixed name, reuses that attachment's part as the whole body and returns
        // an empty list.
        if (isLoaded() && ct != null && ByteArrayStrings.decodeString(new byte[] {}).equals(ct.getMediaType())
            && (getAttachments().size() == 1) && (ByteArrayStrings.decodeString(new byte[] {})
            .equals(getAttachments().get_Item(0).getName()))) {
            this.envelope.setBody(getAttachments().get_Item(0).getPart());
            return bodies;
        }

        // First layout, with no views and no attachments: the body comes from the TNEF source or
        // from the body text.
        if (getAlternateViews().size() == 0 && getAttachments().size() == 0) {
            // For a message that was not loaded, TNEF data is saved into a memory stream and
            // loaded as the content of a fresh view.
            if ((!isLoaded()) && getTnefSource() != null && (getTnefSource().hasData)) {
                AlternateView altview = new AlternateView();
                MemoryStream mstream = new MemoryStream();
                getTnefSource().save(mstream);
                altview.loadContent(mstream.toArray());
                pendingView = altview;
            } else {
                // Plain text wins when usable; otherwise HTML is used if present. If neither
                // applies, pendingView stays null.
                if (this.bodyText != null && !this.isBodyHtml())
                    pendingView = AlternateView
                        .createFromText(this.bodyText, this.bodyEncoding, MediaTypeNames$Text.PLAIN);
                else {
                    if (this.htmlBody != null)
                        pendingView = AlternateView
                            .createFromText(this.htmlBody, this.bodyEncoding, MediaTypeNames$Text.HTML);
                }
            }
            if (this.linkedResources.size() > 0) {
                // With no body view, the container holds only the message's linked resources, and
                // null entries are skipped.
                if (pendingView == null) {
                    MultipartNode multipart = new MultipartNode(0);
                    addBoundary(multipart, bodies);
                    for (LinkedResource lres : linkedResources) {
                        if (lres != null) {
                            lres.preparePart();
                            multipart.getParts().addItem(lres.getPart());
                        }
                    }
                    this.envelope.setBody(multipart);
                } else {
                    // The body view goes in first. Its content id becomes the start id, and its
                    // media type is stored under a fixed content-type parameter.
                    MultipartNode multipart = new MultipartNode(3);
                    addBoundary(multipart, bodies);
                    multipart.getContentType().getParameters().set_Item(ByteArrayStrings.decodeString(new byte[] {}), pendingView.getContentType().getMediaType());
                    multipart.setStartContentId(pendingView.getPart().getContentId());
                    multipart.getParts().addItem(pendingView.getPart());
                    for (LinkedResource lres : linkedResources) {
                        lres.preparePart();
                        multipart.getParts().addItem(lres.getPart());
                    }
                    this.envelope.setBody(multipart);
                }
            } else if (pendingView != null) {
                // No resources, so the view's part is the body itself. If pendingView is null as
                // well, this branch sets no body.
                this.envelope.setBody(pendingView.getPart());
            }
        } else if (getAlternateViews().size() == 0 && getAttachments().size() > 0) {
            // Second layout, with attachments but no views. When ct and a fixed header are both
            // present, ct's media type contains one of two fixed substrings (search mode 4) and
            // the header contains a third, the first attachment of one of two fixed media types
            // becomes the entire body.
            String headerValue = this.envelope.getHeaders().get_Item(ByteArrayStrings.decodeString(new byte[] {}));
            if (!((ct == null || headerValue == null) || ((StringHelper
                .indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) == -1) && (StringHelper
                .indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) == -1))
                || StringHelper.indexOf(headerValue, ByteArrayStrings.decodeString(new byte[] {}), (short) 4) == -1)) {
                for (Attachment att : getAttachments()) {
                    if ((att != null) && (ByteArrayStrings.decodeString(new byte[] {}).equals(att.getContentType().getMediaType())
                    || ByteArrayStrings.decodeString(new byte[] {})
                        .equals(att.getContentType().getMediaType()))) {
                        this.envelope.setBody(att.getPart());
                        return bodies;
                    }
                }
            }
            // The MultipartNode(0) container holds the body part first and then each attachment,
            // in list order.
            MultipartNode topPart = new MultipartNode(0);
            addBoundary(topPart, bodies);
            if (this.bodyText != null && !this.isBodyHtml()) {
                pendingView = AlternateView
                    .createFromText(this.bodyText, this.bodyEncoding, MediaTypeNames$Text.PLAIN);
            } else {
                if (this.htmlBody != null) {
                    pendingView = AlternateView
                        .createFromText(this.htmlBody, this.bodyEncoding, MediaTypeNames$Text.HTML);
                } else {
                    // With no text at all, an empty view is used, so the attachments still follow
                    // a body part.
                    pendingView = AlternateView.createAlternateViewFromString(StringHelper.Empty);
                }
            }
            // The body view and the message resources are nested together. addBoundary runs after
            // topPart's, so the list holds topPart's entry before this one.
            if (this.linkedResources.size() > 0) {
                MultipartNode relatedPart = new MultipartNode(3);
                relatedPart.getContentType().getParameters().set_Item(ByteArrayStrings.decodeString(new byte[] {}), pendingView.getContentType().getMediaType());
                relatedPart.setStartContentId(pendingView.getPart().getContentId());
                relatedPart.getParts().addItem(pendingView.getPart());
                addBoundary(relatedPart, bodies);
                for (LinkedResource lres : linkedResources) {
                    lres.preparePart();
                    relatedPart.getParts().addItem(lres.getPart());
                }
                topPart.getParts().addItem(relatedPart);
            } else {
                topPart.getParts().addItem(pendingView.getPart());
            }
            for (Attachment attach : getAttachments()) {
                if (attach != null) {
                    // Each attachment is prepared before its part is read. Attachments of one
                    // fixed media type are given kind 3.
                    attach.preparePart();
                    if (ByteArrayStrings.decodeString(new byte[] {})
                        .equals(attach.getPart().getContentType().getMediaType())) {
                        attach.getPart().setKind(3);
                    }
                    topPart.getParts().addItem(attach.getPart());
                }
            }
            this.envelope.setBody(topPart);
        } else if ((ct != null
            && (StringHelper.indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) == 0))
            || !((getAlternateViews().size() == 1)
            && (getAlternateViews().get_Item(0).getLinkedResources().size() == 0)
            && (getAttachments().size() == 0) && (getLinkedResources().size() == 0)
            && (hasAlternateView(MediaTypeNames$Text.PLAIN)
            || hasAlternateView(MediaTypeNames$Text.HTML)
            || StringHelper
            .startsWith(getAlternateViews().get_Item(0).getContentType().getMediaType(),
            ByteArrayStrings.decodeString(new byte[] {}))))) {
            // Third layout. It applies when ct's media type begins with a fixed string (indexOf
            // returns 0), or when the message is not the simple case: exactly one view, no linked
            // resources anywhere, no attachments, and a view that is plain, HTML or of a fixed
            // media-type prefix. For example, a single text/plain view with nothing else and a
            // non-matching ct skips this branch and takes the final else.
            Object tempView = null;
            // MultipartNode(1) collects one part per non-null view, in view order.
            MultipartNode multiPart = new MultipartNode(1);
            addBoundary(multiPart, bodies);
            for (AlternateView view : getAlternateViews()) {
                if (view != null) {
                    view.preparePart();
                    // if there are linked resources, nest the view and its resources in their own multipart.
                    if (view.getLinkedResources().size() > 0) {
                        MultipartNode relatedPart = new MultipartNode(3);
                        addBoundary(relatedPart, bodies);
                        // The outer and nested containers swap boundaries. The outer ends up with
                        // the boundary generated for the nested one, and the nested one takes the
                        // outer's original.
                        String boundary = multiPart.getContentType().getBoundary();
                        multiPart.getContentType().setBoundary(relatedPart.getContentType().getBoundary());
                        relatedPart.getContentType().setBoundary(boundary);
                        // The nested container records the view's media type under a fixed
                        // parameter and uses the view's content id as its start id.
                        relatedPart.getContentType().getParameters().set_Item(ByteArrayStrings.decodeString(new byte[] {}), view.getContentType().getMediaType());

                        relatedPart.setStartContentId(view.getPart().getContentId());
                        relatedPart.getParts().addItem(view.getPart());

                        for (LinkedResource resource : view.getLinkedResources()) {
                            resource.preparePart();
                            relatedPart.getParts().addItem(resource.getPart());
                        }

                        multiPart.getParts().addItem(relatedPart);
                    } else {
                        multiPart.getParts().addItem(view.getPart());
                    }
                }
            }

            // Message-level resources wrap everything built so far in a MultipartNode(3)
            // container.
            if (linkedResources.size() > 0) {
                MultipartNode mPart = new MultipartNode(3);
                addBoundary(mPart, bodies);

                if (multiPart.getParts().size() == 1) {
                    // which means only one alternate view.
                    mPart.getParts().addItem(multiPart.getParts().get_Item(0));
                    mPart.setStartContentId(((MimeNode) multiPart.getParts().get_Item(0)).getContentId());
                    mPart.getContentType().getParameters()
                        .set_Item(ByteArrayStrings.decodeString(new byte[] {}),
                            ((MimeNode) multiPart.getParts().get_Item(0)).getContentType().getMediaType());
                } else {
                    // With several views, the whole container is nested, and its own content id
                    // and media type describe the start part.
                    mPart.getParts().addItem(multiPart);
                    mPart.setStartContentId(multiPart.getContentId());
                    mPart.getContentType().getParameters()
                        .set_Item(ByteArrayStrings.decodeString(new byte[] {}), multiPart.getContentType().getMediaType());
                }

                for (LinkedResource resource : linkedResources) {
                    resource.preparePart();
                    mPart.getParts().addItem(resource.getPart());
                }

                // From here on multiPart is the wrapper, so later size() == 1 checks count the
                // wrapper's parts.
                multiPart = mPart;
            }

            // A mixed layout is built when attachments exist, or when ct's media type contains a
            // fixed substring.
            if ((getAttachments().size() > 0) || ((ct != null) && (StringHelper.indexOf(ct
                .getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) != -1))) {
                MultipartNode mixmPart = null;
                MultipartNode mixPart = null;

                // When ct contains two fixed substrings, the outer container gets a fixed content
                // type. The boundary generated by the constructor is saved first and set again, so
                // it survives the replacement.
                if ((ct != null) && (StringHelper
                    .indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) != -1)
                    && (StringHelper
                    .indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4) != -1)) {
                    mixmPart = new MultipartNode(4);
                    String boundary = mixmPart.getContentType().getBoundary();
                    mixmPart.setContentType(new ContentType(ByteArrayStrings.decodeString(new byte[] {})));
                    mixmPart.getContentType().setBoundary(boundary);
                } else {
                    mixmPart = new MultipartNode(0, false);
                    addBoundary(mixmPart, bodies);
                }

                // mixPart takes over the message's parsed content type through
                // initContentType(null, ct).
                if ((ct != null) && (StringHelper
                    .indexOf(ct.getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 4)
                    != -1)) {
                    mixPart = new MultipartNode(0, false);
                    mixPart.initContentType(null, ct);

                    // With exactly one attachment, the body (unwrapped if it has a single part)
                    // goes into mixPart. The attachment is added only when its media type equals
                    // one of two fixed values, and the method returns here.
                    if (getAttachments().size() == 1) {
                        mixPart.getParts().addItem(multiPart.getParts().size() == 1 ? ((MimeNode) multiPart.getParts()
                            .get_Item(0)) : (multiPart));
                        if ((StringHelper
                            .equalsNullSafe(getAttachments().get_Item(0).getContentType()
                                .getMediaType(),
                                ByteArrayStrings.decodeString(new byte[] {})))
                            || (StringHelper
                            .equalsNullSafe(getAttachments().get_Item(0).getContentType()
                                .getMediaType(),
                                ByteArrayStrings.decodeString(new byte[] {})))) {
                            getAttachments().get_Item(0).preparePart();
                            mixPart.getParts().addItem(getAttachments().get_Item(0).getPart());
                        }
                        this.envelope.setBody(mixPart);
                        return bodies;
                    }
                }

                // A single-part container is unwrapped, so the body node sits directly in the
                // mixed container.
                mixmPart.getParts().addItem(multiPart.getParts().size() == 1 ? ((MimeNode) multiPart.getParts().get_Item(0))
                    : (multiPart));

                // Attachments of two fixed media types are held back here rather than added in
                // order. Each match overwrites the last, so only the last matching part is
                // appended.
                MailPart trailingAttachment = null;
                for (Attachment att : getAttachments()) {
                    if (att != null) {
                        if (((StringHelper.equalsNullSafe(att.getContentType().getMediaType(),
                            ByteArrayStrings.decodeString(new byte[] {}))))
                            || ((StringHelper
                                .equalsNullSafe(att.getContentType().getMediaType(),
                                    ByteArrayStrings.decodeString(new byte[] {}))))) {
                            trailingAttachment = att.getPart();
                            continue;
                        }

                        att.preparePart();
                        // As in the second layout, attachments of one fixed media type are marked
                        // kind 3 after preparePart.
                        if (ByteArrayStrings.decodeString(new byte[] {}).equals(att.getPart().getContentType().getMediaType())) {
                            att.getPart().setKind(3);
                        }
                        mixmPart.getParts().addItem(att.getPart());
                    }
                }

                // With both a mixPart and a held-back attachment, the mixed container and then
                // that attachment become mixPart's two children.
                if ((mixPart != null) && (trailingAttachment != null)) {
                    mixPart.getParts().addItem(mixmPart);
                    mixPart.getParts().addItem(trailingAttachment);

                    this.envelope.setBody(mixPart);
                } else {
                    if (trailingAttachment != null) {
                        mixmPart.getParts().addItem(trailingAttachment);
                    }
                    this.envelope.setBody(mixmPart);
                }
            } else {
                // With no mixed container, one view and empty bodyText, the wrapper is kept in two
                // cases: hasHtmlBody is set and bodyText is null, or htmlBody is non-empty. For
                // example, bodyText "" and htmlBody null sets the lone view's part as the body.
                if (multiPart.getParts().size() == 1 && StringHelper.isNullOrEmpty(bodyText)) {
                    if (hasHtmlBody && !StringHelper.equalsNullSafe(this.bodyText, StringHelper.Empty)) {
                        this.envelope.setBody(multiPart);
                    } else if (!StringHelper.isNullOrEmpty(this.htmlBody)) {
                        this.envelope.setBody(multiPart);
                    } else {
                        this.envelope.setBody((MimeNode) multiPart.getParts().get_Item(0));
                    }
                } else {
                    this.envelope.setBody(multiPart);
                }
            }
        } else {
            // Simple case: the single view's part is the body, with no multipart wrapper.
            this.envelope.setBody(getAlternateViews().get_Item(0).getPart());
        }

        return bodies;
    }
    
    /**
     * Chooses between MultipartNode.useBoundaries with the stored boundaries and
     * MultipartNode.resetBoundaries at the start of buildContent.
     */
    boolean formatted = false;

    /**
     * The caller's array must have at least one slot, because the list from buildContent is
     * written to args[0].
     */
    byte[] serialize(Object[] args) {
        args[0] = buildContent();
        MemoryStream ms = new MemoryStream();
        try {
            MimeWriter mw = new MimeWriter(ms);
            // buildContent must run first, because it sets the envelope body that the root entity
            // writes out.
            this.envelope.getRootEntity().writeTo(mw, false);
            // Flushed before toArray so buffered writer output reaches the stream. The finally
            // block disposes the stream on both return and failure.
            mw.flush();
            return ms.toArray();
        } finally {
            if (ms != null)
                ms.dispose();
        }
    }

    /**
     * Media types are compared case-insensitively. The first matching view is replaced, and its
     * linked resources are moved onto the new view; if nothing matches, the view is appended.
     */
    private void addOrReplaceAlternateView(String altviewMediaType, AlternateView alternateView) {
        for (int i = 0; i < alternateViews.size(); i++) {
            if (StringHelper
                .compare(alternateViews.get_Item(i).getContentType().getMediaType(), altviewMediaType,
                    true) == 0) {
                if (this.alternateViews.get_Item(i).getLinkedResources() != null) {
                    for (LinkedResource resource : this.alternateViews.get_Item(i)
                        .getLinkedResources())
                        alternateView.getLinkedResources().addItem(resource);
                }
                this.alternateViews.set_Item(i, alternateView);
                return;
            }
        }
        this.alternateViews.addItem(alternateView);
    }

    /**
     * Case-insensitive media-type check over the current views. buildContent uses it to test for
     * plain and HTML views.
     */
    private boolean hasAlternateView(String type) {
        for (int i = 0; i < alternateViews.size(); i++) {
            if (StringHelper.compare(alternateViews.get_Item(i).getContentType().getMediaType(),
                type, true)
                == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Dispatches on the lookup code of the branch's own media type. Codes 15 and 20 have dedicated
     * handlers, and every other code is treated as a container of nested parts.
     */
    void collectParts(MimeTreeBranch tree, MimeTreeNode[] cachedBody, MimeTreeNode[] cachedHtml) {
        switch (headerNames.lookup(tree.getContentType().getMediaType())) {
            case 15:
                addMultipartResources(tree, cachedBody, cachedHtml);
                break;
            case 20:
                collectAlternativeViews(tree, cachedBody, cachedHtml);
                break;
            default:
                collectNestedParts(tree, cachedBody, cachedHtml);
                break;
        }
    }

    /**
     * Only the first child can become a body or HTML candidate; every later child becomes an
     * attachment. A later child that is a branch is flattened one level, and its direct children
     * are added separately.
     */
    private void collectNestedParts(MimeTreeBranch tree, MimeTreeNode[] cachedBody, MimeTreeNode[] cachedHtml) {
        if (tree.getChildren().size() < 1) {
            return;
        }

        switch (headerNames
            .lookup(tree.getChildren().get_Item(0).getContentType().getMediaType())) {
            case 15:
                addMultipartResources(((MimeTreeBranch) tree.getChildren().get_Item(0)), cachedBody, cachedHtml);
                break;
            // The first HTML candidate is taken only while the slot is empty and the child's
            // disposition type does not match a fixed value (mode 5). The inner break leaves the
            // switch, and every other case falls through to addAttachment.
            case 18:
                if (cachedHtml[0] == null) {
                    if ((tree.getChildren().get_Item(0).getContentDisposition() == null)
                        || !StringHelper
                        .equalsWithMode(tree.getChildren().get_Item(0).getContentDisposition().getDispositionType(),
                            ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
                        cachedHtml[0] = tree.getChildren().get_Item(0);
                        break;
                    }
                }
                addAttachment(tree.getChildren().get_Item(0));
                break;
            case 20:
                collectAlternativeViews(((MimeTreeBranch) tree.getChildren().get_Item(0)), cachedBody, cachedHtml);
                break;
            default:

                // Any other child whose media type starts with a fixed prefix may fill the body
                // slot under the same disposition rule; the rest become attachments.
                if (StringHelper
                    .startsWith(tree.getChildren().get_Item(0).getContentType().getMediaType(),
                        ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
                    if (cachedBody[0] == null) {
                        if ((tree.getChildren().get_Item(0).getContentDisposition() == null)
                            || !StringHelper
                            .equalsWithMode(tree.getChildren().get_Item(0).getContentDisposition().getDispositionType(),
                                ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
                            cachedBody[0] = tree.getChildren().get_Item(0);
                            break;
                        }
                    }
                    addAttachment(tree.getChildren().get_Item(0));
                } else {
                    addAttachment(tree.getChildren().get_Item(0));
                }
                break;
        }

        // Starts at index 1 because the switch above has already handled child 0.
        for (int i = 1; i < tree.getChildren().size(); i++) {
            if (tree.getChildren().get_Item(i) instanceof MimeTreeBranch) {
                for (MimeTreeNode subTree : ((MimeTreeBranch) tree.getChildren().get_Item(i)).getChildren()) {
                    addAttachment(subTree);
                }

            } else {
                addAttachment(tree.getChildren().get_Item(i));
            }
        }
    }

    /**
     * Each child of the branch is sorted by lookup code. Code 15 becomes a view carrying the
     * child's content type, id and transfer encoding, with its children read as linked resources.
     * Code 14 recurses into collectNestedParts, and codes 17 and 18 compete for the body and HTML
     * slots. Any other child becomes a header-only view.
     */
    private void collectAlternativeViews(MimeTreeBranch tree, MimeTreeNode[] cachedBody, MimeTreeNode[] cachedHtml) {
        for (MimeTreeNode subTree : tree.getChildren()) {

            switch (headerNames.lookup(subTree.getContentType().getMediaType())) {
                case 15:
                    AlternateView av = new AlternateView();
                    av.setContentType(subTree.getContentType());
                    av.setContentId(subTree.getContentId());
                    av.setTransferEncoding(subTree.getTransferEncoding());
                    collectLinkedResources(((MimeTreeBranch) subTree), av, cachedBody, cachedHtml);
                    this.getAlternateViews().addItem(av);
                    break;
                case 14:
                    collectNestedParts(((MimeTreeBranch) subTree), cachedBody, cachedHtml);
                    break;
                case 18:
                    if (cachedHtml[0] == null) {
                        if ((subTree.getContentDisposition() == null)
                            || !StringHelper
                            .equalsWithMode(subTree.getContentDisposition().getDispositionType(),
                                ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
                            cachedHtml[0] = subTree;
                            break;
                        }
                    }

                    addAttachment(subTree);
                    break;
                case 17: {
                    if (cachedBody[0] == null) {
                        if ((subTree.getContentDisposition() == null)
                            || !StringHelper
                            .equalsWithMode(subTree.getContentDisposition().getDispositionType(),
                                ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
                            cachedBody[0] = subTree;
                            break;
                        }
                    }

                    addAttachment(subTree);
                    break;
                }
                default:
                    AlternateView alt = new AlternateView();
                    alt.setContentType(subTree.getContentType());
                    alt.setContentId(subTree.getContentId());
                    alt.setTransferEncoding(subTree.getTransferEncoding());
                    this.getAlternateViews().addItem(alt);
                    break;
            }
        }
    }

    /**
     * Unlike the other collectors, this one checks no disposition. The first code-17 and code-18
     * nodes fill empty slots, later ones become attachments, and every other child is added to the
     * view's linked resources.
     */
    private void collectLinkedResources(MimeTreeBranch tree, AlternateView av, MimeTreeNode[] cachedBody, MimeTreeNode[] cachedHtml) {
        for (MimeTreeNode subTree : tree.getChildren()) {

            switch (headerNames.lookup(subTree.getContentType().getMediaType())) {
                case 17:
                    if (cachedBody[0] == null) {
                        cachedBody[0] = subTree;
                    } else {
                        addAttachment(subTree);
                    }
                    break;
                case 18:
                    if (cachedHtml[0] == null) {
                        cachedHtml[0] = subTree;
                    } else {
                        addAttachment(subTree);
                    }
                    break;
                default:
                    addLinkedResource(subTree, av.getLinkedResources());
                    break;
            }

        }
    }
}
