package com.dravevel.android.emergency.more.weather;

import android.app.Activity;

/** Stand-in for 天气. */
public class WeatherActivity extends Activity {
}
