package com.dravevel.android.emergency.more.setting;

import android.app.Activity;

/** Stand-in for 关于. */
public class AboutActivity extends Activity {
}
