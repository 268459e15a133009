/*
 * Walks every R.layout field by reflection, keeps the layouts whose root android:tag reads
 * layout/<name>_0, and inflates each one under the app theme. All failures go into one list, so a
 * single run reports every broken layout, and the number of bound layouts is pinned at the end.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every data-binding layout (root tag "layout/<name>_0") inflates through DataBindingUtil into its
 * BindingImpl, with every view its binding holds found and of the type the binding casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewLayerTest {
  /**
   * Namespace for reading the android:tag attribute of a layout's root.
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  @Test
  public void everyBindingLayoutInflatesIntoItsBinding() throws Exception {
    // The AppTheme wrapper gives inflation the theme attributes that the layouts refer to.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (Field layout : R.layout.class.getFields()) {
      String name = layout.getName();
      int id = layout.getInt(null);
      // Layouts without that tag, or whose resource cannot be opened, are skipped and not counted.
      if (!("layout/" + name + "_0").equals(rootTag(context, id))) {
        continue;
      }
      bound++;
      try {
        // A fresh FrameLayout parent supplies layout params, and attachToParent is false.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
        if (binding == null) {
          failures.add(name + ": no binding");
          continue;
        }
        // className turns wifi_list_item into WifiListItem, so the expected class is
        // WifiListItemBindingImpl.
        if (!binding.getClass().getSimpleName().equals(className(name) + "BindingImpl")) {
          failures.add(name + ": bound by " + binding.getClass().getName());
        }
        // The walk climbs from the BindingImpl through its Binding superclass and stops at
        // ViewDataBinding, whose own fields are not checked.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
          for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Public final instance fields are the view references a binding holds, and a null one
            // means its view was not found.
            if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                && field.get(binding) == null) {
              failures.add(name + ": " + field.getName() + " not found");
            }
          }
        }
      } catch (RuntimeException e) {
        // A runtime exception, such as a cast to the wrong view type, is recorded, and the loop
        // goes on with the next layout.
        failures.add(name + ": " + e);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    // the app's mapper binds 90 layouts, the tools module's one
    assertEquals(91, bound);
  }

  private static String rootTag(Context context, int id) throws Exception {
    try (XmlResourceParser parser = context.getResources().getLayout(id)) {
      // next passes the document start and any text until the first start tag, which is the root
      // element.
      while (parser.next() != XmlPullParser.START_TAG) {
        // skip to the root element
      }
      return parser.getAttributeValue(ANDROID, "tag");
    } catch (Resources.NotFoundException e) {
      return null; // a library layout for another configuration (landscape) only
    }
  }

  private static String className(String layout) {
    StringBuilder name = new StringBuilder();
    // Splitting on underscores and upper-casing the first letter of each part gives the camel-case
    // name.
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return name.toString();
  }
}
