/*
 * Turns a property descriptor into a typed comparison field whose path is a fixed prefix plus the
 * descriptor's text, UTF-8 encoded, passed through ByteConverter.encode and then
 * HeaderEscaper.escape. The field class is picked from the descriptor's data type. Each field is
 * built once per descriptor and cached, so later lookups reuse it.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.util.ByteConverter;
import com.aspose.email.internal.util.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;

public class ExtendedPropertiesComparisonField extends ComparisonField
{
	static final String fieldPrefix = StringDecoder.decode(new byte[] {});
	/**
	 * Entries are only ever added, so each descriptor builds its field at most once per instance.
	 */
	private Dictionary<PropertyDescriptor, ComparisonField> fieldsByDescriptor = new Dictionary<PropertyDescriptor, ComparisonField>();

	ExtendedPropertiesComparisonField(ExchangeQueryBuilder ownerExchangeQueryBuilder) 
		{ super(StringDecoder.decode(new byte[] {}), ownerExchangeQueryBuilder); }

	public ComparisonFieldAdapter get_Item(PropertyDescriptor pd)
	{
		if (pd == null)
			throw new AsposeArgumentNullException(ResourceLookup.getString(""), StringDecoder.decode(new byte[] {}));

		String name = pd.toString();
		byte[] nameData = Encoding.getUTF8().getBytes(name);

		name = ByteConverter.encode(nameData);
		name = HeaderEscaper.escape(name);
		String fieldPath = StringFormatter.concat(new String[] {fieldPrefix, name});

		ComparisonField rv = null;
		if (fieldsByDescriptor.containsKey(pd))
			rv = fieldsByDescriptor.get_Item(pd);
		else
		{
			switch (pd.getDataType())
			{
				case 11:
					rv = new BoolComparisonField(fieldPath, owner);
					break;
				case 2:
				case 3:
				case 20:
					rv = new LongComparisonField(fieldPath, owner);
					break;
				case 4:
				case 5:
					rv = new DoubleComparisonField(fieldPath, owner);
					break;
				case 30:
				case 31:
					rv = new StringComparisonField(fieldPath, owner);
					break;
				case 64:
					rv = new DateComparisonField(fieldPath, owner);
					break;
				case 258:
					rv = new BinaryComparisonField(fieldPath, owner);
					break;
				// Any other data type throws and nothing is cached, so the same descriptor throws
				// again on every call.
				default:
					throw new AsposeNotSupportedException();
					}
				fieldsByDescriptor.addItem(pd, rv);
			}

			// Every call wraps the field in a new adapter, whether it came from the cache or was
			// just built.
			return new ComparisonFieldAdapter(rv);
	}
}
