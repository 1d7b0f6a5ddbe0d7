/*
 * Keeps an ordered list of Url entries and gives one named address per category, such as profile,
 * home, work, FTP and blog. Each setter appends a new entry marked preferred. Each getter returns
 * the href of the first preferred entry of its category. The add, insert and set_Item paths first
 * clear the preferred flag on existing entries of the same category, so the newest preferred value
 * is the one the getters find.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;

public class UrlList implements IList
{
	private List<Url> urls;
	
	public UrlList()
	{
		urls = new List<Url>();
	}

	/** 
	 Gets or sets the address of Profile URL.
	*/
	public String getProfile()
	{
		// Returns null when no entry of this category is preferred, even if non-preferred entries
		// of the category exist.
		for (Url url : (Iterable<Url>) this)
		{
			if (UrlCategory.op_Equality(url.getCategory(), UrlCategory.getProfile()) && url.getPrefered())
				return url.getHref();
		}

		return null;
	}
	public void setProfile(String value)
	{
		// Setting twice leaves both entries in the list. For example, setting profile to A and
		// then to B gives two profile entries; add demotes A, so getProfile returns B.
		Url url = new Url();
		url.setCategory(UrlCategory.getProfile());
		url.setHref(value);
		url.setPrefered(true);
		add(url);
	}

	/** 
	 Gets or sets the address of main Home page.
	*/
	public String getHomePage()
	{
		for (Url url : (Iterable<Url>) this)
		{
			if (UrlCategory.op_Equality(url.getCategory(), UrlCategory.getHome()) && url.getPrefered())
				return url.getHref();
		}
		return null;
	}
	public void setHomePage(String value)
	{
		Url url = new Url();
		url.setCategory(UrlCategory.getHome());
		url.setHref(value);
		url.setPrefered(true);
		add(url);
	}

	/** 
	 Gets or sets the address of main Business Home page.
	*/
	public String getBusinessHomePage()
	{
		for (Url url : (Iterable<Url>) this)
		{
			if (UrlCategory.op_Equality(url.getCategory(), UrlCategory.getWork()) && url.getPrefered())
				return url.getHref();
		}

		return null;
	}
	public void setBusinessHomePage(String value)
	{
		Url url = new Url();
		url.setCategory(UrlCategory.getWork());
		url.setHref(value);
		url.setPrefered(true);
		this.add(url);
	}

	/** 
	 Gets or sets the address of main Ftp.
	*/
	public String getFtp()
	{
		for (Url url : (Iterable<Url>) this)
		{
			if (UrlCategory.op_Equality(url.getCategory(), UrlCategory.getFtp()) && url.getPrefered())
				return url.getHref();
		}

		return null;
	}
	public void setFtp(String value)
	{
		Url url = new Url();
		url.setCategory(UrlCategory.getFtp());
		url.setHref(value);
		url.setPrefered(true);
		this.add(url);
	}

	/** 
	 Gets or sets the address of main Blog.
	*/
	public String getBlog()
	{
		for (Url url : (Iterable<Url>) this)
		{
			if (UrlCategory.op_Equality(url.getCategory(), UrlCategory.getBlog()) && url.getPrefered())
				return url.getHref();
		}

		return null;
	}
	public void setBlog(String value)
	{
		Url url = new Url();
		url.setCategory(UrlCategory.getBlog());
		url.setHref(value);
		url.setPrefered(true);
		this.add(url);
	}

    /**
     * A non-Url argument fails at the cast with ClassCastException. The returned index is the
     * appended position, size minus one.
     */
    public int add(Object value)
    {
        Url url = (Url) value;
        if (url.getPrefered())
        {
            // Demotion runs before the new entry is appended, so the new entry keeps its flag. If
            // the same object is already in the list, its own flag is cleared too.
            for (Url e : urls)
            {
            	if (UrlCategory.op_Equality(e.getCategory(), url.getCategory()))
                {
                    e.setPrefered(false);
                }
            }
        }
        urls.add(url);
        return urls.size() - 1;
    }
    public void add(Url url)
    {
        add((Object) url);
    }

    public void insert(int index, Object value)
    {
        this.insert(index, (Url) value);
    }
    /**
     * Demotes preferred entries of the same category before inserting. Any index check is left to
     * the underlying List.
     */
    public void insert(int index, Url url)
    {
        if (url.getPrefered())
        {
            for (Url e : urls)
            {
            	if (UrlCategory.op_Equality(e.getCategory(), url.getCategory()))
                {
                    e.setPrefered(false);
                }
            }
        }
        urls.insertItem(index, url);
    }

    @Override
    public void set_Item(int index, Object value)
    {
        Url url = (Url) value;
        // Entries are demoted before the replacement, including the entry being replaced, so the
        // new value is the only preferred entry it leaves behind in this category.
        if (url.getPrefered())
        {
            for (Url e : urls)
            {
                if (UrlCategory.op_Equality(e.getCategory(), url.getCategory()))
                {
                    e.setPrefered(false);
                }
            }
        }
        urls.set_Item(index, url);
    }
    @Override
    public Url get_Item(int index)
    {
        return urls.get_Item(index);
    }
    /**
     * The typed overload applies the same demotion rule as the Object overload.
     */
    public void set_Item(int index, Url value)
    {
        if (value.getPrefered())
        {
            for (Url e : urls)
            {
                if (UrlCategory.op_Equality(e.getCategory(), value.getCategory()))
                {
                    e.setPrefered(false);
                }
            }
        }
        urls.set_Item(index, value);
    }

    @Override
    public boolean contains(Object value)
    {
        // The cast means a non-Url argument throws ClassCastException rather than returning false.
        return urls.containsItem((Url) value);
    }
    public boolean contains(Url value)
    {
        return urls.containsItem(value);
    }

    @Override
    public void clear()
    {
        urls.clear();
    }

    @Override
    public int indexOf(Object value)
    {
        return urls.indexOf((Url) value);
    }
    public int indexOf(Url value)
    {
        return urls.indexOf(value);
    }

    public void remove(Object value)
    {
        // Removing a preferred entry does not promote another entry of the same category. The
        // matching getter then returns null until a preferred entry is added again.
        urls.removeItem((Url) value);
    }
    public void remove(Url value)
    {
        urls.removeItem(value);
    }

    @Override
    public void removeAt(int index)
    {
        urls.removeAt(index);
    }

    @Override
    public boolean isReadOnly()
    {
        return urls.isReadOnly();
    }

    @Override
    public boolean isFixedSize()
    {
        return urls.isFixedSize();
    }

    @Override
    public void copyTo(Array array, int index)
    {
        urls.copyTo(array, index);
    }
    public void copyTo(Url[] array, int index)
    {
        urls.copyToTArray(array, index);
    }

    @Override
    public int size()
    {
        return urls.size();
    }
    @Override
    public Object getSyncRoot()
    {
        return urls.getSyncRoot();
    }
    @Override
    public boolean isSynchronized()
    {
        return urls.isSynchronized();
    }

    @Override
    public IEnumerator iterator()
    {
        // Wraps the backing list for enumeration. The getters' for-each loops go through this
        // method.
        return ArrayList.fromJava(urls).iterator();
    }

    @Override
    public int addItem(Object value)
    {
        add((Url)value);
        // Returns the index of the first entry equal to value. If an equal entry was already
        // present, that can be an earlier index than the one just appended.
        return urls.indexOf(value);
    }
    @Override
    public void removeItem(Object value)
    {
        // The argument's static type is Object, so this reaches the casting remove overload.
        remove(value);
    }
    @Override
    public void insertItem(int index, Object value)
    {
        insert(index, (Url)value);
    }

}
