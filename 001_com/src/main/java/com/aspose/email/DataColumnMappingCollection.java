package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * The data field mappings TemplateEngine.instantiate applies: each maps a column of the data source to the
 * field name the template uses.
 */
public class DataColumnMappingCollection extends Collection<DataColumnMapping>
{
	/**
	 * Starts empty; mappings are added through the inherited collection methods.
	 */
	public DataColumnMappingCollection()
	{
	}
}
