package com.aspose.email;

/**
 * Represents attachments collection.
 */
public final class AttachmentCollection extends com.aspose.email.system.collections.objectmodel.Collection<Attachment> implements com.aspose.email.system.IDisposable {
	// A bool to check whether the object is disposed or not
	private boolean disposed = false;

	AttachmentCollection() {
	}

	/**
	 * Disposes all attachments and clears the collection.
	 */
	@Override
	public void dispose() {
		if (this.disposed) {
			return;
		}

		// Dispose all attachments inside the collection
		for (Attachment attachment : this) {
			attachment.dispose();
		}

		// Clear the collection
		super.clear();

		this.disposed = true;
	}

	// Override RemoveItem method to remove the object at location 'i'
	protected void removeItem(int i) {
		// Create a dispose object exception if the object is disposed
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		super.removeAt(i);
	}

	// Override ClearItems method to remove all the objects
	protected void clearItems() {
		// Create a dispose object exception if the object is disposed
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		super.clearItems();
	}

	// Set the object value at an index 'idx'
	@Override
	protected void setItem(int idx, Attachment item) {
		// Create a dispose object exception if the object is disposed
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		if (item == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		super.setItem(idx, item);
	}

	/**
	 * The names of the attachments, separated by "; " (as the formatters list them).
	 */
	String getNames() {
		StringBuilder names = new StringBuilder();
		for (Attachment attachment : this) {
			if (attachment == null || attachment.getName() == null) {
				continue;
			}
			if (names.length() > 0) {
				names.append("; ");
			}
			names.append(attachment.getName());
		}
		return names.toString();
	}

	// Insert object at a location i.
	@Override
	public void insertItem(int i, Attachment item) {
		// Create a dispose object exception if the object is disposed
		if (this.disposed) {
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(com.aspose.email.internal.arrays.ObjectUtils.getType(this).getFullName());
		}

		if (item == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		super.insertItem(i, item);
	}

	String getFileNames() {
		String result = com.aspose.email.internal.arrays.StringUtil.EMPTY;
		if (get_Items() != null && get_Items().size() != 0) {
			for (int i = 0; i < ((com.aspose.email.system.collections.objectmodel.Collection) this).get_Items().size(); i++) {
				String name = null;
				if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(((Attachment) ((com.aspose.email.system.collections.objectmodel.Collection) this).get_Items().get_Item(i)).getName()) && (ResourceDecoder.decodeString(new byte[] {})).equals(((Attachment) ((com.aspose.email.system.collections.objectmodel.Collection) this).get_Items().get_Item(i)).getContentType().getMediaType())) {
					MimeParser mimepartReader = null;
					try
					{
						mimepartReader = new MimeParser(((Attachment) ((com.aspose.email.system.collections.objectmodel.Collection) this).get_Items().get_Item(i)).getStream());
						HeaderCollection header = mimepartReader.readHeaders();
						name = header.get_Item(CharsetTable.nameAt(30));
					}
					catch(RuntimeException e)
					{
						name = com.aspose.email.internal.arrays.StringUtil.EMPTY;
					}
				}
				else
					name = ((Attachment) ((com.aspose.email.system.collections.objectmodel.Collection) this).get_Items().get_Item(i)).getName();
				result = com.aspose.email.internal.arrays.StringUtil.concat(result, (i == 0) ? name : com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { name }));
			}
		}

		return result;
	}

	boolean containsContentId(String contentId) {
		for (Attachment entry : this) {
			if (com.aspose.email.internal.arrays.StringUtil.equals(entry.getContentId(), contentId)) {
				return true;
			}
		}

		return false;
	}
}
