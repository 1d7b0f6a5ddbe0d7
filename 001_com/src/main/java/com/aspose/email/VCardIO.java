/*
 * Converts between vCard text and an ItemCollection of VCardPropertyValue entries. Loading reads
 * the unread part of a stream, or of a file that is disposed afterwards, and decodes it with the
 * given encoding. It replaces one substring throughout, splits the text into fields and parses
 * each nonempty one. Saving checks its arguments and makes the collection start with a header
 * entry and end with a footer entry. It then puts a version entry at index 1 and writes each named
 * entry in its own charset.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

class VCardIO
{
	/**
	 * The encoding comes from TextEncodingSettings.INSTANCE, and if that is null, loadStream falls
	 * back to UTF-8.
	 */
	public static ItemCollection loadFile(String fileName) {
		return loadFile(fileName, TextEncodingSettings.INSTANCE.getEncoding());
	}

	public static ItemCollection loadFile(String fileName, Encoding enc) {
		if (StringUtil.isNullOrEmpty(fileName)) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}
		FileStream fs = new FileStream(fileName, 3, 1);
		try {
			return loadStream(fs, enc);
		} finally {
			// Disposal runs in finally, so the file is released even when parsing throws.
			if (fs != null) {
				fs.dispose();
			}
		}
	}

	public static ItemCollection loadStream(Stream stream) {
		return loadStream(stream, TextEncodingSettings.INSTANCE.getEncoding());
	}

	public static ItemCollection loadStream(Stream stream, Encoding enc) {
		if (stream == null) {
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (!stream.canRead()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (enc == null) {
			enc = Encoding.getUtf8();
		}
		// Only the bytes after the current position are read, so length 500 at position 100 gives
		// a 400-byte buffer.
		byte[] bytes = new byte[(int)(stream.getLength() - stream.getPosition())];
		stream.read(bytes, 0, bytes.length);
		String value = enc.getString(bytes);
		// Find all property/value entries.
		value = StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		String[] propertyValues = AddressSplitter.split(value, ResourceDecoder.decodeString(new byte[] {}));
		ItemCollection items = new ItemCollection();
		for (String field : propertyValues) {
			// Empty pieces from the split are skipped, so blank fields add no item.
			if (!StringUtil.isNullOrEmpty(field)) {
				items.addItem(VCardPropertyValue.parse(field, enc));
			}
		}
		return items;
	}

	/**
	 * save changes propertyValues in place, so afterwards the caller's collection holds the
	 * header, footer and version entries that it inserted or updated.
	 */
	public static void save(Stream stream, ItemCollection propertyValues, VCardSaveOptions options) {
		if (propertyValues == null) {
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (stream == null) {
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (options == null) {
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (!stream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (!com.aspose.email.system.Enum.isDefined(TypeCasts.typeToken(VCardVersion.class), options.getVersion())) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		// If the first entry's name does not match, a new header goes in at index 0; otherwise the
		// existing first entry only has its value reset.
		if (!StringUtil.equalsOptions(((VCardPropertyValue) propertyValues.get_Item(0)).getName(), ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
			VCardPropertyValue header = new VCardPropertyValue();
			header.setName(ResourceDecoder.decodeString(new byte[] {}));
			header.setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
			propertyValues.insertItem(0, header);
		}
		else {
			((VCardPropertyValue) propertyValues.get_Item(0)).setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
		}
		// The same rule applies at the end: a footer is appended unless the last entry already
		// matches, in which case only its value is reset.
		if (!StringUtil.equalsOptions(((VCardPropertyValue) propertyValues.get_Item(propertyValues.size() - 1)).getName(), ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
			VCardPropertyValue footer = new VCardPropertyValue();
			footer.setName(ResourceDecoder.decodeString(new byte[] {}));
			footer.setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
			propertyValues.addItem(footer);
		}
		else {
			((VCardPropertyValue) propertyValues.get_Item(propertyValues.size() - 1)).setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
		}
		propertyValues.removeAll((Object) ResourceDecoder.decodeString(new byte[] {}));
		VCardPropertyValue version = new VCardPropertyValue();
		version.setName(ResourceDecoder.decodeString(new byte[] {}));
		switch (options.getVersion()) {
			case 0:
				version.setDecodedValue(ResourceDecoder.decodeString(new byte[] {}));
				break;
		}
		// Index 1 puts the version entry right after the header ensured above.
		propertyValues.insertItem(1, version);
		for (VCardPropertyValue value : (Iterable<VCardPropertyValue>) propertyValues) {
			if (value != null && value.getName() != null) {
				// Null entries and entries without a name are never written, and names with the
				// checked prefix are written only when getUseExtensions() is true.
				if (options.getUseExtensions() || !StringUtil.startsWith(value.getName(), ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
					byte[] bytes = value.getCharset().getBytes(value.toString());
					stream.write(bytes, 0, bytes.length);
				}
			}
		}
	}
}
