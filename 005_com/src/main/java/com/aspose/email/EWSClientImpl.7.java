package com.aspose.email;

import com.aspose.email.internal.codec.BlockTransform;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.interop.ArrayHelper;
import com.aspose.email.internal.fileio.FileHelper;
import com.aspose.email.internal.fileio.PathUtils;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfInternetHeadersType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.Dictionary$KeyCollection;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends com.aspose.email.EWSClient implements IEWSClient {

    protected String serverUrl;
    protected List<PropertyDescriptor> propertyDescriptors = new List<>();
    protected List<PropertyDescriptor> extraProperties = new List<>();
    protected List<PropertyDescriptor> additionalPropertyDescriptors = new List<>();

    @Override
    public MailMessageCollection fetchMessages(Iterable<String> iterable,
                                               Iterable<PropertyDescriptor> iterable1)
    {
        int i;
        MailMessage mailMessage1;
        if (iterable == null) {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] {
            }));
        }

        List itemIdList = new List();
        for (String value : iterable) {
            ItemIdType itemId = new ItemIdType();
            itemId.setId(value);
            itemIdList.addItem(itemId);
        }

        if (itemIdList.size() == 0) {
            return new MailMessageCollection();
        }

        PathToUnindexedFieldType pathToUnindexedFieldType = new PathToUnindexedFieldType();
        pathToUnindexedFieldType.setFieldURI(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);

        PathToUnindexedFieldType pathToUnindexedFieldType2 = new PathToUnindexedFieldType();
        pathToUnindexedFieldType2.setFieldURI(UnindexedFieldURIType.ITEM_IS_DRAFT);

        BasePathToElementType[] basePathToElementTypeArr = new BasePathToElementType[]
                {
                        pathToUnindexedFieldType,
                        pathToUnindexedFieldType2
                };

        List propertyDescriptors = new List();
        if (iterable1 != null) {
            for (PropertyDescriptor value : iterable1) {
                propertyDescriptors.add(value);
            }
        }
        propertyDescriptors.addRange(this.extraProperties);
        propertyDescriptors.addRange(Array.toGenericList(new PropertyDescriptor[] {
                KnownPropertyList.ORIGINAL_DISPLAY_TO,
                KnownPropertyList.VERB_STREAM,
                KnownPropertyList.TRANSPORT_MESSAGE_HEADERS
        }));

        GetItemType getItemType = new GetItemType();
        getItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        for (BaseItemIdType baseItemIdType : (List<BaseItemIdType>) itemIdList) {
            getItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(baseItemIdType);
        }

        getItemType.setItemShape(new ItemResponseShapeType());
        getItemType.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        getItemType.getItemShape().setIncludeMimeContent(true);

        addAdditionalProperties(getItemType.getItemShape(),
                Array.toGenericList(basePathToElementTypeArr),
                propertyDescriptors);

        GetItemResponseType getItemResponseType = buildRequestContext().getItem(getItemType);
        MailMessageCollection mailMessageCollection = new MailMessageCollection();

        for (JAXBElement ResponseMessageTypeBase : getItemResponseType
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ItemInfoResponseMessageType itemInfoResponseMessageType =
                    (ItemInfoResponseMessageType) ResponseMessageTypeBase.getValue();

            if (itemInfoResponseMessageType.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(
                        StringHelper
                                .format(ByteArrayStrings.decodeString(new byte[]
                                        {
                                        }),
                                        new Object[]
                                                {
                                                        ArrayHelper
                                                                .toStringValue(itemInfoResponseMessageType
                                                                        .getResponseCode()),
                                                        itemInfoResponseMessageType
                                                                .getMessageText()
                                                }));
            }
            if (itemInfoResponseMessageType.getItems().getItemOrMessageOrCalendarItem() != null) {

                for (ItemType itemTypeBase : itemInfoResponseMessageType.getItems()
                        .getItemOrMessageOrCalendarItem()) {
                    MessageType messageType = null;
                    PostItemType postItemType = null;
                    if(itemTypeBase instanceof MessageType){
                        messageType=(MessageType)itemTypeBase;
                    }

                    if(itemTypeBase instanceof PostItemType)
                        postItemType=(PostItemType)itemTypeBase;

                    MailAddressCollection mailAddressCollection = new MailAddressCollection();
                    mailAddressCollection.setEncoding(CodePage.getUtf8());

                    String singleName = null;
                    String votingButtons = null;

                    List actualDescriptors = new List();
                    if (iterable1 != null) {
                        for (PropertyDescriptor value : iterable1) {
                            actualDescriptors.add(value);
                        }
                    }
                    actualDescriptors.addRange(this.extraProperties);

                    Dictionary dictionary = new Dictionary();
                    if ((itemTypeBase.getExtendedProperty() != null) && (messageType != null)) {

                        for (ExtendedPropertyType extendedPropertyType : messageType.getExtendedProperty()) {
                            PropertyDescriptor propertyDescriptor0 =
                                    toPropertyDescriptor(extendedPropertyType
                                            .getExtendedFieldURI());
                            Object value3 = convertValue(propertyDescriptor0,
                                    extendedPropertyType.getValue());
                            if (actualDescriptors.indexOf(propertyDescriptor0) != -1) {
                                dictionary.addItem(propertyDescriptor0, value3);
                            }

                            if (PropertyDescriptor
                                    .op_Equality(propertyDescriptor0,
                                            KnownPropertyList.TRANSPORT_MESSAGE_HEADERS)) {
                                byte[] array = CodePage.getUtf8().getBytes(value3.toString());
                                MemoryStream memoryStream = new MemoryStream(array);

                                MimeMessage mimeMessage = (new EmlReader(memoryStream)).parse();
                                MessageContext messageContext = new MessageContext(mimeMessage != null
                                        ? mimeMessage.getHeaders()
                                        : new HeaderCollection());
                                if (messageContext.getAddresses() != null) {
                                    for (Iterator it3 = messageContext.getAddresses().iterator(); it3
                                            .hasNext();) {
                                        mailAddressCollection.addMailAddress((MailAddress) it3.next());
                                    }
                                }
                                continue;
                            }

                            if (PropertyDescriptor.op_Equality(propertyDescriptor0,
                                    KnownPropertyList.ORIGINAL_DISPLAY_TO)) {
                                singleName = StringHelper.trim(extendedPropertyType.getValue());
                                continue;
                            }
                            if (PropertyDescriptor
                                    .op_Equality(propertyDescriptor0, KnownPropertyList.VERB_STREAM)) {
                                byte[] followUpStream = Convert.decodeBase64(value3.toString());
                                FollowUpOptions followUpOptions = new FollowUpOptions();
                                followUpOptions.loadVerbStream(followUpStream);
                                votingButtons = followUpOptions.getVotingButtons();
                            }
                        }
                    }

                    MimeContentType mimeContentType = null;
                    if (messageType != null) {
                        mimeContentType = messageType.getMimeContent();
                    } else if (postItemType != null) {
                        mimeContentType = postItemType.getMimeContent();
                    }

                    if (mimeContentType != null) {
                        Object view = null;
                        try {
                            byte[] array2 = Convert.decodeBase64(mimeContentType.getValue());
                            mailMessage1 = MailMessage.loadFromStream(new MemoryStream(array2));
                            mailMessage1.setTextEncoding(CodePage.getUtf8());
                        } catch (OutOfMemoryError ex) {
                            // Too large to decode in memory: decode block by block into a temporary file
                            String tempFileName = PathUtils.getTempFilePath();
                            try {
                                FileStream fileStream = FileHelper.createFile(tempFileName);
                                try {
                                    BlockTransform blockTransform = new BlockTransform(0);
                                    byte[] array3 = new byte[256];
                                    byte[] array4 = new byte[256];
                                    i = 0;
                                    int tempI;
                                    while (i + array4.length < mimeContentType.getValue().length()) {
                                        for (tempI = 0; tempI < array4.length; tempI++) {
                                            array4[tempI] = Convert
                                                    .toByte(Character.valueOf(mimeContentType.getValue()
                                                            .charAt(i)));
                                            i++;
                                        }

                                        int j = blockTransform.transformBlock(array4, 0, tempI, array3,
                                                0);
                                        fileStream.write(array3, 0, j);
                                    }

                                    for (tempI = 0; i < mimeContentType.getValue()
                                            .length(); tempI++) {
                                        if (tempI >= array4.length) {
                                            break;
                                        }
                                        array4[tempI] = Convert
                                                .toByte(Character.valueOf(mimeContentType.getValue()
                                                        .charAt(i)));
                                        i++;
                                    }

                                    byte[] array5 = blockTransform.transformBlock(array4, 0, tempI);
                                    fileStream.write(array5, 0, array5.length);
                                    blockTransform.finalizeBlock();
                                } finally {
                                    if (fileStream != null) {
                                        fileStream.dispose();
                                    }
                                }
                                FileStream fileStream2 = FileHelper.openFile(tempFileName);
                                try {
                                    mailMessage1 = MailMessage
                                            .loadFromStream(fileStream2);
                                    mailMessage1.setTextEncoding(CodePage.getUtf8());
                                } finally {
                                    if (fileStream2 != null) {
                                        fileStream2.dispose();
                                    }
                                }
                            } finally {
                                FileHelper.deleteFile(tempFileName);
                            }
                        }

                        if (mailMessage1 != null) {
                            for (PropertyDescriptor propertyDescriptor1 : (Dictionary$KeyCollection<PropertyDescriptor, ?>) dictionary.getKeys()) {
                                Object value4 = dictionary.get_Item(propertyDescriptor1);
                                mailMessage1.getPropertyValues().addItem(propertyDescriptor1, value4);
                            }

                            if ((mailAddressCollection != null)
                                    && ((mailMessage1.getTo() == null)
                                    || (mailMessage1.getTo().size() <= mailAddressCollection
                                    .size()))) {
                                mailMessage1.setTo(mailAddressCollection);
                            }

                            if (votingButtons != null) {
                                mailMessage1
                                        .getHeaders()
                                        .add(ByteArrayStrings.decodeString(new byte[]
                                                {
                                                }), votingButtons);
                            }

                            if ((itemTypeBase.getInternetMessageHeaders() != null)
                                    && (itemTypeBase.getInternetMessageHeaders()
                                    .getInternetMessageHeader() != null) && (itemTypeBase
                                    .getInternetMessageHeaders().getInternetMessageHeader().size() > 0)) {
                                for (InternetHeaderType internetHeaderType : itemTypeBase
                                        .getInternetMessageHeaders().getInternetMessageHeader()) {

                                    if ((internetHeaderType != null)
                                            && (!StringHelper.isNullOrEmpty(internetHeaderType
                                            .getHeaderName()))) {
                                        if (!mailMessage1.getHeaders().contains(
                                                internetHeaderType.getHeaderName())) {
                                            mailMessage1.getHeaders().set_Item(
                                                    internetHeaderType.getHeaderName(),
                                                    internetHeaderType.getValue());
                                        }
                                    }

                                }
                            }

                            if (!StringHelper.isNullOrEmpty(itemTypeBase.getItemClass())) {
                                mailMessage1.getHeaders().add(
                                        KnownHeaderNames.get(39),
                                        itemTypeBase.getItemClass());
                            }

                            if (!StringHelper.isNullOrEmpty(singleName)) {
                                mailMessage1.getHeaders().add(
                                        KnownHeaderNames.get(40),
                                        singleName);
                            }

                            if (messageType != null) {
                                mailMessage1.isDraft((messageType.isIsDraft() != null) && (
                                        messageType.isIsDraft()));

                                if (messageType.getCategories() == null) {
                                    mailMessage1.setCategoryArray((String[]) null);
                                } else {
                                    mailMessage1.setCategoryArray((String[]) messageType
                                            .getCategories().getString().toArray(new String[0]));
                                }

                            }

                            mailMessageCollection.addItem(mailMessage1);
                        }
                    }
                }
            }
        }

        return mailMessageCollection;
    }

    @Override
    @Deprecated
    public MailMessage fetchMessage(String s, String[] strArr)
    {
        if (StringHelper.isNullOrEmpty(s)) {
            throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[]
                    {
                    }));
        }

        GetItemType item = new GetItemType();
        ItemIdType item2 = new ItemIdType();
        item2.setId(s);

        NonEmptyArrayOfBaseItemIdsType itemIds =
                new NonEmptyArrayOfBaseItemIdsType();
        itemIds.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item2);

        item.setItemIds(itemIds);
        item.setItemShape(new ItemResponseShapeType());
        item.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        item.getItemShape().setIncludeMimeContent(true);

        MapiPropertyTypeType[] values;
        NonEmptyArrayOfPathsToElementType paths;

        if ((strArr != null) && (strArr.length > 0)) {
            values = MapiPropertyTypeType.values();
            paths = new NonEmptyArrayOfPathsToElementType();
            item.getItemShape().setAdditionalProperties(paths);

            for (int arrayIndex = 0; arrayIndex < strArr.length; arrayIndex++) {

                for (int mapiPropertyIndex = 0; mapiPropertyIndex < values.length; mapiPropertyIndex++) {
                    switch (values[mapiPropertyIndex]) {
                        case ERROR:
                        case OBJECT:
                        case OBJECT_ARRAY:
                        case NULL:
                            break;
                        default:
                            PathToExtendedFieldType pathToExtendedFieldType = new PathToExtendedFieldType();
                            pathToExtendedFieldType.setDistinguishedPropertySetId(DistinguishedPropertySetType.PUBLIC_STRINGS);
                            pathToExtendedFieldType.setPropertyType(values[mapiPropertyIndex]);
                            pathToExtendedFieldType.setPropertyName(strArr[arrayIndex]);
                            paths.getPath()
                                    .add(Factory
                                            .createExtendedFieldURI(pathToExtendedFieldType));
                            break;
                    }
                }

            }

        }

        java.util.List array = buildRequestContext().getItem(item)
                .getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();

        if (((ResponseMessageType) ((JAXBElement) array.get(0)).getValue())
                .getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper
                    .format(ByteArrayStrings.decodeString(new byte[]
                            {
                            }),
                            new Object[]
                                    {
                                            ArrayHelper
                                                    .toStringValue(((ResponseMessageType) ((JAXBElement) array
                                                            .get(0))
                                                            .getValue())
                                                            .getResponseCode()),
                                            ((ResponseMessageType) ((JAXBElement) array
                                                    .get(0)).getValue())
                                                    .getMessageText()
                                    }));
        }
        ItemInfoResponseMessageType itemInfoResponseMessage = (ItemInfoResponseMessageType) ((JAXBElement) array.get(0)).getValue();

        MessageType messageType = null;
        PostItemType postItemType = null;
        if((itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0) instanceof MessageType)) {
            messageType = (MessageType) itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0);
        }

        if((itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0) instanceof PostItemType)) {
            postItemType = (PostItemType) itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0);
        }

        MimeContentType mimeType = null;
        if(messageType != null) {
            mimeType = messageType.getMimeContent();
        }
        else if(postItemType != null) {
            mimeType = postItemType.getMimeContent();
        }

        if (mimeType == null) {
            throw new ExchangeException(ByteArrayStrings.decodeString(new byte[] {}));
        }

        MailMessage mailMessage;
        MemoryStream memoryStream = new MemoryStream();
        try {
            byte[] bytes = Convert.decodeBase64(mimeType.getValue());
            StreamCopier.copy(bytes, memoryStream);
            mailMessage = MailMessage.loadFromStream(memoryStream);

            NonEmptyArrayOfInternetHeadersType nonEmptyArrayOfInternetHeadersType = ((ItemType) itemInfoResponseMessage
                    .getItems().getItemOrMessageOrCalendarItem().get(0))
                    .getInternetMessageHeaders();

            if ((nonEmptyArrayOfInternetHeadersType != null)
                    && (nonEmptyArrayOfInternetHeadersType.getInternetMessageHeader() != null)
                    && (nonEmptyArrayOfInternetHeadersType.getInternetMessageHeader()
                    .size() > 0)) {
                for (Iterator<InternetHeaderType> it = nonEmptyArrayOfInternetHeadersType
                        .getInternetMessageHeader().iterator(); it.hasNext();) {
                    InternetHeaderType internetHeaderType = it.next();
                    if ((internetHeaderType != null)
                            && (!StringHelper.isNullOrEmpty(internetHeaderType
                            .getHeaderName()))) {
                        mailMessage.getHeaders().set_Item(internetHeaderType.getHeaderName(),
                                internetHeaderType.getValue());
                    }
                }
            }
        } finally {
            if (memoryStream != null) {
                memoryStream.dispose();
            }
        }

        java.util.List<ExtendedPropertyType> list =
                ((ItemType) itemInfoResponseMessage.getItems().getItemOrMessageOrCalendarItem().get(0))
                        .getExtendedProperty();
        if (list != null) {
            for (Iterator<ExtendedPropertyType> it2 = list.iterator(); it2.hasNext();) {
                ExtendedPropertyType extendedPropertyType = it2.next();
                if (extendedPropertyType.getValue() != null) {
                    mailMessage.getHeaders().set_Item(
                            extendedPropertyType.getExtendedFieldURI().getPropertyName(),
                            extendedPropertyType.getValue());
                } else if (extendedPropertyType.getValues() != null) {
                    NonEmptyArrayOfPropertyValuesType nonEmptyArrayOfPropertyValuesType =
                            extendedPropertyType.getValues();
                    TextBuilder textBuilder = new TextBuilder();
                    if (nonEmptyArrayOfPropertyValuesType.getValue() != null) {
                        for (Iterator<String> it3 = nonEmptyArrayOfPropertyValuesType.getValue()
                                .iterator(); it3.hasNext();) {
                            String str4 = it3.next();
                            if (textBuilder.getLength() > 0) {
                                textBuilder.appendString(ByteArrayStrings.decodeString(new byte[]
                                        {
                                        }));
                            }
                            textBuilder.appendString(str4);
                        }
                    }
                    mailMessage.getHeaders().set_Item(
                            extendedPropertyType.getExtendedFieldURI().getPropertyName(),
                            textBuilder.toString());
                }
            }
        }

        if (messageType != null) {
            mailMessage.isDraft(
                    (messageType.isIsDraft() != null) && (messageType.isIsDraft()));
        }
        return mailMessage;
    }

    @Override
    public MailMessageCollection fetchMessages(ExchangeMessageInfoCollection
                                                             messageInfoCollection) {
        if (messageInfoCollection == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]
                    {
                    }));
        }


        List messageIdList = new List();
        for(Iterator it=messageInfoCollection.iterator();it.hasNext();){
            ExchangeMessageInfo messageInfo = (ExchangeMessageInfo) it.next();
            messageIdList.addItem(messageInfo.getUniqueUri());
        }


        if (messageIdList.size() == 0) {
            return new MailMessageCollection();
        }
        return fetchMessages(messageIdList);

    }

    @Override
    public MailMessageCollection fetchMessages(StringCollection stringCollection)
    {
        if (stringCollection == null) {
            throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
        }

        if (stringCollection.size() == 0) {
            return new MailMessageCollection();
        }

        return fetchMessages(Array.toGenericList((String[])
                ArrayHelper.convertArray((new ArrayList(stringCollection)).toArray(ArrayHelper.toArrayType
                        (String.class)), String[].class)));
    }

    @Override
    public MailMessage fetchMessage(String messageId, Iterable<PropertyDescriptor>
        descriptors) {
        MailMessageCollection messages = this.fetchMessages(Array
                        .toGenericList(new String[] { messageId }), descriptors);

        return (messages.size() >= 1) ? messages.get_Item(0) : null;
    }

    @Override
    public MailMessageCollection fetchMessages(Iterable<String> iterable) {
        return fetchMessages(iterable, Array.toGenericList(new PropertyDescriptor[]
                {
                }));
    }

    private static String formatFolderId(FolderIdType folderIdType) {
        return StringHelper
                .format(ByteArrayStrings.decodeString(new byte[]
                        {
                        }),
                        new Object[]
                                {
                                        ArrayHelper.toStringValue(Integer.valueOf(folderIdType.getId().length())),
                                        folderIdType.getId(),
                                        folderIdType.getChangeKey()
                                });
    }

    @Override
    public long getMailboxSize() {
        return this.getMailboxSize(null);
    }

    @Override
    public long getMailboxSize(String folderName) {
        long size = 0;
        MailboxFolderInfo mboxInfo = null;
        MailboxFolderInfo[] mailboxFolderInfoArr2 = new MailboxFolderInfo[]
                {
                        mboxInfo
                };

        long[] sizes = new long[]
                {
                        size
                };

        this.computeMailboxSize(folderName, mailboxFolderInfoArr2, sizes);
        mboxInfo = mailboxFolderInfoArr2[0];
        size = sizes[0];
        return size;
    }
}
