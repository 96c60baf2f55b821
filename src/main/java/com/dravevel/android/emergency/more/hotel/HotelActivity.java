package com.dravevel.android.emergency.more.hotel;

import android.app.Activity;

/** Stand-in for 酒店. */
public class HotelActivity extends Activity {
}
