/*
 * Wraps AlertDialog.Builder for a confirm prompt whose positive button hands control back through
 * NoticeWindowDataBack.
 */
package com.dravevel.android.emergency.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class Utils {

    public interface NoticeWindowDataBack {
        void noticeWindowDataBack();
    }

    //提示窗口: 取消 only closes it, 确定 also calls back
    public static void ShowNoticeWindow(Activity activity, View view, String title, String content,
                                        String cancel, String sure, NoticeWindowDataBack dataBack) {
        // show() returns at once; dataBack runs later, only on the positive click, so a null
        // callback fails only then.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancel, null)
                .setPositiveButton(sure, (dialog, which) -> dataBack.noticeWindowDataBack())
                .show();
    }
}
