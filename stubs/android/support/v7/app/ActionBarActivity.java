// Stand-in for appcompat-v7's ActionBarActivity: a plain Activity, whose getSupportActionBar()
// hands on the framework action bar, which the detail screens colour.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarActivity extends Activity {
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
