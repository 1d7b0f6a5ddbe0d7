/*
 * Builds a VCardParser from the current element of a Reader, with kind flag 0x20. It checks the
 * element's namespace and name and records its position. It reads an id, a boolean flag and a
 * value, and reports errors on disallowed attributes. At most one Division child is kept. Like the
 * entry parser, it reports an error, skips the element and returns null on a mismatch.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class VCardParser extends Kind2
{

	@Override
	int getKindFlag()
	{
		return 0x20;
	}

	static VCardParser parseEntry(Reader reader, Context cxt) {
		VCardParser cont = new VCardParser();

		reader.moveToElement();		

		if (StringCipher.decrypt("").equals(reader.getNamespaceUri()) &&
				StringCipher.decrypt("").equals(reader.getLocalName())) {

			cont.setLineNumber(reader.getLineNumber());
			cont.setLinePosition(reader.getLinePosition());
			cont.setSourceUri(reader.getBaseUri());

			while (reader.moveToNextAttribute()) {
				// A one-slot array that receives any decoding failure from Codec.readBoolean. A
				// fresh array for each attribute keeps an earlier failure from being reported
				// again.
				com.aspose.email.system.exceptions.Exception[] decodeExt = new com.aspose.email.system.exceptions.Exception[1];
				if (StringCipher.decrypt("").equals(reader.getName())) {
					cont.setId(reader.getValue());
				} else if (StringCipher.decrypt("").equals(reader.getName())) {
					cont.setFlag(Codec.readBoolean(reader, decodeExt));
					if (decodeExt[0] != null) {
						// The raw attribute value is put in the message, and the exception is
						// passed on with it.
						error(cxt, StringUtil.concatAll(new String[]{reader.getValue(), StringCipher.decrypt("")}), decodeExt[0]);
					}
				}

				else if (StringCipher.decrypt("").equals(reader.getName())) {
					cont.setValue(reader.getValue());
				} else if (("".equals(reader.getNamespaceUri()) == true && StringCipher.decrypt("").equals(reader.getName()) == false) ||
						(StringCipher.decrypt("").equals(reader.getNamespaceUri()) == true)) {
					error(cxt, StringUtil.concatAll(new String[]{reader.getName(), StringCipher.decrypt(""),
							StringCipher.decrypt("")}), null);
				} else Codec.readUnhandledAttribute(reader, cont);
			}

			reader.moveToElement();
			if (reader.isEmptyElement()) // CloseEntry
			{
				return cont;
			}

			// Only the first matching Division is read. lastlabel then becomes 2, so later ones
			// are skipped.
			int lastlabel = 1;
			while (reader.read()) {
				switch (reader.getNodeType()) {
					case 0xf: // CloseEntry
						if (StringCipher.decrypt("").equals(reader.getLocalName()) == false)
							error(cxt, StringUtil.concatAll(new String[]{StringCipher.decrypt(""), reader.getName()}), null);
						return cont;
				}
				if (lastlabel <= 1 && StringCipher.decrypt("").equals(reader.getLocalName())) {
					lastlabel = 2;
					Division div = Division.parse(reader, cxt);
					if (div != null) {
						cont.setDivision(div);
					}
				} else {
					reader.skip();
				}
			}
			// Returned when the reader ends before a closing node.
			return cont;
		}

		error(cxt, StringUtil.concatAll(new String[]{StringCipher.decrypt(""), reader.getName()}), null);
		reader.skipElement();
		return null;

	}

}
