/*
 * Builds typed query fields for extended properties identified by a PropertyDescriptor. get_Item
 * turns the descriptor's string form into UTF-8 bytes, Base64-encodes them, passes the result
 * through IdFormatter.encodeId and prepends prefix to form the field name. It then picks a
 * comparison field class by the descriptor's data type. Each created field is cached per
 * descriptor in fieldCache and returned wrapped in an adapter.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.Dictionary;

public class ExtendedPropertiesComparisonField extends ComparisonField
{
    static final String prefix = ResourceDecoder.decodeString(new byte[] {});

    /**
     * Keyed by descriptor, so repeated lookups for the same descriptor reuse one field object for
     * the life of this instance.
     */
    private Dictionary<PropertyDescriptor, ComparisonField> fieldCache = new Dictionary<PropertyDescriptor, ComparisonField>();

    ExtendedPropertiesComparisonField(ExchangeQueryBuilder owner)
    {
        super(ResourceDecoder.decodeString(new byte[] {}),owner);
    }

    public ComparisonFieldAdapter get_Item(PropertyDescriptor descriptor)
    {
        // A null descriptor is rejected before any encoding, so descriptor.toString() is never
        // called on null.
        if (descriptor == null)
        {
            throw new AsposeArgumentNullException(ErrorTextDecoder.S(""), ResourceDecoder.decodeString(new byte[] {}));
        }
        String name = descriptor.toString();
        String encoded = ValueConverter.encodeBase64(Encoding.getUtf8().getBytes(name));
        String fieldName = StringUtil.concatAll(new String[] { prefix, IdFormatter.encodeId(encoded) });

        ComparisonField comparisonField = null;
        // On a cache hit the switch is skipped, and the field name built above goes unused.
        if (fieldCache.containsKey(descriptor))
            comparisonField = fieldCache.get_Item(descriptor);
        else
        {
            // Pick the comparison field by the property's data type
            switch (descriptor.getDataType())
            {
                case 2:
                case 3:
                case 20:
                    comparisonField = new LongComparisonField(fieldName, this.owner);
                    break;
                case 4:
                case 5:
                    comparisonField = new DoubleComparisonField(fieldName, this.owner);
                    break;
                case 11:
                    comparisonField = new BoolComparisonField(fieldName, this.owner);
                    break;
                case 30:
                case 31:
                    comparisonField = new StringComparisonField(fieldName, this.owner);
                    break;
                case 64:
                    comparisonField = new DateComparisonField(fieldName, this.owner);
                    break;
                case 258:
                    comparisonField = new BinaryComparisonField(fieldName, this.owner);
                    break;
                default:
                    // This throws before addItem, so an unsupported type is never cached and fails
                    // again on every call.
                    throw new AsposeNotSupportedException();
            }
            fieldCache.addItem(descriptor, comparisonField);
        }

        // A fresh adapter is created on each call, even when it wraps a cached field.
        return new ComparisonFieldAdapter(comparisonField);
    }
}
