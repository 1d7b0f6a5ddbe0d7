/*
 * Answers reflection queries about one Java class: fields, constructors, methods, the interfaces
 * it implements, and pairs of methods as PropertyMember entries. Each find method checks a
 * per-kind NameCache keyed by the requested name. On a miss it builds the list by running a
 * NameFilter over what the MemberSource supplies, then stores it. Pairing starts from the full
 * method list and splits it with two predicates. It keeps one method per signature, preferring the
 * most derived declaring type, pairs each remaining method with at most one compatible candidate,
 * and keeps one pair per name.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.binding.ParameterMatcher;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.AmbiguousMatchException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

class MemberLookup {
    Class declaringType;
    
    /**
     * Built by the field initializer, which runs before the constructor body, so declaringType is
     * still null at this point.
     */
    private MemberSource source = new MemberSource(this);
    
    /**
     * Each cache stays null until its find method first runs. Each is keyed by name only, so a
     * later call with the same name but different flags gets the list built with the first call's
     * flags.
     */
    private NameCache<ConstructorInfo> constructorCache;
    private NameCache<MethodMember> methodCache;
    private NameCache<FieldMember> fieldCache;
    private NameCache<PropertyMember> matchCache;
    private NameCache<MemberFlags> interfaceCache;

    public MemberLookup(Class type) {
        // Assigned before load() is called, because source already exists at this point.
        declaringType = type;
        source.load();
    }

    /**
     * A null name and an empty name both select every field, but they are cached under separate
     * keys, so each list is built once.
     */
    public List<FieldMember> findFields(int flags, String name) {
        if (fieldCache == null) {
            fieldCache = new NameCache<FieldMember>(this);
        }
        List<FieldMember> fields = fieldCache.get(name);
        if (fields == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name, flags);
            fields = collectFields(filter);
            fieldCache.put(name, fields);
        }
        return fields;
    }

    /**
     * Uses the same lookup-then-build pattern as findFields; the filter tests
     * Constructor.getName(), which is the declaring class's binary name.
     */
    public List<ConstructorInfo> findConstructors(int flags, String name) {
        if (constructorCache == null) {
            constructorCache = new NameCache<ConstructorInfo>(this);
        }
        List<ConstructorInfo> ctors = constructorCache.get(name);
        if (ctors == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name, flags);
            ctors = collectConstructors(filter);
            constructorCache.put(name, ctors);
        }
        return ctors;
    }

    /**
     * resolveMethods also calls this with a null name, which fills the null key with every method
     * the source yields.
     */
    public List<MethodMember> findMethods(int flags, String name) {
        if (methodCache == null) {
            methodCache = new NameCache<MethodMember>(this);
        }
        List<MethodMember> methods = methodCache.get(name);
        if (methods == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name, flags);
            methods = collectMethods(filter);
            methodCache.put(name, methods);
        }
        return methods;
    }

    public List<PropertyMember> findMatchedMethods(int flags, String name) {
        if (matchCache == null)
            matchCache = new NameCache<PropertyMember>(this);

        List<PropertyMember> matches = matchCache.get(name);

        if (matches == null) {
            // the null key holds the complete, unfiltered set of matches
            List<PropertyMember> cached = matchCache.get(null);

            // The full pairing is built once, with the flags of whichever call reaches this point
            // first. Lists for specific names are then cut from it and not rebuilt.
            if (cached == null) {
                cached = resolveMethods(flags);
                matchCache.put(null, cached);
            }

            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name,
                    flags);
            matches = filterMatchesByName(filter, cached);
            matchCache.put(name, matches);
        }

        return matches;
    }

    /**
     * On a cache miss, walks the whole type hierarchy of declaringType; collectInterfaces explains
     * the order of the results.
     */
    public List<MemberFlags> findInterfaces(int flags, String name) {
        if (interfaceCache == null)
            interfaceCache = new NameCache<MemberFlags>(this);

        List<MemberFlags> matches = interfaceCache.get(name);

        if (matches == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name,
                    flags);
            matches = new List<MemberFlags>();
            collectInterfaces(filter, declaringType, matches);
            interfaceCache.put(name, matches);
        }

        return matches;
    }

    /**
     * Both predicates run over the same full method list, so the exposed and candidate lists are
     * built independently. Each list is pruned to one method per signature before matchMethods
     * pairs them.
     */
    private List<PropertyMember> resolveMethods(int flags) {
        List<MethodMember> methods = findMethods(flags, null);
        Predicate<MethodMember> hidden = new ExcludedMethodFilter(this);
        List<MethodMember> exposed = filterMethods(methods, hidden);
        Predicate<MethodMember> setters = new CandidateFilter(this);
        List<MethodMember> candidates = filterMethods(methods, setters);
        List<MethodMember> baseCalls = pruneOverloads(exposed);
        List<MethodMember> setterCalls = pruneOverloads(candidates);
        return matchMethods(baseCalls, setterCalls);
    }

    /**
     * Compares every method with every other one, so the work grows with the square of the list
     * size. For a same-signature pair it offers the method whose declaring type is a subtype of
     * the other's. Otherwise it offers the comparison method. Since a method never matches itself,
     * every method is offered at least once, and addMostSpecific decides which ones stay.
     */
    private List<MethodMember> pruneOverloads(List<MethodMember> methods) {
        List<MethodMember> result = new List<MethodMember>();
        Iterator<MethodMember> iterator = methods.iterator();
        while (iterator.hasNext()) {
            MethodMember caller = iterator.next();
            for (MethodMember comparison : methods) {
                if (isSameSignature(caller, comparison))
                    addMostSpecific(
                            result,
                            caller.getDeclaringType().isSubtypeOf(comparison.getDeclaringType()) ? caller
                                    : comparison);
                else
                    addMostSpecific(result, comparison);
            }
        }
        return result;
    }

    /**
     * Keeps at most one method per signature. An identical entry is skipped. A same-signature
     * entry is replaced only when the new method's declaring type is a subtype of the entry's
     * type, and anything else is appended. Example: with A.run() present, B.run() from a subclass
     * B removes A.run() and goes to the end of the list.
     */
    private void addMostSpecific(List<MethodMember> methods,
                                 MethodMember method) {
        if (methods.containsItem(method))
            return;
        MethodMember duplicate = null;
        for (MethodMember current : methods) {
            if (isSameSignature(current, method)) {
                duplicate = current;
                break;
            }
        }

        if (duplicate != null) {
            if (method.getDeclaringType().isSubtypeOf(duplicate.getDeclaringType())) {
                methods.removeItem(duplicate);
                methods.addItem(method);
            }
            return;
        }

        methods.addItem(method);
    }

    /**
     * Requires the same name (two null names count as equal) and matching parameter types. The
     * identity test means a method never matches itself, which pruneOverloads relies on.
     */
    private boolean isSameSignature(MethodMember caller,
                                    MethodMember comparison) {
        return StringHelper.equalsNullSafe(caller.getName(), comparison.getName())
                && ParameterMatcher.matchesParameters(caller.reflectedMethod, comparison.reflectedMethod.getParameterTypes()) && caller != comparison;
    }

    private List<FieldMember> collectFields(NameFilter filter) {
        List<FieldMember> result = new List<FieldMember>();

        for (Field field : source.getFields()) {
            if (filter.matches(field.getName())) {
                int modifiers = field.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                // Marks a field as inherited when another class declared it; the constructor and
                // method collectors always pass false for this flag.
                boolean isInherited = !field.getDeclaringClass().equals(
                        declaringType);
                boolean isStatic = Modifier.isStatic(modifiers);

                int attr = MemberFlags.toFlags(isPublic, isInherited,
                        isStatic);
                result.addItem(new FieldMember(field, attr));
            }
        }

        return result;
    }

    private List<ConstructorInfo> collectConstructors(NameFilter filter) {
        List<ConstructorInfo> result = new List<ConstructorInfo>();

        for (Constructor ctor : source.getConstructors()) {
            if (filter.matches(ctor.getName())) {
                int modifiers = ctor.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                boolean isStatic = Modifier.isStatic(modifiers);

                int attr = MemberFlags.toFlags(isPublic, false, isStatic);
                result.addItem(new ConstructorInfo(ctor, attr));
            }
        }

        return result;
    }

    private List<MethodMember> collectMethods(NameFilter filter) {
        List<MethodMember> result = new List<MethodMember>();

        for (Method method : source.getMethods()) {
            if (filter.matches(method.getName())) {
                int modifiers = method.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                boolean isStatic = Modifier.isStatic(modifiers);

                int attr = MemberFlags.toFlags(isPublic, false, isStatic);
                result.addItem(new MethodMember(method, attr));
            }
        }

        return result;
    }

    /**
     * Pairs each exposed method with its single compatible candidate, if it has one; more than one
     * compatible candidate throws AmbiguousMatchException. Any candidate still unpaired at the end
     * becomes an entry with a null first member.
     */
    private List<PropertyMember> matchMethods(
            List<MethodMember> exposed, List<MethodMember> setters) {
        List<PropertyMember> result = new List<PropertyMember>();

        for (MethodMember caller : exposed) {
            List<MethodMember> compatible = findCompatible(caller, setters);
            int size = compatible.size();

            if (size > 1)
                throw new AmbiguousMatchException();

            MethodMember comparison = size == 1 ? compatible.get_Item(0)
                    : null;

            // Removing the candidate stops it from pairing again. The list comes from
            // pruneOverloads for this call only, so no cache changes.
            if (comparison != null)
                setters.removeItem(comparison);

            // The entry takes its position from the exposed method's slot, even when a candidate
            // is paired with it.
            int position = caller.getSlot();
            result.addItem(new PropertyMember(caller, comparison, position));
        }

        // setters left without a matching counterpart
        for (MethodMember setter : setters) {
            int position = setter.getSlot();
            result.addItem(new PropertyMember(null, setter, position));
        }

        return dedupeMatches(result);
    }

    /**
     * Passes each entry through addMatch, which leaves one entry per name.
     */
    private List<PropertyMember> dedupeMatches(
            List<PropertyMember> matches) {
        List<PropertyMember> result = new List<PropertyMember>();

        for (PropertyMember match : matches) {
            if (!result.containsItem(match))
                addMatch(result, match);
        }

        return result;
    }

    /**
     * Compares entries by name. When two entries share a name, each one's declaring type comes
     * from its getter if present, otherwise from its setter. The newcomer replaces the existing
     * entry only if its type is a subtype; otherwise it is dropped.
     */
    private void addMatch(List<PropertyMember> methods,
                          PropertyMember match) {
        if (methods.containsItem(match))
            return;

        PropertyMember duplicate = null;
        for (PropertyMember current : methods) {
            if (current.getName().equals(match.getName())) {
                duplicate = current;
                break;
            }
        }

        if (duplicate != null) {
            ReadRequest existing = duplicate.getGetter(true) != null ? duplicate.getGetter(true)
                    .getDeclaringType() : duplicate.getSetter(true).getDeclaringType();

            ReadRequest overriding = match.getGetter(true) != null ? match.getGetter(true)
                    .getDeclaringType() : match.getSetter(true).getDeclaringType();

            if (overriding.isSubtypeOf(existing)) {
                methods.removeItem(duplicate);
                methods.addItem(match);
            }
            return;
        }

        methods.addItem(match);
    }

    /**
     * Returns every candidate that isCompatible accepts, in list order; matchMethods treats more
     * than one as ambiguous.
     */
    private List<MethodMember> findCompatible(MethodMember caller,
                                               List<MethodMember> setters) {
        List<MethodMember> result = new List<MethodMember>();

        for (Iterator<MethodMember> iterator = setters.iterator(); iterator.hasNext();) {
            MethodMember setter = iterator.next();
            if (isCompatible(caller, setter))
                result.addItem(setter);
        }

        return result;
    }

    /**
     * Checks run in this order: name suffix, identical declaring type, return types, then
     * parameters. The return-type checks throw instead of returning false. So a pair that already
     * agrees on suffix and declaring type stops the whole pairing with NotSupportedException if
     * the first method returns void or the second does not.
     */
    private boolean isCompatible(MethodMember caller, MethodMember setter) {
        String getterName = caller.getName();
        String setterName = setter.getName();

        // names must agree after their four-character prefix
        if (!StringHelper
                .equalsNullSafe(StringHelper.substring(getterName, 4),
                        StringHelper.substring(setterName, 4)))
            return false;

        // The suffix check above compares from index 4, so get_Name and set_Name both yield Name.
        // This test then requires both methods to come from the very same declaring-type object.
        if (caller.getDeclaringType() != setter.getDeclaringType())
            return false;

        ParameterInfo getterInfo = caller.getReturnParameter();
        ParameterInfo setterInfo = setter.getReturnParameter();

        if (TypeCasts.typeOf(void.class).equals(getterInfo.getType()))
            throw new NotSupportedException(StringDecoder.decode(""));

        if (!TypeCasts.typeOf(void.class).equals(setterInfo.getType()))
            throw new NotSupportedException(StringDecoder.decode(""));

        // the setter is expected to take the getter's parameters plus its return type
        ParameterInfo[] getterParameters = caller.getParameterCopies();
        // Example: a first method that returns int and takes one String matches only a second
        // method taking (String, int).
        List<ReadRequest> parameters = new List<ReadRequest>();
        for (ParameterInfo parameter : getterParameters)
            parameters.addItem(parameter.getType());
        parameters.addItem(getterInfo.getType());
        return ParameterMatcher.matchesParameters(setter,
                parameters.toArray(new ReadRequest[0]));
    }

    /**
     * Filters on each PropertyMember's name and keeps the cached order; the cached list itself is
     * not modified.
     */
    private List<PropertyMember> filterMatchesByName(NameFilter filter,
                                                       List<PropertyMember> cached) {
        List<PropertyMember> result = new List<PropertyMember>();

        for (PropertyMember method : cached)
            if (filter.matches(method.getName()))
                result.addItem(method);

        return result;
    }

    /**
     * Recurses into the superclass first, then tests the type itself, then each direct interface.
     * So interfaces found higher in the hierarchy come earlier in the result. Only interface types
     * are added, and containsItem skips one the list already holds. The recursion ends because an
     * interface, or Object, has a null superclass.
     */
    private void collectInterfaces(NameFilter filter, Class type,
                                   List<MemberFlags> interfaces) {
        if (type.getSuperclass() != null)
            collectInterfaces(filter, type.getSuperclass(), interfaces);

        if (type.isInterface() && filter.matches(type.getSimpleName())) {
            MemberFlags attr = new MemberFlags(type);
            if (!interfaces.containsItem(attr))
                interfaces.addItem(attr);
        }

        for (Class iface : type.getInterfaces())
            collectInterfaces(filter, iface, interfaces);
    }

    /**
     * Returns a new list of the methods the predicate accepts, in input order; the input list is
     * left unchanged.
     */
    private List<MethodMember> filterMethods(List<MethodMember> notCached,
                                              Predicate<MethodMember> predicate) {
        List<MethodMember> result = new List<MethodMember>();

        for (MethodMember method : notCached)
            if (predicate.invoke(method))
                result.addItem(method);

        return result;
    }
}
