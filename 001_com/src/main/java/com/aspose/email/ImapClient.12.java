package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

public final class ImapClient extends CredentialsByHostClient {
    private void appendSearchCondition(com.aspose.email.internal.parsing.ExDateValue dateValue,
            com.aspose.email.system.collections.generic.List<StatusItem> statusItems, Encoding encoding) {
        if (dateValue == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (dateValue.getAttributes() != null) {
            if (dateValue.getAttributes().getNamedItem(ImapKeywords.fieldAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String field = dateValue.getAttributes().getNamedItem(ImapKeywords.fieldAttribute).getValue();

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.operationAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String operation = dateValue.getAttributes().getNamedItem(ImapKeywords.operationAttribute).getValue();

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.valueAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String value = dateValue.getAttributes().getNamedItem(ImapKeywords.valueAttribute).getValue();

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.cultureAttribute) != null) {
                dateValue.getAttributes().getNamedItem(ImapKeywords.cultureAttribute).getValue();
            }

            StatusItem byteData = null;
            if (statusItems.size() > 0) {
                byteData = statusItems.get_Item(statusItems.size() - 1);
                if (TypeCasts.is(byteData, ByteDataText.class)) {
                    byteData = new StatusItem();
                    statusItems.addItem(byteData);
                }
            } else {
                byteData = new StatusItem();
                statusItems.addItem(byteData);
            }

            if (StringUtil.isNullOrEmpty(field) || StringUtil.isNullOrEmpty(operation)) {
                return;
            }

            switch (settingsTable.getIndex(field)) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    byte[] data = null;
                    if (encoding != null) {
                        byteData.setNode(encoding);
                        if (byteData.getNode() != null) {
                            data = byteData.getNode().getBytes(value);
                        }
                    }

                    switch (settingsTable.getIndex(operation)) {
                        case 22:
                            if (byteData.getNode() != null) {
                                byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field),
                                        TypeCasts.box(Integer.valueOf(data.length))});
                                statusItems.addItem(new ByteDataText(data, byteData.getNode()));
                            } else {
                                byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field), value});
                            }
                            break;
                        case 23:
                            if (byteData.getNode() != null) {
                                byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{SearchKeywords.not,
                                        StringUtil.toUpperInvariant(field), TypeCasts.box(Integer.valueOf(data.length))});
                                statusItems.addItem(new ByteDataText(data, byteData.getNode()));
                            } else {
                                byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field), value,
                                        SearchKeywords.not});
                            }
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 8:
                case 9:
                    boolean hasTime = value.length() > 12;

                    DateTime dateTime = DateTime.parse(value, DateTimeFormatInfo.getInvariantInfo()).Clone();
                    String dateValueStr = dateTime.toString(bcj.a(new byte[]{}), CultureInfo.forName(bcj.a(new byte[]{})));
                    switch (settingsTable.getIndex(operation)) {
                        case 24:
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr,
                                    bcj.a(new byte[]{}).equals(field) ? SearchKeywords.on : SearchKeywords.sentOn});
                            break;
                        case 25:
                            if (!hasTime) {
                                byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr, SearchKeywords.not,
                                        bcj.a(new byte[]{}).equals(field) ? SearchKeywords.on : SearchKeywords.sentOn});
                            }
                            break;
                        case 26:
                            if (hasTime) {
                                dateTime.addDays(1.0).CloneTo(dateTime);
                                dateValueStr = dateTime.toString(bcj.a(new byte[]{}), CultureInfo.forName(bcj.a(new byte[]{})));
                            }
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr,
                                    bcj.a(new byte[]{}).equals(field) ? SearchKeywords.before : SearchKeywords.sentBefore});
                            break;
                        case 27:
                            dateTime.addDays(1.0).CloneTo(dateTime);
                            dateValueStr = dateTime.toString(bcj.a(new byte[]{}), CultureInfo.forName(bcj.a(new byte[]{})));
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr,
                                    bcj.a(new byte[]{}).equals(field) ? SearchKeywords.before : SearchKeywords.sentBefore});
                            break;
                        case 28:
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr,
                                    bcj.a(new byte[]{}).equals(field) ? SearchKeywords.since : SearchKeywords.sentSince});
                            break;
                        case 29:
                            if (!hasTime) {
                                dateTime.addDays(1.0).CloneTo(dateTime);
                                dateValueStr = dateTime.toString(bcj.a(new byte[]{}), CultureInfo.forName(bcj.a(new byte[]{})));
                            }
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{dateValueStr,
                                    bcj.a(new byte[]{}).equals(field) ? SearchKeywords.since : SearchKeywords.sentSince});
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    if (MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(bcj.a(new byte[]{}).equals(value) ? bcj.a(new byte[]{}) : bcj.a(new byte[]{}),
                                new Object[]{StringUtil.toUpperInvariant(field)});
                    }
                    break;
                case 15:
                case 16:
                case 17:
                    if (MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().append(bcj.a(new byte[]{}).equals(value) ? StringUtil.toUpperInvariant(field)
                                : StringUtil.format(bcj.a(new byte[]{}), new Object[]{StringUtil.toLowerInvariant(field), SearchKeywords.not}));
                    }
                    break;
                case 18:
                    byteData.setName(value);
                    break;
                case 19:
                case 20:
                    byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{field, value});
                    break;
                case 21:
                    switch (settingsTable.getIndex(operation)) {
                        case 26:
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{value, SearchKeywords.smaller});
                            break;
                        case 29:
                            byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{value, SearchKeywords.larger});
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 34:
                    byteData.getBuffer().appendFormat(MimeConstants.equalsOperation.equals(operation) ? bcj.a(new byte[]{}) : bcj.a(new byte[]{}),
                            new Object[]{StringUtil.toLowerInvariant(field), value});
                    break;
                default:
                    if (StringUtil.hasPrefix(field, bcj.a(new byte[]{})) && MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{StringUtil.split(field, ':')[1], value,
                                SearchKeywords.headerSuffix});
                    } else if (StringUtil.startsWith(field, bcj.a(new byte[]{}), CharsetTable.getComparison())
                            && MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(bcj.a(new byte[]{}), new Object[]{field, value});
                    } else {
                        throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{field}));
                    }
                    break;
            }
        }
    }

    private boolean matches(ImapMessageInfo message, MailQuery query) {
        if (message == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        String paramString = StringUtil.format(bcj.a(new byte[]{}), new Object[]{ImapKeywords.rootElement, ImapKeywords.conditionElement});
        com.aspose.email.internal.parsing.ParamParser paramParser = new com.aspose.email.internal.parsing.ParamParser();
        MemoryStream stream = new MemoryStream();
        try {
            com.aspose.email.internal.parsing.QueryWriter sw = com.aspose.email.internal.parsing.QueryWriter.create(stream);
            sw.writeStartElement(ImapKeywords.rootElement);
            query.write(sw);
            sw.writeEndElement();
            sw.flush();
            stream.seek(0L, 0);
            paramParser.load(stream);
            sw.close();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

        return matchesNode(message, paramParser.selectNode(paramString));
    }

    private boolean matchesNode(ImapMessageInfo message, com.aspose.email.internal.parsing.ExDateValue dateValue) {
        if (message == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (dateValue == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        boolean result = false;
        if (dateValue.getAttributes() != null) {
            String operation;
            if (dateValue.getAttributes().getNamedItem(ImapKeywords.logicAttribute) != null) {
                operation = dateValue.getAttributes().getNamedItem(ImapKeywords.logicAttribute).getValue();
                switch (settingsTable.getIndex(operation)) {
                    case 30:
                        // stops at the first child that does not match
                        for (Iterator iterator = dateValue.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesNode(message, (com.aspose.email.internal.parsing.ExDateValue) iterator.next());
                            if (!result) {
                                break;
                            }
                        }
                        break;
                    case 31:
                        // stops at the first child that matches
                        for (Iterator iterator = dateValue.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesNode(message, (com.aspose.email.internal.parsing.ExDateValue) iterator.next());
                            if (result) {
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (dateValue.getAttributes().getNamedItem(ImapKeywords.fieldAttribute) != null) {
                result = matchesCondition(message, dateValue);
            }
        }

        return result;
    }

    private boolean matchesCondition(ImapMessageInfo message, com.aspose.email.internal.parsing.ExDateValue dateValue) {
        if (message == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (dateValue == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        if (dateValue.getAttributes() != null) {
            boolean useCulture = true;

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.cultureAttribute) != null) {
                boolean[] valueBooleanArray = new boolean[1];
                valueBooleanArray[0] = useCulture;
                BooleanUtil.tryParseBoolean(dateValue.getAttributes().getNamedItem(ImapKeywords.cultureAttribute).getValue(), valueBooleanArray);
                useCulture = valueBooleanArray[0];
            }

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.fieldAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String field = dateValue.getAttributes().getNamedItem(ImapKeywords.fieldAttribute).getValue();

            if (dateValue.getAttributes().getNamedItem(ImapKeywords.operationAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String operation = dateValue.getAttributes().getNamedItem(ImapKeywords.operationAttribute).getValue();
            if (dateValue.getAttributes().getNamedItem(ImapKeywords.valueAttribute) == null) {
                throw new ArgumentNullException(bcj.a(new byte[]{}));
            }
            String value = dateValue.getAttributes().getNamedItem(ImapKeywords.valueAttribute).getValue();

            if (StringUtil.isNullOrEmpty(field) || StringUtil.isNullOrEmpty(operation)) {
                return false;
            }

            switch (settingsTable.getIndex(field)) {
                case 1:
                    return matchesText(message.getTo().toString(), operation, value, useCulture);
                case 5:
                    return matchesText(message.getCC().toString(), operation, value, useCulture);
                case 6:
                    return matchesText(message.getFrom().toString(), operation, value, useCulture);
                case 7:
                    return matchesText(message.getSubject(), operation, value, useCulture);
                case 8:
                case 9:
                    DateTime dt2 = DateTime.parse(value, DateTimeFormatInfo.getInvariantInfo()).Clone();
                    DateTime dt1 = bcj.a(new byte[]{}).equals(field) ? message.getInternalDateTime() : message.getSentDateTime().Clone();
                    int hasTime = value.length() > 12 ? 1 : 0;
                    return matchesDate(dt1.Clone(), operation, dt2.Clone(), hasTime);
                default:
                    if (!useCulture) {
                        throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{field}));
                    } else {
                        return true;
                    }
            }
        }

        return false;
    }

    private boolean matchesText(String str1, String operation, String value, boolean useCulture) {
        switch (settingsTable.getIndex(operation)) {
            case 22:
                String text = str1;
                if (text == null) {
                    text = bcj.a(new byte[0]);
                }
                String text2 = str1;
                if (text2 == null) {
                    text2 = bcj.a(new byte[0]);
                }
                return useCulture ? (StringUtil.indexOf(text, value, CharsetTable.getComparison()) != -1) : (StringUtil.indexOfOrdinal(text2, value) != -1);
            case 23:
                String text3 = str1;
                if (text3 == null) {
                    text3 = bcj.a(new byte[0]);
                }
                String text4 = str1;
                if (text4 == null) {
                    text4 = bcj.a(new byte[0]);
                }
                return useCulture ? (StringUtil.indexOf(text3, value, CharsetTable.getComparison()) == -1) : (StringUtil.indexOfOrdinal(text4, value) == -1);
            case 24:
                String text5 = str1;
                if (text5 == null) {
                    text5 = bcj.a(new byte[0]);
                }
                String text6 = str1;
                if (text6 == null) {
                    text6 = bcj.a(new byte[0]);
                }
                return useCulture ? StringUtil.equalsWithComparison(text5, value, CharsetTable.getComparison()) : StringUtil.equalsOrdinal(text6, value);
            case 25:
                String text7 = str1;
                if (text7 == null) {
                    text7 = bcj.a(new byte[0]);
                }
                String text8 = str1;
                if (text8 == null) {
                    text8 = bcj.a(new byte[0]);
                }
                return useCulture ? !StringUtil.equalsWithComparison(text7, value, CharsetTable.getComparison()) : !StringUtil.equalsOrdinal(text8, value);
            case 32:
                return StringUtil.isNullOrEmpty(str1);
            case 33:
                return !StringUtil.isNullOrEmpty(str1);
            default:
                throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{operation}));
        }
    }

    private boolean matchesDate(DateTime dt1, String operation, DateTime dt2, int hasTime) {
        // without a time part only the dates are compared, otherwise the values are cut to whole minutes
        if (hasTime == 0) {
            dt1.getDate().CloneTo(dt1);
            dt2.getDate().CloneTo(dt2);
        } else {
            dt1 = new DateTime(dt1.getYear(), dt1.getMonth(), dt1.getDay(), dt1.getHour(), dt1.getMinute(), 0);
            dt2 = new DateTime(dt2.getYear(), dt2.getMonth(), dt2.getDay(), dt2.getHour(), dt2.getMinute(), 0);
        }

        if (StringUtil.isNullOrEmpty(operation)) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }

        switch (settingsTable.getIndex(operation)) {
            case 24:
                return DateTime.op_Equality(dt1, dt2);
            case 25:
                return DateTime.op_Inequality(dt1, dt2);
            case 26:
                return DateTime.op_LessThan(dt1, dt2);
            case 27:
                return DateTime.op_LessThanOrEqual(dt1, dt2);
            case 28:
                return DateTime.op_GreaterThanOrEqual(dt1, dt2);
            case 29:
                return DateTime.op_GreaterThan(dt1, dt2);
            default:
                throw new NotSupportedException(StringUtil.format(bcj.a(new byte[]{}), new Object[]{operation}));
        }
    }
}
