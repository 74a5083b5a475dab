/*
 * Stores map entries sorted by key, keeping the smallest keys, up to a of them, in an array list
 * searched by binary search, and every larger key in an overflow tree map. put, remove and u move
 * entries across that boundary. The overflow holds entries only while the array is full, and every
 * array key is below every overflow key. Both parts start as shared empty collections and are
 * replaced on first write by k and p. r freezes the map, after which every mutator, setValue on
 * array entries included, throws through i.
 */
package com.google.protobuf;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to a fixed number of entries in a sorted array list and the remaining
 * entries in an overflow sorted map.
 */
public class z<K extends Comparable<K>, V> extends AbstractMap<K, V> {
  /**
   * Capacity of the array part; a key whose insertion point is at or past it goes to the overflow.
   */
  public final int a;
  /**
   * Array part, sorted ascending by key without duplicates; an immutable empty list until k
   * replaces it.
   */
  public List<e> b;
  /**
   * Overflow part; a TreeMap once p has created it, holding only keys greater than every key in b.
   */
  public Map<K, V> c;

  /**
   * Ascending entry view, created on the first entrySet call.
   */
  public volatile g e;
  public volatile c g;

  /**
   * Frozen flag, set by r and checked by i before any change.
   */
  public boolean d_3;

  /**
   * Descending view of the same TreeMap as c, read by the reverse iterator; r wraps it too.
   */
  public Map<K, V> f;

  public z(final int maxArraySize) {
    this.a = maxArraySize;
    this.b = Collections.emptyList();
    this.c = Collections.emptyMap();
    this.f = Collections.emptyMap();
  }

  /**
   * Map for field descriptors whose r first wraps the value of every repeated field, in both
   * parts, in an unmodifiable list. Wrapping must come before super.r, because once frozen,
   * setValue on array entries throws; on an already frozen map the loops are skipped.
   */
  public static <FieldDescriptorType extends FieldSet.FieldDescriptorLite<FieldDescriptorType>> z<FieldDescriptorType, Object> s(
      final int maxArraySize) {
    return new z<FieldDescriptorType, Object>(maxArraySize) {
      @Override
      @SuppressWarnings("unchecked")
      public void r() {
        if (!q()) {
          // Repeated field values are wrapped as unmodifiable lists before the map is frozen.
          for (int i = 0; i < m(); i++) {
            final Map.Entry<FieldDescriptorType, Object> entry = l(i);
            if (entry.getKey().isRepeated()) {
              entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
          }
          for (final Map.Entry<FieldDescriptorType, Object> entry : o()) {
            if (entry.getKey().isRepeated()) {
              entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
          }
        }
        super.r();
      }
    };
  }

  /**
   * Freezes once: non-empty overflow maps become unmodifiable views and the flag is set; later
   * calls do nothing. The array list itself is not wrapped, but every path in this class that
   * writes it calls i first.
   */
  public void r() {
    if (!d_3) {
      c =
          c.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(c);
      f =
          f.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(f);
      d_3 = true;
    }
  }

  public boolean q() {
    return d_3;
  }

  public int m() {
    return b.size();
  }

  public Map.Entry<K, V> l(final int index) {
    return b.get(index);
  }

  public int n() {
    return c.size();
  }

  /**
   * Hands out the shared empty iterable from d when the overflow is empty, otherwise the
   * overflow's own entry set.
   */
  public Iterable<Map.Entry<K, V>> o() {
    return c.isEmpty()
        ? d.<Map.Entry<K, V>>b()
        : c.entrySet();
  }

  @Override
  public int size() {
    return b.size() + c.size();
  }

  @Override
  public boolean containsKey(final Object o) {
    @SuppressWarnings("unchecked")
    final Comparable<K> key = (Comparable<K>) o;
    return h((K) key) >= 0 || c.containsKey(key);
  }

  @Override
  public V get(final Object o) {
    @SuppressWarnings("unchecked")
    final Comparable<K> key = (Comparable<K>) o;
    final int index = h((K) key);
    if (index >= 0) {
      return b.get(index).getValue();
    }
    return c.get(key);
  }

  @Override
  public V put(final K key, final V value) {
    i();
    final int index = h(key);
    // An existing array key only has its value replaced, so no storage needs to be created.
    if (index >= 0) {
      return b.get(index).setValue(value);
    }
    k();
    // Decodes h's negative result; index -3 gives insertion point 2.
    final int insertionPoint = -(index + 1);
    // With a = 3 and array keys [2, 5, 9], putting 12 gives insertion point 3 and goes straight to
    // the overflow.
    if (insertionPoint >= a) {
      return p().put(key, value);
    }
    // A full array pushes its largest entry into the overflow: with the same keys, putting 4 moves
    // 9 out and leaves [2, 4, 5].
    if (b.size() == a) {
      final e lastEntryInArray = b.remove(a - 1);
      p().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
    }
    b.add(insertionPoint, new e(key, value));
    // The key was absent from both parts, since every overflow key exceeds the key now inserted.
    return null;
  }

  @Override
  public void clear() {
    i();
    if (!b.isEmpty()) {
      b.clear();
    }
    if (!c.isEmpty()) {
      c.clear();
    }
  }

  @Override
  public V remove(final Object o) {
    i();
    @SuppressWarnings("unchecked")
    final Comparable<K> key = (Comparable<K>) o;
    final int index = h((K) key);
    if (index >= 0) {
      return u(index);
    }
    // An empty overflow cannot hold the key, so null is returned without touching it.
    if (c.isEmpty()) {
      return null;
    }
    return c.remove(key);
  }

  /**
   * Removes the array entry and, if the overflow has entries, appends the overflow's smallest one.
   * Appending keeps the array sorted because every overflow key is larger, and keeps the array
   * full while the overflow is non-empty.
   */
  public final V u(final int index) {
    i();
    final V removed = b.remove(index).getValue();
    if (!c.isEmpty()) {
      // Move the smallest overflow entry into the freed array slot.
      final Iterator<Map.Entry<K, V>> iterator = p().entrySet().iterator();
      b.add(new e(iterator.next()));
      iterator.remove();
    }
    return removed;
  }

  /**
   * Returns the index of the key in the array, or -(insertion point + 1) if it is not there.
   */
  public final int h(final K key) {
    int low = 0;
    int high = b.size() - 1;

    // Fast path against the last array key: with keys [2, 5, 9], key 12 returns -4 without a
    // search.
    if (high >= 0) {
      final int cmp = key.compareTo(b.get(high).getKey());
      if (cmp > 0) {
        return -(high + 2);
      } else if (cmp == 0) {
        return high;
      }
    }

    // With keys [2, 5, 9] and key 6: mid 1 moves low to 2, mid 2 moves high to 1, and the result
    // is -3, insertion point 2.
    while (low <= high) {
      final int mid = (low + high) / 2;
      final int cmp = key.compareTo(b.get(mid).getKey());

      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  public final void i() {
    if (d_3) {
      throw new UnsupportedOperationException();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    if (e == null) {
      e = new g();
    }
    return e;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Maps of other types fall back to AbstractMap's entry-by-entry comparison.
    if (!(o instanceof z)) {
      return super.equals(o);
    }
    final z<?, ?> other = (z<?, ?>) o;
    final int size = size();
    if (size != other.size()) {
      return false;
    }
    final int arrayCount = m();
    // Different array sizes mean a different split between the parts, so the entry sets are
    // compared whole.
    if (arrayCount != other.m()) {
      return entrySet().equals(other.entrySet());
    }
    // Both arrays are sorted, so equal maps with equal array sizes hold equal entries at each
    // index.
    for (int i = 0; i < arrayCount; i++) {
      if (!l(i).equals(other.l(i))) {
        return false;
      }
    }
    if (arrayCount != size) {
      return c.equals(other.c);
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int arrayCount = m();
    int hash = 0;
    // Sums entry hashes as the Map contract requires; the overflow's hashCode is the same kind of
    // sum over its entries.
    for (int i = 0; i < arrayCount; i++) {
      hash += b.get(i).hashCode();
    }
    return n() > 0 ? hash + c.hashCode() : hash;
  }

  public Set<Map.Entry<K, V>> j() {
    if (g == null) {
      g = new c();
    }
    return g;
  }

  public final void k() {
    i();
    // Swaps the immutable empty list for an ArrayList sized to the array capacity, only while the
    // list is empty.
    if (b.isEmpty() && !(b instanceof ArrayList)) {
      b = new ArrayList<>(a);
    }
  }

  public final SortedMap<K, V> p() {
    i();
    // The TreeMap and its descending view are made together, so f reflects every change to c.
    if (c.isEmpty() && !(c instanceof TreeMap)) {
      final TreeMap<K, V> sortedMap = new TreeMap<>();
      c = sortedMap;
      f = sortedMap.descendingMap();
    }
    return (SortedMap<K, V>) c;
  }

  /**
   * Array entry with a fixed key; equality and hash follow the Map.Entry contract, so it can equal
   * entries of other maps.
   */
  public class e implements Map.Entry<K, V>, Comparable<e> {
    public final K a;
    public V b;

    public e(final Map.Entry<K, V> copy) {
      this(copy.getKey(), copy.getValue());
    }

    public e(final K key, final V value) {
      this.a = key;
      this.b = value;
    }

    @Override
    public K getKey() {
      return a;
    }

    @Override
    public V getValue() {
      return b;
    }

    @Override
    public int compareTo(final e other) {
      return getKey().compareTo(other.getKey());
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Map.Entry)) {
        return false;
      }
      @SuppressWarnings("unchecked")
      final Map.Entry<?, ?> other = (Entry<?, ?>) o;
      return b(a, other.getKey()) && b(b, other.getValue());
    }

    @Override
    public int hashCode() {
      return (a == null ? 0 : a.hashCode()) ^ (b == null ? 0 : b.hashCode());
    }

    @Override
    public V setValue(final V newValue) {
      i();
      final V oldValue = b;
      b = newValue;
      return oldValue;
    }

    @Override
    public String toString() {
      return a + "=" + b;
    }

    public final boolean b(final Object first, final Object second) {
      return first == null ? second == null : first.equals(second);
    }
  }

  /**
   * Entry view backed by the outer map: contains compares the stored value null-safely, add puts
   * only absent entries, and remove deletes the key only when the value matches.
   */
  public class g extends AbstractSet<Map.Entry<K, V>> {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return new f();
    }

    @Override
    public boolean contains(final Object o) {
      final Map.Entry<?, ?> entry = (Entry<?, ?>) o;
      final V existing = get(entry.getKey());
      final Object value = entry.getValue();
      return (existing == value || (existing != null && existing.equals(value)));
    }

    @Override
    public boolean add(final Map.Entry<K, V> entry) {
      if (!contains(entry)) {
        put(entry.getKey(), entry.getValue());
        return true;
      }
      return false;
    }

    @Override
    public boolean remove(final Object o) {
      final Map.Entry<?, ?> entry = (Entry<?, ?>) o;
      if (contains(entry)) {
        z.this.remove(entry.getKey());
        return true;
      }
      return false;
    }

    @Override
    public void clear() {
      z.this.clear();
    }

    @Override
    public int size() {
      return z.this.size();
    }
  }

  /**
   * Descending view: keeps the inherited membership operations and swaps in the reverse iterator.
   */
  public class c extends g {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return new b();
    }
  }

  /**
   * Walks the array by index a, then the overflow through a lazily created iterator; b records
   * that next ran since the last remove.
   */
  public class f implements Iterator<Map.Entry<K, V>> {
    public int a = -1;
    public boolean b;
    public Iterator<Map.Entry<K, V>> c;

    @Override
    public boolean hasNext() {
      return (a + 1) < z.this.b.size()
          || (!z.this.c.isEmpty() && a().hasNext());
    }

    @Override
    public Map.Entry<K, V> next() {
      b = true;
      return ++a < z.this.b.size() ? z.this.b.get(a) : a().next();
    }

    @Override
    public void remove() {
      if (!b) {
        throw new IllegalStateException("remove() was called before next()");
      }
      b = false;
      i();

      if (a < z.this.b.size()) {
        // u shifts later entries down and may append an overflow entry, so stepping the index back
        // makes the next call read the same slot.
        u(a--);
      } else {
        a().remove();
      }
    }

    public final Iterator<Map.Entry<K, V>> a() {
      if (c == null) {
        c = z.this.c.entrySet().iterator();
      }
      return c;
    }
  }

  /**
   * Reverse iterator: drains the descending overflow view first, then walks the array downward
   * from its end.
   */
  public class b implements Iterator<Map.Entry<K, V>> {
    public int a;
    public Iterator<Map.Entry<K, V>> b;

    public b() {
      a = z.this.b.size();
    }

    @Override
    public boolean hasNext() {
      return (a > 0 && a <= z.this.b.size()) || a().hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
      if (a().hasNext()) {
        return a().next();
      }
      return z.this.b.get(--a);
    }

    public final Iterator<Map.Entry<K, V>> a() {
      if (b == null) {
        b = z.this.f.entrySet().iterator();
      }
      return b;
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Shared empty iterator and iterable; o returns the iterable for an empty overflow.
   */
  public static class d {
    public static final Iterator<Object> a = new Iterator<Object>() {
      @Override
      public boolean hasNext() {
        return false;
      }

      @Override
      public Object next() {
        throw new NoSuchElementException();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };

    public static final Iterable<Object> b =
        new Iterable<Object>() {
          @Override
          public Iterator<Object> iterator() {
            return a;
          }
        };

    public static Iterator a() {
      return a;
    }

    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> b() {
      return (Iterable<T>) b;
    }
  }
}
