package com.aspose.email;

import com.aspose.email.internal.diagnostics.ErrorLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.fileio.BinaryReader;
import com.aspose.email.internal.fileio.BinaryWriter;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.HashUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.Dictionary$KeyCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

final class TnefDocument {
    public static final String EMPTY = ByteArrayStrings.decodeString(new byte[]{});
    private static final StringPair keyMap = new StringPair(ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ExceptionMessages.lookup(""), ExceptionMessages.lookup(""),
            ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}));
    public String name;
    public boolean converted = false;
    private final Header header = new Header();
    private List<TnefAttribute> properties;
    private List<TnefAttribute> currentProperties;
    private List<AttachmentProperties> attachments;

    private TnefDocument() {
    }

    public TnefDocument(Attachment attachment) {
        try {
            MemoryStream stream = new MemoryStream();
            try {
                attachment.writeTo(stream);
                load(stream, true);
                name = attachment.getName();
            } finally {
                {
                    stream.dispose();
                }
            }
        } catch (RuntimeException ex) {
            ErrorLog.logError(ex.getMessage());
        }
    }

    public TnefDocument(Stream stream) {
        try {
            load(stream, true);
        } catch (RuntimeException ex) {
            ErrorLog.logError(ex.getMessage());
        }
    }

    public TnefDocument(MapiMessage message) {
        if (message == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        initFromMessage(message);
        initAttachments(message);
    }

    public static boolean isMediaType(AttachmentHandle part) {
        return StringHelper.equalsWithMode(part.getContentType().getMediaType(), EMPTY, (short) 5);
    }

    public void fillAttachments(AttachmentCollection collection) {
        for (int i = 0; i < attachments.size(); i++) {
            AttachmentProperties attachmentProperties = attachments.get_Item(i);
            Attachment attachment = new Attachment(new MemoryStream(),
                    ByteArrayStrings.decodeString(new byte[0]));

            for (TnefAttribute tnefAttribute : attachmentProperties) {
                switch (tnefAttribute.getKey()) {
                    case 98320: {
                        int n = tnefAttribute.getData().length;
                        if (n > 0) {
                            attachment.setName(Encoding.getDefault().getString(tnefAttribute.getData(), 0, n - 1));
                        }
                        break;
                    }
                    case 425999: {
                        attachment.getStream().write(tnefAttribute.getData(), 0, tnefAttribute.getData().length);
                        attachment.getStream().setPosition(0L);
                        break;
                    }
                    case 430085: {
                        int embeddedMessageMethod = 5;
                        int oleMethod = 6;
                        ArrayList properties = parseProperties(tnefAttribute.getData());
                        byte[] oleData = null;
                        int attachMethod = 0;
                        String fieldType = StringHelper.EMPTY;
                        String contentTypeString1 = StringHelper.EMPTY;
                        for (TnefProperty property : (Iterable<TnefProperty>) properties) {

                            if (property.getValues().size() > 0) {
                                switch ((int) property.getTag()) {
                                    case 805371934:
                                    case 805371935: {
                                        contentTypeString1 = (String) property.getValues().get_Item(0);
                                        break;
                                    }
                                    case 922812429: {
                                        oleData = (byte[]) (byte[]) property.getValues().get_Item(0);
                                        break;
                                    }
                                    case 922812674: {
                                        byte[] b = (byte[]) (byte[]) property.getValues().get_Item(0);
                                        attachment.getStream().write(b, 0, Array.boxing(b).getLength());
                                        attachment.getStream().setPosition(0L);
                                        break;
                                    }
                                    case 923009054:
                                    case 923009055: {
                                        fieldType = (String) property.getValues().get_Item(0);
                                        break;
                                    }
                                    case 923074563: {
                                        attachMethod = (Integer) property.getValues().get_Item(0);
                                        break;
                                    }
                                    case 923205662:
                                    case 923205663: {
                                        attachment.setName((String) property.getValues().get_Item(0));
                                        break;
                                    }
                                    case 923926559: {
                                        attachment.setContentId((String) property.getValues().get_Item(0));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }

                        if (oleData != null && oleData.length >= 16) {
                            switch (attachMethod) {
                                case 5: {
                                    MapiMessage message = buildMessage(new TnefDocument(
                                            new MemoryStream(oleData, 16, oleData.length - 16)), false);

                                    MemoryStream ms = new MemoryStream();
                                    try {
                                        message.writeTo(ms);
                                        MemoryStream reference0 = new MemoryStream();
                                        MailMessage.load(ms).save(reference0);
                                        attachment = new Attachment(reference0, attachment.getName(),
                                                ByteArrayStrings.decodeString(new byte[]{}));
                                    } finally {
                                        {
                                            ms.dispose();
                                        }
                                    }
                                    break;
                                }
                                case 6: {
                                    CompoundDocument oleStorage =
                                            new CompoundDocument(new MemoryStream(oleData, 16, oleData.length - 16));
                                    for (String key : (ICollection<String>) oleStorage.getDirectory().getKeys()) {
                                        if (StringHelper.isNullOrEmpty(key)) {
                                            continue;
                                        }

                                        MemoryStream ras = (MemoryStream) TypeCasts.castTo(
                                                oleStorage.getDirectory().get_Item(key), MemoryStream.class);

                                        if (ras == null) {
                                            continue;
                                        } else if (ras.getLength() == 0L) {
                                            continue;
                                        }

                                        int formatKey = keyMap.lookupCode(StringHelper.toLower(key));

                                        switch (formatKey) {
                                            case 0: {
                                                if (StringHelper.isNullOrEmpty(fieldType)) {
                                                    fieldType = attachment.getName();
                                                }

                                                String[] fileName = {fieldType};
                                                ContentType contentType =
                                                        getContentType(contentTypeString1, fileName);
                                                attachment.setStream(ras);
                                                attachment.setContentType(contentType);
                                                attachment.setName(fileName[0]);
                                                break;
                                            }
                                            case 1: {
                                                attachment.getContentType().setMediaType(
                                                        ByteArrayStrings.decodeString(new byte[]{}));
                                                break;
                                            }
                                            case 2: {
                                                attachment.getContentType().setMediaType(
                                                        ByteArrayStrings.decodeString(new byte[]{}));
                                                break;
                                            }
                                            case 3: {
                                                AttachmentStorage.readStorage(ras, attachment);
                                                break;
                                            }
                                            case 4: {
                                                if (oleStorage.getDirectory().contains(FormatStrings.getKey(""))) {
                                                    MemoryStream contents = (MemoryStream) TypeCasts.castTo(
                                                            oleStorage.getDirectory().get_Item(FormatStrings.getKey("")),
                                                            MemoryStream.class);
                                                    if (contents != null && contents.getLength() != 0L) {
                                                        continue;
                                                    }
                                                }

                                                if (!StringHelper.isNullOrEmpty(contentTypeString1)) {
                                                    if (StringHelper.isNullOrEmpty(attachment.getName())) {
                                                        attachment.setName(contentTypeString1);
                                                    }
                                                }

                                                AttachmentStorage.writeStorage(ras, attachment);
                                                break;
                                            }
                                            default:
                                                continue;
                                        }

                                        // the first recognised stream ends the scan
                                        break;
                                    }
                                    if (attachment.getStream().getLength() < 1L) {
                                        (new CompoundDocument(oleStorage.getDirectory())).save(attachment.getStream());
                                        attachment.getStream().seek(0L, 0);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            attachmentProperties.setIndex(i);
            attachment.attachmentIndex = i;
            attachment.setFlag(true);
            collection.addItem(attachment);
        }
    }

    public byte[] getRtfBody() {
        byte[] rtfBody = null;
        for (TnefAttribute tnefAttribute : properties) {
            if (tnefAttribute.getKey() == 430083) {
                ArrayList properties = parseProperties(tnefAttribute.getData());
                if (properties != null) {
                    if (properties.size() > 0) {
                        for (TnefProperty property : (Iterable<TnefProperty>) properties) {

                            if ((property.getFlags() & 0xffffffffL) == 4105L && property.getValues().size() > 0) {
                                try {
                                    rtfBody = (new RtfCompressor()).decompress(((byte[]) (byte[]) property.getValues().get_Item(0)));
                                }
                                catch (RuntimeException ex) {
                                    rtfBody = null;
                                }
                                return rtfBody;
                            }
                        }
                    }
                }
            }
        }
        return rtfBody;
    }

    public byte[] getBodyBytes(int[] codePage) {
        byte[] body = null;
        for (TnefAttribute tnefAttribute : properties) {
            if (tnefAttribute.getKey() == 430083) {
                ArrayList properties = parseProperties(tnefAttribute.getData());
                for (TnefProperty property : (Iterable<TnefProperty>) properties) {

                    if ((property.getFlags() & 0xffffffffL) == 16350L &&
                            property.getValues().size() > 0) {

                        codePage[0] = (Integer) property.getValues().get_Item(0);
                    }
                    if ((property.getFlags() & 0xffffffffL) == 4115L && property.getValues().size() > 0) {
                        switch (property.getType()) {
                            case 30:
                            case 31: {
                                String temp = (String) TypeCasts.castTo(property.getValues().get_Item(0), String.class);
                                if (temp != null) {
                                    body = Encoding.getUtf8().getBytes(temp);
                                }

                                break;
                            }
                            case 258: {
                                body = (byte[]) TypeCasts.castTo(property.getValues().get_Item(0), byte[].class);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return body;
            }
        }
        return null;
    }

    public void writeTo(Stream stream) {
        BinaryWriter writer = new BinaryWriter(stream);
        header.write(writer);

        for (TnefAttribute attr : properties) {
            attr.write(writer);
        }

        for (AttachmentProperties attachmentsGroup : attachments) {
            for (TnefAttribute attr : attachmentsGroup) {
                attr.write(writer);
            }
        }
        writer.flush();
        writer.seek(0, 0);
    }

    public void setAttachments(List<AttachmentBase> attachmentProperties) {
        if (attachmentProperties == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (attachmentProperties.size() == 0) {
            attachments.clear();
            return;
        }

        List<AttachmentProperties> list = new List<AttachmentProperties>();
        for (AttachmentProperties props : attachments) {
            if (!attachmentProperties.exists(new AttachmentExistsPredicate(this, props))) {
                list.addItem(props);
            }
        }

        for (int ix = 0; ix < list.size(); ix++) {
            attachments.removeItem(list.get_Item(ix));
        }

        for (AttachmentBase attachmentBase : attachmentProperties) {
            if (attachmentBase.attachmentIndex != -1) {
                for (TnefAttribute attribute : attachments.find(new AttachmentFindPredicate(this, attachmentBase))) {
                    switch (attribute.getKey()) {
                        case 98320: {
                            if (!(attachmentBase instanceof Attachment)) {
                                continue;
                            }

                            Attachment attachment = (Attachment) attachmentBase;
                            if (!StringHelper.isNullOrEmpty(attachment.getName())) {
                                Encoding enc = attachment.getCharsetInfo();
                                if (enc == null) {
                                    enc = Encoding.getDefault();
                                }

                                byte[] buff = enc.getBytes(attachment.getName());
                                byte[] bufferName = new byte[buff.length + 1];
                                Array.copy(Array.boxing(buff), 0, Array.boxing(bufferName), 0, buff.length);
                                attribute.setData(bufferName);
                            }
                            break;
                        }
                        case 425999: {
                            int size = (int) attachmentBase.getStream().getLength();
                            byte[] buffer = new byte[size];
                            attachmentBase.getStream().setPosition(0L);
                            attachmentBase.getStream().read(buffer, 0, size);
                            attribute.setData(buffer);
                            break;
                        }
                        case 430085: {
                            Attachment attachment = (Attachment) TypeCasts.castTo(attachmentBase, Attachment.class);

                            if (attachment != null) {
                                ArrayList properties = parseProperties(attribute.getData());

                                boolean s = false;

                                {
                                    for (Object objLi : properties) {
                                        if (TypeCasts.castToLong(
                                                Long.valueOf(((TnefProperty) objLi).getFlags()), 10) == 12289L) {
                                            s = true;
                                        }
                                    }
                                }

                                if (s == false) {

                                    if (!StringHelper.isNullOrEmpty(attachment.getName()) &&
                                            !StringHelper.equalsWithMode(attachment.getName(),
                                                    ByteArrayStrings.decodeString(new byte[]{}), (short) 5)) {
                                        properties.addItem(new TnefProperty(MapiProperty.fromLong(
                                                805371934L + (isUnicode() == 1 ? 1 : 0), new byte[0])));
                                    }
                                }

                                MemoryStream ms = new MemoryStream();
                                try {
                                    BinaryWriter writer = new BinaryWriter(ms);
                                    try {
                                        writer.writeInt32(properties.size());
                                        for (Object objProp : properties) {
                                            TnefProperty prop = (TnefProperty) objProp;

                                            if ((prop.getFlags() & 0xffffffffL) == 14084L ||
                                                    (prop.getFlags() & 0xffffffffL) == 14087L ||
                                                    (prop.getFlags() & 0xffffffffL) == 12289L) {
                                                prop.getValues().set_Item(0, attachment.getName());
                                            }
                                            if ((prop.getTag() & 0xffffffffL) == 922812429L
                                                    && MapiMessage.isMessageStream(attachment.getStream())) {
                                                attachment.getStream().setPosition(0L);
                                                MapiMessage message =
                                                        (MapiMessage) MapiMessage.fromStream(attachment.getStream());
                                                MemoryStream reference0 = new MemoryStream();
                                                try {
                                                    message.write(reference0);
                                                    byte[] newData = new byte[]{};
                                                    prop.getValues().set_Item(0,
                                                            ByteUtils.append(newData, reference0.toArray()));
                                                } finally {
                                                    {
                                                        reference0.dispose();
                                                    }
                                                }
                                            }
                                            prop.write(writer);
                                        }

                                        writer.flush();
                                        attribute.setData(ms.toArray());
                                    } finally {
                                        {
                                            writer.dispose();
                                        }
                                    }
                                } finally {
                                    {
                                        ms.dispose();
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else {
                int api = 0;
                if (attachmentBase instanceof LinkedResource) {
                    api = attachments.size();
                } else if (header.getBlock() != null && header.getBlock().getData() != null &&
                        header.getBlock().getData().length > 3) {
                    api = BitConverter.toInt32(header.getBlock().getData(), 0);
                } else {
                    api = Encoding.getOem().getCodePage();
                }
                MapiAttachment attachment = attachmentBase.createMapiAttachment(isUnicode(), api,
                        attachments.size(), true);
                attachments.addItem(toAttachmentProperties(attachment));
                attachmentBase.attachmentIndex = attachments.size();
            }
        }
    }

    public void setCalendar(AlternateViewCollection views) {
        if (views == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        byte[] body = null;
        String calendarContentType = ByteArrayStrings.decodeString(new byte[]{});
        for (AlternateView view : views) {
            if (calendarContentType.equals(view.getContentType().getMediaType())) {
                body = new byte[TypeCasts.toInt32(Long.valueOf(view.getStream().getLength()), 11)];
                view.getStream().read(body, 0, body.length);
            }
        }
        if (body != null) {
            for (TnefAttribute attr : properties) {
                if (attr.getId() == 430083) {
                    ArrayList properties = parseProperties(attr.getData());

                    MemoryStream ms = new MemoryStream();
                    try {
                        BinaryWriter writer = new BinaryWriter(ms);
                        try {
                            writer.writeInt32(properties.size());
                            for (Object objProp : properties) {
                                TnefProperty prop = (TnefProperty) objProp;
                                if (prop.getTag() == 269025538L && prop.getValues().size() > 0) {
                                    prop.getValues().set_Item(0, (new RtfCompressor()).compress(body));
                                }
                                prop.write(writer);
                            }

                            writer.flush();
                            attr.setData(ms.toArray());
                        } finally {
                            {
                                writer.dispose();
                            }
                        }
                    } finally {
                        {
                            ms.dispose();
                        }
                    }
                }
            }
        }
    }

    MapiMessage toMessage() {
        return buildMessage(this, true);
    }

    int isUnicode() {
        int uCnt = 0;
        int oCnt = 0;
        for (TnefAttribute tnefAttribute : properties) {
            if (tnefAttribute.getKey() == 430083) {
                ArrayList properties = parseProperties(tnefAttribute.getData());
                if (properties != null) {
                    if (properties.size() > 0) {
                        for (TnefProperty property : (Iterable<TnefProperty>) properties) {
                            if (property.getTag() == 873267203L &&
                                    (property.toMapiProperty().getLong() & 0x40000L) == 262144L) {
                                return 1;
                            } else if (property.getType() == 31) {
                                uCnt++;
                            } else if (property.getType() == 30) {
                                oCnt++;
                            }
                        }

                        if (uCnt > 0 && oCnt == 0 || uCnt > oCnt) {
                            return 1;
                        } else if (uCnt == 0 && oCnt > 0 || uCnt < oCnt) {
                            return 0;
                        }
                    }
                }
            }
        }
        return 1;
    }

    String getMessageClass() {
        for (TnefAttribute tnefAttribute : properties) {
            if (tnefAttribute.getKey() == 430083) {
                ArrayList properties = parseProperties(tnefAttribute.getData());
                if (properties != null) {
                    if (properties.size() > 0) {
                        for (TnefProperty property : (Iterable<TnefProperty>) properties) {
                            if (property.getTag() == 1703966L || property.getTag() == 1703967L) {
                                return (String) property.getValues().get_Item(0);
                            }
                        }
                    }
                }
            }
        }
        return StringHelper.EMPTY;
    }

    private static TnefDocument readFrom(Stream stream) {
        TnefDocument doc = new TnefDocument();
        try {
            doc.load(stream, false);
        } catch (RuntimeException ex) {
            ErrorLog.logError(ex.getMessage());
        }
        return doc;
    }

    private static ArrayList parseProperties(byte[] data) {
        ArrayList properties = new ArrayList();
        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        try {
            while (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength()) {
                long count = reader.readUInt32();
                while ((count & 0xffffffffL) > 0) {
                    properties.addItem(new TnefProperty(reader));
                    count--;
                }
            }
        } catch (RuntimeException ex) {
            ErrorLog.logError(ex.getMessage());
        } finally {
            reader.close();
        }
        return properties;
    }

    private static MapiAttachment buildAttachment(IGenericEnumerable<TnefAttribute> attachmentAttributes,
            MapiMessage context) {
        if (attachmentAttributes == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        MapiAttachment result = new MapiAttachment();

        for (TnefAttribute attribute : attachmentAttributes) {
            switch (attribute.getKey()) {
                case 425999: {
                    MapiProperty property = new MapiProperty(922812674L, MapiProperty.DEFAULT_FLAGS, attribute.getData());
                    result.setProperty(property, MapiProperty.DEFAULT_FLAGS, 922812674L);
                    result.getPropertyStream().getProperties().add(922812674L,
                            MapiProperty.fromLongPair(922812674L, property.getData().length,
                                    50391043L));
                    break;
                }
                case 430085: {
                    ArrayList properties = parseProperties(attribute.getData());
                    for (Object objProperty : properties) {
                        TnefProperty property = (TnefProperty) objProperty;

                        MapiProperty mapiProperty = property.toMapiProperty();

                        if (context != null && context.getNamedPropertyMapping() != null) {
                            if (mapiProperty.isNamed()) {
                                mapiProperty.setIdentifier(context.getNamedPropertyMapping()
                                        .getNextAvailablePropertyId(mapiProperty.getDataType()));
                                if (!StringHelper.isNullOrEmpty(property.getNameString())) {
                                    context.getNamedPropertyMapping().register(mapiProperty, property.getNameString(),
                                            property.getEncodingInfo().getCodePage());
                                } else if (property.getNameId() != 0L) {
                                    context.getNamedPropertyMapping().register(mapiProperty, property.getNameId(),
                                            property.getEncodingInfo().getCodePage());
                                }
                            }
                        }

                        switch (property.getType()) {
                            case 13: {
                                if (mapiProperty.getData() == null || mapiProperty.getData().length < 16) {
                                    break;
                                }
                                byte[] classId = new byte[16];
                                Array.copy(Array.boxing(mapiProperty.getData()), 0, Array.boxing(classId), 0, Array.boxing(classId).getLength());
                                if (Guid.areEqual(new Guid(classId),
                                        new Guid(ByteArrayStrings.decodeString(new byte[]{})))) {
                                    MapiMessage message = buildMessage(readFrom(new MemoryStream(mapiProperty.getData(),
                                            16, mapiProperty.getData().length - 16)), true);

                                    MemoryStream stream = new MemoryStream();
                                    try {
                                        message.writeTo(stream);
                                        MapiObjectProperty objectProperty = new MapiObjectProperty((long) (property.getTag() & 0xffffffffL));
                                        objectProperty.setData(stream.toArray());
                                        for (MapiProperty messageProperty : (ICollection<MapiProperty>) message.getProperties().getValues()) {
                                            objectProperty.getProperties().add(messageProperty.getTag(), messageProperty);
                                        }

                                        objectProperty.getProperties().add(235405315L, MapiProperty.fromLong(235405315L, message.getRecipientCount()));
                                        objectProperty.setFormat(OleDocumentFormat.getMicrosoftOutlookMessage());

                                        result.setProperty(objectProperty, 6L, (long) (property.getTag() & 0xffffffffL));
                                        result.getPropertyStream().getProperties().add((long) (property.getTag() & 0xffffffffL),
                                                MapiProperty.fromLongPair((long) (property.getTag() & 0xffffffffL), 4294967295L, 16777216L));

                                        result.removeProperty(922812674L);
                                    } finally {
                                        {
                                            stream.dispose();
                                        }
                                    }
                                }
                                else if (Guid.areEqual(new Guid(classId), new Guid(
                                        ByteArrayStrings.decodeString(new byte[]{})))) {
                                    MapiObjectProperty parent = new MapiObjectProperty(TypeCasts.castToLong(property.getTag(), 10));
                                    byte[] data = new byte[mapiProperty.getData().length - 16];
                                    Array.copy(Array.boxing(mapiProperty.getData()), 16, Array.boxing(data), 0, data.length);
                                    parent.setData(data);

                                    long i = 0L;
                                    CompoundDocument oleStorage = new CompoundDocument(new MemoryStream(data));
                                    for (String key : (ICollection<String>) oleStorage.getDirectory().getKeys()) {
                                        if (oleStorage.getDirectory().get_Item(key) instanceof MemoryStream) {
                                            byte[] xdata = ((MemoryStream) oleStorage.getDirectory().get_Item(key)).toArray();
                                            MapiProperty pa = new MapiProperty(key, i, 6L, xdata);
                                            parent.getProperties().add(i, pa);
                                            i++;
                                        }
                                    }

                                    parent.setFormat(new OleDocumentFormat(oleStorage.getDirectory().getHeader().getClassId()));
                                    result.setProperty(parent, 6L, (long) (property.getTag() & 0xffffffffL));
                                    result.getPropertyStream().getProperties().add((long) (property.getTag() & 0xffffffffL),
                                            MapiProperty.fromLongPair((long) (property.getTag() & 0xffffffffL), 4294967295L, 67108864L));
                                    if (!result.getProperties().containsKey(923074563L)) {
                                        result.setProperty(MapiProperty.fromLong(923074563L, 6L));
                                    }
                                }
                                break;
                            }
                            case 30: {
                                result.setProperty(mapiProperty, MapiProperty.DEFAULT_FLAGS,
                                        (long) (property.getTag() & 0xffffffffL));
                                result.getPropertyStream().getProperties().add((long) (property.getTag() & 0xffffffffL),
                                        MapiProperty.fromLong((long) (property.getTag() & 0xffffffffL),
                                                Array.boxing(mapiProperty.getData()).getLength() + 1));
                                break;
                            }
                            case 31: {
                                result.setProperty(mapiProperty);
                                break;
                            }
                            case 258: {
                                result.setProperty(mapiProperty, MapiProperty.DEFAULT_FLAGS,
                                        (long) (property.getTag() & 0xffffffffL));
                                result.getPropertyStream().getProperties().add((long) (property.getTag() & 0xffffffffL),
                                        MapiProperty.fromLongPair((long) (property.getTag() & 0xffffffffL),
                                                Array.boxing(mapiProperty.getData()).getLength(),
                                                50391043L));
                                break;
                            }
                            default: {
                                if (property.getTag() == 873267203L) {
                                    result.setProperty(mapiProperty, MapiProperty.DEFAULT_FLAGS,
                                            (long) (property.getTag() & 0xffffffffL));
                                } else {
                                    result.getPropertyStream().getProperties().add(
                                            (long) (property.getTag() & 0xffffffffL), mapiProperty);
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return result;
    }

    private static MapiMessage buildMessage(TnefDocument tnefDoc, boolean filter) {
        if (tnefDoc == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        {
            MapiMessage message = tnefDoc.createMessage(filter);
            int rank = 0;
            for (AttachmentProperties properties : tnefDoc.attachments) {
                {
                    MapiAttachment attachment = buildAttachment(properties, message);
                    attachment.getPropertyStream().getProperties().add(237043715L,
                            MapiProperty.fromLong(237043715L, rank));
                    message.getAttachments().addMapiAttachment(attachment);
                    rank++;
                }
            }
            message.finish();
            return message;
        }
    }

    private static ContentType getContentType(String fieldType, String[] fileName) {
        String s = null;
        String v = null;
        if (StringHelper.contains(StringHelper.toLower(fieldType),
                ByteArrayStrings.decodeString(new byte[]{}))) {
            s = ByteArrayStrings.decodeString(new byte[]{});
            v = ByteArrayStrings.decodeString(new byte[]{});
        } else if (StringHelper.contains(StringHelper.toLower(fieldType),
                ByteArrayStrings.decodeString(new byte[]{}))) {
            s = ByteArrayStrings.decodeString(new byte[]{});
            v = ByteArrayStrings.decodeString(new byte[]{});
        } else {
            s = ByteArrayStrings.decodeString(new byte[]{});
            v = ByteArrayStrings.decodeString(new byte[0]);
        }
        if (!StringHelper.isNullOrEmpty(v) && !StringHelper.isNullOrEmpty(fileName[0]) &&
                !StringHelper.endsWith(fileName[0], v, (short) 5)) {
            fileName[0] = StringHelper.concat(fileName[0], v);
        }
        return new ContentType(StringHelper.isNullOrEmpty(fileName[0]) ? s :
                (StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                        new Object[]{s, fileName[0]})));
    }

    private MapiMessage createMessage(boolean filter) {
        if (properties != null) {
            Dictionary<TnefProperty, MapiProperty> namedProperties =
                    new Dictionary<TnefProperty,
                            MapiProperty>();
            MapiPropertyCollection actualProperties = new MapiPropertyCollection();
            Iterable recipients = null;

            byte[] subjectBytes = null, rtfBytes = null, rawData = null;
            String propertyDataEncoding = null;
            Boolean storeUnicode = null;
            for (TnefAttribute attribute : properties) {
                switch (attribute.getKey()) {
                    case 98308: {
                        subjectBytes = attribute.getData();
                        break;
                    }
                    case 163852: {
                        rawData = attribute.getData();
                        break;
                    }
                    case 430083: {
                        ArrayList properties = parseProperties(attribute.getData());
                        for (Object objProperty : properties) {
                            TnefProperty property = (TnefProperty) objProperty;
                            if (storeUnicode == null) {
                                if (property.getType() == 31 ||
                                        property.getType() == 4127) {
                                    storeUnicode = true;
                                }
                                if (property.getType() == 30 ||
                                        property.getType() == 4126) {
                                    storeUnicode = false;
                                }
                            }

                            if (storeUnicode == null || storeUnicode || property.getType() != 31) {
                                MapiProperty mapiProperty = property.toMapiProperty();
                                if (mapiProperty != null) {
                                    if (mapiProperty.isNamed()) {
                                        namedProperties.addItem(property, mapiProperty);
                                    } else {
                                        actualProperties.add(
                                                (long) (property.getTag() & 0xffffffffL), mapiProperty);
                                    }
                                }
                                if (property.getTag() == 269025538L) {
                                    if (property.getValues().size() > 0) {
                                        rtfBytes = (new RtfCompressor()).decompress((byte[]) (byte[]) property.getValues().get_Item(0));
                                    }
                                }
                            }
                        }

                        actualProperties.add(873267203L,
                                MapiProperty.fromLongPair(873267203L,
                                        storeUnicode != null && storeUnicode.booleanValue() == true ?
                                                265849 :
                                                134777, 0L));
                        break;
                    }
                    case 430084: {
                        recipients = RecipientParser.parse(attribute.getData());
                        break;
                    }
                    case 491528: {
                        propertyDataEncoding = getCodepageName(StringHelper.trim(
                                Encoding.getOem().getString(attribute.getData()),
                                new char[]{'\u0000'}));
                        break;
                    }
                    default:
                        break;
                }
            }
            if (filter && rawData != null && rawData.length > 0) {
                if (storeUnicode != null && (boolean) storeUnicode) {
                    actualProperties.add(268435487L,
                            new MapiProperty(268435487L, rawData));
                } else {
                    actualProperties.add(268435486L,
                            new MapiProperty(268435486L, rawData));
                }
            }

            if (!StringHelper.isNullOrEmpty(propertyDataEncoding)) {
                if (storeUnicode != null && (boolean) storeUnicode) {
                    if (actualProperties.containsKey(1703967L) == false) {
                        actualProperties.add(1703967L,
                                new MapiProperty(ByteArrayStrings.decodeString(new byte[]{}),
                                        1703967L, MapiProperty.DEFAULT_FLAGS,
                                        Encoding.getUnicode().getBytes(propertyDataEncoding)));
                    }
                } else {
                    if (actualProperties.containsKey(1703966L) == false) {
                        actualProperties.add(1703966L,
                                new MapiProperty(ByteArrayStrings.decodeString(new byte[]{}),
                                        1703966L, MapiProperty.DEFAULT_FLAGS,
                                        Encoding.getOem().getBytes(propertyDataEncoding)));
                    }
                }
            }
            MapiMessage message = MapiMessage.fromProperties(actualProperties);

            if (message.isStoreUnicodeOk() && !message.getProperties().containsKey(1703967L)) {
                message.setProperty(
                        new MapiProperty(1703967L,
                                Encoding.getUnicode().getBytes(ByteArrayStrings.decodeString(new byte[]{}))));
            } else if (!message.isStoreUnicodeOk() && !message.getProperties().containsKey(1703966L)) {
                message.setProperty(
                        new MapiProperty(1703966L,
                                (Encoding.getOem()).getBytes(
                                        ByteArrayStrings.decodeString(new byte[]{}))));
            }

            if (message.getNamedPropertyMapping() != null) {
                for (TnefProperty property : (Dictionary$KeyCollection<TnefProperty, ?>) namedProperties.getKeys()) {
                    MapiProperty mapiProperty = namedProperties.get_Item(property);

                    if (mapiProperty.getData() != null && mapiProperty.getData().length > 0) {
                        if (!StringHelper.isNullOrEmpty(property.getNameString())) {
                            message.storeNamedProperty(property.getType(), mapiProperty.getData(),
                                    property.getNameString(),
                                    property.getEncodingInfo().getCodePage());
                        } else if (property.getNameId() != 0L) {
                            message.storeNamedProperty(property.getType(), mapiProperty.getData(),
                                    property.getNameId(),
                                    property.getEncodingInfo().getCodePage());
                        }
                    }
                }
            }

            if (recipients != null) {
                for (MapiRecipient recip : (Iterable<MapiRecipient>) recipients) {
                    message.getRecipients().addMapiRecipient(recip);
                }
            }

            if (filter) {
                Encoding propertyEncoding = Encoding.getOem();
                if (header.getBlock() != null && header.getBlock().getData() != null &&
                        header.getBlock().getData().length > 3) {
                    int codePageNumber = BitConverter.toInt32(header.getBlock().getData(), 0);
                    try {
                        propertyEncoding = Encoding.getCodePage(codePageNumber);
                    } catch (ArgumentOutOfRangeException ex) {
                        propertyEncoding = Encoding.getOem();
                    } catch (ArgumentException ex) {
                        propertyEncoding = Encoding.getOem();
                    } catch (UnsupportedOperationException exCodePage) {
                        propertyEncoding = Encoding.getOem();
                    }
                }

                if (StringHelper.isNullOrEmpty(message.getSubject())) {
                    if (subjectBytes != null && subjectBytes.length > 0) {
                        message.setSubject(propertyEncoding.getString(subjectBytes));
                    }
                }

                if (rtfBytes != null && rtfBytes.length > 0) {
                    message.setBodyRtf(propertyEncoding.getString(rtfBytes));
                }
            }
            return message;
        } else {
            return new MapiMessage();
        }
    }

    private String getCodepageName(String encoding) {
        String res;
        switch (keyMap.lookupCode(encoding)) {
            case 5:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 6:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 7:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 8:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 9:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 10:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 11:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 12:
                res = ByteArrayStrings.decodeString(new byte[]{});
                break;
            default:
                res = null;
                break;
        }
        return res;
    }

    private void addProperty(TnefAttribute property) {
        switch (property.getLevel()) {
            case 1: {
                properties.addItem(property);
                break;
            }
            case 2: {
                if (property.getId() == 430082) {
                    currentProperties.clear();
                    attachments.addItem(new AttachmentProperties());
                }
                currentProperties.addItem(property);
                attachments.get_Item(attachments.size() - 1).addItem(property);
                break;
            }
            default:
                break;
        }
    }

    private void initFromMessage(MapiMessage message) {
        if (message == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        properties = new List<TnefAttribute>();
        properties.addItem(new TnefAttribute(561158, 1,
                BitConverter.getBytesInt32(65536)));
        properties.addItem(new TnefAttribute(430087, 1,
                BitConverter.getBytesUInt32(
                        TypeCasts.castToLong(Integer.valueOf(message.codePage), 9))));
        if (ByteArrayStrings.decodeString(new byte[]{}).equals(message.getMessageClass())) {
            properties.addItem(new TnefAttribute(491528, 1,
                    encodeString(
                            ByteArrayStrings.decodeString(new byte[]{}))));
        } else {
            properties.addItem(
                    new TnefAttribute(491528, 1, encodeString(message.getMessageClass())));
        }
        byte[] priority;
        if (message.getProperties().containsKey(1507331L)) {
            priority = BitConverter.getBytesInt16((short) (3 - (message.getPropertyInt32(1507331L) == null ? 1
                    : message.getPropertyInt32(1507331L).intValue())));
        } else {
            priority = BitConverter.getBytesInt16((short) 2);
        }
        properties.addItem(new TnefAttribute(294925, 1, priority));
        if (!StringHelper.isNullOrEmpty(message.getSubject())) {
            properties.addItem(new TnefAttribute(98308, 1,
                    encodeString(message.getSubject())));
        }
        if (DateTime.op_Inequality(message.getDeliveryTime(),
                DateTime.MinValue)) {
            properties.addItem(new TnefAttribute(229381, 1,
                    toSystemTimeBytes(message.getDeliveryTime().Clone())));
        }
        if ((message.getProperties().containsKey(805830720L))) {
            DateTime creationTime = message.getDateTimeProperty(805830720L);
            if (creationTime == null) {
                DateTime.MinValue.CloneTo(creationTime);
            }
            properties.addItem(new TnefAttribute(229408, 1,
                    toSystemTimeBytes(creationTime.Clone())));
        }
        if ((message.getProperties().containsKey(806027522L))) {
            String messageId = decodeString(message.getPropertyBytes(806027522L));
            properties.addItem(new TnefAttribute(98313, 1, encodeString(messageId)));
        }
        properties.addItem(new TnefAttribute(430083, 1, serializeMessageProperties(message)));
        properties.addItem(new TnefAttribute(430084, 1, serializeRecipients(message)));
    }

    private void initAttachments(MapiMessage message) {
        if (message == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        attachments = new List<AttachmentProperties>();
        for (MapiAttachment attachment : message.getAttachments()) {
            attachments.addItem(toAttachmentProperties(attachment));
        }
    }

    private AttachmentProperties toAttachmentProperties(MapiAttachment attachment) {
        if (attachment == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        AttachmentProperties properties = new AttachmentProperties();
        byte[] attachData = new byte[14];
        Array.boxing(BitConverter.getBytesInt16((short) 1)).copyTo(Array.boxing(attachData), 0);
        Array.boxing(BitConverter.getBytesInt32(-1)).copyTo(Array.boxing(attachData), 2);
        properties.addItem(new TnefAttribute(430082, 2, attachData));
        if (attachment.getBinaryData() != null) {
            properties.addItem(
                    new TnefAttribute(425999, 2, attachment.getBinaryData()));
        }
        if (!StringHelper.isNullOrEmpty(attachment.getLongFileName())) {
            properties.addItem(new TnefAttribute(98320, 2,
                    encodeString(attachment.getLongFileName())));
        } else if (!StringHelper.isNullOrEmpty(attachment.getFileName())) {
            properties.addItem(new TnefAttribute(98320, 2,
                    encodeString(attachment.getFileName())));
        }
        if (attachment.getProperties().containsKey(923336962L)) {
            properties.addItem(new TnefAttribute(426001, 2,
                    attachment.getPropertyBytes(923336962L)));
        }
        if (attachment.getProperties().containsKey(805765184L)) {
            DateTime lastModification = attachment.getDateTimeProperty(805765184L);
            if (lastModification == null) {
                DateTime.MinValue.CloneTo(lastModification);
            }
            properties.addItem(new TnefAttribute(229394, 2, toSystemTimeBytes(lastModification.Clone())));
        }
        if (attachment.getProperties().containsKey(805830720L)) {
            DateTime creationTime = attachment.getDateTimeProperty(805830720L);
            if (creationTime == null) {
                DateTime.MinValue.CloneTo(creationTime);
            }
            properties.addItem(new TnefAttribute(229395, 2,
                    toSystemTimeBytes(creationTime.Clone())));
        }
        if (attachment.getProperties().containsKey(923533342L)) {
            properties.addItem(new TnefAttribute(430081, 2,
                    encodeString(attachment.getPropertyString(923533342L))));
        }
        properties.addItem(
                new TnefAttribute(430085, 2, serializeAttachmentProperties(attachment)));
        return properties;
    }

    private byte[] serializeProperty(MapiProperty prop) {
        if (prop == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        TnefProperty pr = new TnefProperty(prop);
        MemoryStream m = new MemoryStream();
        try {
            BinaryWriter m1 = new BinaryWriter(m);
            pr.write(m1);
            m1.flush();
            return m.toArray();
        } finally {
            {
                m.dispose();
            }
        }
    }

    private byte[] serializeAttachmentProperties(MapiAttachment propertyTable) {
        byte[] buffer = null;
        int pCount = 0;
        for (MapiProperty currentProperty : (ICollection<MapiProperty>) propertyTable.getProperties().getValues()) {
            if ((currentProperty.getIdentifier() < 0x8000) && currentProperty.getData() != null &&
                    currentProperty.getData().length != 0) {
                if (currentProperty.getTag() ==
                        922812674L) {
                    continue;
                }
                buffer = ByteUtils.append(buffer, serializeProperty(currentProperty));
                pCount++;
            }
        }
        buffer = ByteUtils.append(BitConverter.getBytesInt32(pCount), buffer);
        return buffer;
    }

    private byte[] serializeRecipients(MapiMessage recipientList) {
        MemoryStream m = new MemoryStream();
        writeRecipients(m, recipientList);
        return m.toArray();
    }

    private void writeRecipients(Stream stream, MapiMessage message) {
        byte[] countBytes = BitConverter.getBytesInt32(TypeCasts.toInt32(Integer.valueOf(message.getRecipients().size()),
                9));
        stream.write(countBytes, 0, countBytes.length);
        Iterator iterator = message.getRecipients().iterator();
        while (iterator.hasNext()) {
            writeProperties(stream, (MapiRecipient) iterator.next());
        }
    }

    private void writeProperties(Stream stream, PropertyTable propertyTable) {
        byte[] countBytes = BitConverter.getBytesInt32(
                TypeCasts.toInt32(Integer.valueOf(propertyTable.getMyProperties().size()), 9));
        stream.write(countBytes, 0, countBytes.length);
        Iterator iterator = propertyTable.getMyProperties().iterator();
        while (iterator.hasNext()) {
            MapiProperty property = (MapiProperty) ((DictionaryEntry) iterator.next()).getValue();
            writeProperty(stream, property);
        }
    }

    private void writeProperty(Stream stream, MapiProperty property) {
        writePropertyHeader(stream, property);
        writePropertyValue(stream, property);
    }

    private void writePropertyHeader(Stream stream, MapiProperty property) {
        byte[] typeBytes =
                BitConverter.getBytesInt32(TypeCasts.toInt32(Integer.valueOf(property.getDataType()), 9));
        stream.write(typeBytes, 0, typeBytes.length);
        byte[] idBytes = BitConverter.getBytesInt64(TypeCasts.castToLong(Long.valueOf(property.getIdentifier()), 11));
        stream.write(idBytes, 0, idBytes.length);
        if (property.getIdentifier() > 0x8000) {
            writeNamedPropertyHeader(stream, (MapiNamedProperty) property);
        }
    }

    private void writeNamedPropertyHeader(Stream stream, MapiNamedProperty property) {
        byte[] guidBytes = property.getGuid().toByteArray();
        stream.write(guidBytes, 0, guidBytes.length);
        byte[] typeBytes =
                BitConverter.getBytesInt32(TypeCasts.toInt32(Integer.valueOf(property.getKind()), 9));
        stream.write(typeBytes, 0, typeBytes.length);
        writeNamedPropertyName(stream, property);
    }

    private void writeNamedPropertyName(Stream stream, MapiNamedProperty property) {
        switch (property.getKind()) {
            case 0: //MNID_ID
                writeNamedPropertyId(stream, property);
                break;
            default: //MNID_STRING
                writeNamedPropertyString(stream, property);
                break;
        }
    }

    private void writeNamedPropertyId(Stream stream, MapiNamedProperty property) {
        byte[] nameIdBytes = BitConverter.getBytesUInt32(TypeCasts.castToLong(
                Long.valueOf(HashUtil.computeHash(property.getNameId(), 515)), 10));
        stream.write(nameIdBytes, 0, nameIdBytes.length);
    }

    private void writeNamedPropertyString(Stream stream, MapiNamedProperty property) {
        byte[] name = Encoding.getUnicode().getBytes(property.getNameId());
        byte[] lengthBytes = BitConverter.getBytesInt32(TypeCasts.toInt32(Integer.valueOf(name.length), 9));
        stream.write(lengthBytes, 0, lengthBytes.length);
        stream.write(name, 0, name.length);
        if (name.length % 4 != 0) {
            byte[] padding = new byte[2];
            stream.write(padding, 0, padding.length);
        }
    }

    private void writePropertyValue(Stream stream, MapiProperty property) {
        switch (property.getDataType()) {
            case 2: {
                writeShort(stream, property.getShort());
                break;
            }
            case 3: {
                int low = property.getInt32();
                property.getLong();
                writeInt(stream, low);
                break;
            }
            case 5: {
                writeDouble(stream, property.getDouble());
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                writeBoolean(stream, property.getBoolean());
                break;
            }
            case 20: {
                writeLong(stream, property.getLong());
                break;
            }
            case 30: {
                List<String> listA = new List<String>(Array.toGenericList(new String[]{property.getString()}));
                writeStringList(stream, Encoding.getOem(), listA);
                break;
            }
            case 31: {
                List<String> list = new List<String>(Array.toGenericList(new String[]{property.getString()}));
                writeStringList(stream, Encoding.getUnicode(), list);
                break;
            }
            case 64: {
                writeLong(stream, property.getDateTime().toFileTime());
                break;
            }
            case 72: {
                writeBytes(stream, new Guid(property.getData()).copy());
                break;
            }
            case 258: {
                List<byte[]> list = new List<byte[]>();
                list.addItem(property.getData());
                writeBinaryList(stream, list);
                break;
            }
            case 4098: {
                List<Short> list = new List<Short>();
                if (property.getData() != null) {
                    int count = property.getData().length / 2;

                    for (int i = 0; i < count; i++) {
                        list.addItem((short) BitConverter.toInt16(property.getData(), i * 2));
                    }
                }
                writeShortList(stream, list);
                break;
            }
            case 4126: {
                List<String> list = new List<String>();
                for (Object objEntry : property.getMVEntries()) {
                    list.addItem((String) objEntry);
                }
                writeStringList(
                        stream, Encoding.getOem(), list);
                break;
            }
            case 4127: {
                List<String> list = new List<String>();
                for (Object objEntry : property.getMVEntries()) {
                    list.addItem((String) objEntry);
                }
                writeStringList(
                        stream, Encoding.getUnicode(), list);
                break;
            }
            case 4354: {
                List<byte[]> list = new List<byte[]>();
                for (Object objEntry : property.getMVEntries()) {
                    list.addItem((byte[]) (byte[]) objEntry);
                }
                writeBinaryList(stream, list);
                break;
            }
            default: {
                throw new ArgumentOutOfRangeException();
            }
        }
    }

    private void writeBinaryList(Stream stream, List<byte[]> l) {
        byte[] countBytes = BitConverter.getBytesInt32(l.size());
        stream.write(countBytes, 0, countBytes.length);
        for (byte[] binary : l) {
            byte[] lengthBytes = BitConverter.getBytesInt32(binary.length);
            stream.write(lengthBytes, 0, lengthBytes.length);
            stream.write(binary, 0, binary.length);

            int rem = binary.length % 4;
            while (rem != 0 && rem < 4) {
                stream.writeByte((byte) 0);
                rem++;
            }
        }
    }

    private void writeStringList(Stream stream, Encoding encoding, List<String> l) {
        byte[] countBytes = BitConverter.getBytesInt32(l.size());
        stream.write(countBytes, 0, countBytes.length);
        String str;
        for (String s : l) {
            if (s == null) {
                str = StringHelper.EMPTY;
            } else {
                str = s;
            }

            byte[] binary = encoding.getBytes(str);
            byte[] lengthBytes = BitConverter.getBytesInt32(binary.length);
            stream.write(lengthBytes, 0, lengthBytes.length);
            stream.write(binary, 0, binary.length);

            int rem = binary.length % 4;
            while (rem != 0 && rem < 4) {
                stream.writeByte((byte) 0);
                rem++;
            }
        }
    }

    private void writeBytes(Stream stream, Guid value) {
        byte[] bytes = value.toByteArray();
        stream.write(bytes, 0, bytes.length);
    }

    private void writeShort(Stream stream, short value) {
        byte[] bytes = BitConverter.getBytesInt16(value);
        stream.write(bytes, 0, bytes.length);
        byte[] padding = new byte[2];
        stream.write(padding, 0, padding.length);
    }

    private void writeInt(Stream stream, int value) {
        byte[] bytes = BitConverter.getBytesInt32(value);
        stream.write(bytes, 0, bytes.length);
    }

    private void writeLong(Stream stream, long value) {
        byte[] bytes = BitConverter.getBytesInt64(value);
        stream.write(bytes, 0, bytes.length);
    }

    private void writeDouble(Stream stream, double value) {
        byte[] bytes = BitConverter.getBytesDouble(value);
        stream.write(bytes, 0, bytes.length);
    }

    private void writeBoolean(Stream stream, boolean value) {
        byte[] bytes = BitConverter.getBytesBoolean(value);
        stream.write(bytes, 0, bytes.length);
        byte[] padding = new byte[3];
        stream.write(padding, 0, padding.length);
    }

    private void writeShortList(Stream stream, List<Short> l) {
        byte[] countBytes = BitConverter.getBytesInt32(l.size());
        stream.write(countBytes, 0, countBytes.length);
        for (Short value : l) {
            writeShort(stream, value.shortValue());
        }
    }

    private byte[] serializeMessageProperties(MapiMessage message) {
        byte[] buffer = null;
        int pCount = 0;
        for (MapiProperty currentProperty : (ICollection<MapiProperty>) message.getProperties().getValues()) {
            if ((currentProperty.getIdentifier() < 0x8000) && currentProperty.getData() != null &&
                    currentProperty.getData().length != 0) {
                if ((currentProperty.getTag() == 269680898L
                        && message.getProperties().containsKey(269025538L))) {
                    continue;
                }

                buffer = ByteUtils.append(buffer, serializeProperty(currentProperty));
                pCount++;
            }
        }

        for (MapiNamedProperty namedProperty : (ICollection<MapiNamedProperty>) message.getNamedProperties().getValues()) {
            if ((namedProperty.getData() != null && namedProperty.getData().length != 0)) {
                buffer = ByteUtils.append(buffer, serializeProperty(namedProperty));
                pCount++;
            }
        }

        buffer = ByteUtils.append(BitConverter.getBytesInt32(pCount), buffer);
        return buffer;
    }

    private String decodeString(byte[] rawString) {
        String raw = BitConverter.toString(rawString);
        return StringHelper.replace(raw, ByteArrayStrings.decodeString(new byte[]{}), StringHelper.EMPTY);
    }

    private byte[] encodeString(String str) {
        return (Encoding.getOem()).getBytes(
                StringHelper.concat(new Object[]{str, Character.valueOf('\0')}));
    }

    private byte[] toSystemTimeBytes(DateTime dateTime) {
        byte[] data = new byte[14];
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getYear()))).copyTo(Array.boxing(data), 0);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getMonth()))).copyTo(Array.boxing(data), 2);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getDay()))).copyTo(Array.boxing(data), 4);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getHour()))).copyTo(Array.boxing(data), 6);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getMinute()))).copyTo(Array.boxing(data), 8);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getSecond()))).copyTo(Array.boxing(data), 10);
        Array.boxing(BitConverter.getBytesInt16((short) (dateTime.getDayOfWeek()))).copyTo(Array.boxing(data), 12);
        return data;
    }

    private void load(Stream stream, boolean keepStreamOpen) {
        if (stream == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        properties = new List<TnefAttribute>();
        currentProperties = new List<TnefAttribute>();
        attachments = new List<AttachmentProperties>();
        try {
            BinaryReader reader = new BinaryReader(stream);
            try {
                if (!header.read(reader, keepStreamOpen)) {
                    throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
                }
                while (reader.peekChar() != -1) {
                    addProperty(new TnefAttribute(reader));
                }
            } finally {
                {
                    reader.dispose();
                }
            }
        } finally {
            {
                stream.close();
                Object o = null;
            }
        }
    }
}
