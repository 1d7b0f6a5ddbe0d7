/*
 * Builds a collection of message summaries from raw records, keeping each record that
 * ExchangeMessageInfoImpl.tryParse accepts and dropping the rest.
 */
package com.aspose.email;

final class ExchangeMessageInfoCollectionImpl extends ExchangeMessageInfoCollection
{
    public ExchangeMessageInfoCollectionImpl()
    {
    }

    static ExchangeMessageInfoCollectionImpl parseAll(MessageRecord[] records)
    {
        ExchangeMessageInfoCollectionImpl infos = new ExchangeMessageInfoCollectionImpl();
        // Null or empty input yields an empty collection, never null.
        if (records == null || records.length == 0)
            return infos;

        // A RuntimeException anywhere in the loop ends it; items added before it stay, so the
        // result may hold only the records before the failing one.
        try
        {
            for (MessageRecord mapiMessage : records)
            {
                ExchangeMessageInfoImpl[] info = new ExchangeMessageInfoImpl[] { null };
                boolean success = ExchangeMessageInfoImpl.tryParse(mapiMessage, info);
                if (success)
                {
                    infos.addItem(info[0]);
                }
            }
        }
        catch (RuntimeException ex)
        {
        }

        return infos;
    }
}
