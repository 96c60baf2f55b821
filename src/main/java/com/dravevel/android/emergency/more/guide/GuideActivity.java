package com.dravevel.android.emergency.more.guide;

import android.app.Activity;

/** Stand-in for 导游. */
public class GuideActivity extends Activity {
}
