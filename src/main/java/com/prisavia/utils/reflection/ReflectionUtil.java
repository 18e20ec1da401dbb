/*
 * Reads, writes and invokes class members through reflection, private members included. Field and
 * method searches walk from the given class up through each superclass with getDeclaredFields or
 * getDeclaredMethods, so inherited members are found too; getMethod looks only at the class
 * itself. The access helpers turn setAccessible on before the call and off again in a finally
 * block. They turn any exception into null or false, so a caller cannot tell a failure from a
 * stored null. The name-based invokeMethod builds parameter classes from its arguments, finds the
 * method with getMethod, then hands off to the Method overload.
 */
package com.prisavia.utils.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReflectionUtil {
    /**
     * Collects every declared field, at any visibility, whose name is in the list, with subclass
     * fields first. A name declared in both a class and its superclass gives both fields, and
     * repeated names are merged by the set.
     */
    public static List<Field> findFields(Class<?> clazz, String... fieldNames) {

        if (clazz == null || fieldNames == null || fieldNames.length == 0) {
            return Collections.emptyList();
        }

        Set<String> nameSet = new HashSet<>(Arrays.asList(fieldNames));

        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                if (nameSet.contains(field.getName())){
                    fieldList.add(field);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return fieldList;
    }

    /**
     * There is no null check, but a null class simply skips the loop and gives an empty list. The
     * result includes the fields of every superclass, static fields included.
     */
    public static List<Field> getAllField(Class<?> clazz) {
        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {
            fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        return fieldList;
    }

    /**
     * Includes the methods of each superclass up to Object, so an overridden method appears once
     * for each class that declares it.
     */
    public static List<Method> getAllMethods(Class<?> clazz) {

        if (clazz == null) {
            return Collections.emptyList();
        }

        List<Method> methodList = new ArrayList<>();
        while (clazz != null) {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            List<Method> methods = Arrays.asList(declaredMethods);
            methodList.addAll(methods);
            clazz = clazz.getSuperclass();
        }
        return methodList;
    }

    /**
     * Returns the first field whose declared type equals fieldType exactly, searching the class
     * before its superclasses. A field declared as a supertype such as Object does not match a
     * String fieldType. The order within one class follows getDeclaredFields, which does not
     * guarantee an order.
     */
    public static Field getField(Class<?> clazz, Class<?> fieldType) {
        while (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();

            for (Field field : fields) {
                if (field.getType().equals(fieldType)) {
                    return field;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    public static Object getFieldValue(Field field, Object instance) {
        if (field == null) {
            return null;
        }
        try {
            field.setAccessible(true);

            // Static fields are read with a null receiver, so instance may be null for them; a
            // non-static field with a null instance returns null.
            if (Modifier.isStatic(field.getModifiers())) {
                return field.get(null);
            }

            if (instance != null) {
                return field.get(instance);
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            field.setAccessible(false);
        }
    }

    /**
     * Flattens the parameters into classes: a parameterized parameter adds its class type
     * arguments, and a plain parameter adds its own class. For m(Map<String, Integer>, long,
     * List<T>) the result is [String, Integer, long]. Type variables and wildcards add nothing, so
     * positions in the list need not match parameter positions.
     */
    public static List<Class<?>> getGenericParameterTypes(Method method) {
        if (method == null) {
            return Collections.emptyList();
        }
        List<Class<?>> result = new ArrayList<>();

        Type[] parameterTypes = method.getGenericParameterTypes();
        for (Type pType : parameterTypes) {
            if (pType instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) pType;
                Type[] actualTypes = pt.getActualTypeArguments();
                for (Type actualType : actualTypes) {
                    if (actualType instanceof Class<?>) {
                        Class<?> cls = (Class<?>) actualType;
                        result.add(cls);
                    }
                }
            } else if (pType instanceof Class<?>) {
                Class<?> cls = (Class<?>) pType;
                result.add(cls);
            }
        }

        return result;
    }

    /**
     * Applies the same rule as getGenericParameterTypes to the return type: List<String> gives
     * [String], int gives [int], and T gives an empty list.
     */
    public static List<Class<?>> getGenericReturnTypes(Method method) {
        if (method == null) {
            return Collections.emptyList();
        }
        List<Class<?>> result = new ArrayList<>();
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] actualTypes = pt.getActualTypeArguments();
            for (Type actualType : actualTypes) {
                if (actualType instanceof Class<?>) {
                    Class<?> cls = (Class<?>) actualType;
                    result.add(cls);
                }
            }
        } else if (type instanceof Class<?>) {
            Class<?> cls = (Class<?>) type;
            result.add(cls);
        }
        return result;
    }

    /**
     * Applies the same rule to the field's declared type: Map<String, Long> gives [String, Long],
     * and a plain String field gives [String].
     */
    public static List<Class<?>> getGenericTypes(Field field) {
        if (field == null) {
            return Collections.emptyList();
        }

        List<Class<?>> result = new ArrayList<>();

        Type fieldGenericType = field.getGenericType();

        if (fieldGenericType instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) fieldGenericType;
            Type[] actualTypes = pt.getActualTypeArguments();

            for (Type actualType : actualTypes) {
                if (actualType instanceof Class<?>) {
                    Class<?> cls = (Class<?>) actualType;
                    result.add(cls);
                }
            }
        } else if (fieldGenericType instanceof Class<?>) {
            Class<?> cls = (Class<?>) fieldGenericType;
            result.add(cls);
        }

        return result;
    }

    /**
     * Looks only at methods that targetClazz itself declares, at any visibility, and needs the
     * exact parameter types. An inherited method or a missing one gives null.
     */
    public static Method getMethod(Class<?> targetClazz, String method, Class<?>... paramsType) {

        if (targetClazz == null || method == null || method.isEmpty()) {
            return null;
        }

        try {
            return targetClazz.getDeclaredMethod(method, paramsType);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static Object invokeMethod(Class<?> cls, String methodName, Object instance, Object... params) {
        if (cls == null || methodName == null || methodName.isEmpty()) {
            return null;
        }

        // Each argument's runtime class stands for the parameter type, and a null argument maps to
        // Object. Matching is therefore exact: passing 5 gives Integer.class and finds only a
        // method declared with an Integer parameter, not int or Number.
        List<Class<?>> paramsClassList = new ArrayList<>();
        if (params != null) {
            for (Object param : params) {
                if (param != null) {
                    paramsClassList.add(param.getClass());
                }else {
                    paramsClassList.add(Object.class);
                }
            }
        }

        Method method = getMethod(cls, methodName, paramsClassList.toArray(new Class[0]));

        if (method == null) {
            return null;
        }

        return invokeMethod(method, instance, params);

    }

    /**
     * Returns true only after a successful set. A static field ignores instance; a non-static
     * field with a null instance returns false without writing.
     */
    public static boolean setFieldValue(Field field, Object instance, Object value) {
        if (field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            if (Modifier.isStatic(field.getModifiers())) {
                //静态无需实例对象即可设置
                field.set(null, value);
                return true;
            }

            if (instance != null) {
                field.set(instance, value);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            field.setAccessible(false);
        }
    }

    /**
     * getDeclaredField throws when the class lacks the name, so the catch moves the search up to
     * the superclass; going past Object returns null.
     */
    public static Field getField(Class<?> clazz, String fieldName) {
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                return field;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Writes the first field of the exact type that getField(Class, Class) finds, searching from
     * the instance's runtime class upward.
     */
    public static boolean setFieldValue(Object instance, Class<?> fieldType, Object value) {
        if (instance == null || fieldType == null) {
            return false;
        }
        Field field = getField(instance.getClass(), fieldType);
        if (field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            field.set(instance, value);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            field.setAccessible(false);
        }
    }

    /**
     * Reads the field chosen by the same type search as the setter. Null means there is no such
     * field, the read failed, or the field holds null.
     */
    public static Object getFieldValue(Object instance, Class<?> fieldType) {
        if (instance == null || fieldType == null) {
            return null;
        }
        Field field = getField(instance.getClass(), fieldType);
        if (field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(instance);
        } catch (Exception e) {
            return null;
        } finally {
            field.setAccessible(false);
        }
    }

    /**
     * Looks the name up from the instance's runtime class upward; the first class that declares it
     * wins, so a subclass field hides a superclass field with the same name.
     */
    public static boolean setFieldValue(Object instance, String fieldName, Object value) {
        if (instance == null || fieldName == null || fieldName.isEmpty()) {
            return false;
        }
        Field field = getField(instance.getClass(), fieldName);
        if (field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            field.set(instance, value);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            field.setAccessible(false);
        }
    }

    public static Object getFieldValue(Object instance, String fieldName) {
        if (instance == null || fieldName == null || fieldName.isEmpty()) {
            return null;
        }
        Field field = getField(instance.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(instance);
        } catch (Exception e) {
            return null;
        } finally {
            field.setAccessible(false);
        }
    }

    /**
     * The type-based version of the name search: returns every declared field whose type exactly
     * equals one of fieldTypes, with subclass fields first.
     */
    public static List<Field> findFields(Class<?> clazz, Class<?>... fieldTypes) {
        if (clazz == null || fieldTypes == null || fieldTypes.length == 0) {
            return Collections.emptyList();
        }
        Set<Class<?>> classSet = new HashSet<>(Arrays.asList(fieldTypes));
        List<Field> fieldList = new ArrayList<>();
        while (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();

            for (Field field : declaredFields) {
                if (classSet.contains(field.getType())) {
                    fieldList.add(field);
                }
            }

            clazz = clazz.getSuperclass();
        }
        return fieldList;
    }

    public static Object invokeMethod(Method method, Object instance, Object... params) {
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            // Static methods run with a null receiver; a non-static method with no instance
            // returns null without being called.
            if (Modifier.isStatic(method.getModifiers())) {
                return method.invoke(null, params);
            }

            if (instance != null) {
                return method.invoke(instance, params);
            }

            return null;
        } catch (Exception e) {
            // Exceptions thrown by the invoked method itself, which reach here wrapped by invoke,
            // also give null, just as a void method's normal return does.
            return null;
        } finally {
            method.setAccessible(false);
        }
    }
}
