package com.galvelix.library.user.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for API payloads. It offers a reflective default that maps JSON keys to fields of the
 * concrete subclass by changing only the case of the first character, for example "StreetName" to
 * "streetName".
 */
public abstract class ApiJSONObject {
    
    /**
     * The input must be non-null, since keys() is called on it directly. Only fields declared on
     * the runtime class are found, not inherited ones.
     */
    public void fromJSON(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = jsonObject.get(key);
                // "AddressId" becomes "addressId". Keys whose lowercased form matches no declared
                // field are skipped through NoSuchFieldException.
                String lowerCaseKey = key.substring(0, 1).toLowerCase() + key.substring(1);
                Field field = this.getClass().getDeclaredField(lowerCaseKey);
                field.setAccessible(true);
                // The raw JSON value is assigned without conversion. When its type does not fit
                // the field, set throws IllegalArgumentException, which is swallowed, and the
                // field keeps its old value.
                field.set(this, value);
            } catch (NoSuchFieldException e) {
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {

            }

        }
    }

    /**
     * Produces {"FieldName": "value", ...} with the first letter of each field name upper-cased.
     * Null and static fields are omitted, and every value is written inside quotes whatever its type.
     */
    public String toJSON() {


        StringBuilder returnJson = new StringBuilder("{");

        Field[] fields = this.getClass().getDeclaredFields();
        for (int index = 0; index < fields.length; index++) {
            try {
                Field field = fields[index];
                String fieldName = field.getName();
                field.setAccessible(true);
                // static fields, such as a Kotlin companion, are left out
                if (!Modifier.isStatic(field.getModifiers()) && field.get(this) != null) {
                    // The separator is written before each written value except the first one.
                    if (returnJson.length() > 1) {
                        returnJson.append(", ");
                    }
                    returnJson.append("\"");
                    returnJson.append(fieldName.substring(0, 1).toUpperCase());
                    returnJson.append(fieldName.substring(1));
                    returnJson.append("\": \"").append(field.get(this)).append("\"");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        returnJson.append("}");
        return returnJson.toString();
    }

}
