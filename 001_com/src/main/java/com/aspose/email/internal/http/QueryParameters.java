package com.aspose.email.internal.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The query-string parameters of a request, in the order they were added.
 */
public class QueryParameters
{
    private final List<String[]> items = new ArrayList<String[]>();

    public void add(String name, String value)
    {
        items.add(new String[] { name, value });
    }

    /** The parameters added, as name/value pairs in their order. */
    public List<String[]> getItems()
    {
        // A copy of the list, so callers cannot add to it; the pair arrays themselves are shared.
        return new ArrayList<String[]>(items);
    }

    /**
     * The parameters as a URL query string (name=value pairs joined by '&amp;', URL-encoded).
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (String[] item : items)
        {
            if (sb.length() > 0)
                sb.append('&');
            // A null name is written as an empty name. URLEncoder uses form encoding, so a space
            // becomes '+'.
            sb.append(URLEncoder.encode(item[0] == null ? "" : item[0], StandardCharsets.UTF_8));
            // A null value writes the bare name with no '='; an empty value gives "name=".
            if (item[1] != null)
                sb.append('=').append(URLEncoder.encode(item[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
