package com.aspose.email.internal.reflection;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.parsing.FieldInfo;
import com.aspose.email.internal.binding.ParameterMatcher;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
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
    
    private MemberSource source = new MemberSource(this);
    
    private NameCache<ConstructorInfo> constructorCache;
    private NameCache<MethodWrapper> methodCache;
    private NameCache<FieldInfo> fieldCache;
    private NameCache<OverloadedMethod> matchCache;
    private NameCache<MemberFlags> interfaceCache;

    public MemberLookup(Class type) {
        declaringType = type;
        source.load();
    }

    public List<FieldInfo> findFields(int flags, String name) {
        if (fieldCache == null) {
            fieldCache = new NameCache<FieldInfo>(this);
        }
        List<FieldInfo> fields = fieldCache.get(name);
        if (fields == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name, flags);
            fields = collectFields(filter);
            fieldCache.put(name, fields);
        }
        return fields;
    }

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

    public List<MethodWrapper> findMethods(int flags, String name) {
        if (methodCache == null) {
            methodCache = new NameCache<MethodWrapper>(this);
        }
        List<MethodWrapper> methods = methodCache.get(name);
        if (methods == null) {
            boolean matchAll = StringHelper.isNullOrEmpty(name);
            NameFilter filter = new NameFilter(matchAll ? null : name, flags);
            methods = collectMethods(filter);
            methodCache.put(name, methods);
        }
        return methods;
    }

    public List<OverloadedMethod> findMatchedMethods(int flags, String name) {
        if (matchCache == null)
            matchCache = new NameCache<OverloadedMethod>(this);

        List<OverloadedMethod> matches = matchCache.get(name);

        if (matches == null) {
            // the null key holds the complete, unfiltered set of matches
            List<OverloadedMethod> cached = matchCache.get(null);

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

    private List<OverloadedMethod> resolveMethods(int flags) {
        List<MethodWrapper> methods = findMethods(flags, null);
        Predicate<MethodWrapper> hidden = new ExcludedMethodFilter(this);
        List<MethodWrapper> exposed = filterMethods(methods, hidden);
        Predicate<MethodWrapper> setters = new CandidateFilter(this);
        List<MethodWrapper> candidates = filterMethods(methods, setters);
        List<MethodWrapper> baseCalls = pruneOverloads(exposed);
        List<MethodWrapper> setterCalls = pruneOverloads(candidates);
        return matchMethods(baseCalls, setterCalls);
    }

    private List<MethodWrapper> pruneOverloads(List<MethodWrapper> methods) {
        List<MethodWrapper> result = new List<MethodWrapper>();
        Iterator<MethodWrapper> iterator = methods.iterator();
        while (iterator.hasNext()) {
            MethodWrapper caller = iterator.next();
            for (MethodWrapper comparison : methods) {
                if (isSameSignature(caller, comparison))
                    addMostSpecific(
                            result,
                            caller.getDeclaringType().isSubclassOf(comparison.getDeclaringType()) ? caller
                                    : comparison);
                else
                    addMostSpecific(result, comparison);
            }
        }
        return result;
    }

    private void addMostSpecific(List<MethodWrapper> methods,
                                 MethodWrapper method) {
        if (methods.containsItem(method))
            return;
        MethodWrapper duplicate = null;
        for (MethodWrapper current : methods) {
            if (isSameSignature(current, method)) {
                duplicate = current;
                break;
            }
        }

        if (duplicate != null) {
            if (method.getDeclaringType().isSubclassOf(duplicate.getDeclaringType())) {
                methods.removeItem(duplicate);
                methods.addItem(method);
            }
            return;
        }

        methods.addItem(method);
    }

    private boolean isSameSignature(MethodWrapper caller,
                                    MethodWrapper comparison) {
        return StringHelper.equalsNullSafe(caller.getName(), comparison.getName())
                && ParameterMatcher.matchesParameters(caller.method, comparison.method.getParameterTypes()) && caller != comparison;
    }

    private List<FieldInfo> collectFields(NameFilter filter) {
        List<FieldInfo> result = new List<FieldInfo>();

        for (Field field : source.getFields()) {
            if (filter.matches(field.getName())) {
                int modifiers = field.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                boolean isInherited = !field.getDeclaringClass().equals(
                        declaringType);
                boolean isStatic = Modifier.isStatic(modifiers);

                int attr = MemberFlags.toFlags(isPublic, isInherited,
                        isStatic);
                result.addItem(new FieldInfo(field, attr));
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

    private List<MethodWrapper> collectMethods(NameFilter filter) {
        List<MethodWrapper> result = new List<MethodWrapper>();

        for (Method method : source.getMethods()) {
            if (filter.matches(method.getName())) {
                int modifiers = method.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                boolean isStatic = Modifier.isStatic(modifiers);

                int attr = MemberFlags.toFlags(isPublic, false, isStatic);
                result.addItem(new MethodWrapper(method, attr));
            }
        }

        return result;
    }

    private List<OverloadedMethod> matchMethods(
            List<MethodWrapper> exposed, List<MethodWrapper> setters) {
        List<OverloadedMethod> result = new List<OverloadedMethod>();

        for (MethodWrapper caller : exposed) {
            List<MethodWrapper> compatible = findCompatible(caller, setters);
            int size = compatible.size();

            if (size > 1)
                throw new AmbiguousMatchException();

            MethodWrapper comparison = size == 1 ? compatible.get_Item(0)
                    : null;

            if (comparison != null)
                setters.removeItem(comparison);

            int position = caller.getPosition();
            result.addItem(new OverloadedMethod(caller, comparison, position));
        }

        // setters left without a matching counterpart
        for (MethodWrapper setter : setters) {
            int position = setter.getPosition();
            result.addItem(new OverloadedMethod(null, setter, position));
        }

        return dedupeMatches(result);
    }

    private List<OverloadedMethod> dedupeMatches(
            List<OverloadedMethod> matches) {
        List<OverloadedMethod> result = new List<OverloadedMethod>();

        for (OverloadedMethod match : matches) {
            if (!result.containsItem(match))
                addMatch(result, match);
        }

        return result;
    }

    private void addMatch(List<OverloadedMethod> methods,
                          OverloadedMethod match) {
        if (methods.containsItem(match))
            return;

        OverloadedMethod duplicate = null;
        for (OverloadedMethod current : methods) {
            if (current.getName().equals(match.getName())) {
                duplicate = current;
                break;
            }
        }

        if (duplicate != null) {
            Token existing = duplicate.getCaller() != null ? duplicate.getCaller()
                    .getDeclaringType() : duplicate.getSetter().getDeclaringType();

            Token overriding = match.getCaller() != null ? match.getCaller()
                    .getDeclaringType() : match.getSetter().getDeclaringType();

            if (overriding.isSubclassOf(existing)) {
                methods.removeItem(duplicate);
                methods.addItem(match);
            }
            return;
        }

        methods.addItem(match);
    }

    private List<MethodWrapper> findCompatible(MethodWrapper caller,
                                               List<MethodWrapper> setters) {
        List<MethodWrapper> result = new List<MethodWrapper>();

        for (Iterator<MethodWrapper> iterator = setters.iterator(); iterator.hasNext();) {
            MethodWrapper setter = iterator.next();
            if (isCompatible(caller, setter))
                result.addItem(setter);
        }

        return result;
    }

    private boolean isCompatible(MethodWrapper caller, MethodWrapper setter) {
        String getterName = caller.getName();
        String setterName = setter.getName();

        // names must agree after their four-character prefix
        if (!StringHelper
                .equalsNullSafe(StringHelper.substring(getterName, 4),
                        StringHelper.substring(setterName, 4)))
            return false;

        if (caller.getDeclaringType() != setter.getDeclaringType())
            return false;

        ParameterInfo getterInfo = caller.getReturnInfo();
        ParameterInfo setterInfo = setter.getReturnInfo();

        if (TypeCasts.typeOf(void.class).isEquivalentTo(getterInfo.getType()))
            throw new NotSupportedException(StringDecoder.decode(""));

        if (!TypeCasts.typeOf(void.class).isEquivalentTo(setterInfo.getType()))
            throw new NotSupportedException(StringDecoder.decode(""));

        // the setter is expected to take the getter's parameters plus its return type
        ParameterInfo[] getterParameters = caller.getParameterCopy();
        List<Token> parameters = new List<Token>();
        for (ParameterInfo parameter : getterParameters)
            parameters.addItem(parameter.getType());
        parameters.addItem(getterInfo.getType());
        return ParameterMatcher.matchesParameters(setter,
                (Token[]) parameters.toArray(new Token[0]));
    }

    private List<OverloadedMethod> filterMatchesByName(NameFilter filter,
                                                       List<OverloadedMethod> cached) {
        List<OverloadedMethod> result = new List<OverloadedMethod>();

        for (OverloadedMethod method : cached)
            if (filter.matches(method.getName()))
                result.addItem(method);

        return result;
    }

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

    private List<MethodWrapper> filterMethods(List<MethodWrapper> notCached,
                                              Predicate<MethodWrapper> predicate) {
        List<MethodWrapper> result = new List<MethodWrapper>();

        for (MethodWrapper method : notCached)
            if (predicate.invoke(method))
                result.addItem(method);

        return result;
    }
}
