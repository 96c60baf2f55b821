package com.dravevel.android.emergency.more.map;

import android.app.Activity;

/** Stand-in for 电子地图. */
public class ElectronicMapActivity extends Activity {
}
