package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Class which constructs response messages for the reply case.
 */
public class ReplyMessageBuilder extends ResponseMessageBuilder
{
    private boolean replyAll = false;

    /**
     * true if we should include all original recipients in the response.
     */
    public boolean getReplyAll()
    {
        return replyAll;
    }

    public void setReplyAll(boolean value)
    {
        replyAll = value;
    }

    /**
     * Constructs a reply message for the input message.
     *
     * @param originalMsg The message to reply to.
     * @return The message containing the reply.
     */
    @Override
    public MailMessage buildResponse(MailMessage originalMsg)
    {
        MailMessage resultMsg = new MailMessage();

        //set the subject
        resultMsg.setSubject(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{originalMsg.getSubject()}));

        //set the sender if we have it
        if (getSender() != null)
            resultMsg.setFrom(getSender());

        attachOriginal(originalMsg, resultMsg);
        addAdditions(originalMsg, resultMsg);
        copyHeaders(originalMsg, resultMsg);

        return resultMsg;
    }

    /**
     * Constructs a reply message for the input message.
     *
     * @param originalMsg The message to reply to.
     * @return The message containing the reply.
     */
    @Override
    public MapiMessage buildResponse(MapiMessage originalMsg)
    {
        boolean isUnicode = originalMsg.isStoreUnicodeOk();
        MapiMessage resultMsg = new MapiMessage(StringUtil.EMPTY, StringUtil.EMPTY, StringUtil.EMPTY, StringUtil.EMPTY, isUnicode ? 1 : 0,  false);

        if (!StringUtil.isNullOrEmpty(originalMsg.getSubject()))
        {
            String responsePrefix = ResourceDecoder.decodeString(new byte[]{});
            resultMsg.setSubject(!StringUtil.startsWith(originalMsg.getSubject(), responsePrefix) ? StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{responsePrefix, originalMsg.getSubject()}) : originalMsg.getSubject());
            resultMsg.setProperty(new MapiProperty((long)(7340062 + (resultMsg.isStoreUnicodeOk() ? 1 : 0)), resultMsg.getStringEncoding().getBytes(trimPrefix(originalMsg.getSubject(), StringUtil.toLowerInvariant(responsePrefix)))));
        }

        //set the sender if we have it
        if (getSender() != null)
        {
            resultMsg.setSenderEmailAddress(getSender().getAddress());
            resultMsg.setSenderName(getSender().getDisplayName());
        }

        attachOriginal(originalMsg, resultMsg);
        addAdditions(originalMsg, resultMsg);
        setReplyTime(originalMsg, resultMsg);

        return resultMsg;
    }
    private void attachOriginal(MailMessage originalMsg, MailMessage resultMsg)
    {
        //add the sender to the TO
        MailAddress sendTo = originalMsg.getFrom().copy();
        resultMsg.getTo().addMailAddress(sendTo);

        if (replyAll)
        {
            //add all the TO addresses minus the sender's address
            for (MailAddress addr : originalMsg.getTo())
            {
                if (!addr.equals(getSender()) && !resultMsg.getTo().containsItem(addr))
                    resultMsg.getTo().addMailAddress(addr.copy());
            }

            //add all the CC addresses minus the sender's address
            for (MailAddress addr : originalMsg.getCC())
            {
                if (!addr.equals(getSender()) && !resultMsg.getCC().containsItem(addr))
                    resultMsg.getCC().addMailAddress(addr.copy());
            }
        }
    }
    private void attachOriginal(MapiMessage originalMsg, MapiMessage resultMsg)
    {
        try
        {
            //add the sender to the TO
            resultMsg.getRecipients().add(originalMsg.getSenderEmailAddress(), originalMsg.getSenderAddressType(), originalMsg.getSenderName(), MapiRecipientType.MAPI_TO);
        }
        catch (ArgumentException e)
        {
            // the original sender is skipped if it cannot be added
        }

        if (replyAll)
        {
            //add all the original recipients minus the sender's address and empty addresses
            for (int i = 0; i < originalMsg.getRecipients().size(); i++)
            {
                if ((getSender() != null && StringUtil.equalsOptions(originalMsg.getRecipients().get_Item(i).getEmailAddress(), getSender().getAddress(), EncodingHelper2.getDefaultEncodingSize())) || StringUtil.isNullOrEmpty(originalMsg.getRecipients().get_Item(i).getEmailAddress()))
                    continue;
                {
                    resultMsg.getRecipients().add(originalMsg.getRecipients().get_Item(i).getEmailAddress(), originalMsg.getRecipients().get_Item(i).getAddressType(), originalMsg.getRecipients().get_Item(i).getDisplayName(), originalMsg.getRecipients().get_Item(i).getRecipientType());
                }
            }
        }

        resultMsg.updateRecipientDisplayNames(MapiRecipientType.MAPI_TO);
        resultMsg.updateRecipientDisplayNames(MapiRecipientType.MAPI_CC);
        resultMsg.updateRecipientDisplayNames(MapiRecipientType.MAPI_BCC);
    }

    private void copyHeaders(MailMessage originalMsg, MailMessage resultMsg)
    {
        final String ThreadTopic = CharsetTable.nameAt(12);
        final String ThreadIdx = CharsetTable.nameAt(18);
        //read the existing header values
        String threadTopic = originalMsg.getHeaders().get(ThreadTopic);
        String threadIndex = originalMsg.getHeaders().get(ThreadIdx);

        //set the first header to the original message id
        if (!StringUtil.isNullOrEmpty(originalMsg.getMessageId()))
            resultMsg.getHeaders().set(ThreadTopic, originalMsg.getMessageId());

        //set the second header, appending the original message id
        if (!StringUtil.isNullOrEmpty(threadIndex) || !StringUtil.isNullOrEmpty(threadTopic) || !StringUtil.isNullOrEmpty(originalMsg.getMessageId()))
        {
            String thi;
            if (!StringUtil.isNullOrEmpty(threadIndex))
            {
                if (StringUtil.isNullOrEmpty(originalMsg.getMessageId()))
                    thi = threadIndex;
                else
                    thi = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{threadIndex, originalMsg.getMessageId()});
            }
            else if (!StringUtil.isNullOrEmpty(threadTopic))
            {
                if (StringUtil.isNullOrEmpty(originalMsg.getMessageId()))
                    thi = threadTopic;
                else
                    thi = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{threadTopic, originalMsg.getMessageId()});
            }
            else
                thi = originalMsg.getMessageId();

            resultMsg.getHeaders().set(ThreadIdx, thi);
        }
    }

    // the text without the given prefix at its start (compared ignoring case), trimmed
    private static String trimPrefix(String text, String prefix)
    {
        if (text == null)
            return null;
        if (!StringUtil.isNullOrEmpty(prefix) && text.regionMatches(true, 0, prefix, 0, prefix.length()))
            text = text.substring(prefix.length());
        return StringUtil.trim(text);
    }

    private void setReplyTime(MapiMessage originalMsg, MapiMessage resultMsg)
    {
        TimestampRecord replyTime;
        if (originalMsg.getProperties().containsKey(0x710102L))
            replyTime = new TimestampRecord(originalMsg.getProperties().get_Item(0x710102L).getData());
        else if (originalMsg.getDeliveryTime() != null)
        {
            replyTime = new TimestampRecord(DateTime.fromJava(originalMsg.getDeliveryTime()));
        }
        else
            replyTime = new TimestampRecord();

            replyTime.addEntry(DateTime.getNow().Clone());

            resultMsg.setProperty(new MapiProperty(0x710102L, replyTime.getData()));
            resultMsg.setProperty(MapiProperty.fromLong(806748171L,  1L));
    }
}
