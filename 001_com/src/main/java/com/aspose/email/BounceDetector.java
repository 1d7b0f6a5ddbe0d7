/*
 * Decides whether a mail message is a bounce and fills a BounceResult with a bounced flag, a
 * numeric action code, the recipient, status, reason and original message. analyze runs a
 * content-type parameter test first and, if it succeeds, reads the attachments; a header lookup
 * runs only if that test failed, and a rule-driven keyword scan runs only if both failed. The
 * rules come from an embedded resource. analyzeMapi converts a MAPI message and delegates to
 * analyze. The static statusCodeMap is shared by the delivery-status parser and the rule applier,
 * which both switch on a key's index in it.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.params.ParamSection;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.resources.ResourceLoader;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/*
 * Detects bounced messages and fills in a BounceResult.
 */
class BounceDetector {
    /**
     * Resource name that loadRules opens to read the keyword rule sections.
     */
    static final String resourcePath = ResourceDecoder.decodeString(new byte[]{});


    /**
     * Key table built once in the static initializer; indexes 0 to 3 name delivery-status fields
     * read by parseDeliveryStatus, and indexes 4 to 8 name rule values mapped to action codes by
     * applyRule.
     */
    private static final HeaderKeyTable statusCodeMap;
    /*
     * Parses the given MAPI message parameter and determines its associated bounce result parameter.
     */
    public BounceResult analyzeMapi(MapiMessage message) {
        // The converter is chosen by the MAPI message class, so the analysis sees whatever
        // MailMessage that provider produces.
        return analyze(TransferProviderRegistry.getInstance().getProvider(
            message.getMessageClass()).convertToMailMessage(message));
    }

    /*
     * Parses the given mail message parameter and determines its associated bounce result parameter.
     */
    public BounceResult analyze(MailMessage message) {
        BounceResult result = new BounceResult();
        checkReportType(message, result);
        // Attachments are inspected only when checkReportType already marked the message as
        // bounced and at least one attachment exists.
        if (result.isBounced() && message.getAttachments().size() > 0) {
            // A first attachment with the expected name is treated as the delivery-status part;
            // its stream is cast to MemoryStream because parseDeliveryStatus reads the whole
            // buffer at once.
            if (ResourceDecoder.decodeString(new byte[]{}).equals(message.getAttachments().get_Item(0).getName())) {
                parseDeliveryStatus(TypeCasts.cast(message.getAttachments().get_Item(0).getStream(),
                        MemoryStream.class), result);
            }
            else {
                // The null check guards getMediaType, since an attachment may carry no content
                // type.
                if (message.getAttachments().get_Item(0).getContentType() != null &&
                    ResourceDecoder.decodeString(new byte[]{}).equals(
                        message.getAttachments().get_Item(0).getContentType().getMediaType())) {
                    result.setOriginalMessage(MailMessage.loadStream(
                            message.getAttachments().get_Item(0).getStream()));
                }
                // analyze the body as well
                scanBodyKeywords(message, result);
            }

            // A matching second attachment replaces any original message loaded from the first
            // one.
            if (message.getAttachments().size() > 1 &&
                message.getAttachments().get_Item(1).getContentType() != null &&
                ResourceDecoder.decodeString(new byte[]{}).equals(message.getAttachments().get_Item(1).getContentType().getMediaType
                    ())) {
                result.setOriginalMessage(MailMessage.loadStream(
                        message.getAttachments().get_Item(1).getStream()));
            }
        }

        // Fallback used only when the content-type test failed; it sets action 4 from a single
        // header value.
        if (!result.isBounced()) {
            readDiagnosticHeader(message, result);
        }

        // The keyword scan runs at most once per call, because the earlier branch only runs it
        // when the result is already bounced, which skips this check.
        if (!result.isBounced()) {
            scanBodyKeywords(message, result);
        }

        return result;
    }


    /*
     * Marks the message as bounced when the looked-up header has a value,
     * and takes that value as the recipient.
     */
    private void readDiagnosticHeader(MailMessage message, BounceResult result) {
        // The header value is cast to String; a missing or empty value leaves the result
        // unchanged.
        String failed
                = (String) message.getHeaders().getFirstValue(ResourceDecoder.decodeString(new byte[]{}));
        if (!StringExtensions.isNullOrEmpty(failed)) {
            result.setBounced(true);
            result.setAction(4);
            result.setRecipient(failed);
        }
    }


    /*
     * Marks the message as bounced when its content type has the expected parameter value.
     */
    private void checkReportType(MailMessage message, BounceResult result) {
        ContentType contentType = (ContentType) message.getHeaders().getFirstValue(
                ResourceDecoder.decodeString(new byte[]{}));
        // Both conditions are required: the parameter must exist and equal the decoded value,
        // otherwise the result stays not bounced.
        if (contentType != null && contentType.getParameters().containsKey(
                ResourceDecoder.decodeString(new byte[]{}))
            && ResourceDecoder.decodeString(new byte[]{}).equals(contentType.getParameters().
                get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
            result.setBounced(true);
        }
    }


    /*
     * Reads the key/value entries of the delivery status part and sets the related BounceResult properties.
     */
    private void parseDeliveryStatus(MemoryStream stream, BounceResult result) {
        String statusEntries
                = Encoding.getUtf8().getString(stream.toArray());
        String[] parts = StringExtensions.split(statusEntries, new String[]{
            ResourceDecoder.decodeString(new byte[]{}) }, 
                1);
        for (String entry : parts) {
            String[] keyValue = StringExtensions.splitCharsFlags(entry, new char[]{}, (short) 1);
            // Entries that do not split into exactly two pieces are skipped, and keys whose index
            // is not 0 to 3 fall through to default; a repeated key overwrites the value set by an
            // earlier entry.
            if (keyValue.length == 2) {
                switch (statusCodeMap.indexOf(keyValue[0])) {
                    case 0:
                        // The value is trimmed, a decoded substring is removed, and it is trimmed
                        // again so no whitespace is left around what remains.
                        result.setRecipient(StringExtensions.trim(
                                StringExtensions.replaceAll(StringExtensions.trim(
                                keyValue[1]), ResourceDecoder.decodeString(new byte[]{}), StringExtensions.EMPTY)));
                        break;
                    case 1:
                        // Only two values are recognized, mapping to action 4 or 1; any other
                        // value leaves the current action unchanged.
                        if (ResourceDecoder.decodeString(new byte[]{}).equals(StringExtensions.trim(keyValue[1]))) {
                            result.setAction(4);
                        } else if (ResourceDecoder.decodeString(new byte[]{}).equals(StringExtensions.trim(keyValue[1]))) {
                            result.setAction(1);
                        }
                        break;
                    case 2:
                        result.setStatus(StringExtensions.trim(keyValue[1]));
                        break;
                    case 3:
                        result.setReason(StringExtensions.trim(keyValue[1]));
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /*
     * Scans the mail message body for keywords, in order to determine the recipient
     * address and delivery status of a bounced message.
     */
    private void scanBodyKeywords(MailMessage message, BounceResult result) {
        ParamParser rules = loadRules();

        // keywords matched in the sender address, subject and body
        int found = 0;

        int foundBody = 0;


        // Each rule section is scored by counting matches of its values in the sender address, the
        // subject and the body; a test is skipped when the rule value trims to the decoded
        // reference string.
        for (ParamSection sectionRule : (Iterable<ParamSection>) rules.getSections(
                ResourceDecoder.decodeString(new byte[]{}))) {
            // search headers
            int previousFound = found;
            found = 0;

            if (!ResourceDecoder.decodeString(new byte[0]).equals(StringExtensions.trim(
                sectionRule.getValue(ResourceDecoder.decodeString(new byte[]{}))))
                    && message.getFrom() != null &&
                    !StringExtensions.isNullOrEmpty(message.getFrom().getAddress())
                    && StringExtensions.indexOfFlags(
                    message.getFrom().getAddress(), sectionRule.getValue(
                    ResourceDecoder.decodeString(new byte[]{})),
                        (short) 5) != -1) {
                found++;
            }

            if (message.getSubject() != null &&
                !ResourceDecoder.decodeString(new byte[0]).equals(StringExtensions.trim(
                    sectionRule.getValue(ResourceDecoder.decodeString(new byte[]{}))))
                        && StringExtensions.indexOfFlags(message.getSubject(), sectionRule.getValue(
                        ResourceDecoder.decodeString(new byte[]{})),
                            (short) 5) != -1) {
                found++;
            }

            // search body
            if (!ResourceDecoder.decodeString(new byte[0]).equals(StringExtensions.trim(
                sectionRule.getValue(ResourceDecoder.decodeString(new byte[]{}))))
                    && StringExtensions.indexOfFlags(message.getBody(), sectionRule.getValue(
                    ResourceDecoder.decodeString(new byte[]{})),
                        (short) 5) != -1) {
                found++;

                // apply the action of the rule matched in the body
                applyRule(sectionRule, result);
            }

            // The score never drops below the previous section's, so once a section scores 2,
            // every later section passes too; for example, section A matching sender and subject
            // gives 2, and section B matching nothing is raised from 0 to 2.
            if (found < previousFound) found = previousFound;

            // At least two matches are needed; for example, subject plus body gives 2 and
            // proceeds, while a body-only match gives 1 and the loop continues.
            if (found <= 1) continue;

            // try to guess the recipient address
            int scanStart = 0;

            String body = message.getBody();

            if (!com.aspose.email.internal.arrays.StringUtil.equals(sectionRule.getValue(ResourceDecoder.decodeString(
                new byte[]{})),
                        StringExtensions.EMPTY)) {
                scanStart = StringExtensions.indexOfFlags(body, sectionRule.getValue(
                        ResourceDecoder.decodeString(new byte[]{})),
                            (short) 5);
            }

            // indexOfFlags returns -1 when the rule value is absent from the body, so the address
            // search falls back to the start of the body.
            if (scanStart < 0) scanStart = 0;

            AddressSplitter addressSplitter
                    = new AddressSplitter(ResourceDecoder.decodeString(new byte[]{}));

            AddressMatch recipientAddress
              = addressSplitter.match(body, scanStart);
            // The recipient changes only on a successful match, but the message is still marked as
            // bounced below even when no address is found.
            if (recipientAddress != null && recipientAddress.isSuccess()) {
                result.setRecipient(recipientAddress.getValue());
            }

            // enough keywords matched to treat the message as bounced
            result.setBounced(true);

            // the bounce result is now complete
            if (result.getAction() != 0
                && !StringExtensions.isNullOrEmpty(result.getRecipient()))
                break;
        }

    }


    /*
     * Applies the action of a matching bounce rule to a BounceResult instance
     * in order to update it.
     */
    private void applyRule(ParamSection bodyRule, BounceResult result) {
        // The rule value's table index selects the action code: 4 gives 4, 5 gives 1, 6 gives 5, 7
        // gives 3 and 8 gives 2; any other index leaves the action unchanged.
        switch (statusCodeMap.indexOf(bodyRule.getValue(
                ResourceDecoder.decodeString(new byte[]{})))) {
            case 8:
                result.setAction(2);
                break;
            case 7:
                result.setAction(3);
                break;
            case 6:
                result.setAction(5);
                break;
            case 4:
                result.setAction(4);
                break;
            case 5:
                result.setAction(1);
                break;
            default:
                break;
        }
    }


    /*
     * Loads the rules and initializes a ParamParser instance.
     */
    private ParamParser loadRules() {
        // The rules are parsed fresh from the resource on each call rather than cached.
        ParamParser rules = new ParamParser();
        Stream stream = ResourceLoader.getInstance().openStream(TypeCasts.getType(BounceDetector.class),
                resourcePath);
        try {
            rules.load(stream);
        } finally {
            // The stream is disposed in finally, so it is released even when load throws.
            if (stream != null) { stream.dispose(); }
        }
        return rules;
    }


    static {
        // Argument order fixes each key's index, which the switches in parseDeliveryStatus and
        // applyRule depend on, so reordering changes which field or action each key maps to.
        statusCodeMap = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));
    }

}
