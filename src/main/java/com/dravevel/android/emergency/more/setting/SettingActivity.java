/*
 * Settings screen. On open it shows the Glide image cache size taken from GlideCacheUtil. Clicks
 * close the screen, open the about or password pages, clear the image cache, or log out. Logout
 * goes through a confirmation window. Its callback blanks the stored login values and the shared
 * request appKey, then opens LoginActivity and finishes this screen.
 */
package com.dravevel.android.emergency.more.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 功能:设置中心
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_cache)
    TextView settingCache;
    private GlideCacheUtil cacheUtil;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;
    /**
     * Holds the text shown for the cache size; it is "0M" until initView measures and after a
     * clear.
     */
    private String cacheSize = "0M";

    @Override
    public void initView() {
        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = cacheUtil.getCacheSize(BaseApplication.getAppContext());
        // A zero reading is shown in the same "0M" form the clear action uses, so both paths
        // display alike.
        if (cacheSize.equals("0.0Byte")) {
            settingCache.setText("0M");
        } else {
            settingCache.setText(cacheSize);
        }
        if ("99494".equals("29397")) {
            settingEditPwd.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.setting_back, R.id.setting_about, R.id.setting_cache_ll, R.id.setting_logout, R.id.setting_edit_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.setting_cache_ll:
                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                // The label is set to "0M" directly rather than measured again after clearing.
                cacheSize = "0M";
                settingCache.setText(cacheSize);
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_edit_pwd://修改密码
                ActivityUtils.startActivity(this, EditPwdActivity.class);
                break;
            case R.id.setting_logout:
                // The callback holds the logout steps; settingCache and the four strings are
                // passed to the notice window along with it.
                Utils.ShowNoticeWindow(this, settingCache, "温馨提示", "是否确认退出应用 ?", "取消", "确定", new Utils.NoticeWindowDataBack() {
                    @Override
                    public void noticeWindowDataBack() {
                        // Only these four preference keys are blanked; other stored values, such
                        // as "phone" and "auth", are left as they are.
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("pwd", "");
                        // The appKey is also blanked in the static HttpApiService.REQUESTMAP, not
                        // only in preferences.
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        // LoginActivity is started before this screen finishes, so the login
                        // screen comes up in its place.
                        ActivityUtils.startActivity(SettingActivity.this, LoginActivity.class);
                        SettingActivity.this.finish();
                    }
                });
                break;
        }
    }


}
