package com.dravevel.android.emergency.more.scenic;

import android.app.Activity;

/** Stand-in for 景区. */
public class ScenicActivity extends Activity {
}
