package com.dravevel.android.emergency.more.team;

import android.app.Activity;

/** Stand-in for 应急专属. */
public class WSTeamActivity extends Activity {
}
