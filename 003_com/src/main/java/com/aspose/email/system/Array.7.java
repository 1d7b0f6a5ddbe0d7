package com.aspose.email.system;
import com.aspose.email.internal.comparers.DefaultComparer;
import com.aspose.email.internal.text.IArrayContract;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.RankException;

import java.util.Comparator;

public abstract class Array implements IArrayContract, ICollection, IEnumerable, IList {

    /**
     * Sorts a pair of one-dimensional arrays (one containing the keys and the other the corresponding items) 
     * based on the keys in the first array using the specified comparer.
     *
     * @param keys The one-dimensional array that contains the keys to sort.
     * @param items The one-dimensional array that contains the items that correspond to each of the keys in the keys array.
     * Can be null.
     * @param index The starting index of the range to sort.
     * @param length The number of elements in the range to sort.
     * @param comparer The comparer to use when comparing elements or null to use the default comparer.
     */
    public static <TKey, TValue> void sort(TKey[] keys, TValue[] items, int index, int length, Comparator<TKey> comparer) {
        if (keys == null) {
            throw new ArgumentNullException(BitConverter$BitConverter.decode(""));
        }
        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException(length < 0 ? BitConverter$BitConverter.decode("")
                    : BitConverter$BitConverter.decode(""),
                    BitConverter$BitConverter.decode(""));
        }
        if (keys.length - index < length || items != null && index > items.length - length) {
            throw new ArgumentException(BitConverter$BitConverter.decode(""));
        }
        if (comparer == null) {
            comparer = DefaultComparer.getDefault();
        }

        if (length > 1) {
            if (comparer != null && comparer != DefaultComparer.getDefault()) {
                quickSortRange(keys, items, index, index + length - 1, comparer);
            } else {
                quickSortRange(keys, items, index, index + length - 1, DefaultComparer.getDefault());
            }
        }
    }

    private static <TKey, TValue> void quickSortRange(TKey[] keys, TValue[] items, int left, int right, Comparator<TKey> comparer) {
        int i = left;
        int j = right;
        TKey x = keys[(i + j) / 2];
        while (true) {
            if (comparer.compare(keys[i], x) < 0) {
                ++i;
                continue;
            }
            while (comparer.compare(keys[j], x) > 0) {
                --j;
            }
            if (i <= j) {
                TKey temp = keys[i];
                keys[i] = keys[j];
                keys[j] = temp;
                if (items != null) {
                    TValue temp2 = items[i];
                    items[i] = items[j];
                    items[j] = temp2;
                }
                ++i;
                --j;
            }
            if (i >= j) {
                if (left < j) {
                    quickSortRange(keys, items, left, j, comparer);
                }
                if (i < right) {
                    quickSortRange(keys, items, i, right, comparer);
                }
                return;
            }
        }
    }

    /**
     * Sorts a pair of <b>Array</b> objects (one containing the keys and the other the corresponding items) based
     * on the keys in the first <b>Array</b> using the specified comparer.
     *
     * @param keys The one-dimensional <b>Array</b> that contains the keys to sort.
     * @param items The one-dimensional <b>Array</b> that contains the items that correspond to each of the keys in the
     * keys <b>Array</b>; or null to sort only the keys <b>Array</b>.
     * @param index The starting index of the range to sort.
     * @param length The number of elements in the range to sort.
     * @param comparer The comparer to use when comparing elements, or null to use the default comparer.
     */
    public static void sort(Array keys, Array items, int index, int length, Comparator comparer) {
        if (keys == null) {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }
        if (keys.getRank() != 1 || items != null && items.getRank() != 1) {
            throw new RankException(ArrayMessages.decode(""));
        }
        if (items != null && keys.getLowerBound(0) != items.getLowerBound(0)) {
            throw new ArgumentException(ArrayMessages.decode(""));
        }
        if (index < keys.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(length < 0 ? ArrayMessages.decode("")
                    : ArrayMessages.decode(""),
                    ArrayMessages.decode(""));
        }
        if (keys.getLength() - (index - keys.getLowerBound(0)) < length || items != null && index - items.getLowerBound(0) > items.getLength() - length) {
            throw new ArgumentException(ArrayMessages.decode(""));
        }

        if (length > 1) {
            java.lang.Object objKeys = Array.unboxing(keys);
            java.lang.Object objItems = items != null ? Array.unboxing(items) : null;
            java.lang.Object[] oKeys = (!(objKeys instanceof java.lang.Object[])) ? null : (java.lang.Object[]) objKeys;
            java.lang.Object[] oItems = null;
            if (oKeys != null) {
                oItems = (!(objItems instanceof java.lang.Object[])) ? null : (java.lang.Object[]) objItems;
            }
            if (comparer == null) {
                comparer = DefaultComparer.getDefault(); // use the default comparer
            }
            if (oKeys != null && (items == null || oItems != null)) {
                Array.quickSortLoop(oKeys, oItems, comparer, index, index + length - 1);
            } else {
                Array.quickSortLoop(keys, items, comparer, index, index + length - 1);
            }
        }
    }

    private static int midpoint(int left, int right) {
        return left + (right - left >> 1);
    }

    private static void swapIfGreater(java.lang.Object[] keys, java.lang.Object[] items, Comparator comparer, int a, int b) {
        try {
            if (a != b && comparer.compare(keys[a], keys[b]) > 0) {
                java.lang.Object t = keys[a];
                keys[a] = keys[b];
                keys[b] = t;

                if (items != null) {
                    java.lang.Object t2 = items[a];
                    items[a] = items[b];
                    items[b] = t2;
                }
            }
        } catch (IndexOutOfRangeException ex) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""), ex);
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            throw new InvalidOperationException(ExceptionMessages.decode(""), ex);

        }
    }

    private static void swapIfGreater(Array keys, Array items, Comparator comparer, int a, int b) {
        try {
            if (a != b && comparer.compare(keys.getValue(a), keys.getValue(b)) > 0) {
                java.lang.Object temp = keys.getValue(a);
                keys.setValue(keys.getValue(b), a);
                keys.setValue(temp, b);

                if (items != null) {
                    java.lang.Object temp2 = items.getValue(a);
                    items.setValue(items.getValue(b), a);
                    items.setValue(temp2, b);
                }
            }
        } catch (IndexOutOfRangeException ex) {
            throw new ArgumentOutOfRangeException(BitConverter$BitConverter.decode(""), ex);
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            throw new InvalidOperationException(BitConverter$BitConverter.decode(""), ex);

        }
    }

    private static void quickSortLoop(java.lang.Object[] keys, java.lang.Object[] items, Comparator comparer, int left, int right) {
        do {
            int i = left;
            int j = right;

            int middle = Array.midpoint(i, j);

            swapIfGreater(keys, items, comparer, i, middle);
            swapIfGreater(keys, items, comparer, i, j);
            swapIfGreater(keys, items, comparer, middle, j);

            java.lang.Object x = keys[middle];
            do {
                try {
                    for (;;) {
                        if (comparer.compare(keys[i], x) >= 0) {
                            break;
                        }
                        ++i;
                    }
                    for (;;) {
                        if (comparer.compare(x, keys[j]) >= 0) {
                            break;
                        }
                        --j;
                    }
                } catch (IndexOutOfRangeException ex) {
                    throw new ArgumentOutOfRangeException(BitConverter$BitConverter.decode(""), ex);
                } catch (com.aspose.email.system.exceptions.Exception ex) {
                    throw new InvalidOperationException(BitConverter$BitConverter.decode(""), ex);
                }
                if (i > j) {
                    break;
                }

                if (i < j) {
                    java.lang.Object key = keys[i];
                    keys[i] = keys[j];
                    keys[j] = key;

                    if (items != null) {
                        java.lang.Object item = items[i];
                        items[i] = items[j];
                        items[j] = item;
                    }
                }

                ++i;
                --j;
            } while (i <= j);


            if (j - left <= right - i) {
                if (left < j) {
                    Array.quickSortLoop(keys, items, comparer, left, j);
                }

                left = i;
            } else {
                if (i < right) {
                    Array.quickSortLoop(keys, items, comparer, i, right);
                }

                right = j;
            }
        }
        while (left < right);
    }

    private static <T> void quickSortLoop(Array keys, Array items, Comparator comparer, int left, int right) {
        do {
            int i = left;
            int j = right;

            int middle = Array.midpoint(i, j);

            swapIfGreater(keys, items, comparer, i, middle); // Sort the first, middle and last elements
            swapIfGreater(keys, items, comparer, i, j);
            swapIfGreater(keys, items, comparer, middle, j);

            java.lang.Object x = keys.getValue(middle);
            do {
                try {
                    for (;;) {
                        if (comparer.compare(keys.getValue(i), x) >= 0) {
                            break;
                        }
                        ++i;
                    }

                    for (;;) {
                        if (comparer.compare(x, keys.getValue(j)) >= 0) {
                            break;
                        }
                        --j;
                    }
                } catch (IndexOutOfRangeException ex) {
                    throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""), ex);
                } catch (com.aspose.email.system.exceptions.Exception ex) {
                    throw new InvalidOperationException(ExceptionMessages.decode(""), ex);
                }
                if (i > j) {
                    break;
                }

                if (i < j) {
                    java.lang.Object key = keys.getValue(i);
                    keys.setValue(keys.getValue(j), i);
                    keys.setValue(key, j);
                    if (items != null) {
                        java.lang.Object item = items.getValue(i);
                        items.setValue(items.getValue(j), i);
                        items.setValue(item, j);
                    }
                }

                if (i != Integer.MAX_VALUE) {
                    ++i;
                }
                if (j != Integer.MIN_VALUE) {
                    --j;
                }
            } while (i <= j);

            if (j - left <= right - i) {
                if (left < j) {
                    Array.quickSortLoop(keys, items, comparer, left, j);
                }
                left = i;
            } else {
                if (i < right) {
                    Array.quickSortLoop(keys, items, comparer, i, right);
                }

                right = j;
            }
        } while (left < right);
    }
}
