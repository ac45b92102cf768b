package com.alrenor.communityhealthnursingfree;

import android.app.Activity;

/** The common base of the app's screens: an Activity, with no members of its own. */
public class ParentClass extends Activity {
}
