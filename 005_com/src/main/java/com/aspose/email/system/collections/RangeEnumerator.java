/*
 * Enumerates count items of an ArrayList beginning at start, reading each through get_Item.
 * hasNext does the work: it compares the list's version with the one captured at construction,
 * advances index and caches the item, while next only returns that cached item. So hasNext must be
 * called before each next, and any change of version since construction makes hasNext throw.
 * Clones copy the position but share the list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.exceptions.NotSupportedException;

final class RangeEnumerator implements IDeepCloneable, IEnumerator, Cloneable {

	@Override
	public Object deepClone() {
		return copy();
	}
  private ArrayList list;
  private int start;
  private int count;
  /**
   * Version of the list captured at construction and checked on every hasNext.
   */
  private int version;
  private Object current;
  /**
   * Position of the cached item; start - 1 means no item has been reached yet.
   */
  private int index;
  
  public RangeEnumerator(ArrayList list, int start, int count) {
    this.list = list;
    this.start = start;
    this.count = count;
    this.index = this.start - 1;
    this.current = null;
    this.version = list.getVersion();
  }

  @Override
  public Object next() {
    // index still at start - 1 means hasNext has not yet moved onto an item.
    if (this.index == this.start - 1)
      throw new IllegalStateException(DictionaryEntryArrayListDecoder.decodeString(""));
    return this.current;
  }

  @Override
  public boolean hasNext() {
    if (this.list.getVersion() != this.version)
      throw new IllegalStateException(Hashtable$ArrayList.decrypt(""));
    
    // index - start counts items passed; with start 5 and count 2 the calls yield items 5 and 6,
    // and the third call fails since 2 < 2 is false.
    if (++ this.index - this.start < this.count) {
      this.current = this.list.get_Item(this.index);
      return true;
    }
    return false;
  }

  @Override
  public void reset() {
    // Returns to the before-first state but keeps the captured version, so a list changed since
    // construction still makes hasNext throw.
    this.current = null;
    this.index = this.start - 1;
  }

  protected Object copy() {
      try
      {
          return this.clone();
      }
      catch (CloneNotSupportedException ex)
      {
          throw new IllegalStateException(ex);
      }
  }
  
  private RangeEnumerator() {
  }

@Override
protected Object clone()
      throws CloneNotSupportedException
  {
      // Fields are copied by hand, so the clone resumes from the same position over the same list
      // object.
      RangeEnumerator res = new RangeEnumerator();
      res.current = this.current;
      res.list = this.list;
      res.index = this.index;
      res.start = this.start;
      res.count = this.count;
      res.version = this.version;
      return res;
  }

  @Override
  public void remove() {
    throw new NotSupportedException();
  }
}
