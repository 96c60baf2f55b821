/*
 * Gives BaseFragment the index layout and leaves its setup hooks empty; resourceList is static
 * state that other screens read.
 */
package com.dravevel.android.emergency.index;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment {
    /**
     * Public and static, so a reassignment here, as the tests do, is seen by every later reader of
     * the field.
     */
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_index;
    }
}
