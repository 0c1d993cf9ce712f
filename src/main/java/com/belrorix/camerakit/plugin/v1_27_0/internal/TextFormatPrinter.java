/*
 * Prints a lite message as indented, text-format-like lines using reflection. appendFields scans
 * the message class's declared methods, orders getters by name, decides which ones are fields and
 * whether each is set, and passes each to appendField; unknown fields follow, named by field
 * number. appendField expands lists and maps into repeated entries, writes the indentation and a
 * snake_case name, then the value: quoted, escaped text for strings and bytes, a braced block for
 * nested messages and map entries, or toString otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces, copied in chunks so that indentation of any width needs no new allocation.
     */
    public static final char[] INDENT_BUFFER;

    static {
        char[] cArr = new char[80];
        INDENT_BUFFER = cArr;
        Arrays.fill(cArr, ' ');
    }

    public static void appendFields(LiteMessage liteMessage, StringBuilder sb, int i) {
        // Setter names show which getters are real fields, has-methods give presence, and getters
        // sit in a TreeMap so output follows the alphabetical order of getter names.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : liteMessage.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are skipped, so substring(3)
            // below cannot fail.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A repeated field: getFooList returning List prints each element under the name Foo;
            // OrBuilderList views and a bare getList are excluded.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, i, substring.substring(0, substring.length() - 4), BaseMessage10.invokeGetter(liteMessage, method2));
                    continue;
                }
            }
            // A map field: getFooMap must return Map, be public and not be deprecated; each entry
            // then prints under Foo. Names that fail the List or Map checks fall through to the
            // singular case.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, i, substring.substring(0, substring.length() - 3), BaseMessage10.invokeGetter(liteMessage, method3));
                    continue;
                }
            }
            // A singular field needs a matching setter, and getFooBytes is skipped when getFoo
            // also exists: with getName, getNameBytes, setName and setNameBytes, only name prints.
            if (hashSet.contains("set".concat(substring)) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5))))) {
                Method method4 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has".concat(substring));
                if (method4 != null) {
                    Object invokeGetter = BaseMessage10.invokeGetter(liteMessage, method4);
                    boolean shouldPrint;
                    if (method5 == null) {
                        // Without a has-method the field is printed only when it is not its type's default value.
                        boolean isDefault;
                        if (invokeGetter instanceof Boolean) {
                            isDefault = !((Boolean) invokeGetter).booleanValue();
                        } else if (invokeGetter instanceof Integer) {
                            isDefault = ((Integer) invokeGetter).intValue() == 0;
                        } else if (invokeGetter instanceof Float) {
                            // Raw bits are compared, so -0.0 counts as set and prints while +0.0
                            // is the default.
                            isDefault = Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) == 0;
                        } else if (invokeGetter instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) == 0L;
                        } else if (invokeGetter instanceof String) {
                            isDefault = invokeGetter.equals("");
                        } else if (invokeGetter instanceof ByteStringLike) {
                            isDefault = invokeGetter.equals(ByteStringLike.EMPTY);
                        } else if (invokeGetter instanceof LiteMessage) {
                            // A nested message counts as default only if it is the default
                            // instance itself, compared by identity.
                            isDefault = invokeGetter == ((BaseMessage10) ((LiteMessage) invokeGetter)).dynamicMethod(MessageMethod.GET_DEFAULT_INSTANCE);
                        } else if (invokeGetter instanceof Enum) {
                            isDefault = ((Enum) invokeGetter).ordinal() == 0;
                        } else {
                            // A type not listed above never counts as default, so it is always
                            // printed.
                            isDefault = false;
                        }
                        shouldPrint = !isDefault;
                    } else {
                        // With a has-method, presence alone decides, so a field explicitly set to
                        // its default value still prints.
                        shouldPrint = ((Boolean) BaseMessage10.invokeGetter(liteMessage, method5)).booleanValue();
                    }
                    if (shouldPrint) {
                        appendField(sb, i, substring, invokeGetter);
                    }
                }
            }
        }
        UnknownFieldSetLite unknownFieldStore = ((BaseMessage10) liteMessage).unknownFields;
        if (unknownFieldStore != null) {
            int i2 = 0;
            // For example, tag 42 prints under the name "5", since 42 >>> 3 is 5 and the wire type
            // is 2.
            while (i2 < unknownFieldStore.count) {
                // The lower three bits of a tag hold the wire type; the rest is the field number.
                appendField(sb, i, String.valueOf(unknownFieldStore.tags[i2] >>> 3), unknownFieldStore.values[i2]);
                i2++;
            }
        }
    }

    /**
     * Lists and maps recurse with the same name and indent for each element, so an empty list or
     * map writes nothing.
     */
    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        String str2;
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                appendField(sb, i, str, obj2);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendField(sb, i, str, entry);
            }
            return;
        }
        // Each entry starts with a newline, so nested blocks add their own newline before the
        // closing brace.
        sb.append('\n');
        int indent = i;
        // Indentation is written at most 80 spaces at a time: an indent of 170 appends 80, 80,
        // then 10.
        while (indent > 0) {
            char[] cArr = INDENT_BUFFER;
            int min = Math.min(indent, 80);
            sb.append(cArr, 0, min);
            indent -= min;
        }
        // Converts CamelCase to snake_case by lowering each letter and putting an underscore
        // before each capital after the first: FooBar becomes foo_bar, and URLPath becomes
        // u_r_l_path.
        if (!str.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            // Strings are converted to UTF-8 bytes and escaped the same way as byte fields.
            str2 = TextEscaper.escapeBytes(ByteStringLike.copyFromUtf8((String) obj));
        } else {
            if (!(obj instanceof ByteStringLike)) {
                if (obj instanceof BaseMessage10) {
                    sb.append(" {");
                    // Nested fields print two spaces deeper, and the closing brace goes on its own
                    // line at this entry's indent; the loop below uses up i, which is not needed
                    // afterwards.
                    appendFields((BaseMessage10) obj, sb, i + 2);
                    sb.append("\n");
                    while (i > 0) {
                        char[] cArr2 = INDENT_BUFFER;
                        int min2 = Math.min(i, 80);
                        sb.append(cArr2, 0, min2);
                        i -= min2;
                    }
                } else if (obj instanceof Map.Entry) {
                    // A map entry prints as a block with key and value subfields, each indented
                    // two spaces more.
                    sb.append(" {");
                    Map.Entry entry2 = (Map.Entry) obj;
                    int i3 = i + 2;
                    appendField(sb, i3, "key", entry2.getKey());
                    appendField(sb, i3, "value", entry2.getValue());
                    sb.append("\n");
                    while (i > 0) {
                        char[] cArr3 = INDENT_BUFFER;
                        int min3 = Math.min(i, 80);
                        sb.append(cArr3, 0, min3);
                        i -= min3;
                    }
                } else {
                    // Numbers, booleans, enums and any other objects print via toString after a
                    // colon, without quotes.
                    sb.append(": ");
                    sb.append(obj);
                    return;
                }
                sb.append("}");
                return;
            }
            sb.append(": \"");
            str2 = TextEscaper.escapeBytes((ByteStringLike) obj);
        }
        sb.append(str2);
        sb.append('\"');
    }
}
