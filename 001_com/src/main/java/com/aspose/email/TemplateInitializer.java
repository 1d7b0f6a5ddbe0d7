package com.aspose.email;

/**
 * Writes the template tables (hierarchy, contents, associated contents, search, recipient and attachment table
 * templates) a new store is created with. Their column sets are not in the tree.
 */
class TemplateInitializer
{
	private final StorageEngine store;

	TemplateInitializer(StorageEngine store)
	{
		this.store = store;
	}

	void initialize()
	{
		throw new UnsupportedOperationException("The PST template tables' column sets are not in the tree");
	}
}
