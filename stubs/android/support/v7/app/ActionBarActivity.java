// Stand-in for appcompat-v7's ActionBarActivity: a plain Activity, so that the framework action
// bar, which the detail screens reach through getActionBar(), stays in place.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
