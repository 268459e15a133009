/*
 * Wraps a value read by reflection together with the Field it came from, so private fields can be
 * read in a chain such as newFieldObject(obj).getByFieldName("a").getByFieldName("b"). A failed
 * step gives a wrapper whose field and value are both null, and every later step then gives the
 * same. So a chain never throws, and callers test field or from at the end. Other helpers cast the
 * held value, walk a list of names, or find a field by its type.
 */
package com.jallenia.ad.gether.core.detail;

import androidx.annotation.Nullable;

import com.jallenia.ad.gether.tool.AdParserLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

public class FieldObject {
    /**
     * Null in the root wrapper and in any empty wrapper. It is set only when a lookup found the
     * field.
     */
    public Field field;
    /**
     * The wrapped value: either the root object or the value the field held in its owner.
     */
    public Object from;

    public FieldObject(Field field, Object from) {
        this.field = field;
        this.from = from;
    }

    /**
     * Searches only the object's own class, not its superclasses. Returns the raw value, or null
     * on any failure, including a null object.
     */
    public static Object getFieldByName(Object adObject, String name) {
        try {
            Field declaredField = adObject.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            boolean isStatic = (declaredField.getModifiers() & Modifier.STATIC) != 0;
            if (isStatic) {
                return declaredField.get(null);
            } else {
                return declaredField.get(adObject);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    //按 fieldNameList 的顺序逐层向内取字段值
    public static FieldObject getInnerField(FieldObject fieldObject, List<String> fieldNameList) {
        // Each step wraps the previous result. An empty list returns the starting wrapper itself.
        // The starting wrapper must not be null when the list has names.
        FieldObject returnFieldObj = fieldObject;
        for (String fieldName: fieldNameList){
            returnFieldObj = returnFieldObj.getByFieldName(fieldName);
        }
        return returnFieldObj;
    }

    public static FieldObject newFieldObject(Object object) {
        return new FieldObject(null, object);
    }

    /**
     * Returns the value cast to clz, or null when the value is null or of another type. For
     * example, an Integer value asked for as String gives null.
     */
    @Nullable
    public <T> T asClz(Class<T> clz) {
        T ret = null;
        if (this.from == null) {
            return ret;
        } else {
            try {
                ret = clz.cast(this.from);
            } catch (ClassCastException ignored) {

            }
            return ret;
        }
    }
    /**
     * asClz already swallows a failed cast, so this gives the value if it is a String and null
     * otherwise.
     */
    public String asString(){
        String s = null;
        try{
            s = asClz(String.class);
        }catch (Exception e){

        }
        return s;
    }
    /**
     * Logs each declared field of the value's own class with its type and current value. Any
     * failure stops the listing without an error.
     */
    public void enumField() {
        try {
            Field[] fields = from.getClass().getDeclaredFields();
            for (Field declaredField : fields) {
                declaredField.setAccessible(true);
                AdParserLog.INSTANCE.d("field name = " + declaredField.getName() + ", clz = " + declaredField.getType().getName() + ", StringValue = " + declaredField.get(from));
            }
            Method[] methods = from.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void finalize() throws Throwable {
        if (field != null) {
            field.setAccessible(false);
        }
        super.finalize();
    }
    /**
     * Returns null instead of throwing when no class has that name.
     */
    public static Class<?> safeForClass(String name){
        Class<?> clz=null;
        try{
            clz=Class.forName(name);
        }catch (ClassNotFoundException e){
        }
        return clz;
    }

    public String mustString(){
        String string=null;
        try {
            if (from != null && from instanceof String){
                string= (String) from;
            }
        }catch (Exception e){

        }
        return string;
    }

    /**
     * Unlike getFieldByName, this searches the value's class and then each superclass, so
     * inherited private fields are found too. The lowest class that declares the name wins.
     */
    public FieldObject getByFieldName(String name) {
        // A null value ends the chain: the empty wrapper keeps no field, so callers see it as not
        // found.
        if (from == null) {
            return new FieldObject(null, null);
        }
        Class clz = from.getClass();
        Field declaredField = null;
        // getDeclaredField throws when a class lacks the name, so each failure moves one class up.
        // Passing the top of the hierarchy leaves clz null and ends the loop.
        while (declaredField == null && clz != null) {
            try {
                declaredField = clz.getDeclaredField(name);
            } catch (Throwable e) {
                clz = clz.getSuperclass();
            }
        }
        try {
            // If no class declared the name, declaredField is null here. The resulting exception is
            // caught and turned into an empty wrapper.
            declaredField.setAccessible(true);
            boolean isStatic = (declaredField.getModifiers() & Modifier.STATIC) != 0;
            if (isStatic) {
                return new FieldObject(declaredField, declaredField.get(null));
            } else {
                return new FieldObject(declaredField, declaredField.get(from));
            }
        } catch (Throwable e) {
            // The empty wrapper has a null value, so any further chained lookups give empty
            // wrappers too.
            return new FieldObject(null, null);
        }
    }

    public static void enumField(Class<?> clz) {
        try {
            Field[] fields = clz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field declaredField = fields[i];
            }
        } catch (Exception e) {
        }
    }


    /**
     * Returns the wrapper for the first declared field of the value's own class whose type is clz
     * or a subtype. getDeclaredFields has no fixed order, so with two matching fields either may
     * be chosen. Returns null when nothing matches or the value is null.
     */
    public FieldObject getFieldObjectByClz(Class<?> clz) {
        if (from != null) {
            Field[] fields = from.getClass().getDeclaredFields();
            for (Field field: fields){
                try {
                    if (clz.isAssignableFrom(field.getType())) {
                        return getByFieldName(field.getName());
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
}
