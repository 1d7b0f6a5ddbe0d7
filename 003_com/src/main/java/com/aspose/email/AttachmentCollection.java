/*
 * Keeps an ordered list of Attachment objects and ties their lifetime to the collection: dispose
 * disposes each attachment, empties the list and marks the collection disposed. After that, the
 * insert, set, remove and clear hooks throw ObjectDisposedException, and insert and set also
 * reject null items. getDisplayNames and containsContentId read across all items to build a name
 * listing and to look up a Content-Id.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ObjectExtensions;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/** 
 Represents a collection of attachments. */
public final class AttachmentCollection extends Collection<Attachment> implements IDisposable
{
    private boolean disposed = false;

    AttachmentCollection()
    {
    }

    @Override
    public void dispose()
    {
        // A second call returns early, so attachments are not disposed twice.
        if (disposed)
        {
            return;
        }

        for (Attachment attr : this)
        {
            attr.dispose();
        }

        clear();

        // The flag is raised only after clear(), because clearItems throws once the flag is set.
        disposed = true;
    }

    protected void removeItem(int index)
    {
        if (disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        super.removeAt(index);
    }

    protected void clearItems()
    {
        if (disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        super.clearItems();
    }

    @Override
    protected void setItem(int index, Attachment item)
    {
        if (disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        if (item == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        super.setItem(index, item);
    }

    @Override
    public void insertItem(int index, Attachment item)
    {
        if (disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        if (item == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        super.insertItem(index, item);
    }

    /**
     Returns a string listing the attachment names.

    */
    String getDisplayNames()
    {
        String names = StringFormatter.EMPTY;
        // A null or empty item list yields an empty string.
        boolean condition = ((this.get_Items() == null) || (this.get_Items().size() == 0));
        if (!condition)
        {
            for (int i = 0; i < this.get_Items().size(); i++)
            {
                String newname = null;
                // An item with no name and the matched media type takes its name from a header
                // parsed out of its own stream. A RuntimeException while parsing gives an empty
                // name instead of failing the whole listing.
                boolean condition_2 = (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.get_Item(i).getName())
                        && StringExtensions.decode(new byte[]{}).equals(this.get_Item(i).getContentType().getMediaType()));
                if (condition_2)
                {
                    try
                    {
                        MimeParser parser = new MimeParser(this.get_Item(i).getStream());
                        newname = parser.readHeaders().get_Item(HeaderNames.get(30));

                    }
                    catch (RuntimeException re)
                    {
                        newname = StringFormatter.EMPTY;
                    }
                }
                else
                {
                    newname = this.get_Item(i).getName();
                }

                // Example: for names A and B, A is appended as is and B is first passed through
                // the format pattern, then appended.
                names = StringFormatter.concat(names,
                        i == 0
                                ? newname
                                : StringFormatter.format(StringExtensions.decode(new byte[]{}), new Object[] { newname }));
            }
        }

        return names;
    }

    boolean containsContentId(String value)
    {
        for (Attachment attachment : this)
        {
            // Exact string comparison against each attachment's getContentId(); the first match
            // returns true, and an empty collection returns false.
            if (com.aspose.email.internal.core.StringFormatter.equals(attachment.getContentId(), value))
            {
                return true;
            }
        }

        return false;
    }
}
