package com.aspose.email;
import com.aspose.email.internal.globalization.DateTimeFormatInfo;
import com.aspose.email.internal.lookup.StringPair;
import com.aspose.email.internal.util.BooleanParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.xml.ArrayWriter;
import com.aspose.email.internal.parsing.ItemNode;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainmentComparisonType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainmentModeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContainsExpressionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.OrType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
    protected List<PropertyDescriptor> propertyDescriptors = new List<>();
    private static final StringPair dayNameLookup;

    private static boolean fillAttachmentInfo(AttachmentType attachmentType, ExchangeAttachmentInfo[] ai) {
        if (attachmentType == null) {
            ai[0] = null;
            return false;
        }

        ai[0] = new ExchangeAttachmentInfo();
        ai[0].attachmentId = attachmentType.getAttachmentId().getId();
        ai[0].name = attachmentType.getName();

        if (attachmentType.getSize() != null) {
            ai[0].size = attachmentType.getSize();
        }

        return true;
    }

    RestrictionType toRestriction(MailQuery query) {
        String jsonRootKey =
                StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{SearchTokens.LEFT, SearchTokens.RIGHT});
        RestrictionType restriction = new RestrictionType();
        ArrayParser parser = new ArrayParser();
        MemoryStream stm = new MemoryStream();
        try {
            ArrayWriter writer = ArrayWriter.create(stm);
            writer.writeKey(SearchTokens.LEFT);
            query.writeTo(writer);
            writer.flush();
            writer.end();
            stm.seek(0L, 0);
            parser.load(stm);
            writer.close();
        } 
        finally {
            if (stm != null)
                stm.dispose();
        }

        restriction.getExistsOrExcludesOrIsEqualTo().add(toSearchExpression(parser.get(jsonRootKey)));
        return restriction;
    }

    SearchExpressionType toSearchExpression(ItemNode expressionNode) {
        if (expressionNode == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        SearchExpressionType exp = null;
        if (expressionNode.getAttributes() != null) {
            if (expressionNode.getAttributes().get(SearchTokens.OPERATOR) != null) {
                String operatorName = expressionNode.getAttributes().get(SearchTokens.OPERATOR).getValue();
                List<SearchExpressionType> itemExp = new List<>();
                if (SearchTokens.AND.equals(operatorName)) {
                    exp = new AndType();
                    Iterator iterator = expressionNode.getChildren().iterator();
                    while (iterator.hasNext())
                        itemExp.addItem(toSearchExpression((ItemNode) iterator.next()));
                    for (SearchExpressionType e : itemExp) {
                        ((AndType)exp).getExistsOrExcludesOrIsEqualTo().add(e);
                    }
                }

                if (SearchTokens.OR.equals(operatorName)) {
                    exp = new OrType();
                    Iterator iterator = expressionNode.getChildren().iterator();
                    while (iterator.hasNext()) {
                        itemExp.addItem(toSearchExpression((ItemNode) iterator.next()));
                    }

                    for (SearchExpressionType e : itemExp) {
                        ((OrType)exp).getExistsOrExcludesOrIsEqualTo().add(e);
                    }
                }
            }

            else if (expressionNode.getAttributes().get(SearchTokens.FIELD) != null) {
                exp = toPropertyComparison(expressionNode);
                if (exp == null)
                    throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
            }
        }

        return exp;
    }

    private SearchExpressionType toPropertyComparison(ItemNode propertyNode) {
        if (propertyNode == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        SearchExpressionType exp;
        if (propertyNode.getAttributes() != null) {
            String field = StringHelper.EMPTY;
            String operatorName = StringHelper.EMPTY;
            String value = StringHelper.EMPTY;
            boolean ignoreCase = true;
            if (propertyNode.getAttributes().get(SearchTokens.IGNORE_CASE) != null) {
                final boolean[] p_ignoreCase = { ignoreCase };
                BooleanParser.tryParseBoolean(propertyNode.getAttributes().get(SearchTokens.IGNORE_CASE).getValue(), p_ignoreCase);
                ignoreCase = p_ignoreCase[0];
            }

            if (propertyNode.getAttributes().get(SearchTokens.FIELD) != null)
                field = propertyNode.getAttributes().get(SearchTokens.FIELD).getValue();
            if (propertyNode.getAttributes().get(SearchTokens.VALUE) != null)
                operatorName = propertyNode.getAttributes().get(SearchTokens.VALUE).getValue();
            if (propertyNode.getAttributes().get(SearchTokens.EXTRA) != null)
                value = propertyNode.getAttributes().get(SearchTokens.EXTRA).getValue();
            if (!StringHelper.isNullOrEmpty(field) && !StringHelper.isNullOrEmpty(operatorName))
            {
                switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(field))
                {
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        {
                            exp = buildContentComparison(field, operatorName, value, ignoreCase);
                            return exp;
                        }
                    case 41:
                    case 42:
                        {
                            DateTime utcDate;
                            boolean contraint;
                            utcDate = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                            contraint = value.length() > 12;
                            exp = buildDateComparison(field, operatorName, utcDate.Clone(), contraint ? 1 : 0);
                            return exp;
                        }
                    case 43:
                    case 44:
                    case 45:
                        {
                            exp = buildBooleanFieldComparison(field, operatorName, value);
                            return exp;
                        }
                    case 46:
                        {
                            exp = buildTaskStatusRestriction(field, operatorName, value);
                            return exp;
                        }
                    default:
                        {
                            // extended properties are addressed by a prefixed, encoded property descriptor
                            if (StringHelper.startsWith(field, ExtendedPropertiesComparisonField.fieldPrefix)) {
                                PropertyDescriptor descriptor;
                                PathToExtendedFieldType path ;
                                byte[] fieldBytes = com.aspose.email.internal.util.Base64Converter.fromBase64String(HashHelper.hash(StringHelper.replace(field, ExtendedPropertiesComparisonField.fieldPrefix, ByteArrayStrings.decodeString(new byte[0]))));
                                descriptor = PropertyDescriptor.parse(com.aspose.email.internal.encoding.CodePage.getUtf8().getString(fieldBytes));
                                path = toExtendedFieldPath(descriptor);
                                switch (descriptor.getDataType())
                                {
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 20:
                                        exp = buildComparison(path, operatorName, value);
                                        return exp;
                                    case 11:
                                        exp = buildEqualityComparison(path, operatorName, value);
                                        return exp;
                                    case 30:
                                    case 31:
                                        exp = buildContainsExpression(path, operatorName, value, ignoreCase);
                                        return exp;
                                    case 64: // date
                                        {
                                            boolean dateContraint;
                                            DateTime date = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                                            dateContraint = value.length() > 12;
                                            exp = buildDateSearch(path, operatorName, date.Clone(), dateContraint ? 1 : 0);
                                            return exp;
                                        }
                                    case 258:
                                        exp = buildEqualOrNotEqualComparison(path, operatorName, value);
                                        return exp;
                                    default:
                                        throw new AsposeNotSupportedException();
                                }
                            }
                            throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{field}));
                        }
                }
            }
        }
        return null;
    }

    private JAXBElement<? extends BasePathToElementType> toJaxbPathElement(BasePathToElementType path) {
        if (path instanceof PathToUnindexedFieldType)
            return Factory.createFieldURI((PathToUnindexedFieldType)path);
        if (path instanceof PathToExtendedFieldType)
            return Factory.createExtendedFieldURI((PathToExtendedFieldType)path);
        if (path instanceof PathToIndexedFieldType)
            return Factory.createIndexedFieldURI((PathToIndexedFieldType)path);
        return Factory.createPath(path);
    }

    private SearchExpressionType buildComparison(BasePathToElementType path, String operatorName, String operandValue) {
        //Binary comparison expressions
        IsEqualToType isEqualTo = null;
        //build constant value
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);
        FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
        fieldURIOrConst.setConstant(constantVal);
        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(operatorName))
        {
            case 47://Equal To
                {
                    isEqualTo = new IsEqualToType();
                    isEqualTo.setPath(this.toJaxbPathElement(path));
                    isEqualTo.setFieldURIOrConstant(fieldURIOrConst);
                    if (SearchConstants.EQUAL.equals(operatorName))
                        return isEqualTo;
                    else{
                        NotType notExpression = new NotType();
                        notExpression.getExistsOrExcludesOrIsEqualTo().add(isEqualTo);
                        return notExpression;
                    }
                }
            case 52:
                {
                    if (isEqualTo == null) {
                        isEqualTo = new IsEqualToType();
                        isEqualTo.setPath(this.toJaxbPathElement(path));
                        isEqualTo.setFieldURIOrConstant(fieldURIOrConst);
                        if (SearchConstants.EQUAL.equals(operatorName))
                            return isEqualTo;
                    }

                    NotType notExpression = new NotType();
                    {
                        notExpression.getExistsOrExcludesOrIsEqualTo().add(isEqualTo);
                        return notExpression;
                    }

                }
            case 53:
                {
                    IsLessThanType isLessThan = new IsLessThanType();
                    isLessThan.setPath(this.toJaxbPathElement(path));
                    isLessThan.setFieldURIOrConstant(fieldURIOrConst);
                    return isLessThan;

                }
            case 54:
                {
                    IsLessThanOrEqualToType isLessThanOrEqual = new IsLessThanOrEqualToType();
                    isLessThanOrEqual.setPath(this.toJaxbPathElement(path));
                    isLessThanOrEqual.setFieldURIOrConstant(fieldURIOrConst);
                    return isLessThanOrEqual;

                }
            case 55:
                {
                    IsGreaterThanType gt = new IsGreaterThanType();
                    gt.setPath(this.toJaxbPathElement(path));
                    gt.setFieldURIOrConstant(fieldURIOrConst);
                    return gt;
                }
            case 56:
                {
                    IsGreaterThanOrEqualToType gte = new IsGreaterThanOrEqualToType();
                    gte.setPath(this.toJaxbPathElement(path));
                    gte.setFieldURIOrConstant(fieldURIOrConst);
                    return gte;

                }
            default:
                throw new AsposeNotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));
        }
    }

    private SearchExpressionType buildBooleanFieldComparison(String fieldname, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(fieldname))
        {
            case 43://IsRead
                {
                    path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
                    break;
                }
            case 44://HasAttachments
                {
                    path.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
                    break;
                }
            case 45://IsSubmitted
                {
                    path.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
                    break;
                }
            default:
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{fieldname}));
                }
        }
        return buildEqualityComparison(path, operator, value);
    }

    private SearchExpressionType buildEqualityComparison(BasePathToElementType path, String operatorName, String operandValue) {
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(StringHelper.equals(ByteArrayStrings.decodeString(new byte[]{}), operandValue, (short)3) ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));

        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(operatorName))
        {
            case 47://Equal To
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
                    fieldURIOrConst.setConstant(constantVal);
                    equal.setFieldURIOrConstant(fieldURIOrConst);
                    return equal;
                }
            default:
                throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));
        }
    }

    private SearchExpressionType buildEqualOrNotEqualComparison(BasePathToElementType path, String operatorName, String operandValue) {

        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);

        FieldURIOrConstantType fieldURIOrConst = new FieldURIOrConstantType();
        fieldURIOrConst.setConstant(constantVal);

        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(operatorName))
        {
            case 47://Equal To
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setFieldURIOrConstant(fieldURIOrConst);
                    return equal;
                }
            case 52:
                {
                    IsEqualToType equal = new IsEqualToType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setFieldURIOrConstant(fieldURIOrConst);

                    NotType not = new NotType();
                    not.getExistsOrExcludesOrIsEqualTo().add(equal);

                    return not;
                }
            default:
                throw new AsposeNotSupportedException(ComparisonMessageCatalog.decrypt(""), operatorName);
        }
    }

    private SearchExpressionType buildContentComparison(String field, String op, String value, boolean ignoreCase) {
        //this is the field that we should compare to
        PathToUnindexedFieldType propertyName = new PathToUnindexedFieldType();

        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(field))
        {
            case 32:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
                    break;
                }
            case 33:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
                    break;
                }
            case 34:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                    break;
                }
            case 35:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
                    break;
                }
            case 36:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                    break;
                }
            case 37:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
                    break;
                }
            case 38:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
                    break;
                }
            case 39:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                    break;
                }
            case 40:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
                    break;
                }
            default:
                {
                    throw new InvalidOperationException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{field}));

                }
        }
        return buildContainsExpression(propertyName, op, value, ignoreCase);
    }

    private SearchExpressionType buildContainsExpression(BasePathToElementType path, String operatorName, String operandValue, boolean ignoreCase) {
        ConstantValueType constantVal = new ConstantValueType();
        constantVal.setValue(operandValue);
        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(operatorName))
        {
            case 47://Equal To
                {
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    return equal;
                }
            case 48://Contains
                {
                    ContainsExpressionType contains = new ContainsExpressionType();
                    contains.setPath(this.toJaxbPathElement(path));
                    contains.setConstant(constantVal);
                    contains.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    contains.setContainmentMode(ContainmentModeType.SUBSTRING);
                    return contains;
                }
            case 49://DoesNotContain
                {
                    ContainsExpressionType contains = new ContainsExpressionType();
                    contains.setPath(this.toJaxbPathElement(path));
                    contains.setConstant(constantVal);
                    contains.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    contains.setContainmentMode(ContainmentModeType.SUBSTRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(contains);
                    return notExpr;
                }
            case 50://value is empty
                {
                    constantVal.setValue(StringHelper.EMPTY);
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    return equal;
                }
            case 51://value is not empty
                {
                    constantVal.setValue(StringHelper.EMPTY);
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(equal);
                    return notExpr;
                }
            case 52://Doesn't equal to
                {
                    ContainsExpressionType equal = new ContainsExpressionType();
                    equal.setPath(this.toJaxbPathElement(path));
                    equal.setConstant(constantVal);
                    equal.setContainmentComparison(ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT);
                    equal.setContainmentMode(ContainmentModeType.FULL_STRING);
                    NotType notExpr = new NotType();
                    notExpr.getExistsOrExcludesOrIsEqualTo().add(equal);
                    return notExpr;
                }
            default:
                throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{operatorName}));


        }
    }

    private SearchExpressionType buildDateComparison(String field, String op, DateTime utcDate, int maxConstraint) {
        PathToUnindexedFieldType propertyName = new PathToUnindexedFieldType();
        switch (com.aspose.email.EWSClientImpl.dayNameLookup.getIndex(field))
        {
            case 41:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
                    break;
                }
            case 42:
                {
                    propertyName.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
                    break;
                }
            default:
                break;
        }
        return buildDateSearch(propertyName, op, utcDate.Clone(), maxConstraint);
    }
}
