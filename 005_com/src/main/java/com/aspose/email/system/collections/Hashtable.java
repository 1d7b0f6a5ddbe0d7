/*
 * Implements a dictionary of non-null keys over one array of buckets, using open addressing with
 * double hashing. computeHash gives each key a start bucket and a probe step, and insert,
 * containsKey, get_Item and removeItem all walk that same probe sequence. The sign bit of a
 * bucket's stored hash marks that some insert probed past it, so a search can stop at a bucket
 * without that bit; a removed entry in such a bucket keeps the bucket array itself as its key so
 * later probes continue past it. Growth goes through expand or rehash into resize, which re-places
 * entries with insertRaw. insert, removeItem, clear and resize set the volatile writing flag and
 * bump version around each change, which lets get_Item retry a read that overlapped a write.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.threading.ThreadHelper;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.hashing.HashPrimes;
import com.aspose.email.internal.hashing.MapHashtable;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.SerializationInfoEnumerator;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.SerializationException;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class Hashtable implements IDeepCloneable, ICollection, IDictionary, IEnumerable, Map
{
    /**
     * Null means keys are hashed and compared with their own hashCode and equals; otherwise
     * getHash and keyEquals delegate to it.
     */
    private IGenericEqualityComparer equalityComparer;

    /**
     * Returned by getSyncRoot; none of the methods of this class lock on it themselves.
     */
    private Object syncRoot = new Object();

    /**
     * Each bucket holds hash, key and value: a null key is an empty bucket that ends a probe, a
     * key equal to this array marks a removed entry, and a negative hash means the collision bit
     * is set. Stays null after the deserializing constructor until onDeserialization builds it.
     */
    HashtableBucket[] buckets;

    /**
     * Live entries only, excluding removed markers; insert compares it with threshold before
     * probing.
     */
    private int count;

    /**
     * True while a bucket or the bucket array is being changed; get_Item keeps re-reading while it
     * is set.
     */
    private volatile boolean writing;

    /**
     * Created on the first getKeys call and reused afterwards.
     */
    private ICollection keys;

    /**
     * Holds the requested load factor already multiplied by 0.72, so a requested 1.0 is kept here
     * as 0.72.
     */
    private float loadFactor;

    /**
     * Entry count at which the next insert expands the table first; every resize recomputes it
     * from the new bucket count.
     */
    private int threshold;

    /**
     * Held from the deserializing constructor until onDeserialization consumes and clears it.
     */
    private SerializationInfo serializationInfo;

    /**
     * Buckets whose collision bit was set since the last resize or clear; when it exceeds
     * threshold in a table of over 100 entries, insert rehashes at the same size.
     */
    private int collisionCount;

    /**
     * Created on the first getValues call and reused afterwards.
     */
    private ICollection values;

    /**
     * Advanced by each change in insert, removeItem, clear and resize; get_Item compares it before
     * and after copying a bucket.
     */
    volatile int version;

    /**
     * Names of the serialized entries; onDeserialization switches on the index of each entry's
     * name in this map.
     */
    private static final StringSwitchMap fieldNames = new StringSwitchMap(DictionaryEntryDecoder.decodeString(""),
        DictionaryEntryDecoder.decodeString(""),
        DictionaryEntryDecoder.decodeString(""),
        DictionaryEntryDecoder.decodeString(""),
        DictionaryEntryDecoder.decodeString(""), DictionaryEntryDecoder.decodeString(""), DictionaryEntryDecoder
            .decodeString(""));

    public Hashtable()
    {
        this(0, 1.0F);
    }

    Hashtable(boolean __dummyPrivateConstructorOverload)
    {
    }

    public Hashtable(IDictionary d)
    {
        this(d, 1.0F);
    }

    public Hashtable(IGenericEqualityComparer provider)
    {
        this(0, 1.0F, provider);
    }

    public Hashtable(int capacity)
    {
        this(capacity, 1.0F);
    }

    public Hashtable(IDictionary d,
                     IGenericEqualityComparer equalityComparer)
    {
        this(d, 1.0F, equalityComparer);
    }

    public Hashtable(IDictionary d, float loadFactor)
    {
        this(d, loadFactor, (IGenericEqualityComparer)null);
    }

    @Deprecated
    public Hashtable(IHashCodeProvider hcp, Comparator comparer)
    {
        this(0, 1.0F, hcp, comparer);
    }

    public Hashtable(int capacity, IGenericEqualityComparer equalityComparer)
    {
        this(capacity, 1.0F, equalityComparer);
    }

    /**
     * Every overload except the deserializing one and the boolean one ends here; the bucket count
     * is derived so that capacity entries fit under the threshold.
     */
    public Hashtable(int capacity, float loadFactor)
    {
        if (capacity < 0)
            throw new ArgumentOutOfRangeException(DictionaryEntryEnumeratorDecoder.decodeString(""),
                DictionaryEntryEnumeratorDecoder.decodeString(""));
        // The load factor must lie in 0.1 to 1.0; the NaN test is needed because every comparison
        // with NaN is false.
        if (loadFactor < 0.1F || loadFactor > 1.0F || Float.isNaN(loadFactor))
            throw new ArgumentOutOfRangeException(DictionaryEntryEnumeratorDecoder.decodeString(""),
                StringHelper.format(DictionaryEntryEnumeratorDecoder.decodeString(""),
                    new Object[]{Double.valueOf(0.1D),
                        Double.valueOf(1.0D)}));
        this.loadFactor = 0.72F * loadFactor;
        // Buckets needed to hold capacity entries at the scaled factor; for capacity 100 and
        // factor 1.0 this is 100 / 0.72, about 138.9.
        double size = (capacity / this.loadFactor);
        if (size > 2147483647.0)
        {
            throw new ArgumentException(DictionaryEntryEnumeratorDecoder.decodeString(""));
        }
        // Sizes at or below 11, as for the default capacity 0, become exactly 11; larger sizes go
        // to HashPrimes.nextPrime, so 138.9 becomes nextPrime(138). When the length is prime,
        // every probe step from computeHash reaches every bucket.
        int initialCapacity = (size > 11.0) ? HashPrimes.nextPrime((int)size) : 11;
        this.buckets = createBuckets(initialCapacity);
        // With 11 buckets and the scaled factor 0.72 the threshold is (int) 7.92 = 7, so an insert
        // that finds 7 entries already present expands first.
        this.threshold = ((int)(this.loadFactor * initialCapacity));
        this.writing = false;
    }

    /**
     * Only keeps the info; buckets stay null, so the table cannot be used until onDeserialization
     * rebuilds it.
     */
    protected Hashtable(SerializationInfo info, StreamingContext context)
    {
        this.serializationInfo = info;
    }

    @Deprecated
    public Hashtable(IDictionary d, IHashCodeProvider hcp, Comparator comparer)
    {
        this(d, 1.0F, hcp, comparer);
    }

    public Hashtable(IDictionary d, float loadFactor, IGenericEqualityComparer equalityComparer)
    {
        // The size is computed inline because the delegating call must come first; a null
        // dictionary therefore builds an empty table before the check below throws.
        this((d != null) ? d.size() : 0, loadFactor, equalityComparer);
        if (d == null)
            throw new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""), DictionaryEntryEnumeratorDecoder
                .decodeString(""));
        // Entries go through addItem, so two source keys that the chosen comparer finds equal make
        // the constructor throw ArgumentException.
        for(IDictionaryEnumerator it = d.iterator(); it.hasNext();)
        {
           addItem(it.getKey(), it.getValue());
        }
    }

    @Deprecated
    public Hashtable(int capacity, IHashCodeProvider hcp, Comparator comparer)
    {
        this(capacity, 1.0F, hcp, comparer);
    }

    public Hashtable(int capacity, float loadFactor, IGenericEqualityComparer equalityComparer)
    {
        this(capacity, loadFactor);
        this.equalityComparer = equalityComparer;
    }

    @Deprecated
    public Hashtable(IDictionary d, float loadFactor, IHashCodeProvider hcp, Comparator comparer)
    {
        this((d != null) ? d.size() : 0, loadFactor, hcp, comparer);
        if (d == null)
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        for(IDictionaryEnumerator it = d.iterator(); it.hasNext();)
        {
           addItem(it.getKey(), it.getValue());
        }
    }

    @Deprecated
    public Hashtable(int capacity, float loadFactor, IHashCodeProvider hcp, Comparator comparer)
    {
        this(capacity, loadFactor);
        // The two are wrapped into a HashtableKeyComparer only when at least one is given; with
        // both null, keys use their own hashCode and equals.
        if (hcp == null && comparer == null)
        {
            this.equalityComparer = null;
        }
        else
        {
            this.equalityComparer = new HashtableKeyComparer(comparer, hcp);
        }
    }

    /**
     * Unlike set_Item, throws ArgumentException when an equal key is already present.
     */
    public void addItem(Object key, Object value)
    {
        insert(key, value, true);
    }

    public void clear()
    {
        // An empty table is left untouched, so its version does not change.
        if(this.count != 0)
        {
            this.writing = true;
            // Collision bits and removed markers are wiped along with the entries, since every
            // bucket is reset.
            for(int i = 0; i < this.buckets.length; i++)
            {
                this.buckets[i].hash = 0;
                this.buckets[i].key = null;
                this.buckets[i].value = null;
            }
            this.count = 0;
            this.collisionCount = 0;
            incrementVersion();
            this.writing = false;
        }
    }

    /**
     * Builds a new table sized for the current count and re-adds each live entry with set_Item;
     * keys and values are stored as the same object references.
     */
    public Object deepClone()
    {
        HashtableBucket[] lbuckets = this.buckets;
        Hashtable ht = new Hashtable(this.count, this.equalityComparer);
        // The version is copied before the re-adds and each set_Item increments it, so a table of
        // 3 entries at version 10 yields a clone at version 13.
        ht.version = this.version;
        ht.loadFactor = this.loadFactor;
        ht.count = 0;
        for(int i = this.buckets.length; i > 0;)
        {
            Object keyv = lbuckets[--i].key;
            // Skips empty buckets and removed markers, whose key is the bucket array.
            if((keyv != null) && (keyv != lbuckets))
            {
               ht.set_Item(keyv, lbuckets[i].value);
            }
        }
        return ht;
    }

    public boolean contains(Object key)
    {
        return containsKey(key);
    }

    /**
     * Walks the probe sequence of the key, at most one step per bucket; throws
     * ArgumentNullException for a null key.
     */
    public boolean containsKey(Object key)
    {
        long hash = 0L;
        long incr = 0L;
        HashtableBucket b = new HashtableBucket();
        if(key == null)
        {
            throw new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""), DictionaryEntryEnumeratorDecoder
                .decodeString(""));
        }
        HashtableBucket[] lbuckets = this.buckets;
        long[] seedOut = new long[]
        {
            hash
        };
        long[] incrOut = new long[]
        {
            incr
        };
        hash = computeHash(key, this.buckets.length, seedOut, incrOut);
        long tmphash = seedOut[0];
        incr = incrOut[0];
        // Start bucket is the non-negative hash modulo the bucket count; incr is then added modulo
        // the count at each step.
        int bucketNo = (int)((tmphash & 0xFFFFFFFFL) % this.buckets.length);
        int i = 0;
        do
        {
            lbuckets[bucketNo].copyInto(b);
            if(b.key == null)
            {
                return false;
            }
            // The stored hash is compared without its collision bit first, so keyEquals runs only
            // on buckets whose hash matches.
            if(((b.hash & 0x7FFFFFFF) == (hash & 0xFFFFFFFFL)) && keyEquals(b.key, key))
            {
                return true;
            }
            bucketNo = (int)((bucketNo + (incr & 0xFFFFFFFFL)) % this.buckets.length);
            // A bucket without the collision bit was never probed past by an insert, so no entry
            // for this key lies further along the sequence.
            if(b.hash >= 0)
            {
                return false;
            }
            i++;
        }while(i < this.buckets.length);
        return false;
    }

    /**
     * Scans every bucket, so the cost grows with the bucket count rather than the entry count.
     */
    public boolean containsValue(Object value)
    {
        if(value == null)
        {
            for(int i = this.buckets.length; --i >= 0;)
            {
                // A null value counts only in a live bucket, because empty and removed buckets
                // also hold null values.
                if((this.buckets[i].key != null) && (this.buckets[i].key != this.buckets) && (this.buckets[i].value == null))
                {
                    return true;
                }
            }
        }
        else
        {
            for(int i = this.buckets.length; --i >= 0;)
            {
                Object v = this.buckets[i].value;
                // The stored value's equals is called with the argument; empty and removed buckets
                // are skipped through their null value.
                if((v != null) && (v.equals(value)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks buckets from last to first, so entries come out in reverse bucket order, not insertion
     * order; arrayIndex advances only for live buckets.
     */
    private void copyEntries(Array array, int arrayIndex)
    {
        HashtableBucket[] lbuckets = this.buckets;
        for(int i = this.buckets.length; --i >= 0;)
        {
            Object keyv = lbuckets[i].key;
            if((keyv != null) && (keyv != this.buckets))
            {
               array.setValue((new DictionaryEntry(keyv, lbuckets[i].value)).Clone(), arrayIndex++);
            }
        }
    }

    /**
     * Same last-to-first walk as copyValues, so position i of the key array pairs with position i
     * of the value array, which getObjectData relies on; the array must have room for count items
     * from arrayIndex.
     */
    void copyKeys(Array array, int arrayIndex)
    {
        HashtableBucket[] lbuckets = this.buckets;
        for(int i = this.buckets.length; --i >= 0;)
        {
            Object keyv = lbuckets[i].key;
            if((keyv != null) && (keyv != this.buckets))
            {
                array.setValue(keyv, arrayIndex++);
            }
        }
    }

    public void copyTo(Array array, int arrayIndex)
    {
        if(array == null)
            throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""), DictionaryEntryArrayListDecoder
                .decodeString(""));
        if(array.getRank() != 1)
            throw new ArgumentException(DictionaryEntryArrayListDecoder.decodeString(""));
        if(arrayIndex < 0)
            throw new ArgumentOutOfRangeException(DictionaryEntryArrayListDecoder.decodeString(""), DictionaryEntryArrayListDecoder
                .decodeString(""));
        // Room is needed for count entries from arrayIndex on; an array of length 10 with
        // arrayIndex 4 accepts at most 6 entries.
        if(array.getLength() - arrayIndex < this.count)
            throw new ArgumentException(DictionaryEntryArrayListDecoder.decodeString(""));
        copyEntries(array, arrayIndex);
    }

    void copyValues(Array array, int arrayIndex)
    {
        HashtableBucket[] lbuckets = this.buckets;
        for(int i = this.buckets.length; --i >= 0;)
        {
            Object keyv = lbuckets[i].key;
            if((keyv != null) && (keyv != this.buckets))
            {
               array.setValue(lbuckets[i].value, arrayIndex++);
            }
        }
    }

    /**
     * Grows to HashPrimes.nextPrime of twice the bucket count, so 11 buckets become nextPrime(22).
     */
    private void expand()
    {
        int rawSize = this.buckets.length * 2;
        int size = HashPrimes.nextPrime(rawSize);
        resize(size);
    }

    public IDictionaryEnumerator iterator()
    {
        return new HashtableEnumerator(this, 3);
    }

    /**
     * Overridable hook; the key must be non-null because key.hashCode() is called directly when no
     * comparer is set.
     */
    protected int getHash(Object key)
    {
        if(this.equalityComparer != null)
        {
            return this.equalityComparer.hashCode(key);
        }
        return key.hashCode();
    }

    /**
     * Writes load factor, version, comparer, bucket count and live entries; a HashtableKeyComparer
     * is split into its comparator and hash provider, any other comparer is stored whole, and with
     * no comparer both slots hold null.
     */
    public void getObjectData(SerializationInfo info, StreamingContext context)
    {
        if(info == null)
        {
            throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""));
        }
        // This is the already scaled factor, which onDeserialization reads back unchanged.
        info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), this.loadFactor);
        info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), this.version);
        if(this.equalityComparer == null)
        {
            info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), null,
                ArrayHelper.typeOf(Comparator.class));
            info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), null,
                ArrayHelper.typeOf(IHashCodeProvider.class));
        }
        else if(this.equalityComparer instanceof HashtableKeyComparer)
        {
            HashtableKeyComparer c = ArrayHelper.as(this.equalityComparer, HashtableKeyComparer.class);
            info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), c.getComparator(),
                ArrayHelper.typeOf(Comparator.class));
            info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), c.getHashCodeProvider(),
                ArrayHelper.typeOf(IHashCodeProvider.class));
        }
        else
        {
            info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), this.equalityComparer,
                ArrayHelper.typeOf(IGenericEqualityComparer.class));
        }
        // The bucket count is stored so onDeserialization can recreate the same length.
        info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), this.buckets.length);
        // Both arrays are sized exactly by count and filled in the same bucket order, so keys and
        // values stay paired by index.
        Object[] serKeys = new Object[this.count];
        Object[] serValues = new Object[this.count];
        copyKeys(Array.boxing(serKeys), 0);
        copyValues(Array.boxing(serValues), 0);
        info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), serKeys,
            ArrayHelper.typeOf(Object[].class));
        info.addValue(DictionaryEntryArrayListDecoder.decodeString(""), serValues,
            ArrayHelper.typeOf(Object[].class));
    }

    // Double hashing: the seed picks the first bucket, incr is the probe step
    private long computeHash(Object key, int bulen, long[] seed, long[] incr)
    {
        // Masking with 0x7FFFFFFF leaves 31 bits, keeping the stored hash clear of the sign bit
        // used as the collision marker.
        long hash = getHash(key) & 0x7FFFFFFF;
        seed[0] = hash;
        // For bulen of at least 2 the step lies between 1 and bulen - 1. For hash 100 and 11
        // buckets: 100 >> 5 = 3, (3 + 1) % 10 = 4, step 5; start 100 % 11 = 1, so probes visit 1,
        // 6, 0, 5 and so on.
        incr[0] = (1L + (((seed[0] & 0xFFFFFFFFL) >> 5) + 1L) % (bulen - 1));
        return hash;
    }

    /**
     * Shared by addItem and set_Item; add selects whether an existing equal key throws or has its
     * value replaced.
     */
    private void insert(Object key, Object nvalue, boolean add)
    {
        long hash = 0L;
        long incr = 0L;
        if(key == null)
        {
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""), Hashtable$ArrayList.decrypt(""));
        }
        // Growth is checked before probing, so the probe below uses the grown array; it happens
        // even when the key already exists and only its value will change.
        if(this.count >= this.threshold)
        {
            expand();
        }
        else if(this.collisionCount > this.threshold && this.count > 100)
        {
            // Rehash rebuilds at the same size, which resets collisionCount and keeps only the
            // collision bits the current entries need.
            rehash();
        }
        long[] seedOut = new long[]
        {
            hash
        };
        long[] incrOut = new long[]
        {
            incr
        };
        hash = computeHash(key, this.buckets.length, seedOut, incrOut);
        long tmphash = seedOut[0];
        incr = incrOut[0];
        int bucketNo = -1;
        int insertAt = (int)((tmphash & 0xFFFFFFFFL) % this.buckets.length);
        int i = 0;
        do
        {
            // Remembers the first removed entry whose collision bit is set; it can be reused, but
            // probing goes on to make sure the key is not stored further along.
            if((bucketNo == -1) && (this.buckets[insertAt].key == this.buckets) && (this.buckets[insertAt].hash < 0))
            {
                bucketNo = insertAt;
            }
            // The sequence ends at an empty bucket or a removed entry without the collision bit;
            // the entry then goes to the remembered removed slot if any, else here.
            if((this.buckets[insertAt].key == null) || ((this.buckets[insertAt].key == this.buckets) && ((this.buckets[insertAt].hash & 0x80000000L) == 0L)))
            {
                if(bucketNo != -1)
                {
                    insertAt = bucketNo;
    }
    this.writing = true;
    this.buckets[insertAt].value = nvalue;
    this.buckets[insertAt].key = key;
    // OR-ing keeps a collision bit already set on this bucket; the key's hash never has the sign
    // bit because computeHash masks it.
    this.buckets[insertAt].hash = this.buckets[insertAt].hash | ((int)(hash & 0xFFFFFFFFL));
    this.count += 1;
    incrementVersion();
    this.writing = false;
    return;
}
// Same key found: with add the call throws with both keys in the message, otherwise only the value
// is replaced, count stays and version still advances.
if(((this.buckets[insertAt].hash & 0x7FFFFFFF) == (hash & 0xFFFFFFFFL)) && keyEquals(this.buckets[insertAt].key, key))
{
  if(add)
  {
    throw new ArgumentException(StringHelper.format(Hashtable$ArrayList.decrypt(""), new Object[]
    {
      this.buckets[insertAt].key,
      key
    }));
  }
  this.writing = true;
  this.buckets[insertAt].value = nvalue;
  incrementVersion();
  this.writing = false;
  return;
}
// Collision bits are set only until a reusable slot is found, because the entry will land in that
// earlier slot and later buckets need not lead to it.
if((bucketNo == -1) && (this.buckets[insertAt].hash >= 0))
{
  // Mark the bucket as part of a collision chain
  this.buckets[insertAt].hash = (int)(this.buckets[insertAt].hash | (-2147483648L));
  this.collisionCount += 1;
}
insertAt = (int)((insertAt + (incr & 0xFFFFFFFFL)) % this.buckets.length);
i++;
}while(i < this.buckets.length);
// No free slot anywhere on the walked sequence.
if(bucketNo == -1)
{
  throw new InvalidOperationException(Hashtable$ArrayList.decrypt(""));
}
// Falls back to the remembered removed slot after the full walk.
this.writing = true;
this.buckets[bucketNo].value = nvalue;
this.buckets[bucketNo].key = key;
this.buckets[bucketNo].hash = this.buckets[bucketNo].hash | ((int)(hash & 0xFFFFFFFFL));
this.count += 1;
incrementVersion();
this.writing = false;
}

/**
 * Also covers a key whose masked hash is 0: a removed bucket keeps only its collision bit, which
 * masks to 0 too, so the hash test alone would match it. An empty bucket in removeItem can arrive
 * here with a null key and yields false.
 */
protected boolean keyEquals(Object item, Object key)
{
// The bucket array itself marks a removed entry
if(ObjectEquality.referenceEquals(this.buckets, item))
{
  return false;
}
if(this.equalityComparer != null)
{
  return this.equalityComparer.equals(item, key);
}
return (item != null) && (item.equals(key));
}

/**
 * Does nothing when buckets already exist, so a second call or a table built by a normal
 * constructor is left as is.
 */
public void onDeserialization(Object deserialized)
{
  if(this.buckets == null)
  {
    if(this.serializationInfo == null)
    {
      throw new SerializationException(DictionaryEntryArrayListDecoder.decodeString(""));
    }
    int hashsize = 0;
    Comparator c = null;
    IHashCodeProvider hcp = null;
    Object[] serKeys = null;
    Object[] serValues = null;
    SerializationInfoEnumerator entries = this.serializationInfo.getEnumerator();
    while(entries.hasNext())
    {
      // Entries may arrive in any order; each is matched by its name's index in fieldNames and
      // kept in a local or field until all are read.
      switch(fieldNames.indexOf(entries.getName()))
      {
        case 0:
          this.loadFactor = this.serializationInfo.getSingle(DictionaryEntryArrayListDecoder.decodeString(""));
          break;
        case 3:
          c = (Comparator)this.serializationInfo.getValue(DictionaryEntryArrayListDecoder.decodeString(""),
            ArrayHelper.typeOf(Comparator.class));
          break;
        case 4:
          hcp = (IHashCodeProvider)this.serializationInfo.getValue(DictionaryEntryArrayListDecoder.decodeString(""),
            ArrayHelper.typeOf(IHashCodeProvider.class));
          break;
        case 2:
          this.equalityComparer = ((IGenericEqualityComparer)this.serializationInfo.getValue(DictionaryEntryArrayListDecoder.decodeString(""),
            ArrayHelper.typeOf(IGenericEqualityComparer.class)));
          break;
        case 1:
          hashsize = this.serializationInfo.getInt32(DictionaryEntryArrayListDecoder.decodeString(""));
          break;
        case 5:
          serKeys = (Object[])this.serializationInfo.getValue(DictionaryEntryArrayListDecoder.decodeString(""),
            ArrayHelper.typeOf(Object[].class));
          break;
        case 6:
          serValues = (Object[])this.serializationInfo.getValue(DictionaryEntryArrayListDecoder.decodeString(""),
            ArrayHelper.typeOf(Object[].class));
      }
    }
    // Uses the restored scaled factor and the stored bucket count, both read in the loop above.
    this.threshold = ((int)(this.loadFactor * hashsize));
    // A stored equality comparer wins; the comparator and hash provider are combined only when
    // none was stored.
    if((this.equalityComparer == null) && ((c != null) || (hcp != null)))
    {
      this.equalityComparer = new HashtableKeyComparer(c, hcp);
    }
    // Created with the stored length, so the inserts below probe over as many buckets as at
    // serialization.
    this.buckets = createBuckets(hashsize);
    if(serKeys == null)
    {
      throw new SerializationException(DictionaryEntryArrayListDecoder.decodeString(""));
    }
    if(serValues == null)
    {
      throw new SerializationException(DictionaryEntryArrayListDecoder.decodeString(""));
    }
    if(serKeys.length != serValues.length)
    {
      throw new SerializationException(DictionaryEntryArrayListDecoder.decodeString(""));
    }
    // A null key throws SerializationException; each other key is inserted with add set, so a
    // duplicate in the data throws ArgumentException.
    for(int i = 0; i < serKeys.length; i++)
    {
      if(serKeys[i] == null)
      {
        throw new SerializationException(DictionaryEntryArrayListDecoder.decodeString(""));
      }
      insert(serKeys[i], serValues[i], true);
    }
    // Read after the inserts, because each insert advanced version; this restores the value saved
    // by getObjectData.
    this.version = this.serializationInfo.getInt32(DictionaryEntryArrayListDecoder.decodeString(""));
    // Releases the info; with buckets now set, further calls return at once.
    this.serializationInfo = null;
  }
}

/**
 * Places an entry into a fresh array during resize with no equality check, using the stored hash
 * hnum instead of calling getHash again; hnum must already lack the collision bit.
 */
private void insertRaw(HashtableBucket[] lbuckets, Object key, Object nvalue, int hnum)
{
  long seed = hnum;
  long incr = 1L + (((seed & 0xFFFFFFFFL) >> 5) + 1L) % (lbuckets.length - 1);
  int bucketNumber = (int)((seed & 0xFFFFFFFFL) % lbuckets.length);
  // Stops at the first bucket whose key is null; the loop has no step limit, so the caller must
  // leave at least one empty bucket on the sequence.
  while((lbuckets[bucketNumber].key != null) && (lbuckets[bucketNumber].key != this.buckets))
  {
    if(lbuckets[bucketNumber].hash >= 0)
    {
      lbuckets[bucketNumber].hash = (int)(lbuckets[bucketNumber].hash | (-2147483648L));
      this.collisionCount += 1;
    }
    bucketNumber = (int)((bucketNumber + (incr & 0xFFFFFFFFL)) % lbuckets.length);
  }
  lbuckets[bucketNumber].value = nvalue;
  lbuckets[bucketNumber].key = key;
  // Buckets of a new array start with hash 0, so the OR leaves hnum plus any collision bit set
  // during this resize.
  lbuckets[bucketNumber].hash=lbuckets[bucketNumber].hash |(hnum);
}

/**
 * Same length, but removed markers and stale collision bits are dropped.
 */
private void rehash()
{
  resize(this.buckets.length);
}

/**
 * Entries are re-placed from their stored hashes, so key hashCode is not called again;
 * collisionCount restarts at 0 and insertRaw counts the bits set in the new array.
 */
private void resize(int p)
{
  this.collisionCount = 0;
  HashtableBucket[] newbuckets = createBuckets(p);
  for(int i = 0; i < this.buckets.length; i++)
  {
    HashtableBucket b = this.buckets[i].copy();
    if((b.key != null) && (b.key != this.buckets))
    {
      // The collision bit is masked off so only the 31-bit hash moves to the new array.
      insertRaw(newbuckets, b.key, b.value, b.hash & 0x7FFFFFFF);
    }
  }
  // The swap is the step readers of this.buckets can see, so it is flagged by writing and followed
  // by a version bump like other changes.
  this.writing = true;
  this.buckets = newbuckets;
  this.threshold = ((int)(this.loadFactor * p));
  incrementVersion();
  this.writing = false;
}

/**
 * A missing key returns silently; a null key throws ArgumentNullException.
 */
public void removeItem(Object key)
{
  long hash = 0L;
  long incr = 0L;
  HashtableBucket b = new HashtableBucket();
  if(key == null)
  {
    throw new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""), DictionaryEntryEnumeratorDecoder
                .decodeString(""));
  }
  long[] seedOut = new long[]
  {
     hash
  };
  long[] incrOut = new long[]
  {
     incr
  };
  hash = computeHash(key, this.buckets.length, seedOut, incrOut);
  long tmphash = seedOut[0];
  incr = incrOut[0];
  int bucketNo = (int)((tmphash & 0xFFFFFFFFL) % this.buckets.length);
  int i = 0;
  do
  {
    this.buckets[bucketNo].copyInto(b);
    if(((b.hash & 0x7FFFFFFF) == (hash & 0xFFFFFFFFL)) && keyEquals(b.key, key))
    {
      this.writing = true;
      // Keep only the collision bit so probing continues past this slot
      this.buckets[bucketNo].hash = (int)(this.buckets[bucketNo].hash & ~0x7FFFFFFFL);
      // A bucket with the collision bit may lie on another key's probe sequence, so it keeps the
      // bucket array as a removed marker; one without it becomes empty and can end searches.
      if(this.buckets[bucketNo].hash != 0)
      {
        this.buckets[bucketNo].key = this.buckets;
      }
      else
      {
        this.buckets[bucketNo].key = null;
      }
      this.buckets[bucketNo].value = null;
      this.count -= 1;
      incrementVersion();
      this.writing = false;
      return;
    }
    bucketNo = (int)((bucketNo + (incr & 0xFFFFFFFFL)) % this.buckets.length);
    // As in containsKey, a bucket without the collision bit ends the search.
    if(b.hash >= 0)
    {
      return;
    }
    i++;
  }while(i < this.buckets.length);
}

public static Hashtable sync(Hashtable table)
{
  if(table == null)
  {
    throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""));
  }
  return new SynchronizedHashtable(table);
}

/**
 * Returns a new array of the live entries, sized by count, in reverse bucket order.
 */
HashtableEntry[] toEntries()
{
  HashtableEntry[] entries = new HashtableEntry[this.count];
  int j = 0;
  HashtableBucket[] lbuckets = this.buckets;
  for(int i = this.buckets.length; --i >= 0;)
  {
    Object keyv = lbuckets[i].key;
    if((keyv != null) && (keyv != this.buckets))
    {
      entries[(j++)] = new HashtableEntry(keyv, lbuckets[i].value);
    }
  }
  return entries;
}

private void incrementVersion()
{
  this.version += 1;
}

/**
 * Fills every slot with a fresh HashtableBucket so probes never meet a null element; p is used as
 * given, prime or not.
 */
private HashtableBucket[] createBuckets(int p)
{
  HashtableBucket[] newBuckets = new HashtableBucket[p];
  for(int i = 0; i < newBuckets.length; i++)
  {
    newBuckets[i] = new HashtableBucket();
  }
  return newBuckets;
}

public int size()
{
  return this.count;
}

protected IGenericEqualityComparer getEqualityComparer()
{
  return this.equalityComparer;
}

public boolean isFixedSize()
{
  return false;
}

public boolean isReadOnly()
{
  return false;
}

public boolean isSynchronized()
{
  return false;
}

/**
 * Reads without locking: each bucket copy is retried until no write is in progress and version is
 * unchanged across the copy. Returns null both for an absent key and for a key stored with a null
 * value.
 */
public Object get_Item(Object key)
{
  long hash = 0L;
  long incr = 0L;
  HashtableBucket b = new HashtableBucket();
  if(key == null)
  {
    throw new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""), DictionaryEntryEnumeratorDecoder
                .decodeString(""));
  }
  HashtableBucket[] lbuckets = this.buckets;
  long[] seedOut = new long[]
  {
     hash
  };
  long[] incrOut = new long[]
  {
     incr
  };
  hash = computeHash(key, this.buckets.length, seedOut, incrOut);

  long tmphash = seedOut[0];
  incr = incrOut[0];
  int bucketNo = (int)((tmphash & 0xFFFFFFFFL) % this.buckets.length);
  int i = 0;
  do
  {
    int spinWait = 0;
    int currversion;
    // Re-read the bucket until no writer changed the table meanwhile
    do
    {
      currversion = this.version;
      lbuckets[bucketNo].copyInto(b);
      spinWait = spinWait + 1;
      // Every eighth retry sleeps through ThreadHelper.sleep(1) instead of spinning without pause
      // during a long write.
      if(spinWait % 8 == 0)
      {
        ThreadHelper.sleep(1);
      }
    }while(this.writing || currversion != this.version);
    // An empty bucket ends the search, since no insert placed this key past it.
    if(b.key == null)
    {
      return null;
    }
    if(((b.hash & 0x7FFFFFFF) == (hash & 0xFFFFFFFFL)) && keyEquals(b.key, key))
    {
      return b.value;
    }
    bucketNo = (int)((bucketNo + (incr & 0xFFFFFFFFL)) % this.buckets.length);
    if(b.hash >= 0)
    {
      return null;
    }
    i++;
  }while(i < this.buckets.length);
  return null;
}

public void set_Item(Object key, Object value)
{
  insert(key, value, false);
}

/**
 * Creates the key collection once and returns the same instance on later calls.
 */
public ICollection getKeys()
{
  if(this.keys == null)
  {
    this.keys = new KeyCollection(this);
  }
  return this.keys;
}

public Object getSyncRoot()
{
return this.syncRoot;
}

public ICollection getValues()
{
if(this.values == null)
{
   this.values = new ValueCollection(this);
}
  return this.values;
}

public boolean isEmpty()
{
return (this.count == 0);
}

public Object get(Object arg1)
{
  return get_Item(arg1);
}

/**
 * Returns the previous value, or null when the key was absent or mapped to null, then stores
 * through set_Item; the key is looked up twice.
 */
public Object put(Object arg1, Object arg2)
{
  Object result = get_Item(arg1);
  set_Item(arg1, arg2);
  return result;
}

public Object remove(Object arg1)
{
  // Looks the value up first because removeItem returns nothing; an absent key returns null and
  // changes nothing.
  Object result = get_Item(arg1);
  removeItem(arg1);
  return result;
}

/**
 * Each key goes through put, so existing keys get their values replaced; a null key in the map
 * throws ArgumentNullException from get_Item.
 */
public void putAll(Map arg1)
{
for(Object key : arg1.keySet())
{
   put(key, arg1.get(key));
}
}

@SuppressWarnings("unchecked")
public Set keySet()
{
// The keys are copied into a new array at call time and wrapped with this table in an ArraySet.
Array a = Array.boxing(new Object[size()]);
getKeys().copyTo(a, 0);
return new ArraySet(this, a);
}

@SuppressWarnings("unchecked")
public Collection values()
{
Array a = Array.boxing(new Object[size()]);
getValues().copyTo(a, 0);
return new ArraySet(this, a);
}

@SuppressWarnings("unchecked")
public Set entrySet()
{
  // Entries are copied into AbstractMap.SimpleEntry objects, so setValue on one changes only that
  // entry, not this table.
  HashtableEntry[] results = toEntries();
  Map.Entry[] fixedResult = new Map.Entry[results.length];
  for(int i = 0; i < fixedResult.length; i++)
{
    fixedResult[i] = new AbstractMap.SimpleEntry(results[i].getKey(), results[i].getValue());
 }
  return new ArraySet(this, Array.boxing(fixedResult));
}

public int getVersion()
{
  return this.version;
}

/**
 * Converts a Java Map to a Hashtable object or returns <code>null</code> if the parameter is <code>null</code>.
 *
 * @param map The map to convert
 * @return A Hashtable
 */
public static Hashtable fromJava(Map map) {
  if (map == null) {
  return null;
}

  // Create a new Hashtable that references the Map
  return new MapHashtable(map);
}

/**
 * Converts the given Hashtable collection to a Java Map object.
 *
 * @param arg1 The hashtable instance to convert
 * @return A Java map
 */
public static Map toJava(Hashtable arg1) {
  // Hashtable implements the Map interface, so the instance is returned as is
  return arg1;
}
}
