package com.aspose.email;

import com.aspose.email.internal.buffering.StringWriter2;
import com.aspose.email.internal.casting.ObjectConverter;
import com.aspose.email.internal.regex.StringValidator;
import com.aspose.email.internal.strings.TextBuilder;
import com.aspose.email.internal.text.BooleanConverter;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Represents an instance of a template-based mail message.
 */
public final class TemplateEngine
{
    private ExpressionEvaluator context;

    /**
     * The source mail message.
     */
    private MailMessage source;

    private Dictionary<String, TemplateSection> parts;

    /**
     * Initializes a new instance of the {@link TemplateEngine} class.
     * 
     * @param fileName A MailMessage file path.
    **/
    public TemplateEngine(String fileName)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));

        this.source = MailMessage.load(fileName);
        this.context = new ExpressionEvaluator();
        this.parts = new Dictionary<String, TemplateSection>();
        initParts();
    }

    private void initParts()
    {
        // Subject
        TemplateSection subject = TemplateSection.parse(
                StringDecoder.decode(new byte[] {}), 
                this.source.getSubject(), false);
        this.parts.addItem(StringDecoder.decode(new byte[] {}), subject);

        // body
        TemplateSection body = TemplateSection.parse(
                StringDecoder.decode(new byte[] {}), 
                this.source.getBody(), false);
        this.parts.addItem(StringDecoder.decode(new byte[] {}), body);

        // Html body
        TemplateSection htmlBody = TemplateSection.parse(
                StringDecoder.decode(new byte[] {}), 
                this.source.getHtmlBody(), false);
        this.parts.addItem(StringDecoder.decode(new byte[] {}), htmlBody);
    }
    
    /**
     * Initializes a new instance of the {@link TemplateEngine} class.
     * 
     * @param source The source message - template.
    **/
    public TemplateEngine(MailMessage source)
    {
        if (source == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        this.source = source;
        this.context = new ExpressionEvaluator();
        this.parts = new Dictionary<String, TemplateSection>();
        initParts();
    }

    /**
     * Registers a routine under the specified name, replacing any routine already registered under it.
     * 
     * @param variableName A routine name.
     * @param routine A {@link TemplateRoutine}.
    **/
    public void registerRoutine(String variableName, TemplateRoutine routine)
    {
        if (variableName == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (variableName.length() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        if (!context.getVariables().contains(variableName))
            context.getVariables().addItem(variableName, routine);
        else
            context.getVariables().set_Item(variableName, routine);
    }

    /**
     * Determines if provided routine exists.
     * 
     * @param routineName A routine name.
     * @return A logical result value indicating that routine is registered. 
    **/
    public boolean isRoutineRegistered(String routineName)
    {
        if (routineName == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (routineName.length() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));
        return this.context.getVariables().contains(routineName);
    }

    /**
     * Cancels routine.
     * 
     * @param routineName A routine name.
    **/
    public void unregisterRoutine(String routineName)
    {
        if (routineName == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (routineName.length() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        if (context.getVariables().contains(routineName))
            context.getVariables().removeItem(routineName);
    }

    /**
     * Sets the values of the built-in variables
     * 
     * @param source The source message.
    **/
    private void applyMessageValues(MailMessage source)
    {
        // Subject
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), (Object)source.getSubject());

        // Reply-to
        this.context
                .setVariable(
                        StringDecoder.decode(new byte[] {}), 
                        source.getReplyToList());

        // BCC
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), source.getBcc());
        
        // CC
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), source.getCC());

        // To
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), source.getTo());

        // From
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), source.getFrom());

        // Sender
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), source.getSender());

        // Body
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), (Object)source.getBody());

        // Html body
        this.context.setVariable(
                StringDecoder.decode(new byte[] {}), (Object)source.getHtmlBody());
    }

    /**
     * Instantiates message for the specified data source.
     * 
     * @param source Data source.
     * @return An instance of {@link com.aspose.email.MailMessage} object.
    **/
    public MailMessage merge(MailMessage source)
    {
        if (source == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));

        this.context.clearVariables();
        this.applyMessageValues(source);
        return buildMessage();
    }

    /**
     * Resolves message parts with the values stored in variables
    **/
    private MailMessage buildMessage()
    {
        MailMessage mess = this.source.deepClone();
        mess.setSubject(renderPart(parts
                .get_Item(StringDecoder.decode(new byte[] {}))));
        mess.setBody(renderPart(parts
                .get_Item(StringDecoder.decode(new byte[] {}))));
        mess.setHtmlBody(renderPart(parts
                .get_Item(StringDecoder.decode(new byte[] {}))));
        return mess;
    }

    /**
     * Resolves message part with the values stored in variables
     * 
     * @param section The template section.
     * @return Result value.
    **/
    private String renderPart(TemplateSection section)
    {
        TextBuilder sb = new TextBuilder(1024);
        StringWriter2 writer = new StringWriter2(sb);
        try
        {
            this.context.executeStatements(writer, section.getNodes());
        }
        finally
        {
            if (writer != null)
                writer.dispose();
        }

        return sb.toString();
    }

    /**
     * Instantiates message for the specified data source.
     * 
     * @param row A data row of the source data table.
     * @return An instance of {@link com.aspose.email.MailMessage} object.
    **/
    public MailMessage merge(DataRow row)
    {
        if (row == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));

        DataTable table = row.getTable();
        if (table == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (table.getColumns().size() == 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        this.context.clearVariables();
        for (DataColumn column : table.getColumns())
        {
            bindFieldValue(column.getColumnName());
            this.context.setVariable(column.getColumnName(), row.get(column.getColumnName()));
        }

        return buildMessage();
    }


    /**
     *  Resets the engine state.
    **/
    public void reset()
    {
        this.context.clearVariables();
    }


    /**
     * Instantiates messages for the subsequent rows of the specified data table (using mapping).
     * 
     * @param table Source data table.
     * @param mapping Column mapping.
     * @return Collection of {@link com.aspose.email.MailMessage} objects.
    **/
    public MailMessageCollection instantiate(DataTable table, DataColumnMappingCollection mapping)
    {
        if (table == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (table.getRows().size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));
        if (mapping == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (mapping.size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        MailMessageCollection contact = new MailMessageCollection();

        try
        {
            TextBuilder sb = new TextBuilder(1024);
            for (DataRow row : table.getRows())
            {
                sb.setLength(0);
                this.context.clearVariables();
                for (DataColumnMapping item : (Iterable<DataColumnMapping>) mapping)
                {
                    bindFieldValue(item.getDataSetColumn());
                    this.context.setVariable(item.getDataSetColumn(), row.get(item.getSourceColumn()));
                }

                contact.addItem(buildMessage());
            }
        }
        catch (ParseFailureException e)
        {
            throw new MailException(e.getMessage(), e);
        }

        return contact;
    }


    /**
     *  Instantiates messages for the subsequent rows of the specified data table (by data column names).
     * 
     * @param table Source data table.
     * @return Collection of {@link com.aspose.email.MailMessage} objects.
    **/
    public MailMessageCollection instantiate(DataTable table)
    {
        if (table == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (table.getRows().size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        MailMessageCollection contact = new MailMessageCollection();
        try
        {
            TextBuilder sb = new TextBuilder(1024);
            for (DataRow row : table.getRows())
            {
                sb.setLength(0);
                this.context.clearVariables();
                for (DataColumn item : table.getColumns())
                {
                    bindFieldValue(item.getColumnName());
                    this.context.setVariable(item.getColumnName(), row.get(item.getOrdinal()));
                }

                contact.addItem(buildMessage());
            }
        }
        catch (ParseFailureException e)
        {
            throw new MailException(e.getMessage(), e);
        }
        return contact;
    }

    /**
     *  Instantiates messages for the subsequent rows of the specified data table (using mapping).
     * 
     * @param rows Collection of the data rows.
     * @param mapping Column mapping.
     * @return Collection of {@link com.aspose.email.MailMessage} objects.
    **/
    public MailMessageCollection instantiate(DataRowCollection rows, DataColumnMappingCollection mapping)
    {
        if (rows == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (rows.size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));
        if (mapping == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (mapping.size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        MailMessageCollection contact = new MailMessageCollection();
        try
        {
            TextBuilder sb = new TextBuilder(1024);
            for (DataRow row : rows)
            {
                sb.setLength(0);
                this.context.clearVariables();
                for (DataColumnMapping item : (Iterable<DataColumnMapping>) mapping)
                {
                    bindFieldValue(item.getDataSetColumn());
                    this.context.setVariable(item.getDataSetColumn(), row.get(item.getSourceColumn()));
                }

                contact.addItem(buildMessage());
            }
        }
        catch (ParseFailureException e)
        {
            throw new MailException(e.getMessage(), e);
        }
        return contact;
    }

    /**
     *  Creates email messages based on parameters from the rows of the specified data table.
     * 
     * @param rows Collection of the data rows.
     * @return Collection of {@link com.aspose.email.MailMessage} objects.
    **/
    public MailMessageCollection instantiate(DataRowCollection rows)
    {
        if (rows == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));
        if (rows.size() <= 0)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}));

        MailMessageCollection contact = new MailMessageCollection();
        try
        {
            TextBuilder sb = new TextBuilder(1024);
            for (DataRow row : rows)
            {
                sb.setLength(0);
                if (row.getTable() == null)
                    throw new ArgumentException(
                            StringDecoder.decode(new byte[] {}));

                this.context.clearVariables();
                for (DataColumn item : row.getTable().getColumns())
                {
                    bindFieldValue(item.getColumnName());
                    this.context.setVariable(item.getColumnName(), row.get(item.getOrdinal()));
                }

                contact.addItem(buildMessage());
            }
        }
        catch (ParseFailureException e)
        {
            throw new MailException(e.getMessage(), e);
        }
        return contact;
    }

    /**
     * Generates a collection of the mail message objects.
     * 
     * @param reader A data reader.
     * @return Collection of mail message objects.
    **/
    public MailMessageCollection instantiate(IDataReader reader)
    {
        if (reader == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}));

        DataTable table = readDataTable(reader);
        return instantiate(table);
    }

    private DataTable readDataTable(IDataReader reader)
    {
        DataTable schema = reader.getSchemaTable();
        DataTable table = new DataTable();
        ArrayList columns = new ArrayList();

        for (int i = 0; i < schema.getRows().size(); i++)
        {
            DataColumn col = new DataColumn();
            if (!table.getColumns().contains(
                    schema.getRows().get(i)
                            .get(StringDecoder.decode(new byte[] {})).toString()))
            {
                col.setColumnName(schema.getRows().get(i)
                        .get(StringDecoder.decode(new byte[] {})).toString());
                col.setUnique(BooleanConverter.toBoolean(schema.getRows().get(i)
                        .get(StringDecoder.decode(new byte[] {}))));
                col.setAllowDBNull(BooleanConverter.toBoolean(schema.getRows().get(i)
                        .get(StringDecoder.decode(new byte[] {}))));
                col.setReadOnly(BooleanConverter.toBoolean(schema.getRows().get(i)
                        .get(StringDecoder.decode(new byte[] {}))));
                columns.addItem(col.getColumnName());
                table.getColumns().add(col);
            }
        }

        while (reader.read())
        {
            DataRow row = table.newRow();
            for (int i = 0; i < columns.size(); i++)
            {
                row.set((String)columns.get_Item(i), reader.get((String)columns.get_Item(i)));
            }
            table.getRows().add(row);
        }
        return table;
    }

    /**
     *  Binds fields to the message text by field name.
     * 
     * @param fieldName Name of the field.
    **/
    private void bindFieldValue(String fieldName)
    {

        // Content
        for (TemplateSection part : this.parts.getValues())
        {
            for (int i = 0; i < part.getNodes().size(); i++)
            {
                ValueStatement item = ObjectConverter.tryCast(part.getNodes().get_Item(i), ValueStatement.class);
                if (item != null && StringFormatter.contains(item.getText(), fieldName))
                {
                    // check the statement text against the declaration pattern
                    String symbols = StringFormatter.join(new String[] {});
                    if (StringValidator.matchesPattern(item.getText(), symbols, 4))
                    {
                        part.getNodes().set_Item(i, new VariableExpression(item.getIndex(), item.getLength(), fieldName));

                        if (i + 1 < part.getNodes().size())
                        {
                            // Get the value statement which follows the variable declaration
                            ValueStatement nextStatement = ObjectConverter.tryCast(part.getNodes().get_Item(i + 1),
                                    ValueStatement.class);
                            if (nextStatement != null
                                    && StringFormatter.startsWith(nextStatement.getText(), StringDecoder.decode(new byte[] {})))
                                part.getNodes().set_Item(
                                        i + 1,
                                        new ValueStatement(nextStatement.getIndex(), nextStatement.getLength(),
                                                StringFormatter.trim(nextStatement.getText(), new char[] {})));
                        }
                    }
                }
            }
        }
    }
}
