package com.dravevel.android.emergency.more.setting;

import android.app.Activity;

/** Stand-in for 修改密码. */
public class EditPwdActivity extends Activity {
}
