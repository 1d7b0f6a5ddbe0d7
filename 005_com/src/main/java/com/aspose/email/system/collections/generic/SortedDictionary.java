package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.comparers.DefaultEqualityComparer;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.KeyNotFoundException;

import java.util.Comparator;

/// <summary>
/// Represents a collection of key/value pairs that are sorted by the keys and are accessible by key.
/// </summary>
public class SortedDictionary<TKey, TValue>
	implements IGenericCollection<KeyValuePair<TKey, TValue>>, IGenericDictionary<TKey, TValue>,
				IGenericEnumerable<KeyValuePair<TKey, TValue>>
{
	private SortedDictionary$ComparerHolder comparerHolder;
	RBTree tree;

	/// <summary>
	/// Initializes a new instance of the SortedDictionary{TKey,TValue} class that is empty
	/// and uses the default comparer.
	/// </summary>
	public SortedDictionary()
	{
		this((Comparator<TKey>)null);
	}

	/// <summary>
	/// Initializes a new instance of the SortedDictionary{TKey,TValue} class that is empty
	/// and uses the specified comparer.
	/// </summary>
	public SortedDictionary(Comparator<TKey> comparer)
	{
		comparerHolder = SortedDictionary$ComparerHolder.create(comparer);
		this.tree = new RBTree(comparerHolder);
	}


	/// <summary>
	/// Initializes a new instance of the SortedDictionary{TKey,TValue} class that contains elements copied from the specified IDictionary{TKey,TValue}
	/// and uses the default comparer.
	/// </summary>
	public SortedDictionary(IGenericDictionary<TKey, TValue> dictionary)
	{
		this(dictionary, null);
	}

	public SortedDictionary(IGenericDictionary<TKey, TValue> dictionary, Comparator<TKey> comparer)
	{
		this(comparer);
		if (dictionary == null)
			throw new ArgumentNullException(Strings$Dictionary$Link.decode(""));
		for (KeyValuePair<TKey, TValue> pair : dictionary)
			addItem(pair.getKey(), pair.getValue());
	}
	
	protected SortedDictionary(SerializationInfo info, StreamingContext context) {
		comparerHolder = (SortedDictionary$ComparerHolder)info.getValue(StringDecoder.decode(""),
				ArrayHelper.typeOf(SortedDictionary$ComparerHolder.class));
		tree = new RBTree(comparerHolder); // the tree is rebuilt from the stored pairs

		KeyValuePair<TKey, TValue>[] pairs = (KeyValuePair<TKey, TValue>[])info.getValue(
				StringDecoder.decode(""),
				ArrayHelper.typeOf(KeyValuePair[].class));

		for (KeyValuePair<TKey, TValue>pair : pairs)
			addItem(pair.getKey(), pair.getValue());
	}

	//--implement comparer
	/// <summary>
	/// Gets the comparer for the sorted keys.
	/// </summary>
	public Comparator<TKey> getComparer() { return (Comparator<TKey>)comparerHolder.comparer; } //(cast to add generic signature)

	//--implement tree accessors
	int count() { return tree.getCount(); }

	/// <summary>
	/// Gets the number of key/value pairs contained in the IDictionary{TKey,TValue}.
	/// </summary>
	public int size() { return count(); }

	TValue getValue(TKey key) 
	{
		SortedDictionary$TreeEntry entry = (SortedDictionary$TreeEntry)tree.lookup(key);
		if (entry == null)
			throw new KeyNotFoundException();
		return (TValue)entry.value; 
	}

	/// <summary>
	/// Gets the value associated with the specified key.
	/// </summary>
	public TValue get_Item(TKey key) { return getValue(key); }

	void setValue(TKey key, TValue value)
	{
		if (key == null) throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
		((SortedDictionary$TreeEntry)tree.intern(key, null)).value = value;
	}

	public void set_Item(TKey key, TValue value) { setValue(key, value); }

	/// <summary>
	/// Gets an IGenericCollection{T} containing the keys of the SortedDictionary{TKey,TValue}.
	/// </summary>
	public SortedDictionary$KeyCollection<TKey, TValue> getKeys() { return new SortedDictionary$KeyCollection(this); }

	/// <summary>
	/// Gets an IGenericCollection{T} containing the values of the SortedDictionary{TKey,TValue}.
	/// </summary>
	public SortedDictionary$ValueCollection<TKey, TValue> getValues() { return new SortedDictionary$ValueCollection(this); }

	/// <summary>
	/// Adds the specified key and value to the dictionary.
	/// </summary>
	void addEntry(TKey key, TValue value)
	{
		if (key == null) throw new ArgumentNullException(StringDecoder.decode(""));
		SortedDictionary$TreeEntry entry = new SortedDictionary$TreeEntry(key, value);
		if (tree.intern(key, entry) != entry)
			throw new ArgumentException(StringDecoder.decode(""), StringDecoder.decode(""));
	}

	public void addItem(TKey key, TValue value)
	{
		addEntry(key, value);
	}

	/// <summary>
	/// Adds an item to the IGenericCollection{T}.
	/// </summary>
	public void addItem(KeyValuePair<TKey, TValue> item)
	{
		addItem(item.getKey(), item.getValue());
	}

	/// <summary>
	/// Determines whether the IGenericCollection{T} contains a specific value.
	/// </summary>
	public boolean containsItem(KeyValuePair<TKey, TValue> item)
	{
		Object[] box = new Object[] { null };
		boolean succ = tryGetValue(item.getKey(), box);
		boolean resu = (new DefaultEqualityComparer<TValue>()).equals(item.getValue(), (TValue)box[0]);
		return succ && resu;
	}

	/// <summary>
	/// Removes the entry with the key of the given item from the IGenericCollection{T}.
	/// </summary>
	public boolean removeItem(KeyValuePair<TKey, TValue> item)
	{
		return removeItemByKey(item.getKey());
	}

	/// <summary>
	/// Removes all items from the IDictionary{TKey,TValue}.
	/// </summary>
	void removeAll()
	{
		tree.clear();
	}

	/// <summary>
	/// Removes all items from the IGenericCollection{T}.
	/// </summary>
	public void clear()
	{
		removeAll();
	}

	boolean hasKey(TKey key)
	{
		if (key == null) throw new ArgumentNullException();
		return tree.lookup(key) != null;
	}

	/// <summary>
	/// Determines whether the IDictionary{TKey,TValue} contains an element with the specified key.
	/// </summary>
	public boolean containsKey(TKey key)
	{
		return hasKey(key);
	}

	/// <summary>
	/// Determines whether the IDictionary{TKey,TValue} contains an element with the specified value.
	/// </summary>
	public boolean containsValue(TValue value)
	{
		IGenericEqualityComparer<TValue> c = new DefaultEqualityComparer<TValue>();
		for (Object x : tree.nodes())
		{
			SortedDictionary$TreeEntry te = (SortedDictionary$TreeEntry)x;
			if (c.equals(value, (TValue)te.value)) return true;
		}
		return false;
	}

	/// <summary>
	/// Copies the elements of the IGenericCollection{T} to an Array, starting at a particular Array index.
	/// </summary>
	void copyPairs(KeyValuePair<TKey, TValue>[] array, int arrayIndex)
	{
		if (size() == 0) return;

		if (array == null) throw new ArgumentNullException();
		if (arrayIndex < 0) throw new ArgumentOutOfRangeException();
		if (array.length <= arrayIndex) throw new ArgumentException();
		if (array.length < size()) throw new ArgumentException();
		if ((array.length - arrayIndex) < size()) throw new ArgumentException();

		for (SortedDictionary$TreeEntry te : (IEnumerable<SortedDictionary$TreeEntry>)tree.nodes())
		{
			array[arrayIndex++] = (KeyValuePair<TKey, TValue>)te.asPair().Clone();
		}
	}

	public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int arrayIndex)
	{
		copyPairs(array, arrayIndex);
	}

	/// <summary>
	/// Returns an enumerator that iterates through the collection.
	/// </summary>
	public SortedDictionary$Enumerator<TKey, TValue> iterator()
	{
		return new SortedDictionary$Enumerator(this);
	}


	boolean removeKey(TKey key)
	{
		return tree.remove(key) != null;
	}

	/// <summary>
	/// Removes the element with the specified key from the IDictionary{TKey,TValue}.
	/// </summary>
	public boolean removeItemByKey(TKey key)
	{
		return removeKey(key);
	}

	/// <summary>
	/// Gets the value associated with the specified key.
	/// </summary>
	public boolean tryGetValue(TKey key, Object[] value)
	{
		SortedDictionary$TreeEntry entry = (SortedDictionary$TreeEntry)tree.lookup(key);
		value[0] = (entry == null) ? null : entry.value;
		return (entry != null);
	}

	//--implement ISerializable
	public void getObjectData(SerializationInfo info, StreamingContext context)
	{
		if (info == null) throw new ArgumentNullException(Strings$Dictionary$Link.decode(""));

		// the tree itself is not stored, only its pairs and the comparer
		KeyValuePair[] pairs = ArrayUtil.createArray(KeyValuePair.class, size());
		copyToTArray(pairs, 0);

		info.addValue(Strings$Dictionary$Link.decode(""),
				pairs);
		info.addValue(Strings$Dictionary$Link.decode(""),
				comparerHolder);
	}

	final TKey toKey(Object key)
	{
		if (key == null) throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
		return (TKey)key;
	}

	final TValue toValue(Object value)
	{
		return (TValue)value;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public IDictionary getIDictionary() { return new SortedDictionaryAsDictionary(this); }
	public ICollection getICollection() { return new SortedDictionaryAsCollection(this); }
	public IEnumerable getIEnumerable() { return new SortedDictionaryAsEnumerable(this); }
	public IGenericEnumerable<KeyValuePair<TKey, TValue>> getIGenericEnumerable() { return new SortedDictionaryAsGenericEnumerable(this); }

	SortedDictionary<TKey, TValue> self() { return this; }
}
