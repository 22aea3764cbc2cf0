/*
 * Car management list: it shows the server's cars and reloads them on each resume, so cars added,
 * updated or bound on later screens appear on return. The title buttons go back or start the add
 * flow, and another button opens the authorization request screen.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarListItemAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarListItemAdapterView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.view.JXAdapter;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 车辆管理
 */
@EActivity(R.layout.managercar_activity_manager_car)
public class ManagerCarActivity extends JXBaseActivity {

    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView iv_title_right_btn;
    @ViewById
    ListView lv_car;

    JXAdapter<CarInfoResp> adapter = new JXAdapter<>(CarListItemAdapterView_::build,
            (row, car, position) -> ((CarListItemAdapterView) row).bind(car));

    @AfterViews
    void initView() {
        tv_title.setText("车辆管理");
        iv_title_right_btn.setText("添加");
        // The adapter starts empty; onResume fills it after the views are bound.
        lv_car.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in initView, covers both the first show and every return.
        load();
    }

    public void load() {
        adapter.setItems(JXApplication.server.getCars());
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    @Click(R.id.iv_title_right_btn)
    void addCar() {
        startActivity(AddCarStartActivity_.class);
    }

    @Click(R.id.btn_request_authorization)
    void requestAuthorization() {
        startActivity(AuthorizationRequestActivity_.class);
    }
}
