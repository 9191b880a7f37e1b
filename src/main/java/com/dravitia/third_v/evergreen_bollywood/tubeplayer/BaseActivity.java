/*
 * Base activity that makes the navigation bar translucent on KitKat and later, and turns the
 * action bar's home button into a back action that finishes the activity.
 */
package com.dravitia.third_v.evergreen_bollywood.tubeplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

@SuppressLint("NewApi")
public class BaseActivity extends Activity
{

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Only KitKat and later get the translucent navigation flag; older versions keep the
		// default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		super.onCreate(savedInstanceState);

		assert getActionBar() != null;
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
