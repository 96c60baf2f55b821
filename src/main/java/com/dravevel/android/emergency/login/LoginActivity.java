package com.dravevel.android.emergency.login;

import android.app.Activity;

/** Stand-in for 登录. */
public class LoginActivity extends Activity {
}
