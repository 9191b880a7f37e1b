/*
 * Base activity that, on KitKat and later, makes the navigation bar translucent, enables the
 * action bar's up arrow, and finishes the activity when that arrow is tapped.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

@SuppressLint("NewApi")
public class BaseActivity extends Activity {

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The window flag is added before super.onCreate, so it is set before any content is
		// attached.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		super.onCreate(savedInstanceState);
		assert getActionBar() != null;
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up arrow reports android.R.id.home, and it closes this screen.
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
