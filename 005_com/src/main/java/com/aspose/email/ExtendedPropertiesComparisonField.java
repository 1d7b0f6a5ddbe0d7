/*
 * Hands out typed comparison fields for extended property descriptors, creating each field once
 * per descriptor and keeping it in a per-instance cache. get_Item builds the field id from the
 * descriptor's text form: UTF-8 bytes, then Base64, then HashHelper.hash, prefixed with
 * fieldPrefix. The descriptor's data-type code picks the field class.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.system.collections.generic.Dictionary;

public class ExtendedPropertiesComparisonField extends ComparisonField {

	final static String fieldPrefix = ByteArrayStrings.decodeString(new byte[]{});
	/**
	 * Keyed by descriptor, so later lookups with an equal key reuse the same field object.
	 */
	private Dictionary<PropertyDescriptor, ComparisonField> fieldCache = new Dictionary<PropertyDescriptor, ComparisonField>();
	
	ExtendedPropertiesComparisonField(ExchangeQueryBuilder owner) {
	    super(ByteArrayStrings.decodeString(new byte[]{}), owner);
	}

	public ComparisonFieldAdapter get_Item(PropertyDescriptor key) {
		if (key == null) {
			throw new AsposeArgumentNullException(CustomAttachmentStorage$FormatStrings.decode(""), ByteArrayStrings.decodeString(new byte[]{}));
		}

		ComparisonField field;

		String descriptorName = key.toString();
        String base64DescriptorName = Convert.toBase64String(CodePage.getUtf8().getBytes(descriptorName));
        // The id depends only on key.toString(), so two descriptors with the same text get the
        // same id.
        String id = StringHelper.concat(new String[]{fieldPrefix, HashHelper.hash(base64DescriptorName)});

        if (fieldCache.containsKey(key)) {
            field = fieldCache.get_Item(key);
        }
        else
        {
            // Any code not listed throws AsposeNotSupportedException before anything is cached, so
            // each later call with that key throws again.
            switch (key.getDataType()) {
            case 2:
            case 3:
            case 20:
                field = new LongComparisonField(id, owner);
                break;
            case 4:
            case 5:
                field = new DoubleComparisonField(id, owner);
                break;
            case 64:
                field = new DateComparisonField(id, owner);
                break;
            case 11:
                field = new BoolComparisonField(id, owner);
                break;
            case 30:
            case 31:
                field = new StringComparisonField(id, owner);
                break;
            case 258:
                field = new BinaryComparisonField(id, owner);
                break;
            default:
                throw new AsposeNotSupportedException();
            }
            fieldCache.addItem(key, field);
        }
        // Each call returns a new adapter, but it wraps the shared cached field.
        return new ComparisonFieldAdapter(field);
    }
	
}
