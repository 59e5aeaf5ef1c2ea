package com.galvelix.library.hybris.user.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for backend payloads. It provides reflection-based JSON mapping, which subclasses may
 * override with explicit key lists.
 */
public abstract class ApiJSONObject{

    /**
     * Copies every JSON entry into the declared field whose name is the key with a lower-case first letter.
     */
    public void fromJSON(JSONObject object) {
        // Only fields declared on the concrete subclass are found, not inherited ones. A key such
        // as "FirstName" is matched to the field firstName.
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String fieldName = it.next();
            try {
                Object fieldValue = object.get(fieldName);
                // Lower-cases only the first character, so "DeviceID" maps to deviceID. A key with
                // a different inner case finds no field.
                fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);

                Field privateStringField = getClass().getDeclaredField(fieldName);
                privateStringField.setAccessible(true);
                // The raw JSON value is assigned as is. A type that does not fit the field raises
                // IllegalArgumentException, which is skipped below.
                privateStringField.set(this, fieldValue);
            } catch (NoSuchFieldException | IllegalArgumentException e) {
                // keys without a matching field, or with an unfitting value, are skipped
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the JSON text by hand. Every non-null instance field is written as a quoted string
     * through its toString, and field names get an upper-case first letter.
     */
    public String toJSON(){
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Field[] f = getClass().getDeclaredFields();

        for(int i = 0; i < f.length; i++) {
            try {
                Field field = f[i];
                String name = field.getName();
                field.setAccessible(true);
                // static fields, such as a Kotlin companion, are left out
                if (!Modifier.isStatic(field.getModifiers()) && field.get(this) != null) {
                    // The separator is written before each written value except the first one.
                    if (sb.length() > 1) {
                        sb.append(", ");
                    }
                    sb.append("\"");
                    sb.append(name.substring(0,1).toUpperCase());
                    sb.append(name.substring(1));
                    sb.append("\": \"");
                    sb.append(field.get(this));
                    sb.append("\"");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        sb.append("}");

        return sb.toString();
    }
}
