package com.dravevel.android.emergency.more.cultural;

import android.app.Activity;

/** Stand-in for 文体广场. */
public class CulturalActivity extends Activity {
}
