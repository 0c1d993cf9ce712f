/*
 * Reads XML attributes from a TypedArray only when the parser shows the attribute in the Android
 * namespace. When the attribute is absent, it returns the caller's default, or null.
 * obtainAttributes returns theme-styled attributes when a theme is given and plain resource
 * attributes otherwise. The color-state-list and dimension getters look at the raw TypedValue
 * type: types 28 through 31 are inline color ints used directly, and other types are loaded
 * through the resource id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public abstract class StyledAttributes {

  public static boolean hasAttribute(final XmlPullParser parser, String name) {
    // Only the Android namespace is checked, so an attribute written in any other namespace counts
    // as absent.
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
  }

  public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
    if (theme == null) {
      return resources.obtainAttributes(attributeSet, attrs);
    } else {
      // defStyleAttr and defStyleRes are both 0, so only the theme and the attribute set supply
      // values.
      return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
  }

  public static TypedValue peekAttributeValue(TypedArray array, XmlPullParser parser, String attributeName, int index) {
    // Returns null when the attribute is absent from the parser, even if the array holds a value
    // at that index.
    return hasAttribute(parser, attributeName) ? array.peekValue(index) : null;
  }

  public static int getColorAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, int defaultValue) {
    // Here and in the other scalar getters, defaultValue is used when the parser lacks the
    // attribute and is also passed to the TypedArray.
    return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getColor(index, defaultValue);
  }


  public static ColorStateList getColorStateListAttribute(
      TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attributeName, int index) {
    ColorStateList ColorStateList = null;
    if (hasAttribute(xmlPullParser, attributeName)) {
      TypedValue typedValue = new TypedValue();
      typedArray.getValue(index, typedValue);
      // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference that was left unresolved, and it
      // fails here instead of being loaded.
      if (typedValue.type == 2) {
        throw new UnsupportedOperationException(
            "Failed to resolve attribute at index " + index + ": " + typedValue);
      } else if (typedValue.type < 28 || typedValue.type > 31) {
        // Any type outside the color-int range is treated as a resource reference, with 0 used as
        // the id when the array has none.
        return ColorStateListLoader.load(typedArray.getResources(), typedArray.getResourceId(index, 0), theme);
      } else {
        return colorStateListFromValue(typedValue);
      }
    }
    // Reached only when the attribute is absent, so this returns null.
    return ColorStateList;
  }

  public static ColorStateList colorStateListFromValue(
      TypedValue typedValue) {
    // An inline color becomes a single-color list built from typedValue.data.
    return ColorStateList.valueOf(typedValue.data);
  }

  public static DimensionValue getDimensionAttribute(
      TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attributeName, int index, int defaultValue) {
    if (hasAttribute(xmlPullParser, attributeName)) {
      TypedValue typedValue = new TypedValue();
      typedArray.getValue(index, typedValue);
      // Unlike the color-state-list getter, type 2 is not rejected here; it goes to the resource
      // branch.
      if (typedValue.type < 28 || typedValue.type > 31) {
        DimensionValue fromResource =
            DimensionValue.fromResource(typedArray.getResources(), typedArray.getResourceId(index, 0), theme);
        // When the resource yields null, the default is used, just as when the attribute is
        // absent.
        if (fromResource != null) {
          return fromResource;
        }
      } else {
        return DimensionValue.fromValue(typedValue.data);
      }
    }
    // For example, an absent attribute with defaultValue 0 returns DimensionValue.fromValue(0).
    return DimensionValue.fromValue(defaultValue);
  }

  public static float getFloatAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, float defaultValue) {
    return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getFloat(index, defaultValue);
  }

  public static int getIntAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, int defaultValue) {
    return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getInt(index, defaultValue);
  }

  public static int getResourceIdAttribute(
      TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, int defaultValue) {
    return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getResourceId(index, defaultValue);
  }

  public static String getStringAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index) {
    // There is no default parameter; an absent attribute gives null.
    if (!hasAttribute(xmlPullParser, attributeName)) {
      return null;
    }
    return typedArray.getString(index);
  }

  public static boolean getBooleanAttribute(
      TypedArray typedArray, XmlPullParser xmlPullParser, String attributeName, int index, boolean defaultValue) {
    return !hasAttribute(xmlPullParser, attributeName) ? defaultValue : typedArray.getBoolean(index, defaultValue);
  }
}
