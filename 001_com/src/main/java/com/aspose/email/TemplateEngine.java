package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.BufferTextWriter;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *  A template engine to perform mail merge.
 * 
 *  This class provides features to perform mail/mass merge operations, instantiate message instances from datasource etc.
 */
public final class TemplateEngine
{
    /**
     *  Creates a new {@link com.aspose.email.TemplateEngine}  with a template to process and substitute data from a datasource.
     * 
     *  @param template  Template string to parse.
     */
    public TemplateEngine(String template)
    {
        if (StringUtil.isNullOrEmpty(template))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        sourceMessage = MailMessage.load(template);
        
        context = new TemplateEvaluator();
        partsByName = new Dictionary<String, TemplateDefinition>();
        loadParts();
    }
    
    private void loadParts()
    {
        if (!StringUtil.isNullOrEmpty(sourceMessage.getBody()))
        {
            TemplateDefinition textTemplate = TemplateDefinition.parse(HiddenStringDecoder.decode(new byte[]{}), sourceMessage.getBody(), false);
            partsByName.addItem(HiddenStringDecoder.decode(new byte[]{}), textTemplate);
        }
        
        if (!StringUtil.isNullOrEmpty(sourceMessage.getHtmlBody()))
        {
            TemplateDefinition htmlTemplate = TemplateDefinition.parse(HiddenStringDecoder.decode(new byte[]{}), sourceMessage.getHtmlBody(), false);
            partsByName.addItem(HiddenStringDecoder.decode(new byte[]{}), htmlTemplate);
        }
        
        {
            MailMessage tempmessage;
            tempmessage = sourceMessage;
            {
                for (String headerName : tempmessage.getHeaders())
                {
                    TemplateDefinition headerTemplate = TemplateDefinition.parse(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), headerName)), tempmessage.getHeaders().get_Item(headerName), false);
                    partsByName.addItem(headerName, headerTemplate);
                }
            }
        }
    }
    private TemplateEvaluator context;
    private MailMessage sourceMessage;
    private Dictionary<String, TemplateDefinition> partsByName;
    
    /**
     *  Creates a new {@link com.aspose.email.TemplateEngine} with a source message to use as template for mail merge.
     * 
     *  @param sourceMessage Message to use as template.
     */
    public TemplateEngine(MailMessage sourceMessage)
    {
        if (sourceMessage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        this.sourceMessage = sourceMessage;
        context = new TemplateEvaluator();
        partsByName = new Dictionary<String, TemplateDefinition>();
        loadParts();
    }
    
    /**
     *  Registers a routine in the public library and makes it available to use in templates.
     * 
     *  @param name Name of the routine.
     *  @param evaluationDelegate Evaluation delegate for the routine.
     *  @throws ArgumentException If name is empty.
     */
    public void registerRoutine(String name, final TemplateRoutine evaluationDelegate)
    {
        if (name == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (name.length() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (!context.getRoutines().contains(name))
        {
            context.getRoutines().addItem(name, evaluationDelegate);
        }
        else
        {
            context.getRoutines().set_Item(name, evaluationDelegate);
        }
    }
    
    /**
     *  Returns a value indicating if the routine with the specified name is registered.
     * 
     *  @param name Name of the routine to check.
     *  @return true if routine is registered otherwise false.
     *  @throws ArgumentException If name is empty.
     */
    public boolean isRoutineRegistered(String name)
    {
        if (name == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (name.length() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        return context.getRoutines().contains(name);
    }
    
    /**
     *  Unregisters a routine from the public library.
     * 
     *  @param name Name of the routine to unregister.
     *  @throws ArgumentException If name is empty.
     */
    public void unregisterRoutine(String name)
    {
        if (name == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (name.length() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (context.getRoutines().contains(name))
        {
            context.getRoutines().removeItem(name);
        }
    }
    
    private void bindMessage(MailMessage message)
    {
        // first bind body properties for message
        context.setVariable(HiddenStringDecoder.decode(new byte[]{}), (Object) message.getBody());
        context.setVariable(HiddenStringDecoder.decode(new byte[]{}), (Object) message.getHtmlBody());
        {
            MailMessage tempmessage;
            tempmessage = message;
            for (String name : tempmessage.getHeaders())
            {
                context.setVariable(name, (Object) tempmessage.getHeaders().get_Item(name));
            }
        }
    }
    
    /**
     *  Performs the mail merge and returns an instance of message. 
     * 
     *  @param dataContext Data context to set and evaluate data from.
     *  @return Returns the mail merge resulting message.
     *  @throws ArgumentNullException If dataContext is null.
     */
    public MailMessage merge(MailMessage dataContext)
    {
        if (dataContext == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        // reset context for 1st time
        context.clearVariables();
        bindMessage(dataContext);
        // this will build new mail message from template and return it
        return buildMessage();
    }
    
    private MailMessage buildMessage()
    {
        // create new mail message with properties from source message
        MailMessage newMessage = sourceMessage.deepClone();
        // first step of mail merge, fill in body of new message
        if (partsByName.containsKey(HiddenStringDecoder.decode(new byte[]{})))
        {
            newMessage.setBody(renderPart(partsByName.get_Item(HiddenStringDecoder.decode(new byte[]{}))));
        }
        
        if (partsByName.containsKey(HiddenStringDecoder.decode(new byte[]{})))
        {
            newMessage.setHtmlBody(renderPart(partsByName.get_Item(HiddenStringDecoder.decode(new byte[]{}))));
        }
        
        {
            MailMessage tempmessage;
            tempmessage = newMessage;
            for (String headerName : tempmessage.getHeaders())
            {
                if (partsByName.containsKey(headerName))
                {
                    tempmessage.getHeaders().set(headerName, renderPart(partsByName.get_Item(headerName)));
                }
            }
        }
        // return generated mail message
        return newMessage;
    }
    
    private String renderPart(TemplateDefinition part)
    {
        String result;
        AccessControlTarget strWritter = new AccessControlTarget(1024);
        BufferTextWriter writter = new BufferTextWriter(strWritter);
        try
        {
            context.writeNodes(writter, part.getNodes());
        }
        finally
        {
            if (writter != null)
            {
                writter.dispose();
            }
        }
        result = strWritter.toString();
        return result;
    }
    
    /**
     *  Performs the mail merge an returns an instance of message.
     * 
     *  @param row Datarow to set and evaluate data from.
     *  @return Returns the result message.
     *  @throws ArgumentNullException If row or row.Table is null.
     *  @throws ArgumentException If row.Table has no columns.
     */
    public MailMessage merge(DataRow row)
    {
        if (row == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        DataTable table = row.getTable();
        if (table == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (table.getColumns().size() == 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        // reset context for 1st time
        context.clearVariables();
        for (DataColumn column : table.getColumns())
        {
            resolveField(column.getColumnName());
            context.setVariable(column.getColumnName(), row.get(column.getColumnName()));
        }
        
        // this will build new mail message from template and return it
        return buildMessage();
    }
    
    /**
     *  Resets template engine and clears the context.
     */
    public void reset()
    {
        context.clearVariables();
    }
    
    /**
     *  Returns a collection of new instances of MailMessage using definitions that exists in datasource and datafield mappings.
     * 
     *  @param dataSource Datasource to create new instances from.
     *  @param dataFieldMappings Datafield mappings to use in template.
     *  @return {@link com.aspose.email.MailMessageCollection}  of new instances containing fields data from datasource.
     *  @throws MailException Thrown if any error occured while instantiating message from datasource.
     *  @throws ArgumentNullException If dataSource or dataFieldMappings is null.
     *  @throws ArgumentException If dataSource has 0 rows or dataFieldMappings has 0 mappings.
     */
    public MailMessageCollection instantiate(DataTable dataSource, DataColumnMappingCollection dataFieldMappings)
    {
        if (dataSource == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataSource.getRows().size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataFieldMappings == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataFieldMappings.size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        // collection to add mail messages to
        MailMessageCollection collection = new MailMessageCollection();
        try
        {
            // text buffer to reuse
            final AccessControlTarget strWritter = new AccessControlTarget(1024);
            // iterate over the rows
            for (DataRow row : dataSource.getRows())
            {
                // clear strimg buffer first
                strWritter.setLength(0);
                // new row, clear context
                context.clearVariables();
                // fill in context with row values
                for (DataColumnMapping mapping : (Iterable<DataColumnMapping>) dataFieldMappings)
                {
                    resolveField(mapping.getDataSetColumn());
                    context.setVariable(mapping.getDataSetColumn(), row.get(mapping.getSourceColumn()));
                }
                // result mail message instance
                MailMessage newMessage = buildMessage();
                // add to collection
                collection.addItem(newMessage);
            }
            return collection;
        }
        catch (PositionalException pEx)
        {
            throw new MailException(pEx.getMessage(), pEx);
        }
    }
    
    /**
     *  Returns a collection of new instances of MailMessage using definitions that exists in datasource.
     * 
     *  @param dataSource Datasource to create new instances from.
     *  @return {@link com.aspose.email.MailMessageCollection}  of new instances containing fields data from datasource.
     *  @throws MailException Thrown if any error occured while instantiating message from datasource.
     *  @throws ArgumentNullException If dataSource is null.
     *  @throws ArgumentException If dataSource has no rows.
     */
    public MailMessageCollection instantiate(DataTable dataSource)
    {
        // check if parameters are valid
        if (dataSource == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataSource.getRows().size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        // collection to add mail messages to
        MailMessageCollection collection = new MailMessageCollection();
        // prepare variables for mail merge and set if needed
        try
        {
            // text buffer to reuse
            final AccessControlTarget strWritter = new AccessControlTarget(1024);
            // iterate over the rows
            for (DataRow row : dataSource.getRows())
            {
                // clear strimg buffer first
                strWritter.setLength(0);
                // new row, clear context
                context.clearVariables();
                // fill in context with row values
                for (DataColumn column : dataSource.getColumns())
                {
                    resolveField(column.getColumnName());
                    context.setVariable(column.getColumnName(), row.get(column.getOrdinal()));
                }
                // result mail message instance
                MailMessage newMessage = buildMessage();
                // add to collection
                collection.addItem(newMessage);
            }
            return collection;
        }
        catch (PositionalException pEx)
        {
            throw new MailException(pEx.getMessage(), pEx);
        }
    }
    
    /**
     *  Returns a collection of new instances of MailMessage using definitions that exists in datasource and datafield mappings.
     * 
     *  @param dataSource Datasource to create new instances from.
     *  @param dataFieldMappings Datafield mappings to use in template.
     *  @return {@link com.aspose.email.MailMessageCollection}  of new instances containing fields data from datasource.
     *  @throws MailException Thrown if any error occured while instantiating message from datasource.
     *  @throws ArgumentNullException If dataSource or dataFieldMappings is null.
     *  @throws ArgumentException If dataSource has 0 rows or dataFieldMappings has 0 mappings.
     */
    public MailMessageCollection instantiate(DataRowCollection dataSource, DataColumnMappingCollection dataFieldMappings)
    {
        if (dataSource == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataSource.size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataFieldMappings == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataFieldMappings.size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        MailMessageCollection collection = new MailMessageCollection();
        try
        {
            // text buffer to reuse
            final AccessControlTarget strWritter = new AccessControlTarget(1024);
            // iterate over the rows
            for (DataRow row : dataSource)
            {
                // clear strimg buffer first
                strWritter.setLength(0);
                // new row, clear context
                context.clearVariables();
                // fill in context with row values
                for (DataColumnMapping mapping : (Iterable<DataColumnMapping>) dataFieldMappings)
                {
                    resolveField(mapping.getDataSetColumn());
                    context.setVariable(mapping.getDataSetColumn(), row.get(mapping.getSourceColumn()));
                }
                // result mail message instance
                MailMessage newMessage = buildMessage();
                // add to collection
                collection.addItem(newMessage);
            }
            return collection;
        }
        catch (PositionalException pEx)
        {
            throw new MailException(pEx.getMessage(), pEx);
        }
    }
    
    
    /**
     *  Returns a collection of new instances of MailMessage using definitions that exists in datasource.
     * 
     *  @param dataSource Datasource to create new instances from.
     *  @return {@link com.aspose.email.MailMessageCollection}  of new instances containing fields data from datasource.
     *  @throws MailException Thrown if any error occured while instantiating message from datasource.
     *  @throws ArgumentNullException If dataSource is null.
     *  @throws ArgumentException If dataSource has 0 rows or a row has no table.
     */
    public MailMessageCollection instantiate(DataRowCollection dataSource)
    {
        if (dataSource == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        if (dataSource.size() <= 0)
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        MailMessageCollection collection = new MailMessageCollection();
        try
        {
            // text buffer to reuse
            final AccessControlTarget strWritter = new AccessControlTarget(1024);
            // iterate over the rows
            for (DataRow row : dataSource)
            {
                // clear strimg buffer first
                strWritter.setLength(0);
                // get columns of data table
                if (row.getTable() == null)
                {
                    throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
                }
                
                // new row, clear context
                context.clearVariables();
                // fill in context with row values
                for (DataColumn column : row.getTable().getColumns())
                {
                    resolveField(column.getColumnName());
                    context.setVariable(column.getColumnName(), row.get(column.getOrdinal()));
                }
                // result mail message instance
                MailMessage newMessage = buildMessage();
                // add to collection
                collection.addItem(newMessage);
            }
            return collection;
        }
        catch (PositionalException pEx)
        {
            throw new MailException(pEx.getMessage(), pEx);
        }
    }
    
    /**
     *  Returns a collection of new instances of MailMessage using definitions that exists in datasource.
     * 
     *  @param dataSource Datasource to create new instances from.
     *  @return {@link com.aspose.email.MailMessageCollection}  of new instances containing fields data from datasource.
     *  @throws MailException Thrown if any error occured while instantiating message from datasource.
     *  @throws ArgumentNullException If dataSource is null.
     */
    public MailMessageCollection instantiate(IDataReader dataSource)
    {
        if (dataSource == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        
        DataTable table = readTable(dataSource);
        return instantiate(table);
    }
    
    private DataTable readTable(IDataReader dataReader)
    {
        DataTable dtSchemaTable = dataReader.getSchemaTable();
        DataTable dtReturn = new DataTable();
        ArrayList columnNames = new ArrayList();
        
        int rowCount = 0;
        for (rowCount = 0; rowCount < dtSchemaTable.getRows().size(); rowCount++)
        {
            DataColumn dataRow = new DataColumn();
            
            if (!dtReturn.getColumns().contains(dtSchemaTable.getRows().get(rowCount).get(HiddenStringDecoder.decode(new byte[]{})).toString()))
            {
                dataRow.setColumnName(dtSchemaTable.getRows().get(rowCount).get(HiddenStringDecoder.decode(new byte[]{})).toString());
                dataRow.setUnique(ValueConverter.toBoolean(dtSchemaTable.getRows().get(rowCount).get(HiddenStringDecoder.decode(new byte[]{}))));
                dataRow.setAllowDBNull(ValueConverter.toBoolean(dtSchemaTable.getRows().get(rowCount).get(HiddenStringDecoder.decode(new byte[]{}))));
                dataRow.setReadOnly(ValueConverter.toBoolean(dtSchemaTable.getRows().get(rowCount).get(HiddenStringDecoder.decode(new byte[]{}))));
                
                columnNames.addItem(dataRow.getColumnName());
                dtReturn.getColumns().add(dataRow);
            }
        }
        
        while (dataReader.read())
        {
            // Move records to the tables
            DataRow dataRow = dtReturn.newRow();
            for (rowCount = 0; rowCount < columnNames.size(); rowCount++)
            {
                dataRow.set((String)columnNames.get_Item(rowCount), dataReader.get((String)columnNames.get_Item(rowCount)));
            }
            dtReturn.getRows().add(dataRow);
        }
        return dtReturn;
    }
    
    private void resolveField(String fieldName)
    {
        for (TemplateDefinition template : partsByName.getValues())
        {
            for (int i = 0; i < template.getNodes().size(); i++)
            {
                TextNode textNode = TypeCasts.as(template.getNodes().getPair(i), TextNode.class);
                if (textNode != null)
                {
                    if (StringUtil.contains(textNode.getText(), fieldName))
                    {
                        String fieldNameLower = StringUtil.concatAll("[", fieldName, "]");
                        if (AddressSplitter.matches(textNode.getText(), fieldNameLower, 4))
                        {
                            // replace the plain text field with a reference to the field value
                            template.getNodes().setPair(i, new PropertyReferenceNode(textNode.getFirst(), textNode.getSecond(), fieldName));
                            if (i + 1 < template.getNodes().size())
                            {
                                TextNode followingNode = TypeCasts.as(template.getNodes().getPair(i + 1), TextNode.class);
                                if (followingNode != null && StringUtil.startsWith(followingNode.getText(), HiddenStringDecoder.decode(new byte[]{})))
                                {
                                    template.getNodes().setPair(i + 1, new TextNode(followingNode.getFirst(), followingNode.getSecond(), StringUtil.trimStartChars(followingNode.getText(), new char[]{'.', 'V', 'a', 'l', 'u', 'e'})));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
