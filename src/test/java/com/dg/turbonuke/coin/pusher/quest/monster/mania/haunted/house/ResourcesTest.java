/*
 * Robolectric tests check the app's generated resource tables against the runtime resources:
 * constants in four R classes resolve back to their own names, the manifest's label, icon and
 * theme match, drawables decode as bitmaps, and styles hide the window title. Each test reads
 * constants reflectively through one shared application Context.
 */
package com.dg.turbonuke.coin.pusher.quest.monster.mania.haunted.house;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantOfEveryRNamesItsResource() throws Exception {
		for (Class<?> r : new Class<?>[] {R.class, com.dg.turbonuke.coin.pusher.quest.monster.mania.haunted.house.resources.R.class, com.android.vending.billing.R.class, com.zenbevio.purchasing.R.class}) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					// Every expected name uses the application's package, even for library R
					// classes, so a constant like R.string.app_name must resolve to
					// "<package>:string/app_name".
					String name = context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
					assertEquals(r.getName(), name, context.getResources().getResourceName(field.getInt(null)));
				}
			}
		}
	}

	@Test
	public void applicationStartsWithItsLabelIconAndTheme() {
		var info = context.getApplicationInfo();
		assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()));
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void eachDrawableLoadsAsAnImage() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// Vector or other XML drawables would fail, since only BitmapDrawable passes.
			assertTrue(field.getName(), context.getDrawable(field.getInt(null)) instanceof BitmapDrawable);
		}
	}

	@Test
	public void eachStyleAppliesAsAThemeWithoutTitle() throws Exception {
		for (Field field : R.style.class.getFields()) {
			// A fresh theme per style keeps earlier styles' attributes from satisfying the check.
			var theme = context.getResources().newTheme();
			theme.applyStyle(field.getInt(null), true);
			// The false default makes a style that never sets windowNoTitle fail.
			assertTrue(field.getName(), theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle}).getBoolean(0, false));
		}
	}
}
