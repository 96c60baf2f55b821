package com.dravevel.android.emergency.more.travel;

import android.app.Activity;

/** Stand-in for 旅行社. */
public class TravelActivity extends Activity {
}
