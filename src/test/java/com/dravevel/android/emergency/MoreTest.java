/*
 * Robolectric tests that drive MainActivity and the settings screen by clicking views, then check
 * visibility, text, started intents, stored preferences, toasts and dialogs. Each test stores
 * preferences or static state first and then builds a screen, which is expected to read them. The
 * screen field holds the activity last built by start or openSetting, and the helpers read it.
 * click drains the main looper so fragment transactions and posted work finish before the
 * assertions that follow.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    private Activity screen;

    /** The launcher, after a sign-in stored these. */
    private void start(String auth) {
        // These seed what the more tab shows: 13812345678 must appear as 138****5678, and region
        // 540100 must end the 云瞰西藏 URL.
        SPUtils.getInstance().put("phone", "13812345678");
        SPUtils.getInstance().put("auth", auth);
        SPUtils.getInstance().put("area_selected", "拉萨市");
        SPUtils.getInstance().put("region", "540100");
        // setup() runs the whole create-to-resume sequence, so MainActivity's initView has already
        // added the index fragment.
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openMore(String auth) {
        start(auth);
        click(R.id.main_tab_more);
    }

    private void openSetting() {
        // Builds the settings screen on its own, with no MainActivity, and replaces screen.
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void click(int id) {
        click(screen.findViewById(id));
    }

    private void click(View view) {
        view.performClick();
        // Fragment commits are asynchronous, so without idling the newly chosen tab would not yet
        // be shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        // Removes and returns one started intent, so each click that starts a screen is matched by
        // one call.
        return shadowOf(screen).getNextStartedActivity();
    }

    private String nextScreen() {
        // The short class name is relative to the app package, e.g.
        // ".more.setting.SettingActivity".
        return nextStarted().getComponent().getShortClassName();
    }

    private void assertRows(int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(visibility, screen.findViewById(id).getVisibility());
        }
    }

    private File cacheFile(int bytes) throws Exception {
        // Placed one folder below the directory GlideCacheUtil walks, so its recursion is used.
        File file = new File(screen.getCacheDir(), "image_manager_disk_cache/dir/a");
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new byte[bytes]).toFile();
    }

    @Test
    public void startsOnIndexAndSwitchesTabs() {
        start("");
        MainActivity main = (MainActivity) screen;
        assertTrue(main.indexFragment.isVisible());
        click(R.id.main_tab_more);
        assertTrue(main.moreFragment.isVisible());
        click(R.id.main_tab_index);
        assertTrue(main.indexFragment.isVisible());
        assertFalse(main.moreFragment.isVisible());
    }

    @Test
    public void headerShowsTitleAndSettingsMenuWithoutBack() {
        openMore("");
        ViewGroup head = screen.findViewById(R.id.more_head);
        // Children 0, 1 and 2 are back, title and menu, in the order HeadView adds them; the more
        // tab must hide back and show the menu.
        assertFalse(head.getChildAt(0).isShown());
        assertEquals("更多", ((TextView) head.getChildAt(1)).getText().toString());
        assertTrue(head.getChildAt(2).isShown());
        head.getChildAt(2).performClick();
        assertEquals(".more.setting.SettingActivity", nextScreen());
    }

    @Test
    public void phoneIsMasked() {
        openMore("");
        assertEquals("138****5678", text(R.id.more_tv_phone));
    }

    @Test
    public void rowsFollowTheFixedRulesThenTheAuthKeys() {
        openMore("");
        // With an empty auth string, the first five rows stay hidden and all six auth-controlled
        // rows show.
        assertRows(View.GONE, R.id.ll_report, R.id.ll_cultural, R.id.ll_xiz, R.id.more_ll_statistic, R.id.more_ll_map);
        assertRows(View.VISIBLE, R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_travel,
                R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_weather);
        // A comma list of auth keys then keeps only the named rows visible.
        openMore("app_hotel,app_weather");
        assertRows(View.VISIBLE, R.id.more_ll_hotel, R.id.more_ll_weather);
        assertRows(View.GONE, R.id.more_ll_scenic, R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team);
    }

    @Test
    public void countsFollowTheResourceListAndRefreshWhenShownAgain() {
        // Counts match by type: scenery feeds scenic, cultureVenues feeds cultural, and a type
        // missing from the list, like hotel here, shows 0.
        IndexFragment.resourceList = Arrays.asList(new ResourceCountEntity("scenery", 12),
                new ResourceCountEntity("parking", 9), new ResourceCountEntity("cultureVenues", 3));
        openMore("");
        assertEquals("拉萨市", text(R.id.more_tv_region));
        assertEquals("12", text(R.id.more_tv_scenic));
        assertEquals("0", text(R.id.more_tv_hotel));
        assertEquals("3", text(R.id.more_tv_cultural));
        IndexFragment.resourceList = Arrays.asList(new ResourceCountEntity("hotel", 5));
        // Leaving and returning re-shows the same hidden fragment instance, so this checks that
        // counts refresh on show, not only on creation.
        click(R.id.main_tab_index);
        click(R.id.main_tab_more);
        assertEquals("0", text(R.id.more_tv_scenic));
        assertEquals("5", text(R.id.more_tv_hotel));
    }

    @Test
    public void rowsOpenTheirScreens() {
        openMore("");
        // Rows and screens pair by index; e.g. the first click must start
        // .more.scenic.ScenicActivity.
        int[] rows = {R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_weather, R.id.more_ll_travel,
                R.id.more_ll_guide, R.id.more_ll_cultural, R.id.more_ll_map, R.id.more_ll_team};
        String[] screens = {"scenic.Scenic", "hotel.Hotel", "weather.Weather", "travel.Travel",
                "guide.Guide", "cultural.Cultural", "map.ElectronicMap", "team.Team"};
        for (int i = 0; i < rows.length; i++) {
            // performClick fires even on rows hidden with GONE, such as the map row, so hidden
            // rows are still checked here.
            click(rows[i]);
            assertEquals(".more." + screens[i] + "Activity", nextScreen());
        }
        click(R.id.more_ll_statistic);
        assertEquals("统计分析", nextStarted().getStringExtra("title"));
        click(R.id.ll_xiz);
        Intent web = nextStarted();
        assertEquals("云瞰西藏", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("&region=540100"));
    }

    /** 上报 and 查询, followed from the click into the page. */
    @Test
    public void reportAndQueryOpenTheirWebPages() {
        openMore("");
        assertWebPage(R.id.iv_report, "应急事件上报", "http://emergency.example/emer/event.html");
        assertWebPage(R.id.iv_query, "应急事件查询", "http://emergency.example/emer/event_query.html");
    }

    private void assertWebPage(int id, String title, String url) {
        click(id);
        // Robolectric records the intent without launching it, so the page is built from it here
        // to run onCreate with its extras.
        Activity page = Robolectric.buildActivity(BaseWebFileActivity.class, nextStarted()).setup().get();
        assertEquals(title, page.getTitle().toString());
        // BaseWebFileActivity passes the WebView to setContentView, making it the first child of
        // the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void settingCacheShowsZeroWhenEmptyAndItsSizeOtherwise() throws Exception {
        openSetting();
        // An empty cache must read "0M", not the "0.0Byte" that getCacheSize returns for zero
        // bytes.
        assertEquals("0M", text(R.id.setting_cache));
        cacheFile(2048);
        // A fresh screen is built after writing; 2048 / 1024 = 2.0, which rounds to 2.00KB.
        openSetting();
        assertEquals("2.00KB", text(R.id.setting_cache));
    }

    @Test
    public void settingClearCacheDeletesFilesAndShowsZero() throws Exception {
        openSetting();
        File file = cacheFile(2048);
        click(R.id.setting_cache_ll);
        // Clearing must delete the nested file, reset the label to 0M and show the success toast.
        assertFalse(file.exists());
        assertEquals("0M", text(R.id.setting_cache));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingAboutAndHiddenEditPasswordOpenTheirScreensAndBackCloses() {
        openSetting();
        assertFalse(screen.findViewById(R.id.setting_edit_pwd).isShown());
        click(R.id.setting_about);
        assertEquals(".more.setting.AboutActivity", nextScreen());
        click(R.id.setting_edit_pwd);
        assertEquals(".more.setting.EditPwdActivity", nextScreen());
        click(R.id.setting_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingLogoutAsksThenEmptiesTheSessionKeys() {
        // All six keys get "v"; after confirming, only the first four must be emptied, while phone
        // and auth keep theirs.
        String[] keys = {"appKey", "region", "name", "pwd", "phone", "auth"};
        for (String key : keys) {
            SPUtils.getInstance().put(key, "v");
        }
        HttpApiService.REQUESTMAP.put("appKey", "v");
        openSetting();
        click(R.id.setting_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("是否确认退出应用 ?", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancel must only close the dialog: keys unchanged, screen still open.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("v", SPUtils.getInstance().getString("appKey"));
        assertFalse(dialog.isShowing() || screen.isFinishing());

        click(R.id.setting_logout);
        // Confirm must empty the keys and the request map's appKey, open login and finish the
        // screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], i < 4 ? "" : "v", SPUtils.getInstance().getString(keys[i]));
        }
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(".login.LoginActivity", nextScreen());
        assertTrue(screen.isFinishing());
    }
}
