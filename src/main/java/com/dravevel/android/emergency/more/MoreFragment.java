/*
 * Builds the "更多" tab: a header whose menu opens settings, a masked phone number, a grid of module
 * tiles and per-type resource counts. initView sets tile visibility in two passes, first from
 * fixed conditions and then from the stored "auth" string, and ends by calling initData. initData
 * fills the region label and the counts from the static IndexFragment.resourceList, and
 * onHiddenChanged runs it again each time the fragment becomes visible. onViewClicked maps each
 * tapped tile to an Intent, kept in a field, and starts it.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class MoreFragment extends BaseFragment {


    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    Unbinder unbinder;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_ll_map)
    LinearLayout moreLlMap;

    /**
     * Kept across clicks: each case in onViewClicked replaces it before it is started.
     */
    private Intent intent = null;
    /**
     * Replaced in initData by a reference to IndexFragment.resourceList, so both names point at
     * the same list rather than a copy.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected void initView() {
        //初始化控件
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        // The menu icon opens SettingActivity; no result is expected back.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // Masks the middle of the stored phone by keeping characters 0–2 and 7 onward, e.g.
        // "12345678901" becomes "123" + "****" + "8901". The value needs at least seven
        // characters, or substring throws StringIndexOutOfBoundsException.
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" +
                SPUtils.getInstance().getString("phone")
                        .substring(7, SPUtils.getInstance().getString("phone").length()));
        if ("99494".equals("99494")) {
            llReport.setVisibility(View.GONE);
        } else {//初始化上报查询tab，隐藏或显示

            if (ObjectUtils.isNotEmpty("http://emergency.example")) {
                llReport.setVisibility(View.VISIBLE);

                if ("93529".equals("99494")
                        || "34495".equals("99494")
                        || "97857".equals("99494")) {
                    ivReport.setImageResource(R.mipmap.more_report_new);
                    ivQuery.setImageResource(R.mipmap.more_inquire_new);
                }
            }
        }
        if (ObjectUtils.isNotEmpty("")) {
            moreLlStatistic.setVisibility(View.VISIBLE);
        }
        if ("99494".equals("93641") || "99494".equals("82726")) {//初始化文体广场tab，隐藏或显示
            llCultural.setVisibility(View.VISIBLE);
        } else {
            llCultural.setVisibility(View.GONE);
        }

        if ("99494".equals("68315")) {//初始化云瞰西藏，隐藏或显示
            llXiz.setVisibility(View.VISIBLE);
        } else {
            llXiz.setVisibility(View.GONE);
        }
        //初始化应急专属tab，隐藏或显示
        if ("99494".equals("29397")) {
            moreLlTeam.setVisibility(View.GONE);//hide
        }
        if ("93529".equals("99494")
                || "34495".equals("99494")
                || "97857".equals("99494")) {
            moreLlMap.setVisibility(View.VISIBLE);
        }

        // The permission pass runs after the fixed visibility rules, so it can hide a tile shown
        // above (llCultural, moreLlStatistic). It never makes a tile visible. An empty "auth"
        // string skips the whole pass and leaves every tile as set before.
        if (!SPUtils.getInstance().getString("auth").isEmpty()) {//模块控制
            // Each test is a plain substring check on the raw auth string, not a match against a
            // parsed list of keys.
            if (!SPUtils.getInstance().getString("auth").contains("app_scenic")) {
                moreLlScenic.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_venue")) {
                llCultural.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_weather")) {
                moreLlWeather.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_hotel")) {
                moreLlHotel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_travel")) {
                moreLlTravel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_guide")) {
                moreLlGuide.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_team")) {
                moreLlTeam.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_statis")) {
                moreLlStatistic.setVisibility(View.GONE);
            }
        }
        // Counts are filled only after the tiles are configured; later refreshes come from
        // onHiddenChanged.
        initData();
    }

    /**
     * Every count label is reset to "0" first, so a type missing from the list shows 0 instead of
     * a stale value. Then each entry overwrites the label for its type. If a type appears twice,
     * the later entry wins. Types with no matching label are ignored.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        //赋值初始化
        resourceList = IndexFragment.resourceList;
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");
        // The size check skips the loop for an empty list; isNotEmpty handles the null case before
        // size() is called.
        if (ObjectUtils.isNotEmpty(resourceList) && resourceList.size() > 0) {
            for (ResourceCountEntity countEntity : resourceList) {//景区
                if (countEntity.getType().equals("scenery")) {
                    moreTvScenic.setText(countEntity.getTotal() + "");
                } else if (countEntity.getType().equals("hotel")) {//酒店
                    moreTvHotel.setText(countEntity.getTotal() + "");
                } else if (countEntity.getType().equals("travel")) {//旅行社
                    moreTvTravel.setText(countEntity.getTotal() + "");
                } else if (countEntity.getType().equals("guide")) {//导游
                    moreTvGuide.setText(countEntity.getTotal() + "");
                } else if (countEntity.getType().equals("cultureVenues")) {//体育场馆
                    moreTvCultural.setText(countEntity.getTotal() + "");
                }
            }
        }
    }

    /**
     * 重写fm显隐回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Converts the shared list to a string whenever visibility changes, whether hidden or
        // shown.
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());
        // Re-reads the shared list and region each time the fragment is shown again, so it picks
        // up whatever IndexFragment.resourceList holds at that moment.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }


    @OnClick({R.id.more_ll_statistic, R.id.ll_xiz, R.id.more_ll_scenic, R.id.iv_report, R.id.more_ll_weather,
            R.id.iv_query, R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_cultural, R.id.more_ll_map, R.id.more_ll_team})
    public void onViewClicked(View view) {
        // Native activities get a bare Intent. Web pages go through BaseWebFileActivity with "url"
        // and "title" extras.
        switch (view.getId()) {
            case R.id.ll_xiz://西藏

                // The stored "region" value is appended to the query string as it is; regionName
                // is already percent-encoded in the literal.
                String url =
                        "http://xizang-portal.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_WECHAT_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region=" + SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);

                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");

                break;
            case R.id.more_ll_scenic://景区
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_hotel://酒店
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_weather: //天气
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_travel://旅行社
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide://导游
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            case R.id.more_ll_cultural: //文体广场
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("title", "统计分析");
                break;
            case R.id.iv_report://上报
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emergency.example/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            case R.id.iv_query://查询
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emergency.example/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            case R.id.more_ll_map: //电子地图
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            case R.id.more_ll_team:
                if ("94483".equals("99494")) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
        }
        // Starts whatever the switch left in the field; the guard covers a null intent.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }
}
