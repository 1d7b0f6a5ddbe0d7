/*
 * Steps through a List by position and throws InvalidOperationException once the list's getVersion
 * differs from the value taken at construction. hasNext does the work: it reads the next element
 * into current and advances index, while next only returns that cached element, so each next must
 * follow exactly one hasNext. At the end index is parked at size + 1, which makes further hasNext
 * calls return false and next throw.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

public class List$Enumerator<T> extends Struct<List$Enumerator<T>> implements IDisposable, IGenericEnumerator<T> {
    private List<T> list;
    private int index;
    private int version;
    private T current;

    /**
     * Gives a new instance a non-null list, so a Clone target is usable before CloneTo overwrites
     * its fields.
     */
    public List$Enumerator() {
        super();
        this.list = new List<T>();
    }

    List$Enumerator(List<T> list) {
        this();
        this.list = list;
        version = list.getVersion();
    }

    
	@Override
	public void dispose() {
		//ignore
	}

	private void checkVersion() {
        if (version != list.getVersion()) {
        	throw new InvalidOperationException(RBTree$Text.decrypt(""));
        }
 	}
	@Override
	public boolean hasNext() 
    {
    	if (version != list.getVersion())
    	{
    		throw new InvalidOperationException(SortedDictionary$List.decrypt(""));
    	}
    	if (index >= 0)
    	{
    		if (index < list.size())
    		{
    			current = list.get_Item(index++);
    			return true;
    		}
    		index = list.size() + 1;
    	}
    	return false;   	    	
    }

	@Override
	public void reset() 
	{
    	checkVersion();
        // Only index is reset; current keeps the last element read until hasNext runs again.
        index = 0;
    }	

	@Override
	public T next() {		
		if (index < 0 || index >= list.size() + 1)
		{
			throw new InvalidOperationException(Messages$Text.decrypt(""));
		}
		return current;
		
	}

	@Override
	public void remove() 
	{
		throw new NotImplementedException();		
	}
	/**
	 * The copy shares the list and continues independently from the same position, version and
	 * cached element.
	 */
	@Override
	public void CloneTo (List$Enumerator<T> target) {
	   target.list = this.list;
	   target.index = this.index;
	   target.version = this.version;
	   target.current = this.current;
	}

	@Override
	public List$Enumerator<T> Clone () {
	   List$Enumerator<T> target = new List$Enumerator<T>();
	   CloneTo(target);
	   return target;
	}

	@Override
	public Object clone () {
	   return this.Clone();
	}
    private boolean sameState(List$Enumerator obj) {
    	return (ObjectEquality.equals(obj.list, this.list) && obj.index == this.index && obj.version == this.version && ObjectEquality.equals(obj.current, this.current));  
    }
	
	@Override
	public boolean equals(Object b) {
		assert b != null;
	    if(ObjectEquality.referenceEquals(null, b))
	          return false;
	    if (ObjectEquality.referenceEquals(this, b))
	        return true;
	    if (b instanceof List$Enumerator)
	        return sameState((List$Enumerator) b);
	    else
	        return false;
	}
	public static boolean equals(List$Enumerator a, List$Enumerator b) {
	    return a.equals(b);
	} 
	@Override
	public int hashCode() {
	    // Folds list, index, version and current with multiplier 31, using the same four fields
	    // equals compares.
	    return (31 * (31 * (31 * ((list != null) ? list.hashCode() : 0)
	    		+ index) + version) + ((current != null) ? current.hashCode() : 0));
	}	
}
