/*
 * Switches between the index and more tab fragments inside R.id.main_content. initView adds only
 * the index fragment. Each tab click then hides the fragment held in shown and, in the same
 * transaction, shows the chosen fragment if it was added before or adds it the first time, so a
 * revisited tab keeps its fragment instance.
 */
package com.dravevel.android.emergency;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {
    final Fragment indexFragment = new IndexFragment();
    final Fragment moreFragment = new MoreFragment();
    private Fragment shown = indexFragment;

    @Override
    public void initView() {
        getFragmentManager().beginTransaction().add(R.id.main_content, indexFragment).commit();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.main_tab_index, R.id.main_tab_more})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction().hide(shown);
        // Any id other than the more tab selects the index fragment.
        shown = view.getId() == R.id.main_tab_more ? moreFragment : indexFragment;
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            transaction.add(R.id.main_content, shown);
        }
        transaction.commit();
    }
}
